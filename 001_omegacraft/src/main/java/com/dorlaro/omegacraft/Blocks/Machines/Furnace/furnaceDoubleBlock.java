/*
 * Defines the double furnace block: a machine block that creates a furnaceDoubleTE when placed and
 * opens a GUI when used. Each constructor passes its arguments to the matching basicMachine
 * constructor and then stores the tier. The tier sets the tile entity's energy storage at twice
 * the per-tier size used by furnaceBlock.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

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

public class furnaceDoubleBlock extends basicMachine{
	
	/**
	 * Read only when a tile entity is built; every constructor replaces this default 0.
	 */
	public int tier = 0;
	
	public furnaceDoubleBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, Material material, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		
		this.tier = tier;
	}
	
	public furnaceDoubleBlock(EBlocks block, Object[] preset, int tier) {
		super(block, preset);
		
		this.tier = tier;
	}
	
	public furnaceDoubleBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, Material material,
			SoundType stepSound, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, material,
				stepSound);
		
		this.tier = tier;
	}

	public furnaceDoubleBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, SoundType stepSound,
			int tier) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		
		this.tier = tier;
	}

	public furnaceDoubleBlock(EBlocks block, String tool, int miningLevel,
			float hardness, float light, float resistance, int tier) {
		super(block, tool, miningLevel, hardness, light, resistance);
		
		this.tier = tier;
	}

	/**
	 * Returns a fixed 12, where furnaceBlock returns 2 from the same method.
	 */
	@Override
	public int getID() {
		return 12;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
    {
        furnaceDoubleTE te = new furnaceDoubleTE(tier);
        // The first two createEnergyStorage arguments are (tier + 1) * 64000, so tier 0 gives
        // 64000 and tier 1 gives 128000.
        te.createEnergyStorage((tier + 1) * 64000, (tier + 1) * 64000, 0);
        // The facing is taken from the FACING property of the state that func_176203_a derives
        // from meta.
        te.facing = (EnumFacing)this.func_176203_a(meta).func_177229_b(FACING);
        return te;
    }
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
		// Every activation opens the GUI through openGui with values from pos and side; the hand,
		// held item and hit point are ignored.
		return openGui(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, side.func_176745_a());
    }

}
