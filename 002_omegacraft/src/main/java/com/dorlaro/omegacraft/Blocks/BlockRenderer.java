/*
 * Attaches an inventory model to each block in EBlocks.blocks. The model is named "omegacraft:"
 * plus func_149739_a() with its first five characters cut off, and a block whose lookup throws is
 * skipped silently.
 */
package com.dorlaro.omegacraft.Blocks;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

public class BlockRenderer {
	
	private static void reg(Block block) {
		try{
		ModelLoader.setCustomModelResourceLocation(new ItemStack(block).func_77973_b(), 0, new ModelResourceLocation("omegacraft"
                + ":" + block.func_149739_a().substring(5), "inventory"));
		}catch(Exception e){
			
		}
	}

	public static void registerBlockRenderer(){
		for(Block temp : EBlocks.blocks.values()){
			reg(temp);
		}
	}
}
