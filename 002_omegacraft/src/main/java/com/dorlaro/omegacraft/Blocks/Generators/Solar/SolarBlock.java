/*
 * Defines a machine-preset block that creates a new SolarTE for each placement, ignoring meta; the
 * tile entity then picks its generation mode from this block's name string.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Solar;

import com.dorlaro.omegacraft.Blocks.BasicBlock;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utilities.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class SolarBlock extends BasicBlock implements ITileEntityProvider
{

	public SolarBlock(EBlocks block)
	{
		super(block, CommonValues.BLOCKPRESETS.MACHINE);
	}
	
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new SolarTE();
	}
}
