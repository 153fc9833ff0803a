/*
 * Defines the long-distance variant of the pipe block. All construction and activation go to
 * pipeBlock, its tile entity is a longEnergyPipeTE, and its box is the same centred half-block
 * cube as energyPipeBlock's. Unlike energyPipeBlock, it reads no tier from the name, because
 * longEnergyPipeTE's constructor gives every instance the same buffer.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeBlock;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class longEnergyPipeBlock extends pipeBlock {
	
	public longEnergyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
	}

	public longEnergyPipeBlock(EBlocks block, Object[] preset){
		super(block, preset);
	}
	
	public longEnergyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
	}

	public longEnergyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		
	}

	public longEnergyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
 
	}

	/**
	 * No name check is made here: the tile entity's constructor already populates its sides and
	 * sets a 256000 capacity and rate, so every long pipe starts with the same buffer.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) {
		longEnergyPipeTE te = new longEnergyPipeTE();

		return te;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, heldItem, side, hitX, hitY, hitZ);
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
		// Spans 0.25 to 0.75 on every axis, which gives a cube half a block wide in the middle of
		// the block.
		return new AxisAlignedBB(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);
    }
	
}
