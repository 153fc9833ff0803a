/*
 * Machine block that creates an OilWellTE as its tile entity and adds one localized line to its
 * item tooltip after the base lines from TEBlock.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Utils.CommonValues;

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

public class OilWellBlock extends TEBlock {
	public OilWellBlock(EBlocks block) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each placed block gets its own fresh tile entity, which holds the tank, energy and
		// slots.
		return new OilWellTE();
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		// The line goes below whatever TEBlock wrote and is translated on the client for the
		// current language.
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.oil_well")));
	}
}
