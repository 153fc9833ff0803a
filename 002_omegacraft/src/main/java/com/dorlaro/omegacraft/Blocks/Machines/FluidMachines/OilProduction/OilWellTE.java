/*
 * Produces oil from energy. Each server tick it charges from item slot 0, spends 20 energy to add
 * 1 mB of oil to its single 16000 mB tank when there is room, trades a bucket in slot 1 for an oil
 * bucket once 1000 mB is stored, and pushes the tank to every neighbour. Example: filling an empty
 * tank takes 16000 ticks and 320000 energy, twenty times the 16000 energy buffer, so slot 0 or
 * outside power must keep feeding it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class OilWellTE extends OmegaTileEntity implements ITickableTileEntity, IOmegaNamedContainerProvider {
	private static final int POWER_COST = 20;

	public OilWellTE() {
		super(TileEntities.OIL_WELL_TE);

		new ItemHandlerModule(this, 2);
		new EnergyHandlerModule(this, 16000);
		new FluidHandlerModule(this, new FluidComponent(16000, new Fluid[] {EFluid.OIL.getFluid().getSourceFluid()}));
	}

	@Override
	public void onServerTick() {
		super.onServerTick();

		EnergyHandlerModule module = getModule(EnergyHandlerModule.class);
		IFluidHandler tank = getFluidTank(null);
		ItemHandlerModule itemModule = getModule(ItemHandlerModule.class);
		ItemStack powerStack = itemModule.getStackInSlot(0);
		ItemStack bucketStack = itemModule.getStackInSlot(1);
		ModHelper.chargeFromSlot(module, powerStack);

		FluidStack stack = tank.getFluidInTank(0);
		// Production stops when energy is below 20 or the tank is full; the fill runs before the
		// bucket check, so this tick's millibucket counts toward the 1000.
		if (module.getEnergyStored() >= POWER_COST && stack.getAmount() < tank.getTankCapacity(0)) {
			module.extractEnergy(POWER_COST, false);
			tank.fill(new FluidStack(EFluid.OIL.getFluid().getSourceFluid(), 1), IFluidHandler.FluidAction.EXECUTE);
		}

		// Only a single stack of exactly this item is handled; the slot is replaced and the tank
		// drained in the same tick.
		if (!bucketStack.func_190926_b() && bucketStack.func_77973_b() == Items.field_151133_ar && bucketStack.func_190916_E() == 1) {
			stack = tank.getFluidInTank(0);
			if (stack.getAmount() >= 1000) {
				itemModule.setStackInSlot(1, new ItemStack(EFluid.OIL.getFluid().getBucketFluid()));
				tank.drain(1000, IFluidHandler.FluidAction.EXECUTE);
			}
		}

		ModHelper.pushFluid(this, tank, Direction.values());
	}

	@Override
	public IFluidHandler getFluidTank(Direction dir) {
		// Every side, and the null direction the screen uses, sees the same tank.
		return getModule(FluidHandlerModule.class).getTank(0);
	}

	@Nullable
	@Override
	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
		return new OilWellContainer(id, inventory, this);
	}

	@Override
	public boolean canInsertEnergy(Direction side) {
		return true;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		if (slot == 0)
			return ModHelper.canGoInChargeSlot(stack);
		return true;
	}
}
