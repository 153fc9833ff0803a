/*
 * Draws the food generator screen with a smaller fuel gauge of eight steps, 8 pixels wide at x +
 * 84 and rising from y + 55, then drawElements.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Food;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorContainer;
import com.dorlaro.omegacraft.Blocks.Generators.GeneratorGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class FoodGenGUIContainer extends GeneratorGUIContainer{

	public FoodGenGUIContainer(GeneratorContainer thing) {
		super(thing);
	}
	
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        double value = 0;
        int factor = 0;
        
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/food_gen.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g); 
        
        // With maxFuel 800 and fuelLevel 500 each step is 100 and factor is 5, so texture rows 3
        // to 7 at u 176 are drawn.
        value = cont.te.maxFuel / 8.0;
        factor = (int)Math.floor(cont.te.fuelLevel / value);
        
        this.func_73729_b(x + 84, 47 + 8 - factor + y, 176, 8 - factor, 8, factor); 
        
        drawElements(mouseX, mouseY);
    }

}
