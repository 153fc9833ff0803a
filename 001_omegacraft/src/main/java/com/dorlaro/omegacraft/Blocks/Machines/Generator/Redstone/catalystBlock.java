/*
 * Defines a machine block that, when activated, passes the world, the block's coordinates, the
 * player and the clicked side to the inherited openGui and returns its result. It creates a fresh
 * catalystTE as its tile entity. Its five constructors only forward their arguments unchanged to
 * the matching basicMachine constructors, so material, sound, light and mining settings are all
 * handled there.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.basicMachine;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class catalystBlock extends basicMachine
{

	public catalystBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, Material material)
	{
		super(block, tool, miningLevel, hardness, light, resistance, material);
	}

	public catalystBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, Material material,
			SoundType stepSound)
	{
		super(block, tool, miningLevel, hardness, light, resistance, material,
				stepSound);
	}

	public catalystBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, SoundType stepSound)
	{
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
	}

	public catalystBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance)
	{
		super(block, tool, miningLevel, hardness, light, resistance);
	}

	public catalystBlock(EBlocks block, Object[] preset)
	{
		super(block, preset);

	}

	@Override
	public int getID()
	{
		// Fixed value 9 returned for every instance, whatever the world or block state.
		return 9;
	}
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY,
			float hitZ)
	{
		// The coordinates are read off the BlockPos one axis at a time, and the side is passed as
		// the integer from func_176745_a rather than as the enum.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
				playerIn, side.func_176745_a());
	}
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Each call builds a new catalystTE, so every placed block gets its own slot, timers and
		// energy store.
		return new catalystTE();
	}

}
