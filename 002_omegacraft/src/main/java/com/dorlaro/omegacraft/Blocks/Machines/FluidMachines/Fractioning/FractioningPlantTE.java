/*
 * Turns oil into up to four separate products. Each server tick it pulls fluid into the input tank
 * from neighbours on INPUT1 sides, advances processing, pushes tank contents out of the other
 * configured sides, charges from item slot 0 and empties an oil bucket from slot 1 into the input
 * tank. Processing spends energy on each tick it advances. Every max_prog successful ticks it
 * drains 10 oil from tank 0 and adds fixed amounts to barrel tanks 1 to 4, one barrel for each
 * level of column stacked above. The prog counter is shared with the GUI through ISimpleProcessor,
 * synced under the "prog" tag and broadcast whenever it changes.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.Machines.ISideConfiguredDevice;
import com.dorlaro.omegacraft.Blocks.Machines.ISimpleProcessor;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FractioningPlantTE extends OmegaTileEntity implements ITickableTileEntity, IOmegaNamedContainerProvider, ISideConfiguredDevice, ISimpleProcessor {
	/**
	 * Energy taken on each tick that advances prog.
	 */
	public static final int energy_use = 16;
	/**
	 * Number of ticks per batch; it also bounds how many blocks above are searched for column
	 * levels.
	 */
	public static final int max_prog = 4;
	public int prog = 0;

	/**
	 * Products of one batch, indexed by level, with entry i going into tank i+1, so a four-level
	 * plant turns 10 oil into 5 tar, 2 naphtha, 1 petrol and 2 LPG.
	 */
	public static final FluidStack[] fillStacks = new FluidStack[] {
			new FluidStack(EFluid.TAR.asFluid(), 5),
			new FluidStack(EFluid.NAPHTHA.asFluid(), 2),
			new FluidStack(EFluid.PETROL.asFluid(), 1),
			new FluidStack(EFluid.LPG.asFluid(), 2)
	};

	public FractioningPlantTE() {
		super(TileEntities.FRACTIONING_PLANT_TE);

		// Slot 0 takes chargeable items and slot 1 a bucket.
		new ItemHandlerModule(this, 2);
		new EnergyHandlerModule(this, 16000);
		new SideConfigModule(this, 4, 2);
		// Tank 0 accepts any fluid here, but process only consumes it when it counts as oil; tanks
		// 1 to 4 each accept a single product.
		new FluidHandlerModule(this,
				new FluidComponent(4000), //inp 1
				new FluidComponent(4000, new Fluid[] {EFluid.TAR.asFluid()}), //barrel 1
				new FluidComponent(4000, new Fluid[] {EFluid.NAPHTHA.asFluid()}), //barrel 2
				new FluidComponent(4000, new Fluid[] {EFluid.PETROL.asFluid()}), //barrel 3
				new FluidComponent(4000, new Fluid[] {EFluid.LPG.asFluid()})); //barrel 4
	}

	@Override
	public void onServerTick() {
		super.onServerTick();

		ItemHandlerModule iModule = getModule(ItemHandlerModule.class);
		SideConfigModule sModule = getModule(SideConfigModule.class);
		FluidHandlerModule module = getModule(FluidHandlerModule.class);

		//pull in / push out
		pullIn(sModule, module);
		// Order matters within a tick: input is topped up before processing and output is pushed
		// after it, so a barrel filled this tick can start emptying in the same tick.
		process(module);
		pushOut(sModule, module);

		//charge from energy
		ModHelper.chargeFromSlot(this, iModule.getStackInSlot(0));

		//fill tank from bucket
		ItemStack bucketStack = iModule.getStackInSlot(1);
		// Only a stack that passes these checks on a BucketItem is handled, and its fluid decides
		// whether 1000 oil is added.
		if (!bucketStack.func_190926_b() && bucketStack.func_77973_b() instanceof BucketItem && bucketStack.func_190916_E() == 1) {
			Fluid f = ((BucketItem)bucketStack.func_77973_b()).getFluid();
			if (ModHelper.isOil(f)) {
				FluidStack toFill = new FluidStack(EFluid.OIL.asFluid(), 1000);
				IFluidHandler handler = getTank(0);

				// The simulated fill must accept the full 1000, so the slot is swapped only when
				// no oil would be lost.
				if (handler.fill(toFill, IFluidHandler.FluidAction.SIMULATE) == toFill.getAmount()) {
					handler.fill(toFill, IFluidHandler.FluidAction.EXECUTE);
					iModule.setStackInSlot(1, new ItemStack(Items.field_151133_ar));
				}
			}
		}

	}
	/**
	 * Counts the base plus each FractionColumnBlock found 1, 2 or 3 blocks above, without checking
	 * for gaps, so a single column block at offset 3 still gives height 2.
	 */
	public int getHeight() {
		int height = 1; //there should aways be a base level.
		for (int i = 1; i < max_prog; i++)
			if (field_145850_b.func_180495_p(field_174879_c.func_177967_a(Direction.UP, i)).func_177230_c() instanceof FractionColumnBlock)
				height++;
		return height;
	}
	public void process(FluidHandlerModule module) {
		int oldProg = prog;
		FluidStack stack = module.getTank(0).getFluid();
		EnergyHandlerModule eModule = getModule(EnergyHandlerModule.class);

		// Needs 16 energy and at least one batch of 10 oil; when any check fails, prog keeps its
		// value and resumes on a later tick.
		if (eModule.getEnergyStored() >= energy_use && ModHelper.isOil(stack) && stack.getAmount() >= 10) {
			int height = getHeight();
			boolean canFill = true;
			for (int i = 0; i < height; i++) {
				// Every level in use must take all of its product, so no barrel gets less than its
				// fillStacks amount.
				if (module.getTank(i+1).fill(fillStacks[i], IFluidHandler.FluidAction.SIMULATE) != fillStacks[i].getAmount()) {
					canFill = false;
					break;
				}
			}

			// Example with height 2: four ticks cost 64 energy, then tanks 1 and 2 gain 5 tar and
			// 2 naphtha and tank 0 loses 10.
			if (canFill) {
				prog++;
				eModule.extractEnergy(energy_use, false);
				if (prog >= max_prog) {
					prog = 0;
					for (int i = 0; i < height; i++)
						module.getTank(i+1).fill(fillStacks[i].copy(), IFluidHandler.FluidAction.EXECUTE);

					module.getTank(0).drain(10, IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}

		// Sends prog only when it changes, so idle ticks send nothing.
		if (oldProg != prog)
			ModHelper.dataToDimension(field_145850_b, "sp", ModHelper.flatten(field_174879_c), prog);
	}

	public void pushOut(SideConfigModule sModule, FluidHandlerModule module) {
		for (Direction dir : Direction.values()) {
			ESideType type = sModule.getSide(dir);
			// Relies on the declaration order of ESideType: every type declared after INPUT1 is
			// pushed from whichever tank getTankForType maps it to.
			if (type.ordinal() > ESideType.INPUT1.ordinal())
				ModHelper.pushFluid(this, getTankForType(module, type), dir);
		}
	}
	/**
	 * Stops early once tank 0 is full; otherwise each INPUT1 neighbour that exposes a fluid
	 * capability is asked to transfer into tank 0.
	 */
	public void pullIn(SideConfigModule sModule, FluidHandlerModule module) {
		FluidComponent tank = module.getTank(0);
		for (Direction dir : Direction.values()) {
			//stop checking when not needed.
			if (tank.getFluid().getAmount() >= tank.getCapacity())
				break;

			if (sModule.getSide(dir) == ESideType.INPUT1) {
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
				if (te != null) {
					LazyOptional<IFluidHandler> handler = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
					if (handler.isPresent()) {
						IFluidHandler oTank = handler.orElse(null);
						ModHelper.transferFluidToFrom(tank, oTank);
					}
				}
			}
		}
	}

	public FluidComponent getTank(int index) {
		FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
		return fluidModule.getTank(index);
	}

	@Override
	public IFluidHandler getFluidTank(Direction dir) {
		SideConfigModule module = getModule(SideConfigModule.class);
		ESideType type = module.getSide(dir);

		FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);

		return getTankForType(fluidModule, type);
	}
	/**
	 * INPUT1 maps to the oil tank, INPUT2 and INPUT3 to tanks 1 and 2, and OUTPUT1 and OUTPUT2 to
	 * tanks 3 and 4; any other type gives null.
	 */
	public IFluidHandler getTankForType(FluidHandlerModule fluidModule, ESideType type) {
		switch (type) {
			case INPUT1:
				return fluidModule.getTank(0);
			case INPUT2:
				return fluidModule.getTank(1);
			case INPUT3:
				return fluidModule.getTank(2);
			case OUTPUT1:
				return fluidModule.getTank(3);
			case OUTPUT2:
				return fluidModule.getTank(4);
		}
		return null;
	}
	@Nullable
	@Override
	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
		return new FractioningPlantContainer(id, inventory, this);
	}

	@Override
	public Direction getFacing() {
		// Falls back to NORTH when there is no world or the block state has no FACING property.
		if (this.field_145850_b != null) {
			BlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
			if (state.func_235901_b_(FractioningBlock.FACING))
				return state.func_177229_b(FractioningBlock.FACING);
		}
		return Direction.NORTH;
	}

	@Override
	public boolean canInsertEnergy(Direction side) {
		return true;
	}
	@Override
	public int getMachineIndex(ESide side) {
		return 0;
	}
	@Override
	public ESideConfigType getConfigType() {
		return ESideConfigType.FRACTIONING;
	}

	@Override
	public int getMaxProg() {
		return max_prog;
	}

	@Override
	public int getProg() {
		return prog;
	}

	@Override
	public void setProg(int value) {
		prog = value;
	}

	/**
	 * prog is written to the synced tag so that clients see the current progress.
	 */
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("prog", prog);
		return tag;
	}

	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		prog = tag.func_74762_e("prog");
	}

	@Override
	public boolean canInsertInvStack(int slot, Direction side) {
		return true;
	}

	@Override
	public boolean canExtractInvStack(int slot, Direction side) {
		return true;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Slot 0 only accepts what can charge the machine; slot 1 accepts anything, and the tick
		// loop ignores non-buckets there.
		if (slot == 0)
			return ModHelper.canGoInChargeSlot(stack);

		return true;
	}
}
