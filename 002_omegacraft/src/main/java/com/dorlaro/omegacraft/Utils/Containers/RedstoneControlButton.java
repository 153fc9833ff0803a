/*
 * An 18x18 button that shows and cycles a machine's redstone mode. It fills a palette-coloured
 * square and draws the icon for the current mode on it. A click sends the next or previous mode to
 * the server and does not change anything locally. Both the icon and the tooltip read the mode
 * from the machine at draw time, so they update once the machine's reported mode changes.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class RedstoneControlButton extends GuiElement implements IClickable
{
    private IRedstoneControllable machine;
    private final int hoverColor;
    private int color=0;

    public RedstoneControlButton(OmegaScreen container,int x,int y,EPalette palette,IRedstoneControllable machine)
    {
        super(container, x, y,0);
        this.machine=machine;
        this.hoverColor=ColorHelper.hoverColour;
        this.color=ColorHelper.getColorForPalette(palette).getRGB();
    }

    @Override
    public int draw(MatrixStack stack,int currentSheet,int mouseX,int mouseY)
    {
        // The palette colour is filled directly instead of drawing a frame sprite. Unlike the
        // other elements, this draw does not call the parent draw.
        AbstractGui.func_238467_a_(stack,this.x,this.y,this.x+this.getWidth(),this.y+this.getHeight(),color);
        RenderCore.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        // The sheet is set up after the fill and before the icon blit. Its return value is what
        // this element reports back to the screen.
        int val = this.setupSpriteSheet();
        // Mode icons are stacked vertically at u 52, each 16 pixels tall, so mode 2 reads from v =
        // 32.
        this.container.func_238474_b_(stack,this.x+1,this.y+1,52,machine.getRedstoneMode()*16,16,16);
        if (hovering(mouseX,mouseY))
        {
            AbstractGui.func_238467_a_(stack,x,y,x+this.getWidth(),y+this.getHeight(),hoverColor);
            RenderCore.color4f(1.0f,1.0f,1.0f,1.0f);
        }
        return val;
    }

    @Override
    public void onClick(double mouseX,double mouseY, int mouseButton)
    {
        // The left button (0) steps the mode by +1, and any other button steps it by -1, via
        // ModHelper.shiftInt with limit 2.
        int i = ModHelper.shiftInt(this.machine.getRedstoneMode(),2,mouseButton==0 ? 1 : -1);
        // The new mode goes to the server under the "mr" key as a decimal string.
        ModHelper.dataToServer("mr",i+"");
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
        // The lang key is "rs.mode." followed by the numeric mode, for example "rs.mode.1".
        return ModHelper.wrap(new StringTextComponent(I18n.func_135052_a(ModHelper.concat("rs.mode.",machine.getRedstoneMode()))).func_241878_f());
    }
}
