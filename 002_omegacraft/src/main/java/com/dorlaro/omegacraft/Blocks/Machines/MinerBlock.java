/*
 * Block whose tile entity is a MinerTE. Each constructor forwards its arguments to
 * transparentBlock and stores level. func_149915_a then passes that level to the new MinerTE as
 * its upgrade level, so the block variant decides how many columns the miner bores.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.transparentBlock;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MinerBlock extends transparentBlock implements ITileEntityProvider {
	
	/**
	 * Default 1, but every constructor overwrites it with its level argument.
	 */
	private int level = 1;

	public MinerBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int level) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		this.level = level;
		
	}
	
	public MinerBlock(EBlocks block, Object[] preset, int level) {
		super(block, preset);
		this.level = level;
		
	}

	public MinerBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int level) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
		this.level = level;
		
	}
	
	public MinerBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int level) {
		super(block, tool, miningLevel, hardness, light, resistance, stepSound);
		this.level = level;
		
	}

	public MinerBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int level) {
		super(block, tool, miningLevel, hardness, light, resistance);
		this.level = level;
		
	}
    
    
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // A level of 2 yields a MinerTE that bores the 3x3 square of columns under and around the
        // block.
        return new MinerTE(level);
    }

}
