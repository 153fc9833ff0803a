/*
 * Defines a BasicBlock variant that renders in the CUTOUT layer and gives fixed answers to its
 * state queries. Each constructor forwards to the matching BasicBlock constructor and then calls
 * func_149713_g(0), so that setting replaces whatever the superclass constructor applied.
 */
package com.dorlaro.omegacraft.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TransparentBlock extends BasicBlock{

	@SuppressWarnings("incomplete-switch")
	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance, Material material) {
		super(block, tool, miningLevel, hardness, light, resistance, material);
		
		this.func_149713_g(0);
	}
	@SuppressWarnings("incomplete-switch")
	public TransparentBlock(EBlocks block, Object[] preset) {
		super(block,preset);
		
		this.func_149713_g(0);
	}
	@SuppressWarnings("incomplete-switch")
	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance, Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material,stepSound);
		
		this.func_149713_g(0);
	}
	
	@SuppressWarnings("incomplete-switch")
	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance,SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance,stepSound);
		
		this.func_149713_g(0);
	}

	@SuppressWarnings("incomplete-switch")
	public TransparentBlock(EBlocks block, String tool, int miningLevel, float hardness,float light, float resistance) {
		super(block, tool, miningLevel, hardness, light, resistance);
		
		this.func_149713_g(0);
	}
	
	
	/**
	 * These overrides ignore state: func_149662_c and func_149686_d always return false, and
	 * func_149710_n always returns true.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
	@Override
	public boolean func_149710_n(IBlockState state)
    {
        return true;
    }

	public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
	
}
