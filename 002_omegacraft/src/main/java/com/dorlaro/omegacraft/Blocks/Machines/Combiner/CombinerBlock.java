/*
 * Registers the combiner as a machine block with the MACHINE preset and, when asked, returns a new
 * CombinerTE with one process line facing the way the block metadata gives.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * 
 * The combiner block
 *
 */
public class CombinerBlock extends MachineBlock {
	
	public CombinerBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}
	
	@Override
	public int getID() {
		return 6;
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Adding 2 skips the first two EnumFacing values, down and up, so meta 0 to 3 select the
		// horizontal faces, with meta 0 giving NORTH.
		CombinerTE te = new CombinerTE(EnumFacing.values()[meta + 2], 1);
		return te;
	}
	
}
