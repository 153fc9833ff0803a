/*
 * A horizontal 26x16 progress bar whose fill width is proportional to prog over maxProg. The frame
 * and fill sprites come from the palette's 16-pixel row. Hovering shows the raw "prog / maxProg"
 * values. maxProg is set once at construction, and prog is pushed in through setProg.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class ProgressBar extends GuiElement implements IHoverable
{
    private EPalette palette;
    private int width;
    private int height;
    protected int prog;
    protected int maxProg;

    public ProgressBar(OmegaScreen container,int x,int y,EPalette palette,int maxProg)
    {
        super(container, x, y,0);
        this.palette = palette;
        width=26;
        height=16;
        this.maxProg=maxProg;
    }
    
    @Override
    public List<IReorderingProcessor> getTooltip()
    {
        List<IReorderingProcessor> lines = new ArrayList<>();
        lines.add(new StringTextComponent(ModHelper.concat(prog," / ",maxProg)).func_241878_f());
        return lines;
    }

    @Override
    public int draw(MatrixStack stack,int currentSheet,int mouseX,int mouseY)
    {
        int sheet=super.draw(stack,currentSheet, mouseX, mouseY);
        // The fill area is the frame minus a 1-pixel border on each side, giving 14 pixels of
        // height and 24 of width.
        int iMax = this.height-2;
        int jMax = this.width-2;
        int yOff=this.palette.ordinal()*16;
        this.container.func_238474_b_(stack,x,y,44,198+yOff,this.width,this.height);
        // The fill is skipped while prog is 0, so an empty bar shows only the frame.
        if (prog!=0)
        {
            // The fill width is floored. With prog 50 and maxProg 100 it is floor(50 * 24 / 100) =
            // 12 pixels. prog equal to maxProg fills all 24.
            int width = (int) Math.floor(((double)prog*jMax)/(double)maxProg);
            this.container.func_238474_b_(stack,x+1,y+1,70,199+yOff,width,iMax);
        }
        return sheet;
    }

    @Override
    public int getX()
    {
        return this.x;
    }

    @Override
    public int getY()
    {
        return this.y;
    }

    @Override
    public int getHeight()
    {
        return this.height;
    }

    @Override
    public int getWidth()
    {
        return this.width;
    }
    
    public void setProg(int prog)
    {
        this.prog=prog;
    }
}
