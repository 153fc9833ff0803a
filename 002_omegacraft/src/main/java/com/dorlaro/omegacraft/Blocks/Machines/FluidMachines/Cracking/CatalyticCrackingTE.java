/*
 * Tile entity that runs the catalytic cracker on each server tick. It pulls fluid from neighbours
 * into tank 0, advances cracking, pushes tank 1 out to output sides, charges from slot 0, empties
 * a filled bucket in slot 2 into tank 0, and fills an empty bucket in slot 3 from tank 1. Both
 * tanks are 4000 mB; tank 0 is built with naphtha and petrol, and tank 1 with petrol and LPG.
 * Naphtha cracks to petrol and petrol cracks to LPG. The prog field is shared state: process
 * advances it and broadcasts it, writeSynced and readSynced carry it, and the screen's progress
 * bar reads it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking;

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
import com.dorlaro.omegacraft.Items.EItems;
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
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

public class CatalyticCrackingTE extends OmegaTileEntity implements ITickableTileEntity, ISimpleProcessor, ISideConfiguredDevice, IOmegaNamedContainerProvider {
	
	/**
	 * Energy per progress step. process extracts a literal 16 rather than reading this field, so
	 * both must change together.
	 */
	public static final int energy_use = 16;
	/**
	 * Four steps per craft. At 16 energy per step, one craft costs 64 energy, drains 10 mB of
	 * input and adds 8 mB of output.
	 */
	public static final int max_prog = 4;
	public int prog = 0;
	
	/**
	 * Output per craft: 8 mB of petrol from naphtha, 8 mB of LPG from petrol. These stacks are
	 * shared statics; process passes a copy when it really fills.
	 */
	public static final FluidStack fillStack0 = new FluidStack(EFluid.PETROL.asFluid(), 8);
	public static final FluidStack fillStack1 = new FluidStack(EFluid.LPG.asFluid(), 8);

	public CatalyticCrackingTE() {
		super(TileEntities.CATALYTIC_CRACKER_TE);
		// The modules are not kept in fields; later code retrieves them by class through
		// getModule.
		new ItemHandlerModule(this, 4);
		new EnergyHandlerModule(this, 16000);
		new SideConfigModule(this, 3,1);
		new FluidHandlerModule(this, new FluidComponent(4000, EFluid.NAPHTHA.asFluid(), EFluid.PETROL.asFluid()),
				new FluidComponent(4000, EFluid.PETROL.asFluid(), EFluid.LPG.asFluid()));
	}

	@Override
	public void onServerTick() {
		super.onServerTick();
		
		ItemHandlerModule iModule = this.getModule(ItemHandlerModule.class);
		SideConfigModule sModule = this.getModule(SideConfigModule.class);
		FluidHandlerModule module = this.getModule(FluidHandlerModule.class);
		// Per tick the order is pull, process, then push, so output made this tick can leave the
		// machine in the same tick.
		this.pullIn(sModule, module);
		this.process(iModule, module);
		this.pushOut(sModule, module);
		
		ModHelper.chargeFromSlot(this, iModule.getStackInSlot(0));
		
		ItemStack stk = iModule.getStackInSlot(2);
		// Only a single bucket is handled; a stack of two or more is left untouched.
		if (!(stk.func_190926_b()) && ((stk.func_77973_b() instanceof BucketItem)) && stk.func_190916_E() == 1) {
			FluidComponent c = module.getTank(0);
			FluidStack fStk = new FluidStack(((BucketItem)stk.func_77973_b()).getFluid(),1000);
			// Only empty the bucket if the whole bucket fits
			if (c.fill(fStk, FluidAction.SIMULATE) == fStk.getAmount()) {
				c.fill(fStk, FluidAction.EXECUTE);
				iModule.setStackInSlot(2, new ItemStack(Items.field_151133_ar));
			}
		}
		
		// An empty bucket in slot 3 is swapped for the filled bucket of tank 1's fluid once 1000
		// mB are available. For example, with 1200 mB of LPG, 1000 mB is drained and 200 mB stays
		// in the tank.
		stk = iModule.getStackInSlot(3);
		if (!(stk.func_190926_b()) && (stk.func_77973_b() == Items.field_151133_ar) && stk.func_190916_E() == 1) {
			FluidComponent c = module.getTank(1);
			FluidStack fStk = c.getFluid();
			if (!fStk.isEmpty()) {
				if (fStk.getAmount() >= 1000) {
					// The copy keeps the fluid type for the bucket lookup below, even if the drain
					// empties the tank.
					fStk = fStk.copy();
					c.drain(1000, FluidAction.EXECUTE);
					iModule.setStackInSlot(3, new ItemStack(fStk.getFluid().func_204524_b()));
				}
			}
		}
		
	}
	
	/**
	 * Advances one step per tick when all of these hold: at least 16 energy is stored, slot 1
	 * holds one of the two catalyst items, tank 0 holds at least 10 mB, and tank 1 accepts the
	 * full 8 mB product. When any condition fails, prog holds its value rather than resetting.
	 */
	public void process(ItemHandlerModule iModule, FluidHandlerModule module) {
		int oldProg = prog;
		ItemStack stack = iModule.getStackInSlot(1);
		FluidStack procStack = module.getTank(0).getFluid();
		EnergyHandlerModule eModule = getModule(EnergyHandlerModule.class);
		if (eModule.getEnergyStored() >= energy_use) {
			if (!(stack.func_190926_b()) && (stack.func_77973_b() == Items.field_151118_aC || (stack.func_77973_b() == EItems.ZEOLITE.getItem())) 
					&& !procStack.isEmpty() && procStack.getAmount() >= 10) {
				FluidStack fill = FluidStack.EMPTY;
				Fluid f = procStack.getFluid();
				if (f.func_207187_a(EFluid.NAPHTHA.asFluid())) fill = fillStack0;
				else if (f.func_207187_a(EFluid.PETROL.asFluid())) fill = fillStack1;
				// Progress only advances while the output tank accepts the whole product. An
				// input fluid other than naphtha or petrol leaves fill empty and stalls here.
				if (!fill.isEmpty() && module.getTank(1).fill(fill, FluidAction.SIMULATE) == fill.getAmount()) {
					prog++;
					eModule.extractEnergy(16, false);
					if (prog >= max_prog) {
						prog = 0;
						module.getTank(1).fill(fill.copy(), FluidAction.EXECUTE);
						module.getTank(0).drain(10, FluidAction.EXECUTE);
						// Only this catalyst item is used up, on about half of crafts (nextInt(10)
						// below 5). Zeolite is never consumed.
						if (stack.func_77973_b() == Items.field_151118_aC) {
							int r = ModHelper.rand.nextInt(10);
							if (r < 5) stack.func_190918_g(1);
						}
					}
				}
			}
		}
		// Sent under the key "sp" with the flattened position, and only when prog changed, so idle
		// ticks send nothing.
		if (oldProg != prog) ModHelper.dataToDimension(this.field_145850_b, "sp", ModHelper.flatten(this.field_174879_c), prog);
	}
	
	/**
	 * Pushes tank 1 out through every side configured as OUTPUT1.
	 */
	public void pushOut(SideConfigModule sModule, FluidHandlerModule module) {
		for (Direction dir : Direction.values()) {
			ESideType type = sModule.getSide(dir);
			if (type.ordinal() == ESideType.OUTPUT1.ordinal()) {
				ModHelper.pushFluid(this, module.getTank(1), dir);
			}
		}
	}
	
	/**
	 * Every side set to anything but NONE or OUTPUT1 is tried. getTankForType maps only INPUT1 to
	 * a tank, so other input types return null and are skipped. A full tank is skipped before the
	 * neighbour is even looked up.
	 */
	public void pullIn(SideConfigModule sModule, FluidHandlerModule module) {
		for (Direction dir : Direction.values()) {
			ESideType side = sModule.getSide(dir);
			if (side != ESideType.NONE && side != ESideType.OUTPUT1) {
				FluidComponent tank = getTankForType(module, side);
				if (tank != null && tank.getFluid().getAmount() < tank.getCapacity()) {
					// This reads the block entity on the adjacent position in direction dir.
					TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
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
	}
	
	public FluidComponent getTank(int index) {
		FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
		return fluidModule.getTank(index);
	}
	
	/**
	 * Exposes tank 0 on INPUT1 sides and tank 1 on OUTPUT1 sides. Every other side returns null.
	 */
	@Override
	public IFluidHandler getFluidTank(Direction dir) {
		SideConfigModule module = getModule(SideConfigModule.class);
		ESideType type = module.getSide(dir);
		FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
		return getTankForType(fluidModule, type);
	}
	
	public FluidComponent getTankForType(FluidHandlerModule fluidModule, ESideType type) {
		switch(type) {
		case INPUT1:
			return fluidModule.getTank(0);
		case OUTPUT1:
			return fluidModule.getTank(1);
		default:
			return null;
		}
	}

	@Override
	public Direction getFacing() {
		// NORTH is returned when there is no world yet, or when the block state lacks FACING.
		if (this.field_145850_b != null) {
			BlockState state = this.field_145850_b.func_180495_p(field_174879_c);
			if (state.func_235901_b_(CrackingBlock.FACING)) return ((Direction) state.func_177229_b(CrackingBlock.FACING));
		}
		return Direction.NORTH;
	}

	@Override
	public boolean canInsertEnergy(Direction side) {
		return true;
	}

	@Override
	public int getMachineIndex(ESide side) {
		// Every side reports machine index 0.
		return 0;
	}

	@Override
	public ESideConfigType getConfigType() {
		return ESideConfigType.CATALYTIC_CRACKER;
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
		this.prog = value;
	}
	
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		// prog is written with the synced data so that a client reading it with readSynced keeps
		// the progress bar in step.
		tag.func_74768_a("prog", prog);
		return tag;
	}
	
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		this.prog = tag.func_74762_e("prog");
	}

	@Nullable
	@Override
	public Container createMenu(int id, PlayerInventory inv, PlayerEntity playerEntity) {
		return new CatalyticCrackingContainer(id, inv, this);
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
		// Only slot 0 is restricted, to items that can be charged. The catalyst and bucket slots
		// accept anything, and the tick logic ignores items it cannot use.
		if (slot == 0) return ModHelper.canGoInChargeSlot(stack);
		return true;
	}

}
