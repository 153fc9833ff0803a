/*
 * Block for the catalytic cracker. Each placed block gets a new CatalyticCrackingTE as its tile
 * entity. The item tooltip gets one extra localized line after whatever lines the parent adds.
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

public class CatalyticCrackingBlock extends CrackingBlock {

	public CatalyticCrackingBlock(EBlocks block) {
		super(block);
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// A fresh tile entity is created for each placed block, so every cracker keeps its own
		// tanks, slots and progress.
		return new CatalyticCrackingTE();
	}
	
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		// The super call runs first, so this localized line comes after the parent's lines.
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.catalytic_cracker")));
	}

}
