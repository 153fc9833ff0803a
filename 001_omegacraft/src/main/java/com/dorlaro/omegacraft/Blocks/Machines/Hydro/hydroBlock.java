/*
 * Declares a directional hydro machine block. Its tier sizes the energy storage of the hydroTE it
 * creates, and its facing, read from metadata, is handed to that tile entity. Every right-click
 * opens the machine's GUI through basicMachine, whatever the player holds. The five constructors
 * pass their other arguments to basicMachine and record the tier.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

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

public class hydroBlock extends basicMachine {

	public int tier = 0;

	public hydroBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.tier = tier;
	}

	public hydroBlock(EBlocks block, Object[] preset, int tier) {
		super(block, preset);
		this.tier = tier;
	}

	public hydroBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.tier = tier;
	}

	public hydroBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.tier = tier;
	}

	public hydroBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			int tier) {
		super(block, tool, miningLevel, hardness, light, resistance);
		this.tier = tier;
	}

	@Override
	public int getID() {
		return 6;
	}

	/**
	 * Storage grows linearly with tier: tier 0 gives 32000 and tier 2 gives 96000. The tier also
	 * goes to hydroTE's constructor, and the facing is taken from the state that the metadata
	 * decodes to, so it matches the block's FACING property.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) {
		hydroTE te = new hydroTE(tier);
		te.createEnergyStorage((tier + 1) * 32000, (tier + 1) * 32000, 0);
		te.facing = func_176203_a(meta).func_177229_b(FACING);
		return te;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The block coordinates and the clicked side's index are passed as the GUI arguments, and
		// openGui's result becomes the click result.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
	}

}
