/*
 * Draws a small 16x16 tile that marks which recipe type a machine handles, and shows that type's
 * localized name as a tooltip. The frame comes from the palette's row of the sprite sheet and
 * switches to a hover frame under the mouse. An 8x8 recipe-type icon is drawn inset on top. Clicks
 * are accepted but do nothing.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class MachineCore extends GuiElement implements IClickable
{
    private ERecipeTypes type;
    private EPalette palette;
    private int width;
    private int height;

    public MachineCore(OmegaScreen container,int x,int y,EPalette palette,ERecipeTypes type)
    {
        super(container, x, y);
        this.palette = palette;
        this.type = type;
        
        width=16;
        height=16;
    }
    
    @Override
    public int draw(MatrixStack stack,int currentSheet,int mouseX,int mouseY)
    {
        // The parent draw runs first and its return value is passed back, so the screen's
        // current-sheet tracking is unchanged by the blits below.
        int i = super.draw(stack,currentSheet, mouseX, mouseY);
        RenderCore.enableBlend();
        // Frame source: u is 68, or 84 when hovered. v is 32 plus 16 per palette ordinal, so the
        // third palette reads v = 64.
        container.func_238474_b_(stack,x,y,68+(hovering(mouseX,mouseY)?16:0),32+(16*palette.ordinal()),16,16);
        // The icon is inset 4 pixels so the 8x8 image sits centred in the 16x16 frame. Icons sit
        // in one row at v 247, 10 pixels apart, so type ordinal 2 reads u = 21.
        container.func_238474_b_(stack,x+4,y+4,1+(10*type.ordinal()),247,8,8);
        RenderCore.disableBlend();
        return i;
    }

    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton)
    {
        return;
    }

    @Override
    public int getHeight()
    {
        return height;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public List<IReorderingProcessor> getTooltip()
    {
        // The lang key is "recipes." plus the type's lowercased toString, and it is resolved on
        // every tooltip request.
        return ModHelper.wrap(new StringTextComponent(I18n.func_135052_a("recipes."+type.toString().toLowerCase())).func_241878_f());
    }
}
