/*
 * A machine block that carries a tier and builds a compactorTE for itself; each constructor passes
 * its arguments to basicMachine and then stores the tier. When the tile entity is built, its tier,
 * energy sizes and facing all come from this block and the given metadata. Activating the block
 * always hands the position and clicked side to openGui.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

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

public class compactorBlock extends basicMachine {

	/**
	 * Passed to compactorTE and used to scale its energy storage; 0 gives the smallest size.
	 */
	public int tier = 0;

	public compactorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.tier = tier;
	}

	public compactorBlock(EBlocks block, Object[] preset, int tier) {
		super(block, preset);
		this.tier = tier;
	}

	public compactorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material,
			SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.tier = tier;
	}

	public compactorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.tier = tier;
	}

	public compactorBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance);
		this.tier = tier;
	}

	@Override
	public int getID() {
		return 4;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		compactorTE te = new compactorTE(tier);
		// The first two arguments grow with tier and the third stays 0: tier 0 gives 32000, tier 2
		// gives 32000 * 3 = 96000.
		te.createEnergyStorage(32000 * (tier + 1), 32000 * (tier + 1), 0);
		// Facing is read from the state this meta decodes to, so the tile entity faces the same
		// way as the FACING property of the placed block.
		te.facing = (EnumFacing) func_176203_a(meta).func_177229_b(basicMachine.FACING);
		return te;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem,
			EnumFacing side, float hitX, float hitY, float hitZ) {
		// The side is passed as its index, and openGui's result decides whether the click counts
		// as handled.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
	}
}
