/*
 * Defines the reactor's block, which hands all of its setup arguments straight to the shared
 * machine base class and differs from it in three places: the fixed ID it reports, right-click
 * behaviour and the tile entity it creates. Right-clicking the block passes the block's integer
 * coordinates and the clicked face's index to the base class's openGui, which opens the reactor
 * screen. Each placed block gets its own fresh magmiteTE, and that object holds the fuel, heat,
 * energy and nine item slots.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor;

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

public class magmiteBlock extends basicMachine{

	public magmiteBlock(EBlocks block, String toolClass, int harvestLvl, float hardness, float lightLvl, float resistance, Material material) {
		super(block, toolClass, harvestLvl, hardness, lightLvl, resistance, material);
	}

	public magmiteBlock(EBlocks block, String toolClass, int harvestLvl, float hardness, float lightLvl, float resistance, Material material,
			SoundType sound) {
		super(block, toolClass, harvestLvl, hardness, lightLvl, resistance, material, sound);
	}

	public magmiteBlock(EBlocks block, String toolClass, int harvestLvl, float hardness, float lightLvl, float resistance, SoundType sound) {
		super(block, toolClass, harvestLvl, hardness, lightLvl, resistance, sound);
	}

	public magmiteBlock(EBlocks block, String toolClass, int harvestLvl, float hardness, float lightLvl, float resistance) {
		super(block, toolClass, harvestLvl, hardness, lightLvl, resistance);
	}

	public magmiteBlock(EBlocks block, Object[] properties){
		super(block, properties);
	}

	@Override
	public int getID(){
		return 8;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing facing, float xd, float yx, float zx){
		return openGui(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player, facing.func_176745_a());
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta){
		return new magmiteTE();
	}
}
