/*
 * Block for the hydro machine that creates a HydroTE facing the direction stored in its metadata,
 * passing 1 as its second argument, with ID 7.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class HydroBlock extends MachineBlock {

	public HydroBlock(EBlocks block) {
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}
	
	@Override
	public int getID() {
		return 7;
	}
	
	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Adding 2 to meta skips DOWN and UP, so meta 0 to 3 give the four horizontal facings.
		HydroTE te = new HydroTE(EnumFacing.values()[meta + 2], 1);
		return te;
	}

}
