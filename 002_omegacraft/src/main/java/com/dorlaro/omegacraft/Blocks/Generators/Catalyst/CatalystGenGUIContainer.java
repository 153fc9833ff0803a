/*
 * Draws the catalyst generator screen background: the panel texture, then a fuel gauge of up to 16
 * pixels filled from the bottom, then drawElements.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Catalyst;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorContainer;
import com.dorlaro.omegacraft.Blocks.Generators.GeneratorGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CatalystGenGUIContainer extends GeneratorGUIContainer{

	public CatalystGenGUIContainer(GeneratorContainer thing) {
		super(thing);
	}
	
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        double value = 0;
        int factor = 0;
        
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/catalyst_gen.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        
        // Splits maxFuel into 16 steps; with maxFuel 1600 and fuelLevel 800 each step is 100 and
        // factor is 8.
        value = cont.te.maxFuel / 16.0;
        factor = (int)Math.floor(cont.te.fuelLevel / value);
        
        // Copies the bottom factor rows of the strip at u 176, so the bar rises from y + 57.
        this.func_73729_b(x + 80, 41 + 16 - factor + y, 176, 16 - factor, 16, factor); 
        
        drawElements(mouseX, mouseY);
    }

}
