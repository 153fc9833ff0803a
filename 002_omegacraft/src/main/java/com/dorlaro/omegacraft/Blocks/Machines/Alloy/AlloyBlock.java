/*
 * Defines the alloy machine block with the machine preset; it creates an AlloyTE that faces the
 * direction set by its metadata and runs one process at a time.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class AlloyBlock extends MachineBlock {

	public AlloyBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}

	@Override
	public int getID() {
		return 4;
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Adding 2 skips DOWN and UP, so metadata 0 to 3 gives NORTH, SOUTH, WEST and EAST; for
		// example, meta 1 gives SOUTH.
		AlloyTE te = new AlloyTE(EnumFacing.values()[meta + 2],1);
		return te;
	}
}
