/*
 * Block for a transmitter, which links its tile entity to a position that a receptor or connector
 * of the same type stored on the wrench, within the range from
 * ConnectorBlock.getDistanceSQForType. Unlike ConnectorBlock, it never stores its own position.
 * After a non-sneaking use it calls writePositionToStack with null instead. Sneaking clears the
 * link. The tooltip adds a range line, a filter line for type 1, and a redstone line.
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

public class TransmitterBlock extends TEBlock implements IWrenchable {
	private int type;
	private Callable<? extends TransmitterTE> te;

	public TransmitterBlock(EBlocks block, Callable<? extends TransmitterTE> te, int type) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
		this.te = te;
		this.type = type;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		try {
			return te.call();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void onWrench(World world, BlockPos pos, PlayerEntity player, ItemStack heldItem, boolean sneaking) {
		if (!world.field_72995_K) {
			if (sneaking) {
				// The cast to ConnectorTE holds because TransmitterTE extends it; a null link
				// stops attemptTransmit.
				ConnectorTE te = (ConnectorTE) world.func_175625_s(pos);
				te.setLinked(null);
				te.func_70296_d();
				ModHelper.actionBarMessage(player, "tooltip.transmitter.unlink");
			} else {
				CompoundNBT nbt = WrenchItem.getWrenchNbt(heldItem);
				if (nbt != null) {
					// On a type mismatch only link_fail is shown, but the writePositionToStack
					// call with null below still runs.
					if (nbt.func_74762_e("link_type") == type) {
						ConnectorTE te = (ConnectorTE) world.func_175625_s(pos);
						BlockPos p = new BlockPos(nbt.func_74762_e("link_x"), nbt.func_74762_e("link_y"),
								nbt.func_74762_e("link_z"));
						// Out of range returns early; this is the only non-sneaking path that
						// skips the writePositionToStack call.
						if (p.func_177951_i(pos) > ConnectorBlock.getDistanceSQForType(type)) {
							ModHelper.actionBarMessage(player, "tooltip.transmitter.link_dist");
							return;
						}
						te.setLinked(p);
						te.func_70296_d();
						// The link target is the stored position itself, so a receptor or the last
						// connector stored there becomes the transmitter's destination.
						ModHelper.actionBarMessage(player, "tooltip.transmitter.link");
					} else
						ModHelper.actionBarMessage(player, "tooltip.transmitter.link_fail");
				} else {
					// Without wrench data nothing is linked, and the message uses the
					// transfer.null key instead of the receptor store message.
					ModHelper.actionBarMessage(player, "tooltip.transfer.null");
				}
				// Write Data
				WrenchItem.writePositionToStack(heldItem, null, type);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);

		tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.transfer.range"), " ",
				(int) Math.sqrt(ConnectorBlock.getDistanceSQForType(type)))));
		// Only type 1 gets the filter line; the redstone line is added for every type.
		if (type == 1)
			tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.transfer.filter")));
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.transfer.redstone")));
	}
}
