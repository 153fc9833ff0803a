/*
 * Block for the coal generator: getID gives 9 and func_149915_a builds a CoalTE, passing 32000 as
 * maxFE and the facing that getFacing derives from meta.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Coal;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Generators.GeneratorBlock;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CoalGen extends GeneratorBlock{

    public CoalGen(EBlocks block) {
        super(block);
    }

    @Override
    public int getID() {
    	return 9;
    }
    
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta) {
    	return new CoalTE(32000, getFacing(meta));
    }
}
