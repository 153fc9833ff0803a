/*
 * Base for generators. Its constructor attaches an energy module with the given capacity and an
 * item module with the given slot count. Each server tick it charges the item in the charge slot,
 * pushes energy out on the sides canExtractEnergy allows, and notifies the world about its own
 * position and block. Subclasses name the charge slot, and only that slot filters what items it
 * accepts.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityType;

public abstract class GeneratorTE extends OmegaTileEntity implements IOmegaNamedContainerProvider {
	public GeneratorTE(TileEntityType<?> TileEntityTypeIn, int capacity, int slots) {
		super(TileEntityTypeIn);
		// modules attach themselves to this tile entity on construction
		new EnergyHandlerModule(this, capacity);
		new ItemHandlerModule(this, slots);
	}
	
	@Override
	public void onServerTick() {
		super.onServerTick();
		provideEnergy();
		// Runs every tick, after energy has moved, so listeners see this tick's state.
		this.field_145850_b.func_175666_e(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c());
	}
	
	public void provideEnergy() {
		EnergyHandlerModule eStorage = this.getModule(EnergyHandlerModule.class);
		ItemHandlerModule iHMod = this.getModule(ItemHandlerModule.class);
		int chargeSlot = this.getChargeSlot();
		// A subclass returning -1 has no charge slot, and item charging is skipped.
		if(chargeSlot != -1) {
			ItemStack stack = iHMod.getStackInSlot(this.getChargeSlot());
			ModHelper.transferPowerToStack(eStorage, stack);
		}
		ModHelper.provideEnergy(this, eStorage, this::canExtractEnergy);
	}
	
	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Only the charge slot filters items; every other slot accepts any stack.
		if(slot == this.getChargeSlot()) return ModHelper.canGoInChargeSlot(stack);
		return true;
	}
	
	public abstract int getChargeSlot();
}
