/*
 * A rectangular clickable GUI button. It draws a background sprite, shifted sideways for the hover
 * state, and then a 16x16 icon chosen from a grid. A click runs the Runnable it was given. Sprite
 * offsets, icon cell, tooltip text and click action are all mutable fields, so the owning screen
 * can change the button's look and behaviour after construction.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class OmegaButton extends GuiElement implements IClickable
{
    private Runnable click;
    protected int height;
    protected int width;
    protected int overlayX;
    protected int overlayY;
    protected int u;
    protected int v;
    protected String tooltip;
    
    public OmegaButton(OmegaScreen container,int x,int y,int width,int height,int u,int v,int overlayX,int overlayY,int spriteSheet,String tooltip,Runnable click)
    {
        super(container,x,y,spriteSheet);
        // The button is built not visible, unlike OmegaButtonSpec, which sets visible to true.
        this.visible=false;
        this.height=height;
        this.width=width;
        this.u=u;
        this.v=v;
        this.overlayX=overlayX;
        this.overlayY=overlayY;
        this.tooltip=tooltip;
        this.click=click;
    }
    
    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton)
    {
        this.click.run();
    }

    @Override
    public List<IReorderingProcessor> getTooltip()
    {
        return ModHelper.wrap(new StringTextComponent(tooltip).func_241878_f());
    }
    
    @Override
    public int draw(MatrixStack stack,int currentSheet,int mouseX,int mouseY)
    {
        // Drawing goes in this order: parent, background, icon, then setupSpriteSheet. The icon is
        // drawn over the background, and the returned sheet value comes from the parent call.
        int ret = super.draw(stack,currentSheet,mouseX,mouseY);
        this.drawBack(stack,mouseX,mouseY);
        this.drawFront(stack,mouseX,mouseY);
        this.setupSpriteSheet();
        return ret;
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
    
    /**
     * The hover frame must sit directly to the right of the normal frame on the sheet. With u = 0
     * and width 20, the hovered frame is read from u = 20.
     */
    protected void drawBack(MatrixStack stack,int mouseX,int mouseY)
    {
        int xOff = u;
        int yOff = v;
        if (this.hovering(mouseX,mouseY))
        {
            xOff+=this.getWidth();
        }
        this.container.func_238474_b_(stack,this.x,this.y,xOff,yOff,this.getWidth(),this.getHeight());
    }
    
    /**
     * Icons form a grid of 16x16 cells with an 18-pixel pitch, starting at (87, 145). Cell (2, 1)
     * therefore reads from (123, 163). The icon is drawn one pixel in from the button's corner.
     */
    protected void drawFront(MatrixStack stack,int mouseX,int mouseY)
    {
        int xOff = 87+(overlayX*18);
        int yOff = 145+(overlayY*18);
        this.container.func_238474_b_(stack,this.x+1,this.y+1,xOff,yOff,16,16);
    }
    
    public void setOverlayX(int overlayX)
    {
        this.overlayX=overlayX;
    }
    
    public void setOverlayY(int overlayY)
    {
        this.overlayY=overlayY;
    }
    
    public void setV(int v)
    {
        this.v=v;
    }
    
    public void setU(int u)
    {
        this.u=u;
    }
    
    public void setTooltip(String tooltip)
    {
        this.tooltip=tooltip;
    }
    
    /**
     * Replacing the Runnable takes effect on the next click, since onClick reads the field each
     * time.
     */
    public void setClick(Runnable click)
    {
        this.click=click;
    }
}
