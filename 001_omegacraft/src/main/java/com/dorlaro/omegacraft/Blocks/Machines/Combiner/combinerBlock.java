/*
 * Defines the combiner machine block, whose constructors pass block settings to basicMachine and
 * record a tier. When the world asks for a tile entity, the block builds a combinerTE at that
 * tier, sizes its energy storage from the tier and sets its facing from the block state.
 * Right-clicking opens the machine GUI.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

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

public class combinerBlock extends basicMachine
{
	/**
	 * Tier passed to combinerTE as its upgrade level and used to scale energy storage; every
	 * constructor overwrites the default of 0.
	 */
	public int tier = 0;
	public combinerBlock(EBlocks block, String tool, int miningLevel,float hardness, float light, float resistance, Material material, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.tier = tier;
	}

	public combinerBlock(EBlocks block, Object[] preset, int tier) {
		super(block, preset);
		this.tier = tier;
	}

	public combinerBlock(EBlocks block, String tool, int miningLevel,float hardness, float light, float resistance, Material material, SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.tier = tier;
	}

	public combinerBlock(EBlocks block, String tool, int miningLevel,float hardness, float light, float resistance, SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.tier = tier;
	}

	public combinerBlock(EBlocks block, String tool, int miningLevel,float hardness, float light, float resistance, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance);
		this.tier = tier;
	}

	public int getID() {
		return 13;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
    {
		combinerTE te =  new combinerTE(this.tier);
		// The tier sets both first storage arguments to (tier+1)*32000, e.g. 32000 at tier 0 and
		// 96000 at tier 2. Facing comes from the FACING property of the state decoded from meta.
		te.createEnergyStorage((tier+1)*32000, (tier+1)*32000, 0);
		te.facing = (EnumFacing)this.func_176203_a(meta).func_177229_b(FACING);
		return te;
    }
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
		// Any right-click, whatever the held item, opens the GUI with the block coordinates and
		// the clicked side's index, and returns openGui's result.
		return this.openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
    }
}
