/*
 * Runs the generator each server tick. It takes fuel from slot 0 according to the subclass type,
 * burns fuel into stored energy and splits that energy among adjacent receivers. Changes to fuel,
 * maximum fuel and energy are broadcast to the dimension as string messages. Fuel state is saved
 * to and loaded from NBT. The energy capability is exposed on every side through one wrapper
 * around the energy storage.
 */
package com.dorlaro.omegacraft.Blocks.Generators;

import com.dorlaro.omegacraft.Blocks.Generators.Catalyst.CatalystTE;
import com.dorlaro.omegacraft.Blocks.Generators.Coal.CoalTE;
import com.dorlaro.omegacraft.Blocks.Generators.Food.FoodTE;
import com.dorlaro.omegacraft.Blocks.Generators.Lava.LavaTE;
import com.dorlaro.omegacraft.Blocks.Machines.MachineInvTE;
import com.dorlaro.omegacraft.Utilities.ESDFront;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public abstract class GeneratorTE extends MachineInvTE implements ITickable {
	/**
	 * Remaining fuel ticks; maxFuel is the total fuel from the current item, used for display, and
	 * 0 means nothing is burning.
	 */
	public int fuelLevel = 0;
	public int maxFuel = 0;
	/**
	 * Fuel removed each tick; fuelMulti is the energy added each tick.
	 */
	protected int decrement = 1;
	protected int fuelMulti = 1;
	
	//Shared divisor for coal generator fuel use and energy output
	public static int coalTime = 1;
	
	/**
	 * Stays null after the no-argument constructor until NBT is read.
	 */
	private ESDFront outFace = null;
	
	public GeneratorTE() {}
	
	public GeneratorTE(int capacity, EnumFacing facing) {
		super(capacity, facing, 1);
		this.outFace = new ESDFront(this.energyStorage);
	}

	public abstract List<ItemStack> getFuelItems();

	public boolean isPowered() {
		return this.field_145850_b.func_175640_z(this.func_174877_v());
	}

	@Override
	public void func_73660_a() {
		if (!this.field_145850_b.field_72995_K) {
			// Copies kept so that messages are sent only for values that changed during this tick.
			int oldFuel = fuelLevel;
			int oldMax = maxFuel;

			int oldEnergy = this.energyStorage.getEnergyStored();

			int coalMulti = 1;
			if (this instanceof CoalTE)
				coalMulti = Math.max(1, coalTime);

			try {
				ItemStack stack = this.func_70301_a(0);
				// A redstone-powered generator takes no new fuel, but fuel it already has still
				// burns below.
				if (!this.isPowered() && !stack.func_190926_b()) {
					boolean consumedItem = false;
					if (this.fuelLevel == 0) {
						if (this instanceof CoalTE) {
							int burnTime = TileEntityFurnace.func_145952_a(stack);
							if (burnTime != 0) {
								// Burn time is divided by 5, so a fuel worth 1600 furnace ticks
								// gives 320 fuel.
								this.maxFuel = burnTime / 5;
								this.fuelLevel = this.maxFuel;

								consumedItem = true;
							}
						} else if (this instanceof CatalystTE) {
							for (int i = 0; i < this.getFuelItems().size(); i++) {
								ItemStack stack1 = this.getFuelItems().get(i);
								// The loop does not stop at a match, so when a stack matches
								// several entries the last one wins. Entry i gives 40 times 2 to
								// the power i: 40, 80, 160 and so on.
								if (ModHelper.compareStacks(stack, stack1)) {
									this.maxFuel = 80 * (int) Math.pow(2, i) / 2;
									this.fuelLevel = this.maxFuel;

									consumedItem = true;
								}
							}
						} else if (this instanceof FoodTE) {
							if (stack.func_77973_b() instanceof ItemFood) {
								// Energy per tick is hunger value times 24 and fuel is saturation
								// times 32; for example, 4 hunger with 0.3 saturation gives 96 per
								// tick for 9 ticks.
								this.fuelMulti = ((ItemFood) stack.func_77973_b()).func_150905_g(stack) * 24;
								this.maxFuel = (int) (((ItemFood) stack.func_77973_b()).func_150906_h(stack) * 32);
								this.fuelLevel = this.maxFuel;
								consumedItem = true;
							}
						} else if (this instanceof LavaTE) {
							if (stack.func_77973_b().equals(Items.field_151129_at)) {
								LavaTE te = (LavaTE) this;
								// Takes in 1000 units only when the whole amount fits; the slot is
								// replaced rather than decremented because consumedItem stays
								// false on this path.
								if (te.fluidTank.getAmount() + 1000 <= te.fluidTank.getCapacity()) {
									te.fluidTank.fill(new FluidStack(FluidRegistry.LAVA, 1000),
											true);
									this.func_70299_a(0, new ItemStack(Items.field_151133_ar));

								}
							}
						}
					}
					if (consumedItem) {
						// Items with a container item leave that container behind in the slot; any
						// other item loses one from the stack.
						if (stack.func_77973_b().hasContainerItem(stack))
							this.func_70299_a(0, stack.func_77973_b().getContainerItem(stack).func_77946_l());
						else
							this.func_70298_a(0, 1);
					}
				}
			} catch (Exception e) {}

			if (this.fuelLevel != 0) {
				// With decrement 1 and a multiplier of 1, fuel drops by 1 and energy rises by
				// fuelMulti each tick, capped at the maximum the storage holds.
				this.fuelLevel -= this.decrement / coalMulti;
				this.energyStorage.setEnergy(Math.min(this.energyStorage.getEnergyStored() + this.fuelMulti / coalMulti, this.energyStorage.getMaxEnergyStored()));
				if (this.fuelLevel <= 0) {
					this.maxFuel = 0;
					this.fuelLevel = 0;
				}
			}

			// Lava generators refuel only from the tank: 10 units give 40 ticks of fuel.
			if (this.fuelLevel == 0 && this instanceof LavaTE) {
				
				LavaTE te = (LavaTE) this;
				if (te.fluidTank.getAmount() >= 10) {
					te.fluidTank.drain(10, true);

					this.fuelLevel = 40;
					this.maxFuel = 40;
				}
			}
			this.pushOutEnergy();
			
			// Messages are prefixed "gmf_", "gf_" or "e_" and followed by x, y, z and the new
			// value, joined with underscores.
			if(oldMax != maxFuel) 
				MachineMessageS.sendToAllInDimension(new MachineMessage("gmf_"+(this.func_174877_v().func_177958_n())+"_"+this.func_174877_v().func_177956_o()+"_"+this.func_174877_v().func_177952_p()+"_"+this.maxFuel), this.func_145831_w().field_73011_w.getDimension());
			if(oldFuel != fuelLevel)
				MachineMessageS.sendToAllInDimension(new MachineMessage("gf_"+(this.func_174877_v().func_177958_n())+"_"+this.func_174877_v().func_177956_o()+"_"+this.func_174877_v().func_177952_p()+"_"+this.fuelLevel), this.func_145831_w().field_73011_w.getDimension());
			
			if(oldEnergy != energyStorage.getEnergyStored())
				MachineMessageS.sendToAllInDimension(new MachineMessage("e_"+(this.func_174877_v().func_177958_n())+"_"+this.func_174877_v().func_177956_o()+"_"+this.func_174877_v().func_177952_p()+"_"+this.energyStorage.getEnergyStored()), this.func_145831_w().field_73011_w.getDimension());

		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		
		this.maxFuel = compound.func_74762_e("max_fuel");
		this.fuelLevel = compound.func_74762_e("fuel");
		this.decrement = compound.func_74762_e("decrement");
		this.fuelMulti = compound.func_74762_e("fuel_multi");
		
		// Rebuilt after loading so that a tile created by the no-argument constructor also gets a
		// capability wrapper.
		this.outFace = new ESDFront(this.energyStorage);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		
		compound.func_74768_a("max_fuel", this.maxFuel);
		compound.func_74768_a("fuel", this.fuelLevel);
		compound.func_74768_a("decrement", this.decrement);
		compound.func_74768_a("fuel_multi", this.fuelMulti);
		
		return compound;
	}
	
	public void pushOutEnergy() {
		List<IEnergyStorage> stores = new ArrayList<IEnergyStorage>();
		for(EnumFacing f : EnumFacing.values()) {
			TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(f));
			// Each neighbour is asked on the face that touches this block, and it is kept only if
			// a simulated transfer of 1 unit succeeds.
			if(te != null && te.hasCapability(CapabilityEnergy.ENERGY, f.func_176734_d())) {
				IEnergyStorage e = te.getCapability(CapabilityEnergy.ENERGY, f.func_176734_d());
				
				if(e != null && e.canReceive() && e.receiveEnergy(1, true) != 0)
					stores.add(e);
			}
		}
		if(stores.isEmpty())
			return;
		if(this.energyStorage.getEnergyStored() == 0)
			return;
		
		int toGo = stores.size();
		for(IEnergyStorage energy : stores) {
			// The share is recomputed from what is left each time, so energy a receiver refuses
			// goes to later ones: 100 among three that accept everything gives 33, 33 and 34.
			int energyPush = this.energyStorage.getEnergyStored() / toGo;
			this.energyStorage.extractEnergy(energy.receiveEnergy(energyPush, false), false);
			toGo--;
		}
	}
	
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
	    // Energy is offered on every side, including null, through the same wrapper.
	    if (capability.equals(CapabilityEnergy.ENERGY))
	        return (T) this.outFace;
	    return super.getCapability(capability, facing);
	}
}
