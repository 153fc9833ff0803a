/*
 * Defines a machine block that carries a tier and builds a crusherTE whose energy storage and
 * facing come from that tier and the block metadata. Every constructor forwards its block settings
 * to basicMachine and then stores the tier, so the tier is set before any tile entity can be built
 * from this block. Using the block hands off to basicMachine's openGui.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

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

public class crusherBlock extends basicMachine 
{
	/**
	 * Here it feeds both the crusherTE constructor and the energy storage sizes below.
	 */
	public int tier = 0;

	public crusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.tier = tier;
	}

	public crusherBlock(EBlocks block, Object[] preset, int tier) 
	{
		super(block, preset);
		this.tier = tier;
	}

	public crusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.tier = tier;
	}

	public crusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.tier = tier;
	}

	public crusherBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance);
		this.tier = tier;
	}

	@Override
	public int getID()
	{
		// Fixed identifier for this machine; crusherDoubleBlock returns 11 instead.
		return 1;
	}
	
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) 
    {
    	crusherTE te = new crusherTE(tier);
    	// Both sizes grow linearly with tier: tier 0 gives 32000 and tier 2 gives 96000; the third
    	// argument is always 0 here.
    	te.createEnergyStorage((tier + 1) * 32000, (tier + 1) * 32000, 0);
    	// The facing is read from the block state that the metadata maps to, so the tile entity
    	// starts out aligned with the placed block.
    	te.facing = func_176203_a(meta).func_177229_b(FACING);
        return te;
    }
    
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		// Passes the block's x, y and z and the clicked side's index to openGui and returns its
		// result.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
	}
}
