/*
 * Registers the compactor as a machine block with the MACHINE preset and, when asked, returns a
 * CompactorTE with one process line facing the way its metadata gives.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class CompactorBlock extends MachineBlock {

	public CompactorBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}

	@Override
	public int getID() {
		return 5;
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Meta 0 to 3 select the four horizontal faces, starting at NORTH for meta 0.
		CompactorTE te = new CompactorTE(EnumFacing.values()[meta + 2], 1);
		return te;
	}

}
