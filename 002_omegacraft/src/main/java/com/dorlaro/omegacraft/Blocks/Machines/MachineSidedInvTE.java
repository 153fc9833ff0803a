/*
 * Base tile entity for machines whose six faces each carry an ESideType that decides which slots a
 * face exposes and whether it takes items in or out. initMachine applies upgrade values, rebuilds
 * energy storage and, for a FunctionalMachineTE, sizes procTimes and the inventory to the
 * concurrency. The upgrade fields and side types go to disk through func_189515_b and
 * func_145839_a. They reach the client through writeSynced, func_189518_D_, onDataPacket and
 * readSynced. The front face never exposes slots.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.OmegaEnergyStorage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public abstract class MachineSidedInvTE extends MachineInvTE implements ISidedInventory, ISidedMachine {
	private EnumFacing facing;
	public int chassisLevel = 0;
	public int batteryLevel = 0;
	public boolean blastProof = false;
	public int manaLevel = 0;
	public int conc = 1;
	public boolean autoPush = false, autoPull = false;
	public boolean redstone = false;
	public int redstoneSetting = 0;
	/**
	 * Indexed in the same order as the side_config_ keys; every face starts as NONE.
	 */
	private ESideType[] sides = {ESideType.NONE, ESideType.NONE, ESideType.NONE,
			ESideType.NONE, ESideType.NONE, ESideType.NONE};
	/**
	 * The front is left out, so only these five faces can be reconfigured.
	 */
	private static final List<ESide> editableSides = ModHelper.wrap(new ESide[]{ESide.LEFT, ESide.RIGHT, ESide.BACK, ESide.TOP, ESide.BOTTOM});
	/**
	 * Listed in EnumFacing ordinal order so that getCapability can index this array by
	 * facing.ordinal().
	 */
	private IItemHandler[] sidedHandlers = {new SidedInvWrapper(this, EnumFacing.DOWN),
			new SidedInvWrapper(this, EnumFacing.UP),
			new SidedInvWrapper(this, EnumFacing.NORTH),
			new SidedInvWrapper(this, EnumFacing.SOUTH),
			new SidedInvWrapper(this, EnumFacing.WEST),
			new SidedInvWrapper(this, EnumFacing.EAST)};

	public void initMachine(int chassisLevel, int batteryLevel, boolean blastProof, int manaLevel, int conc, boolean autoPush,
													boolean autoPull, boolean redstone, int energy) {
		this.chassisLevel = chassisLevel;
		this.batteryLevel = batteryLevel;
		this.blastProof = blastProof;
		this.manaLevel = manaLevel;
		this.conc = conc;
		this.autoPush = autoPush;
		this.autoPull = autoPull;
		this.redstone = redstone;
		// Capacity grows by 32000 per battery level; level 2 gives 96000. Energy is set after the
		// new storage exists, because the old stored amount is dropped with the old storage.
		this.energyStorage = new OmegaEnergyStorage(32000 + 32000 * batteryLevel, this);
		this.energyStorage.setEnergy(energy);
		// Read before the inventory is replaced, so the formulas below scale the current slot
		// count.
		int size = this.func_70302_i_();
		if(this instanceof FunctionalMachineTE) {
			((FunctionalMachineTE)this).procTimes.clear();
			((FunctionalMachineTE) this).multi = conc;
			// Adds one zeroed progress counter for each concurrent process, which the GUI draws as
			// one bar each.
			for(int i = 0; i < conc; i++) {
				((FunctionalMachineTE)this).procTimes.add(0);
			}

			if(((FunctionalMachineTE)this).hasPowerSlot()) {
				if(this instanceof HydroTE)
					((FunctionalMachineTE)this).inventory = ModHelper.newInventory(((size - 2) * conc) + 6);
				else
					((FunctionalMachineTE) this).inventory = ModHelper.newInventory(((size - 1) * conc) + 5);
			} else {
				((FunctionalMachineTE) this).inventory = ModHelper.newInventory((size * conc) + 4);
			}
		}
	}

	public MachineSidedInvTE() {
		super();
	}

	public MachineSidedInvTE(int capacity, EnumFacing facing, int slots) {
		super(capacity, facing, slots);
		this.facing = facing;
	}

	public int[] func_180463_a(EnumFacing side) {
		// With no face given, the last four slots are left out; an inventory of 9 returns slots 0
		// to 4.
		if(side == null) {
			int[] array = new int[inventory.length - 4];
			for(int i = 0; i < inventory.length - 4; i++) {
				array[i] = i;
			}
			return array;
		}

		// Other faces return the slots that getSlotsForType lists for the face's configured type,
		// unboxed to int[]. The front gets none.
		if(!side.equals(getFacing()))
			return Arrays.stream(getSlotsForType().get(this.getSide(side))).mapToInt(slot -> { return slot; }).toArray();
		else
			return new int[0];
	}

	public abstract boolean isInputSlot(int slot);

	public abstract boolean isOutputSlot(int slot);

	public abstract HashMap<ESideType, Integer[]> getSlotsForType();

	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		// A null direction skips every check and always allows insertion.
		if(direction == null)
			return true;
		// All three must hold: the face accepts input, the slot accepts the item, and the slot is
		// an input slot.
		return this.getSide(direction).isInput() && this.func_94041_b(index, itemStackIn) && isInputSlot(index);
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		if(direction == null)
			return true;
		else
			return this.getSide(direction).isOutput() && isOutputSlot(index);
	}

	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Two layouts are read: the per-index side_config_ keys plus machine_front, or whatever
		// deserializeSides reads. Side types are stored by ordinal, so reordering ESideType would
		// remap saved configs.
		if(compound.func_74764_b("side_config_0")) {
			for(int i = 0; i < 6; i++)
				sides[i] = ESideType.values()[compound.func_74762_e("side_config_" + i)];
			this.setFacing(EnumFacing.values()[compound.func_74762_e("machine_front")]);
		}else
			deserializeSides(compound);

		// Missing keys read as 0 or false, so a compound without conc sets conc to 0 rather than
		// the field's default of 1.
		this.batteryLevel = compound.func_74762_e("battery");
		this.chassisLevel = compound.func_74762_e("chassis");
		this.blastProof = compound.func_74767_n("blast");
		this.manaLevel = compound.func_74762_e("mana");
		this.conc = compound.func_74762_e("conc");
		this.autoPush = compound.func_74767_n("auto_push");
		this.autoPull = compound.func_74767_n("auto_pull");
		this.redstone = compound.func_74767_n("redstone");
		this.redstoneSetting = compound.func_74762_e("red_setting");
	}

	public void readSynced(NBTTagCompound compound) {
		// Rebuilds storage from the synced values; energy_cap fills the first three constructor
		// arguments.
		this.energyStorage = new OmegaEnergyStorage(compound.func_74762_e("energy_cap"),
				compound.func_74762_e("energy_cap"), compound.func_74762_e("energy_cap"),
				compound.func_74762_e("energy"), this);
		if(compound.func_74764_b("side_config_0")) {
			for(int i = 0; i < 6; i++)
				sides[i] = ESideType.values()[compound.func_74762_e("side_config_" + i)];
			this.setFacing(EnumFacing.values()[compound.func_74762_e("machine_front")]);
		}else
			deserializeSides(compound);

		this.batteryLevel = compound.func_74762_e("battery");
		this.chassisLevel = compound.func_74762_e("chassis");
		this.blastProof = compound.func_74767_n("blast");
		this.manaLevel = compound.func_74762_e("mana");
		this.conc = compound.func_74762_e("conc");
		this.autoPush = compound.func_74767_n("auto_push");
		this.autoPull = compound.func_74767_n("auto_pull");
		this.redstone = compound.func_74767_n("redstone");
		this.redstoneSetting = compound.func_74762_e("red_setting");
	}

	/**
	 * Key names here must match those read in func_145839_a and readSynced.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		serializeSides(compound);
		compound.func_74768_a("battery", this.batteryLevel);
		compound.func_74768_a("chassis", this.chassisLevel);
		compound.func_74757_a("blast", this.blastProof);
		compound.func_74768_a("mana", this.manaLevel);
		compound.func_74768_a("conc", this.conc);
		compound.func_74757_a("auto_push", this.autoPush);
		compound.func_74757_a("auto_pull", this.autoPull);
		compound.func_74757_a("redstone", this.redstone);
		compound.func_74768_a("red_setting", this.redstoneSetting);

		return compound;
	}

	/**
	 * Writes only energy, sides and upgrade fields, with no inventory contents; this is what the
	 * client receives.
	 */
	public NBTTagCompound writeSynced(NBTTagCompound compound) {
		compound.func_74768_a("energy_cap", energyStorage.getMaxEnergyStored());
		compound.func_74768_a("energy", energyStorage.getEnergyStored());
		serializeSides(compound);
		compound.func_74768_a("battery", this.batteryLevel);
		compound.func_74768_a("chassis", this.chassisLevel);
		compound.func_74757_a("blast", this.blastProof);
		compound.func_74768_a("mana", this.manaLevel);
		compound.func_74768_a("conc", this.conc);
		compound.func_74757_a("auto_push", this.autoPush);
		compound.func_74757_a("auto_pull", this.autoPull);
		compound.func_74757_a("redstone", this.redstone);
		compound.func_74768_a("red_setting", this.redstoneSetting);
		return compound;
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		super.func_189518_D_();
		// The synced values go into the getTileData compound, and that same compound is sent in
		// the packet.
		writeSynced(getTileData());
		return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), getTileData());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		// Only writeSynced's keys are applied on the receiving side, so the client's inventory is
		// not refreshed by this packet.
		readSynced(packet.func_148857_g());
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if(capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)) {
			// The item handler is reported on every face except the front; a null face reports
			// none.
			if(facing == null || facing.equals(this.getFacing()))
				return false;
			return true;
		}else
			return super.hasCapability(capability, facing);
	}

	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if(capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) && facing != null) {
			// The wrapper for the front is still returned if asked for; it gets no slots because
			// func_180463_a returns an empty array for the front.
			return (T) sidedHandlers[facing.ordinal()];
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public ESideType[] getSides() {
		// Returns the backing array itself, so callers that change it change the live
		// configuration.
		return sides;
	}

	@Override
	public List<ESide> getModifiableSides() {
		return MachineSidedInvTE.editableSides;
	}

	@Override
	public EnumFacing getFacing() {
		return this.facing;
	}

	@Override
	public void setFacing(EnumFacing facing) {
		this.facing = facing;
	}
}
