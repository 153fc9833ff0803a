/*
 * Walks every block in MainClass.blocks and maps its item at meta 0 to the omegacraft inventory
 * model named after it, the same mapping basicBlock.initModel makes for one block.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

public class blockRenderer {
    public static void registerBlockRenderer(){
        for(Block temp : MainClass.blocks.values()){
            reg(temp);
        }
    }

    /**
     * Each failure is caught per block, so the loop goes on to the rest.
     */
    private static void reg(Block block){
        try{ModelLoader.setCustomModelResourceLocation(new ItemStack(block).func_77973_b(), 0, new ModelResourceLocation("omegacraft:" + block.func_149739_a().substring(5), "inventory"));}catch(Exception e){}
    }
}
