/*
 * Registers the plate former as a machine block with the machine preset, and builds its tile
 * entity as a single-lane PlateTE whose facing comes from the block metadata.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class PlateBlock extends MachineBlock{

	public PlateBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}

	@Override
	public int getID() {
		return 3;
	}

    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta)
    {
    	// Adding 2 skips DOWN and UP in EnumFacing order, so meta 0 gives NORTH and meta 3 gives
    	// EAST.
    	PlateTE te = new PlateTE(EnumFacing.values()[meta+2], 1);
    	
    	return te;
    }

}
