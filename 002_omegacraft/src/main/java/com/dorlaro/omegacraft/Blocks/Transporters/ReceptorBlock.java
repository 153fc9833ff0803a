/*
 * Block for a receptor that creates its tile entity from a supplied factory. A wrench use always
 * writes this block's position and type into the wrench NBT, so that a connector or transmitter of
 * the same type can then link to it. The tooltip shows the range for its type, taken from
 * ConnectorBlock.getDistanceSQForType.
 */
package com.dorlaro.omegacraft.Blocks.Transporters;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Items.WrenchItem;
import com.dorlaro.omegacraft.Utils.CommonValues;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ReceptorBlock extends TEBlock implements IWrenchable {
	private int type;
	private Callable<? extends ReceptorTE> te;

	public ReceptorBlock(EBlocks block, Callable<? extends ReceptorTE> te, int type) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
		this.te = te;
		this.type = type;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		try {
			// Any exception thrown by the factory yields null and no tile entity.
			return te.call();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void onWrench(World world, BlockPos pos, PlayerEntity player, ItemStack heldItem, boolean sneaking) {
		// Sneaking is ignored, and any position already on the wrench is replaced without a type
		// or range check.
		if (!world.field_72995_K) {
			// Write Data
			WrenchItem.writePositionToStack(heldItem, pos, type);
			ModHelper.actionBarMessage(player, "tooltip.receptor.store");
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);

		// For type 3 the line reads the range key followed by 160; for other types it is followed
		// by 16.
		tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.transfer.range"), " ",
				(int) Math.sqrt(ConnectorBlock.getDistanceSQForType(type)))));
	}
}
