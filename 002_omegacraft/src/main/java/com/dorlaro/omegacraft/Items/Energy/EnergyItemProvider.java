/*
 * Forge capability provider that gives an item stack one OmegaEnergyItemStore, plus static helpers
 * that mirror that store into the stack's tag under "omega:energy". The constructor loads the
 * store from that entry or creates and writes an empty one, so later helpers can rely on the entry
 * existing. Capability lookups hand out that same store, and the putStoreInStack overloads copy
 * energy from another source into it before writing it back.
 */
package com.dorlaro.omegacraft.Items.Energy;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyItemProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundNBT> {
	
	private OmegaEnergyItemStore energyStorage;
	
	public EnergyItemProvider(ItemStack stack) {
		energyStorage = getDefaultStore(stack);
	}
	
	/**
	 * With no entry, builds an empty store sized by the item's getMaxEnergy and writes it at once;
	 * otherwise restores all four saved values from the entry.
	 */
	public static OmegaEnergyItemStore getDefaultStore(ItemStack stack) {
		CompoundNBT nbt = getEnergyTag(stack);
		if(nbt == null) {
			OmegaEnergyItemStore store = new OmegaEnergyItemStore(stack, IEnergyItem.getMaxEnergy(stack));
			writeEnergyStoreToStack(stack, store);
			return store;
		}else {
			return new OmegaEnergyItemStore(stack, nbt);
		}
	}
	
	public IEnergyStorage getEnergyStorage() {
		return energyStorage;
	}
	
	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Only the Forge ENERGY capability is answered; any other capability, from any side, gets
		// an empty optional.
		if(CapabilityEnergy.ENERGY.equals(cap))
			return LazyOptional.of(() -> energyStorage).cast();
		return LazyOptional.empty();
	}
	
	@Override
	public CompoundNBT serializeNBT() {
		return energyStorage.serializeNBT();
	}
	
	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		energyStorage.deserializeNBT(nbt);
	}
	
	public static CompoundNBT getEnergyTag(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		if(tag != null && tag.func_74764_b("omega:energy"))
			return tag.func_74775_l("omega:energy");
		return null;
	}

	public static void writeEnergyStoreToStack(ItemStack stack, OmegaEnergyItemStore store) {
		CompoundNBT nbt = stack.func_196082_o();
		nbt.func_218657_a("omega:energy", store.serializeNBT());
		stack.func_77982_d(nbt);
	}
	
	public static void putStoreInStack(ItemStack stack, EnergyHandlerModule store) {
		// Requires the stack's energy capability to be an OmegaEnergyItemStore; the module's
		// serialized energy replaces that store's values and the result is persisted to the tag.
		OmegaEnergyItemStore itemStore = (OmegaEnergyItemStore) stack.getCapability(CapabilityEnergy.ENERGY).orElse(null);
		itemStore.deserializeNBT(store.serializeEnergy());
		writeEnergyStoreToStack(stack, itemStore);
	}
	
	public static void putStoreInStack(ItemStack stack, OmegaEnergyItemStore store) {
		OmegaEnergyItemStore itemStore = (OmegaEnergyItemStore) stack.getCapability(CapabilityEnergy.ENERGY).orElse(null);
		itemStore.deserializeNBT(store.serializeNBT());
		writeEnergyStoreToStack(stack, itemStore);
	}
	
	public static void updateEnergyOnStack(ItemStack stack, int energy) {
		CompoundNBT tag = stack.func_77978_p();
		CompoundNBT nbt = getEnergyTag(stack);
		// Rewrites just the "energy" value, leaving capacity and transfer limits as stored; the
		// entry must already exist, which getDefaultStore ensures.
		nbt.func_74768_a("energy", energy);
		tag.func_218657_a("omega:energy", nbt);
		stack.func_77982_d(tag);
	}

}
