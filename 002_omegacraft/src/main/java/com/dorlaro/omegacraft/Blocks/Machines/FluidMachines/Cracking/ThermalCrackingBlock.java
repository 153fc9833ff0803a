/*
 * Block for the thermal cracker. It shares the facing and colouring logic of CrackingBlock, gives
 * each placed block a new ThermalCrackingTE, and appends one localized line to the item tooltip
 * after the parent's lines.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking;

import com.dorlaro.omegacraft.Blocks.EBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;

public class ThermalCrackingBlock extends CrackingBlock {

	public ThermalCrackingBlock(EBlocks block) {
		super(block);
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// A fresh tile entity is created for each placed block, so each thermal cracker keeps its
		// own state.
		return new ThermalCrackingTE();
	}
	
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		// Runs after the super call, so this line follows any lines the parent adds.
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.thermal_cracker")));
	}

}
