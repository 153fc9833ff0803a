/*
 * Draws the lava generator screen and its tooltip. The background pass paints the panel, then, if
 * the tank holds any fluid, the fluid's still sprite scaled to a 61-pixel gauge with a tint, then
 * a 16 by 61 overlay over that gauge, then the same 16-step fuel gauge as the other generators.
 * The foreground pass shows the tank amount and capacity when the mouse is over the gauge. Both
 * passes cast cont.te to LavaTE, so this screen needs a container built around a LavaTE.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Lava;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorContainer;
import com.dorlaro.omegacraft.Blocks.Generators.GeneratorGUIContainer;
import com.dorlaro.omegacraft.Utilities.LavaTank;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class LavaGenGUIContainer extends GeneratorGUIContainer{

	public LavaGenGUIContainer(GeneratorContainer thing) {
		super(thing);
	}
	
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        double value = 0;
        int factor = 0;
        
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/lava_gen.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        
        LavaTank tank = ((LavaTE)cont.te).fluidTank;
        
        if(tank.getAmount() > 0) {
        	FluidStack fluid = tank.getFluid();
        	
        	TextureAtlasSprite fluidTexture = field_146297_k.func_147117_R().getTextureExtry(fluid.getFluid().getStill(fluid).toString());
        	// Binds the block texture atlas for the sprite draw, which is why the panel texture is
        	// bound again before the overlay.
        	field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
            
            // Scales the amount to the 61-pixel gauge with rounding: a capacity of 16000 with 4000
            // stored gives round(15.25) = 15 pixels, drawn upward from y + 79.
            value = (double)tank.getCapacity() / 61;
            factor = (int)Math.round((double)tank.getFluidAmount() / value);
            
            func_175175_a(x + 152, y + 18 + 61 - factor, fluidTexture, 16, factor);
            
            int r = new Color(fluid.getFluid().getColor(fluid)).getRed();
        	int g = new Color(fluid.getFluid().getColor(fluid)).getGreen();
        	int b = new Color(fluid.getFluid().getColor(fluid)).getBlue();
        	int a = 200;
        	// Packs alpha 200 with the fluid's red, green and blue into one ARGB int for the
        	// rectangle fill over the sprite.
        	int colour = a << 24 | r << 16 | g << 8 | b;
        	// Tint only when the fluid colour is not plain white
        	if(r != 255 || g != 255 || b != 255)
        		func_73734_a(x + 152, y + 18 + 61 - factor, x + 152 + 16, y + 18 + 61, colour);
        }
        
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/lava_gen.png"));
        this.func_73729_b(x + 152, 18 + y, field_146999_f, 16, 16, 61); 
        
        value = cont.te.maxFuel / 16.0;
        factor = (int)Math.floor(cont.te.fuelLevel / value);
        
        this.func_73729_b(x + 80, 41 + 16 - factor + y, 176, 16 - factor, 16, factor); 
        
        drawElements(mouseX, mouseY);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
    	super.func_146979_b(mouseX, mouseY);
    	
    	// The hover box is one pixel larger on each side than the 16 by 61 gauge drawn at x + 152,
    	// y + 18.
    	if(mouseInArea(mouseX, mouseY, (x + 151), (y + 17), x + 151 + 18, y + 17 + 63)) {
    		ArrayList<String> lines = new ArrayList<String>();
    		lines.add("Lava: " + ModHelper.e2String(((LavaTE)cont.te).fluidTank.getAmount()) + " / " + ModHelper.e2String(((LavaTE)cont.te).fluidTank.getTankProperties()[0].getCapacity()) + "mB");
    		
    		drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
    	}
    }
}
