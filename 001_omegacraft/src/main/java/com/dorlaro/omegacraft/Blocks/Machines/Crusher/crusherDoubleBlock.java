/*
 * Defines the double crusher machine block: it stores a tier, forwards its block settings to
 * basicMachine, and builds a crusherDoubleTE whose energy storage scales with the tier and whose
 * facing comes from the block metadata. Each constructor sets the tier right after the super call,
 * before any tile entity can be created from this block. Using the block opens its screen through
 * basicMachine's openGui.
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

public class crusherDoubleBlock extends basicMachine 
{
	public int tier = 0;

	public crusherDoubleBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.tier = tier;
	}

	public crusherDoubleBlock(EBlocks block, Object[] preset, int tier) 
	{
		super(block, preset);
		this.tier = tier;
	}

	public crusherDoubleBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.tier = tier;
	}

	public crusherDoubleBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.tier = tier;
	}

	public crusherDoubleBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int tier) 
	{
		super(block, tool, miningLevel, hardness, light, resistance);
		this.tier = tier;
	}
	
	@Override
	public int getID()
	{
		// Fixed identifier, distinct from the 1 returned by crusherBlock.
		return 11;
	}
	
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) 
    {
    	crusherDoubleTE te = new crusherDoubleTE(tier);
    	// Sizes are twice those of crusherBlock at the same tier: tier 0 gives 64000 and tier 1
    	// gives 128000.
    	te.createEnergyStorage((tier + 1) * 64000, (tier + 1) * 64000, 0);
    	// Reads FACING from the state that the metadata maps to.
    	te.facing = func_176203_a(meta).func_177229_b(FACING);
        return te;
    }
    
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		// Returns whatever openGui returns, given the block's x, y and z and the clicked side's
		// index.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
	}
}
