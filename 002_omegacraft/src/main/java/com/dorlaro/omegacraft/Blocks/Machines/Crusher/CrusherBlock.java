/*
 * Registers the crusher as a machine block with the MACHINE preset and, when asked, returns a new
 * CrusherTE with one process line facing the way the block metadata gives.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * 
 * The crusher block
 *
 */
public class CrusherBlock extends MachineBlock {

	public CrusherBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}

	@Override
	public int getID() {
		return 2;
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Meta plus 2 skips down and up, so meta 0 to 3 map to the horizontal faces, meta 0 giving
		// NORTH.
		CrusherTE te = new CrusherTE(EnumFacing.values()[meta + 2], 1);
		return te;
	}

}
