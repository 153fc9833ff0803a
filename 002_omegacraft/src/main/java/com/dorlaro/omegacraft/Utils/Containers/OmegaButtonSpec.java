/*
 * A fixed 18x18 button whose icon cell and tooltip come from suppliers that are read on every draw
 * and hover. This lets it follow live state without setters. The background frame depends on hover
 * state and on whether the palette is CLASSIC. A click runs the stored Runnable. It always uses
 * sprite sheet 0.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class OmegaButtonSpec extends GuiElement implements IClickable
{
    private Runnable click;
    protected EPalette palette;
    /**
     * These suppliers are called on every frame, so they must be cheap and must not return null,
     * because the Integer is unboxed.
     */
    private Supplier<Integer> overlayXSupplier;
    private Supplier<Integer> overlayYSupplier;
    private Supplier<String> tooltip;
    
    public OmegaButtonSpec(OmegaScreen container,int x,int y,EPalette palette,Supplier<String> tooltip,Supplier<Integer> overlayXSupplier,Supplier<Integer> overlayYSupplier,Runnable click)
    {
        super(container,x,y,0);
        this.visible=true;
        this.tooltip=tooltip;
        this.click=click;
        this.palette = palette;
        this.overlayXSupplier=overlayXSupplier;
        this.overlayYSupplier=overlayYSupplier;
    }
    
    @Override
    public void onClick(double mouseX, double mouseY, int mouseButton)
    {
        this.click.run();
    }

    @Override
    public List<IReorderingProcessor> getTooltip()
    {
        // The supplier is queried on each hover, so the tooltip text can change while the screen
        // is open.
        return ModHelper.wrap(new StringTextComponent(tooltip.get()).func_241878_f());
    }
    
    @Override
    public int draw(MatrixStack stack,int currentSheet,int mouseX,int mouseY)
    {
        int ret = super.draw(stack,currentSheet,mouseX,mouseY);
        this.drawBack(stack,mouseX,mouseY);
        this.drawFront(stack,mouseX,mouseY);
        this.setupSpriteSheet();
        return ret;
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
    
    /**
     * The frame starts at (94, 238). Hovering adds 18 and any non-CLASSIC palette adds 36 more. A
     * hovered button in a non-classic palette therefore reads from u = 148.
     */
    protected void drawBack(MatrixStack stack,int mouseX,int mouseY)
    {
        int xOff = 94;
        int yOff = 238;
        if (this.hovering(mouseX,mouseY))
        {
            xOff+=this.getWidth();
        }
        if (this.palette!=EPalette.CLASSIC)
        {
            xOff+=36;
        }
        this.container.func_238474_b_(stack,this.x,this.y,xOff,yOff,18,18);
    }
    
    /**
     * The icon uses the same 18-pixel grid from (87, 145) as OmegaButton, with the cell taken from
     * the suppliers at draw time.
     */
    protected void drawFront(MatrixStack stack,int mouseX,int mouseY)
    {
        int xOff = 87+(overlayXSupplier.get()*18);
        int yOff = 145+(overlayYSupplier.get()*18);
        this.container.func_238474_b_(stack,this.x+1,this.y+1,xOff,yOff,16,16);
    }
}
