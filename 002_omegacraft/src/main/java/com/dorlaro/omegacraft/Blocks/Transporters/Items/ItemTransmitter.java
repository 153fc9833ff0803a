/*
 * Runs an 18-slot item block that pulls items from neighbouring storage into slots 0 to 8,
 * filtered by the items in slots 9 to 17, and passes slots 0 to 8 on to a linked receptor. Filter
 * settings (blacklist, ore dictionary, NBT matching, redstone mode) live in public fields, are
 * saved and synced under filter: keys, and are read on each pullIn call.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.SelectedItemHandlerWrapper;
import com.dorlaro.omegacraft.Blocks.Transporters.TransmitterTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ItemTransmitter extends TransmitterTE implements INamedContainerProvider {

	public boolean blackList = true;
	public boolean oreDict = false;
	public boolean matchNbt = false;
	public int redstoneFilter = 0;

	public ItemTransmitter() {
		super(TileEntities.TRANSMITTER_ITEM_TE);

		new ItemHandlerModule(this, 18);

		field_200663_e = 1;
	}

	public void pullIn() {
		ItemHandlerModule module = getModule(ItemHandlerModule.class);
		// The two wrappers split the one 18-slot module: the first nine slots receive items, the
		// last nine hold the filter entries.
		SelectedItemHandlerWrapper thisModule = new SelectedItemHandlerWrapper(module, 0, 9);
		SelectedItemHandlerWrapper filter = new SelectedItemHandlerWrapper(module, 9, 9);

		// Evaluated once per call, so every neighbour in this pass sees the same redstone state.
		boolean active = shouldFilter(field_145850_b, field_174879_c);

		for (Direction dir : Direction.values()) {
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
			if (te != null) {
				LazyOptional<IItemHandler> optional = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir.func_176734_d());
				if (optional.isPresent()) {
					IItemHandler storage = optional.orElse(null);

					// Arguments run buffer first and neighbour second, the reverse of the order
					// used in attemptTransmit and by the receptor.
					ModHelper.transferStacksToFromWithFilter(thisModule, storage, filter, blackList, oreDict, matchNbt, active);
				}
			}
		}
	}

	public void attemptTransmit() {
		TileEntity te = getReceptor();
		if (te != null) {
			ItemHandlerModule module = getModule(ItemHandlerModule.class);
			ItemHandlerModule other = ((OmegaTileEntity) te).getModule(ItemHandlerModule.class);

			ModHelper.transferStacksToFrom(new SelectedItemHandlerWrapper(other, 0, 9), new SelectedItemHandlerWrapper(module, 0, 9));
		}
	}

	/**
	 * Mode 0 always returns true, mode 1 only while powered, mode 2 only while unpowered; any
	 * other value falls through to true, like mode 0.
	 */
	public boolean shouldFilter(World world, BlockPos pos) {
		switch (redstoneFilter) {
		case 0:
			return true;
		case 1:
			return isPowered(world, pos);
		case 2:
			return !isPowered(world, pos);
		}

		return true;
	}

	/**
	 * No range check is made here; out-of-range values act as mode 0 in shouldFilter and are saved
	 * as given.
	 */
	public void setRedstoneFilter(int redstoneFilter) {
		this.redstoneFilter = redstoneFilter;
	}

	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);

		// Absent keys read as false or 0, so an untagged block loads with blacklist off rather
		// than the field's default.
		blackList = tag.func_74767_n("filter:blacklist");
		oreDict = tag.func_74767_n("filter:ore");
		matchNbt = tag.func_74767_n("filter:nbt");
		redstoneFilter = tag.func_74762_e("filter:redstone");
	}

	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);

		tag.func_74757_a("filter:blacklist", blackList);
		tag.func_74757_a("filter:ore", oreDict);
		tag.func_74757_a("filter:nbt", matchNbt);
		tag.func_74768_a("filter:redstone", redstoneFilter);
		

      return tag;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("");
	}

	@Nullable
	@Override
	public Container createMenu(int i, PlayerInventory playerInventory, PlayerEntity playerEntity) {
		return new ItemTransmitterContainer(i, playerInventory, this);
	}

}
