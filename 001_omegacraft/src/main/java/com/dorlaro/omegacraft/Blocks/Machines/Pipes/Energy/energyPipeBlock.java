/*
 * Defines a pipe block whose tile entity is an energyPipeTE, with an energy buffer sized by a tier
 * substring in the string from func_149739_a. Its bounding box from func_185496_a is a centred
 * cube half a block wide. Each constructor passes its arguments straight to pipeBlock, and
 * activation is handled there as well.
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

public class energyPipeBlock extends pipeBlock {

	public energyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		
	}

	/**
	 * The preset array is handed to pipeBlock unchanged; its layout is defined there.
	 */
	public energyPipeBlock(EBlocks block, Object[] preset){
		super(block, preset);
	}
	
	public energyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
	}

	public energyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		
	}

	public energyPipeBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
 
	}

	/**
	 * The checks run in the order adv, ult, master, so a name containing both "adv" and "master"
	 * gets the adv size. A name matching none gets 1600. Capacity and transfer rate are always
	 * equal and the buffer starts empty; for example, an ult pipe gets 12800 capacity and 12800
	 * rate with 0 stored.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) {
		energyPipeTE te = new energyPipeTE();
		
		// the pipe tier is taken from the block name
		if(func_149739_a().contains("adv")){
			te.createEnergyStorage(6400, 6400, 0);
		}else if(func_149739_a().contains("ult")){
			te.createEnergyStorage(12800, 12800, 0);
		}else if(func_149739_a().contains("master")){
			te.createEnergyStorage(102400, 102400, 0);
		}else{
			te.createEnergyStorage(1600, 1600, 0);
		}
		
		return te;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Adds nothing to pipeBlock's handling; the result is whatever pipeBlock returns.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, heldItem, side, hitX, hitY, hitZ);
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
		// Coordinates are fractions of the block, so 0.25 to 0.75 on every axis gives a cube half
		// a block wide in the centre, the same box that longEnergyPipeBlock returns.
		return new AxisAlignedBB(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);
    }
	
}
