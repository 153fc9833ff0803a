/*
 * Runs the fuel-burning cycle shared by every burn generator, with a 32000 energy store and two
 * item slots. Tank generators first empty a single filled bucket from slot 0 into their tank. When
 * the burn counter reaches zero, a new charge is taken from slot 0 or from the tank. While burn is
 * above zero, each tick adds `power` energy. Changed values are pushed to the dimension and also
 * written to and read from synced NBT.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Blocks.Machines.Generators.GeneratorTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public abstract class BurnGenTE extends GeneratorTE {
	/**
	 * Ticks left in the current charge; it is the counter the tick loop decrements toward zero.
	 */
	public int burn;
	/**
	 * Length of the current charge, kept so the burn bar can show progress; it is zero when
	 * nothing is burning.
	 */
	public int burnMax;
	/**
	 * Energy offered to the store on each burning tick.
	 */
	public int power;
	
	public BurnGenTE(TileEntityType<?> TileEntityTypeIn) {
		super(TileEntityTypeIn, 32000, 2);
	}
	
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		this.burn = tag.func_74762_e("omega:burn");
		this.burnMax = tag.func_74762_e("omega:burn_max");
		this.power = tag.func_74762_e("omega:power");
	}
	
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("omega:burn", this.burn);
		tag.func_74768_a("omega:burn_max", this.burnMax);
		tag.func_74768_a("omega:power", this.power);
		return tag;
	}
	
	@Override
	public void onServerTick() {
		super.onServerTick();
		// Snapshot of the three values before this tick, so only changed values are sent below.
		int oldBurn = this.burn;
		int oldBurnMax = this.burnMax;
		int oldPower = this.power;
		ItemHandlerModule module = this.getModule(ItemHandlerModule.class);
		FluidHandlerModule fModule = null;
		EGenerator generator = this.getBurnType();
		if(generator.hasTank) {
			fModule = this.getModule(FluidHandlerModule.class);
			ItemStack bucketStack = module.getStackInSlot(0);
			// Only a stack of exactly one bucket item is emptied, since the slot then holds a
			// single replacement item.
			if(!bucketStack.func_190926_b() && bucketStack.func_77973_b() instanceof BucketItem && bucketStack.func_190916_E() == 1) {
				Fluid fluid = ((BucketItem)bucketStack.func_77973_b()).getFluid();
				FluidStack toFill = new FluidStack(fluid, 1000);
				IFluidHandler handler = fModule.getTank(0);
				// Simulating first means the bucket is exchanged only when all 1000 units fit; a
				// partial fit leaves both tank and bucket untouched.
				if(handler.fill(toFill, IFluidHandler.FluidAction.SIMULATE) == 1000) {
					handler.fill(toFill, IFluidHandler.FluidAction.EXECUTE);
					module.setStackInSlot(0, new ItemStack(Items.field_151133_ar));
				}
			}
		}
		if(this.burn == 0) {
			if(!generator.hasTank) {
				ItemStack stack = module.getStackInSlot(0);
				// burnData is read as [ticks, power per tick]; null means slot 0 holds nothing
				// burnable for this generator type.
				int[] burnData = ModHelper.getBurnTime(generator, stack);
				if(burnData != null) {
					// One item is consumed per charge, directly on the stack held by the slot.
					stack.func_190918_g(1);
					this.burn = burnData[0];
					this.burnMax = burnData[0];
					this.power = burnData[1];
				} else {
					// Clearing burnMax and power lets the screen show idle when no fuel is found.
					this.burnMax = 0;
					this.power = 0;
				}
			} else {
				FluidComponent tank = fModule.getTank(0);
				int[] burnData = ModHelper.getBurnTime(generator, tank);
				if(burnData != null) {
					this.burn = burnData[0];
					this.burnMax = burnData[0];
					this.power = burnData[1];
					// Each refuel drains 10 units from the tank, however long the resulting charge
					// lasts.
					tank.drain(10, IFluidHandler.FluidAction.EXECUTE);
				} else {
					this.burnMax = 0;
					this.power = 0;
				}
			}
		}
		// Also runs in the same tick as a refuel. For example, burnData {200, 40} sets burn to
		// 200, and it drops to 199 right away with up to 40 energy offered; receiveEnergy may
		// accept less when the store is near full.
		if(this.burn != 0) {
			this.burn--;
			IEnergyStorage eStorage = this.getModule(EnergyHandlerModule.class);
			eStorage.receiveEnergy(this.power, false);
		}
		if(this.burn != oldBurn) {
			// The keys gb, gbm and gp carry burn, burnMax and power, indexed by the flattened
			// block position.
			ModHelper.dataToDimension(this.field_145850_b, "gb", ModHelper.flatten(this.field_174879_c), this.burn);
		}
		if(this.burnMax != oldBurnMax) {
			ModHelper.dataToDimension(this.field_145850_b, "gbm", ModHelper.flatten(this.field_174879_c), this.burnMax);
		}
		if(this.power != oldPower) {
			ModHelper.dataToDimension(this.field_145850_b, "gp", ModHelper.flatten(this.field_174879_c), this.power);
		}
	}
	
	@Override
	public boolean canExtractEnergy(Direction dir) {
		return true;
	}
	
	@Override
	public int getChargeSlot() {
		return 1;
	}
	
	public abstract EGenerator getBurnType();
	
	@Override @Nullable
	public IFluidHandler getFluidTank(Direction dir) {
		if(this.getBurnType().hasTank) return this.getModule(FluidHandlerModule.class).getTank(0);
		else return null;
	}
	
	@Override @Nullable
	public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
		return new BurnGenContainer(windowId, playerInventory, this);
	}
}
