/*
 * Runs a thermal cracking machine on the server. Each tick it pulls fluids from neighbours on
 * input-configured sides, then advances a four-step batch that turns 10 mB of a feed fluid plus 10
 * mB from the second tank into a fixed amount of alkene. After that it pushes alkene out of
 * output-configured sides, charges from slot 0 and swaps buckets in slots 1 to 3. Progress lives
 * in prog, goes through the synced tag and is broadcast when process changes it. Side
 * configuration maps each face to one of the three tanks, both for pulling and pushing and for
 * getFluidTank.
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
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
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

public class ThermalCrackingTE extends OmegaTileEntity implements ITickableTileEntity,ISimpleProcessor, ISideConfiguredDevice,IOmegaNamedContainerProvider{

	/**
	 * Spent on every progressing tick, so one batch costs 4 × 64 = 256 energy.
	 */
	public static final int energy_use = 64;
	public static final int max_prog = 4;
	public int prog = 0;
	
	/**
	 * Alkene output per batch by feed fluid: tar 60, naphtha 35, petrol 25, LPG 15 mB. These
	 * static stacks are shared by all instances, and the executing fill passes a copy.
	 */
	public static final FluidStack fillStack0 = new FluidStack(EFluid.ALKENE.asFluid(),60);
	public static final FluidStack fillStack1 = new FluidStack(EFluid.ALKENE.asFluid(),35);
	public static final FluidStack fillStack2 = new FluidStack(EFluid.ALKENE.asFluid(),25);
	public static final FluidStack fillStack3 = new FluidStack(EFluid.ALKENE.asFluid(),15);
	
	public ThermalCrackingTE() {
		super(TileEntities.THERMAL_CRACKER_TE);
		// Item slots: 0 for charging, 1 and 2 for filled buckets into tanks 0 and 1, and 3 for an
		// empty bucket filled from tank 2.
		new ItemHandlerModule(this, 4);
		new EnergyHandlerModule(this,16000);
		new SideConfigModule(this,5,1);
		// Each tank holds 4000 mB. Tank 0 is given the four feed fluids, tank 1 a single fluid
		// (waterStack in process), and tank 2 alkene.
		new FluidHandlerModule(this,
				new FluidComponent(4000,EFluid.TAR.asFluid(),EFluid.NAPHTHA.asFluid(),EFluid.PETROL.asFluid(),EFluid.LPG.asFluid()),
				new FluidComponent(4000,Fluids.field_204546_a),
				new FluidComponent(4000,EFluid.ALKENE.asFluid()));
	}
	
	@Override
	public void onServerTick() {
		super.onServerTick();
		ItemHandlerModule iModule = getModule(ItemHandlerModule.class);
		SideConfigModule sModule = getModule(SideConfigModule.class);
		FluidHandlerModule module = getModule(FluidHandlerModule.class);
		
		// Pulling runs before processing, so fluid received this tick can be used at once. Pushing
		// runs after, so a finished batch can leave in the same tick.
		pullIn(sModule,module);
		process(module);
		pushOut(sModule,module);
		
		// Handle Energy charging
		ModHelper.chargeFromSlot(this, iModule.getStackInSlot(0));

		// empty filled buckets from slots 1 and 2 into the two input tanks
		for(int i = 0; i < 2; i++) {
			ItemStack stk = iModule.getStackInSlot(i+1);
			// Only a single bucket item is emptied, and the full 1000 mB must fit in a simulated
			// fill. For example, tank 0 at 3500 of 4000 rejects it and the bucket stays.
			if(!stk.func_190926_b() && stk.func_77973_b() instanceof BucketItem && stk.func_190916_E() == 1) {
				FluidComponent c = module.getTank(i);
				FluidStack fStk = new FluidStack(((BucketItem)stk.func_77973_b()).getFluid(),1000);
				if(c.fill(fStk, FluidAction.SIMULATE) == fStk.getAmount()) {
					c.fill(fStk, FluidAction.EXECUTE);
					iModule.setStackInSlot(i+1, new ItemStack(Items.field_151133_ar));
				}
			}
		}
		
		// fills an empty bucket in slot 3 from the output tank
		ItemStack stk = iModule.getStackInSlot(3);
		if(!stk.func_190926_b() && stk.func_77973_b() == Items.field_151133_ar&& stk.func_190916_E() == 1) {
			FluidComponent c = module.getTank(2);
			FluidStack fStk = c.getFluid();
			// At least 1000 mB is required; with 999 nothing happens. The bucket given back is
			// always an alkene bucket.
			if(!fStk.isEmpty() && fStk.getAmount() >= 1000) {
				c.drain(1000, FluidAction.EXECUTE);
				iModule.setStackInSlot(3, new ItemStack(EFluid.ALKENE.getFluid().getBucketFluid()));
			}
		}
	}

	
	public void process(FluidHandlerModule module) {
		// Saved so that an update is sent only when prog actually changes.
		int oldProg = prog;
		
		FluidStack procStack = module.getTank(0).getFluid();
		FluidStack waterStack = module.getTank(1).getFluid();
		EnergyHandlerModule eModule = getModule(EnergyHandlerModule.class);
		
		// Both input tanks need at least 10 mB, the amount drained per batch. When any check
		// fails, prog keeps its value, so a stalled batch resumes where it stopped.
		if(eModule.getEnergyStored() >= energy_use && !waterStack.isEmpty() && waterStack.getAmount() >= 10
				&& !procStack.isEmpty() && procStack.getAmount() >= 10) {
			FluidStack fill = FluidStack.EMPTY;
			Fluid f = procStack.getFluid();
			
			// A feed fluid other than these four leaves fill empty, so the batch does not advance.
			if(f.func_207187_a(EFluid.TAR.asFluid())) {
				fill = fillStack0;
			}else if(f.func_207187_a(EFluid.NAPHTHA.asFluid())) {
				fill = fillStack1;
			}else if(f.func_207187_a(EFluid.PETROL.asFluid())) {
				fill = fillStack2;
			}else if(f.func_207187_a(EFluid.LPG.asFluid())) {
				fill = fillStack3;
			}
			
			// This checks that the output tank accepts the whole batch. Energy is still
			// spent on every progressing tick.
			if(!fill.isEmpty() && module.getTank(2).fill(fill,FluidAction.SIMULATE) == fill.getAmount()) {
				prog++;
				eModule.extractEnergy(energy_use, false);
				// On the fourth tick the batch completes. With tar, for example, prog resets to 0,
				// 60 mB of alkene is added, and 10 mB is drained from each of tanks 0 and 1.
				if(prog >= max_prog) {
					prog = 0;
					module.getTank(2).fill(fill.copy(), FluidAction.EXECUTE);
					for(int i = 0; i < 2; i++) {
						module.getTank(i).drain(10, FluidAction.EXECUTE);
					}
				}
			}
		}
		
		if(oldProg != prog) {
			// Broadcasts the new prog under the key "sp" with the flattened block position.
			ModHelper.dataToDimension(field_145850_b, "sp", ModHelper.flatten(field_174879_c), prog);
		}
	}
	
	public void pushOut(SideConfigModule sModule,FluidHandlerModule module) {
		// Every face set to OUTPUT1 pushes from tank 2. Comparing ordinals here is the same as
		// comparing the constants.
		for(Direction dir : Direction.values()) {
			ESideType type = sModule.getSide(dir);
			if(type.ordinal() == ESideType.OUTPUT1.ordinal()) ModHelper.pushFluid(this, module.getTank(2), dir);
		}
	}
	
	public void pullIn(SideConfigModule sModule,FluidHandlerModule module) {
		for(Direction dir : Direction.values()) {
			ESideType side = sModule.getSide(dir);
			// NONE and OUTPUT1 faces never pull. Any other face pulls into the tank its type maps
			// to, but only while that tank is below capacity and the neighbour exposes a fluid
			// handler capability.
			if(side == ESideType.NONE) continue;
			if(side == ESideType.OUTPUT1) continue;
			
			FluidComponent tank = getTankForType(module,side);
			if(tank.getFluid().getAmount() < tank.getCapacity()) {
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
				if(te != null) {
					LazyOptional<IFluidHandler> handler = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
					if(handler.isPresent()) {
						IFluidHandler oTank = handler.orElse(null);
						ModHelper.transferFluidToFrom(tank, oTank);
					}
				}
			}
		}
	}
	
	/**
	 * @param index the tank to get
	 * @return fluid component from tank index
	 */
	public FluidComponent getTank(final int index) {
		FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
		return fluidModule.getTank(index);
	}
	
	/**
	 * @param dir - The side whose configured tank to get
	 * @return the tank for that side's configuration, or null
	 */
	@Override
	public IFluidHandler getFluidTank(@Nullable final Direction dir) {
		SideConfigModule module = getModule(SideConfigModule.class);
		ESideType type = module.getSide(dir);
		FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
		return getTankForType(fluidModule,type);
	}
	
	/**
	 * INPUT1, INPUT2 and OUTPUT1 map to tanks 0, 1 and 2. Every other type, NONE included, returns
	 * null.
	 */
	public FluidComponent getTankForType(FluidHandlerModule fluidModule, ESideType type) {
		switch(type) {
		case INPUT1: return fluidModule.getTank(0);
		case INPUT2: return fluidModule.getTank(1);
		case OUTPUT1: return fluidModule.getTank(2);
		default: break;
		}
		return null;
	}
	@Override
	public Direction getFacing() {
		// If there is no world, or the block state lacks FACING, the facing falls back to NORTH.
		if(field_145850_b != null) {
			BlockState state = field_145850_b.func_180495_p(field_174879_c);
			if(state.func_235901_b_(CrackingBlock.FACING)) {
				return state.func_177229_b(CrackingBlock.FACING);
			}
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
		return ESideConfigType.THERMAL_CRACKER;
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
		// readSynced reads this back under the same "prog" key.
		tag.func_74768_a("prog", prog);
		return tag;
	}
	
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		prog = tag.func_74762_e("prog");
	}
	

	@Nullable
	@Override
	public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
		return new ThermalCrackingContainer(syncId,playerInventory,this);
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
		// Only slot 0 is filtered. Slots 1 to 3 take any item, and the tick logic ignores anything
		// that is not a suitable single bucket.
		if(slot == 0) return ModHelper.canGoInChargeSlot(stack);
		return true;
	}
}
