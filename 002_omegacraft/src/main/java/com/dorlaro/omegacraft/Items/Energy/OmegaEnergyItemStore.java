/*
 * Forge EnergyStorage bound to one item stack, whose energy changes are copied into that stack's
 * "omega:energy" tag entry as they happen; serializeNBT and deserializeNBT use the four keys
 * max_energy, energy, extract and insert.
 */
package com.dorlaro.omegacraft.Items.Energy;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.energy.EnergyStorage;

public class OmegaEnergyItemStore extends EnergyStorage {
	
	public ItemStack stack;
	
	public OmegaEnergyItemStore(ItemStack stack, CompoundNBT nbt) {
		// All four values are then overwritten from the tag, so the capacity passed here does not
		// last.
		super(0);
		this.stack = stack;
		deserializeNBT(nbt);
	}
	
	public OmegaEnergyItemStore(ItemStack stack, int capacity) {
		// Receive and extract limits both equal the capacity, and energy starts at 0.
		super(capacity, capacity);
		this.stack = stack;
	}
	
	public void setEnergy(int val) {
		// Clamped to capacity, e.g. 1500 into a 1000 store sets 1000, then mirrored onto the
		// stack.
		this.energy = Math.min(val, this.capacity);
		EnergyItemProvider.updateEnergyOnStack(stack, energy);
	}
	
	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		int num = super.receiveEnergy(maxReceive, simulate);
		// Only real transfers are written back; simulated ones leave the tag untouched.
		if(!simulate) EnergyItemProvider.updateEnergyOnStack(stack, energy);
		return num;
	}
	
	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		int num = super.extractEnergy(maxExtract, simulate);
		if(!simulate) EnergyItemProvider.updateEnergyOnStack(stack, energy);
		return num;
	}
	
	public void setCapacity(int val) {
		this.capacity = val;
		if(this.energy > this.capacity)
			this.energy = this.capacity;
	}
	
	public CompoundNBT serializeNBT(CompoundNBT tag) {
		tag.func_74768_a("max_energy", this.capacity);
		tag.func_74768_a("energy", this.energy);
		tag.func_74768_a("extract", this.maxExtract);
		tag.func_74768_a("insert", this.maxReceive);
		return tag;
	}
	
	public CompoundNBT serializeNBT() {
		return serializeNBT(new CompoundNBT());
	}
	
	public void deserializeNBT(CompoundNBT nbt) {
		this.capacity = nbt.func_74762_e("max_energy");
		this.energy = nbt.func_74762_e("energy");
		this.maxExtract = nbt.func_74762_e("extract");
		this.maxReceive = nbt.func_74762_e("insert");
	}

}
