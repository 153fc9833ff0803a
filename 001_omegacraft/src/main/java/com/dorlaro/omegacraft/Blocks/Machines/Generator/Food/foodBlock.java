/*
 * Provides the food generator as a placeable machine block built on basicMachine. Each constructor
 * only forwards its block properties to the matching parent constructor. A right-click hands the
 * click position and face to openGui, and every placed block gets its own new foodTE, which holds
 * the fuel slot and the energy.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Food;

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

public class foodBlock extends basicMachine {

	public foodBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
	}

	public foodBlock(EBlocks block, Object[] preset) {
		super(block, preset);
	}

	public foodBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
	}

	public foodBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
	}

	public foodBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
	}

	/**
	 * Always returns the constant 20, whatever the block's state or position.
	 */
	@Override
	public int getID() {
		return 20;
	}

	/**
	 * Splits the block position into x, y and z, adds the clicked face's index, and returns
	 * whatever openGui reports, so that call alone decides the click result.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			@Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
	}
	
	/**
	 * The meta argument is ignored, so every block gets a fresh foodTE of the same kind.
	 */
	public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new foodTE();
    }

}
