/*
 * Block for a connector that creates its tile entity from a supplied factory and is linked with a
 * wrench that carries a position and type in its NBT. If the wrench holds no position, the
 * connector stores its own. If the wrench holds a position of the same type, the connector links
 * its ConnectorTE to it when in range and then stores its own, so the next block can link to this
 * one in turn. Sneaking clears the link. The per-type range drives both the link check and the
 * tooltip.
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ConnectorBlock extends TEBlock implements IWrenchable {
	/**
	 * Compared with the wrench's link_type before linking, and passed to getDistanceSQForType to
	 * pick the range.
	 */
	private int type;
	private Callable<? extends ConnectorTE> te;

	public ConnectorBlock(EBlocks block, Callable<? extends ConnectorTE> te, int type) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
		this.te = te;
		this.type = type;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		try {
			// Any exception thrown by the factory is swallowed, so the block gets no tile entity
			// instead of failing.
			return te.call();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void onWrench(World world, BlockPos pos, PlayerEntity player, ItemStack heldItem, boolean sneaking) {
		if (!world.field_72995_K) {
			if (sneaking) {
				ConnectorTE te = (ConnectorTE) world.func_175625_s(pos);
				// With linked set to null, ConnectorTE.onServerTick stops calling attemptTransmit;
				// func_70296_d follows each link change.
				te.setLinked(null);
				te.func_70296_d();
				ModHelper.actionBarMessage(player, "tooltip.transmitter.unlink");
			} else {
				CompoundNBT nbt = WrenchItem.getWrenchNbt(heldItem);
				if (nbt != null) {
					// On a type mismatch only link_fail is shown, and the wrench keeps whatever it
					// held.
					if (nbt.func_74762_e("link_type") == type) {
						ConnectorTE te = (ConnectorTE) world.func_175625_s(pos);
						BlockPos p = new BlockPos(nbt.func_74762_e("link_x"), nbt.func_74762_e("link_y"),
								nbt.func_74762_e("link_z"));
						// An out-of-range position returns before anything is written, so the link
						// and the wrench data stay as they were.
						if (p.func_177951_i(pos) > getDistanceSQForType(type)) {
							ModHelper.actionBarMessage(player, "tooltip.transmitter.link_dist");
							return;
						}
						te.setLinked(p);
						te.func_70296_d();
						// Only after a successful link is this connector's own position written to
						// the wrench, replacing the one it just used.
						ModHelper.actionBarMessage(player, "tooltip.connector.link");
						
						// Write Data
						WrenchItem.writePositionToStack(heldItem, pos, type);
					} else
						ModHelper.actionBarMessage(player, "tooltip.transmitter.link_fail");
				} else {
					// With no stored data the connector stays unlinked and only hands its position
					// to the wrench as the next link target.
					ModHelper.actionBarMessage(player, "tooltip.receptor.store");
					// Write Data
					WrenchItem.writePositionToStack(heldItem, pos, type);
				}
			}
		}
	}

	public static int getDistanceSQForType(int type) {
		switch (type) {
		// Type 3 allows 25600, which the tooltip shows as (int)Math.sqrt(25600) = 160; every other
		// type gets 256, shown as 16.
		case 3:
			return 25600;
		default:
			return 256;
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);

		// The range line is the translated key, a space, and the integer square root of the limit,
		// for example 16 for most types.
		tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.transfer.range"), " ",
				(int) Math.sqrt(getDistanceSQForType(type)))));
	}
}
