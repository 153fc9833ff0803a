/*
 * Block for the furnace machine that creates a FurnaceTE facing the direction stored in its
 * metadata, passing 1 as its second argument, with ID 1.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class FurnaceBlock extends MachineBlock {
	
	public FurnaceBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}
	
	@Override
	public int getID() {
		return 1;
	}
	
	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// As with the other machine blocks, meta + 2 maps meta 0 to 3 onto the horizontal facings
		// NORTH, SOUTH, WEST and EAST.
		FurnaceTE te = new FurnaceTE(EnumFacing.values()[meta + 2], 1);
		return te;
	}

}
