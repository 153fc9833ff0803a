/*
 * An 18x18 slot-like tile that shows the first output of a MachineRecipe, tinted with the palette
 * colour. Clicking it hands its recipe to the owning MachineScreen. The tooltip names the recipe
 * type and lists the first output, plus a second output with its chance when the recipe has more
 * than one. The recipe starts null and is set through setRecipe, and drawing and the tooltip both
 * handle the null case.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Client.RenderHelper;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class RecipeSelectionElement extends GuiElement implements IClickable
{
    /**
     * Lang keys are built once per recipe type in a static block, as "recipes." plus the
     * lowercased enum name, so tooltips don't rebuild the strings.
     */
    private static Map<ERecipeTypes,String> recipesTooltips = new HashMap<>();
    private int hoverColor = ColorHelper.hoverColour;
    private Color color;

    static
    {
        for(ERecipeTypes type : ERecipeTypes.values())
        {
            recipesTooltips.put(type,ModHelper.concat("recipes.",type.name().toLowerCase()));
        }
    }

    private MachineRecipe recipe;

    public RecipeSelectionElement(OmegaScreen container,int x,int y,EPalette palette)
    {
        super(container, x, y);
        this.color=ColorHelper.getColorForPalette(palette);
    }

    @Override
    public int draw(MatrixStack stack,int currentSheet,int mouseX,int mouseY)
    {
        super.draw(stack,currentSheet,mouseX,mouseY);
        // The palette colour's 0 to 255 channels are scaled to the 0 to 1 floats that color4f
        // expects. A red value of 255 becomes 1.0.
        float r = color.getRed();
        float g = color.getGreen();
        float b = color.getBlue();
        r /= 255.0f;
        g /= 255.0f;
        b /= 255.0f;
        RenderCore.color4f(r, g, b, 1.0f);
        this.container.func_238474_b_(stack,x,y,0,216,18,18);
        if (recipe!=null)
        {
            // Only outputs.get(0) is drawn, so a recipe is expected to have at least one output.
            RenderHelper.renderItemIntoGui(recipe.outputs.get(0),this.x+1,this.y+1);
        }
        if (hovering(mouseX,mouseY))
        {
            // The hover overlay covers only the 16x16 interior, leaving the frame uncovered.
            AbstractGui.func_238467_a_(stack,this.x+1,this.y+1,this.x+17,this.y+17,this.hoverColor);
            RenderCore.enableBlend();
        }
        // The colour is reset to white so the tint does not carry over to elements drawn after
        // this one.
        RenderCore.color4f(1.0f,1.0f,1.0f,1.0f);
        // Returns -1, not the parent's value, so the screen records no sheet as current after this
        // element.
        return -1;
    }

    @Override
    public void onClick(double mouseX,double mouseY, int mouseButton)
    {
        ((MachineScreen)this.container).setRecipe(this.recipe);
    }

    @Override
    public int getHeight()
    {
        return 18;
    }

    @Override
    public int getWidth()
    {
        return 18;
    }

    @Override
    public List<IReorderingProcessor> getTooltip()
    {
        if (this.recipe!=null)
        {
            List<IReorderingProcessor> strings = new ArrayList<>();
            strings.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.recipe.view"),
                    " \u00a7b",I18n.func_135052_a(recipesTooltips.get(recipe.type)),
                    " ",I18n.func_135052_a("tooltip.recipe.view2"))).func_241878_f());
            ItemStack stack = recipe.outputs.get(0);
            strings.add(new StringTextComponent(ModHelper.concat(stack.func_190916_E(),
                    "x ",stack.func_200301_q().getString())).func_241878_f());
            if (recipe.outputs.size()!=1)
            {
                stack = recipe.outputs.get(1);
                strings.add(new StringTextComponent(ModHelper.concat(stack.func_190916_E(),
                    "x ",stack.func_200301_q().getString()," \u00a76",this.recipe.secondChance,"%")).func_241878_f());
            }
            return strings;
        }
        return new ArrayList<>();
    }

    public void setRecipe(MachineRecipe recipe)
    {
        this.recipe=recipe;
    }

}
