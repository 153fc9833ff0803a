/*
 * Links a block to a shared storage channel chosen by two ids and moves items, energy and fluid
 * between that channel and neighbouring blocks. The channel's stores are exposed as capabilities,
 * and each face's side configuration decides whether it allows input or output. Each server tick,
 * three transfer modes (0 off, 1 push, 2 pull, 3 both) select the work to do, and afterwards a
 * dirty channel is synced to the dimension. Mode changes are sent out through stateChange, and the
 * synced tag carries channel ids, modes and filter settings.
 */
package com.dorlaro.omegacraft.Blocks.VSD;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.ISideConfiguredDevice;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Blocks.RedstoneControlledTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyModuleWrapper;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerWrapper;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.SelectedItemHandlerWrapper;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Fluids.FluidModuleWrapper;
import com.dorlaro.omegacraft.Utils.Client.ClientData;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class VSDTE extends RedstoneControlledTE implements IOmegaNamedContainerProvider, ISideConfiguredDevice, IRedstoneControllable
{
	/**
	 * The pair of ids selects the channel together. A channelID1 of -1 means unlinked, and the
	 * tick then skips all transfer work.
	 */
	public int channelID1, channelID2;
	
	// Transfer modes: 0 = off, 1 = push out, 2 = pull in, 3 = both
	public int energyState = 0, fluidState = 0, itemState = 0;
	
	/**
	 * Starts unlinked with every mode at 0. The side config module is not kept in a field; later
	 * checks fetch it with getModule and handle a null result.
	 */
	public VSDTE()
	{
		super(TileEntities.VSD_TE);
		channelID1 = -1;
		channelID2 = -1;
		
		new SideConfigModule(this, 6, 1);
		// Holds 27 filter stacks, applied only when items are pulled in and filterEnabled is set.
		filter = new ItemStackHandler(27);
	}
	
	/**
	 * Adds channel ids, the three modes, the filter contents and the filter flags to the parent's
	 * data; readSynced reads back exactly these keys.
	 */
	public CompoundNBT writeSynced(CompoundNBT tag)
	{
		tag = super.writeSynced(tag);
		tag.func_74768_a("c1", channelID1);
		tag.func_74768_a("c2", channelID2);
		tag.func_74768_a("item_state", itemState);
		tag.func_74768_a("fluid_state", fluidState);
		tag.func_74768_a("energy_state", energyState);
		tag.func_218657_a("filter:items", filter.serializeNBT());
		tag.func_74757_a("filter:blacklist", blackList);
		tag.func_74757_a("filter:ore", oreDict);
		tag.func_74757_a("filter:nbt", matchNbt);
		tag.func_74757_a("filter:enabled", filterEnabled);
		return tag;
	}
	
	public void readSynced(CompoundNBT tag)
	{
		super.readSynced(tag);
		channelID1 = tag.func_74762_e("c1");
		channelID2 = tag.func_74762_e("c2");
		itemState = tag.func_74762_e("item_state");
		fluidState = tag.func_74762_e("fluid_state");
		energyState = tag.func_74762_e("energy_state");
		filter.deserializeNBT(tag.func_74775_l("filter:items"));
		blackList = tag.func_74767_n("filter:blacklist");
		oreDict = tag.func_74767_n("filter:ore");
		matchNbt = tag.func_74767_n("filter:nbt");
		filterEnabled = tag.func_74767_n("filter:enabled");
	}
	
	public void setChannel(int id1, int id2)
	{
		this.channelID1 = id1;
		this.channelID2 = id2;
	}
	
	/**
	 * The index follows items 0, energy 1, fluid 2, which differs from the field order above. Each
	 * mode cycles 0 to 3 and wraps, so an itemState of 3 becomes 0. Any other index changes
	 * nothing and sends nothing.
	 */
	public void nextState(int index)
	{
		switch(index)
		{
		case 0:
			itemState++;
			if(itemState > 3) itemState = 0;
			stateChange(index, itemState);
			break;
		case 1:
			energyState++; 
			if(energyState > 3) energyState = 0;
			stateChange(index, energyState);
			break;
		case 2:
			fluidState++;
			if(fluidState > 3) fluidState = 0;
			stateChange(index, fluidState);
			break;
		}
	}

	/**
	 * Mirrors nextState in the other direction, so an energyState of 0 becomes 3 before the new
	 * value is sent out.
	 */
	public void prevState(int index)
	{
		switch(index)
		{
		case 0:
			itemState--;
			if(itemState < 0) itemState = 3;
			stateChange(index, itemState);
			break;
		case 1:
			energyState--; 
			if(energyState < 0) energyState = 3;
			stateChange(index, energyState);
			break;
		case 2:
			fluidState--;
			if(fluidState < 0) fluidState = 3;
			stateChange(index, fluidState);
			break;
		}
	}
	
	/**
	 * Sends the mode index (same 0/1/2 mapping) and its new value to the dimension under the key
	 * "vsde", together with this block's flattened position.
	 */
	public void stateChange(int index, int val)
	{
		ModHelper.dataToDimension(this.func_145831_w(), "vsde", ModHelper.flatten(this.field_174879_c), index, val);
	}
	
	/**
	 * The server reads the saved data and the client reads its own copy, so both sides resolve the
	 * same id pair. The result can be null, and every caller checks it along with the hidden flag.
	 */
	public Channel getChannel()
	{
		if(ModHelper.isServerWorld(field_145850_b))
			return VsdSavedData.get((ServerWorld)field_145850_b).getChannel(channelID1, channelID2);
		else
			return ClientData.vsdData.getChannel(channelID1, channelID2);
	}
	
	public ItemStackHandler filter;
	/**
	 * Filter flags passed straight to the filtered transfer; blackList starts true and the others
	 * start false.
	 */
	public boolean blackList = true;
	public boolean oreDict = false;
	public boolean matchNbt = false;
	public boolean filterEnabled = false;

	@Override
	public int getMachineIndex(ESide side) {
		return 0;
	}

	@Override
	public ESideConfigType getConfigType() {
		return ESideConfigType.VSD;
	}
	
	@Override
	public Direction getFacing()
    {
    	if(field_145850_b != null)
    	{
    		BlockState state = field_145850_b.func_180495_p(field_174879_c);
            if(state.func_235901_b_(MachineBlock.FACING))
                return state.func_177229_b(MachineBlock.FACING);
    	}
        return Direction.NORTH;
    }
	
	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
	{
		// A missing or hidden channel yields an empty capability for items, energy and fluid
		// alike. Any exception thrown during the lookup is swallowed, and the parent's capability
		// is returned instead.
		try
		{
			if(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.equals(cap))
			{
				Channel c = getChannel();
				// The item wrapper gets method references, so its side checks run on each access.
				// The energy and fluid wrappers get booleans computed once, when the wrapper is
				// built.
				if(c != null && !c.hidden)
					return LazyOptional.of(() -> new ItemHandlerWrapper(c.itemStore, this::canInsertInvStack, this::canExtractInvStack, this::isItemValid, side)).cast();
				else
					return LazyOptional.empty();
			}
			else if(CapabilityEnergy.ENERGY.equals(cap))
			{
				Channel c = getChannel();
				if(c != null && !c.hidden)
					return LazyOptional.of(() -> new EnergyModuleWrapper(c.energyStore, canInsertEnergy(side), canExtractEnergy(side))).cast();
				else
					return LazyOptional.empty();
			}
			else if(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.equals(cap))
			{
				Channel c = getChannel();
				if(c != null && !c.hidden)
					return LazyOptional.of(() -> new FluidModuleWrapper(c.fluidTank, canInsertFluid(side), canExtractFluid(side))).cast();
				else
					return LazyOptional.empty();
			}
		} catch(Exception e) {}
		return super.getCapability(cap, side);
	}
	
	/**
	 * Each resource uses its own side types: items use INPUT1/OUTPUT1, fluid INPUT2/OUTPUT2 and
	 * energy INPUT3/OUTPUT3. Without a module, fluid extraction is refused.
	 */
	public boolean canExtractFluid(Direction side)
	{
		SideConfigModule m = getModule(SideConfigModule.class);
		if(m != null)
		{
			return m.getSide(side) == ESideType.OUTPUT2;
		}
		return false;
	}
	
	/**
	 * Without a module, fluid insertion is allowed, unlike extraction.
	 */
	public boolean canInsertFluid(Direction side)
	{
		SideConfigModule m = getModule(SideConfigModule.class);
		if(m != null)
		{
			return m.getSide(side) == ESideType.INPUT2;
		}
		return true;
	}
	
	@Override
	public boolean canExtractEnergy(Direction side)
	{
		SideConfigModule m = getModule(SideConfigModule.class);
		if(m != null)
		{
			return m.getSide(side) == ESideType.OUTPUT3;
		}
		return false;
	}
	
	@Override
	public boolean canInsertEnergy(Direction side)
	{
		SideConfigModule m = getModule(SideConfigModule.class);
		if(m != null)
		{
			return m.getSide(side) == ESideType.INPUT3;
		}
		return true;
	}

	@Override
	public boolean canInsertInvStack(int slot, Direction side)
	{
		SideConfigModule m = getModule(SideConfigModule.class);
		if(m != null)
		{
			return m.getSide(side) == ESideType.INPUT1;
		}
		return true;
	}

	@Override
	public boolean canExtractInvStack(int slot, Direction side)
	{
		SideConfigModule m = getModule(SideConfigModule.class);
		if(m != null)
		{
			return m.getSide(side) == ESideType.OUTPUT1;
		}
		return true;
	}

	@Nullable
	@Override
	public Container createMenu(int id, PlayerInventory playerInventory,
			PlayerEntity player) {
		// The container gets this block entity so the menu can read and change its channel, modes
		// and filter.
		return new VSDContainer(id, playerInventory, this);
	}
	
	@Override
	public void func_73660_a()
	{
		super.func_73660_a();
		if(ModHelper.isServerWorld(field_145850_b))
		{
			VsdSavedData data = VsdSavedData.get((ServerWorld)field_145850_b);
			if(channelID1 != -1)
			{
				Channel c = getChannel();
				if(c != null && !c.hidden)
				{
					// canRun from the parent gates only the transfers; the dirty check below still
					// runs when transfers are blocked.
					if(canRun(field_145850_b, field_174879_c))
					{
						//Energy transfer
						SideConfigModule sides = getModule(SideConfigModule.class);
						if(energyState == 1)
						{
							ModHelper.provideEnergy(this, c.energyStore, (e) -> {
								return sides.getSide(e) == ESideType.OUTPUT3;
							});
						}
						else if(energyState == 2)
						{
							ModHelper.pullInEnergy(this, c.energyStore, (e) -> {
								return sides.getSide(e) == ESideType.INPUT3;
							});
						}
						else if(energyState == 3)
						{
							ModHelper.pullInEnergy(this, c.energyStore, (e) -> {
								return sides.getSide(e) == ESideType.INPUT3;
							});
							ModHelper.provideEnergy(this, c.energyStore, (e) -> {
								return sides.getSide(e) == ESideType.OUTPUT3;
							});
						}
						
						//Item transfer
						if(itemState == 1)
						{
							pushOutItems(sides, c);
						}
						else if(itemState == 2)
						{
							pullInItems(sides, c);
						}
						else if(itemState == 3)
						{
							pullInItems(sides, c);
							pushOutItems(sides, c);
						}
						
						//Fluid transfer
						if(fluidState == 1)
						{
							pushOutFluid(sides, c);
						}
						else if(fluidState == 2)
						{
							pullInFluid(sides, c);
						}
						else if(fluidState == 3)
						{
							pullInFluid(sides, c);
							pushOutFluid(sides, c);
						}
					}
					// Syncing happens at most once per tick, whichever transfers marked the
					// channel. Clearing the flag after the sync keeps the next tick from sending
					// it again.
					if(c.isDirty)
					{
						data.syncChannelToDimension((ServerWorld) field_145850_b, channelID1, channelID2);
						c.isDirty = false;
					}
				}
			}
		}
	}
	
	public void pullInItems(SideConfigModule sides, Channel c)
	{
		// The wrapper spans every slot of the channel's item store, from 0 to getSlots().
		SelectedItemHandlerWrapper thisModule = new SelectedItemHandlerWrapper(c.itemStore, 0, c.itemStore.getSlots());
		for(Direction dir : Direction.values())
		{
			// For each face set to INPUT1, the neighbour's handler is asked for on the opposite
			// face, which is the face that touches this block.
			if(sides.getSide(dir) == ESideType.INPUT1)
    		{
    			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
    			if(te != null)
    			{
    				LazyOptional<IItemHandler> optional = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir.func_176734_d());
    				if(optional.isPresent())
    				{
    					IItemHandler storage = optional.orElse(null);
    					if(filterEnabled)
    					{
    						// The filter applies only on this path, with the channel as the first
    						// argument; pushOutItems puts the neighbour first.
    						ModHelper.transferStacksToFromWithFilter(thisModule, storage, filter, blackList, oreDict, matchNbt, true);
    					}
    					else
    					{
    						ModHelper.transferStacksToFrom(thisModule, storage);
    					}
    				}
    			}
    		}
		}
	}
	
	/**
	 * Pushing out ignores the filter, so every stack in the channel may leave through an OUTPUT1
	 * face. A fresh full-range wrapper is built for each matching face.
	 */
	public void pushOutItems(SideConfigModule sides, Channel c)
	{
		for(Direction dir : Direction.values())
		{
    		if(sides.getSide(dir) == ESideType.OUTPUT1)
    		{
    			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
    			if(te != null)
    			{
    				LazyOptional<IItemHandler> optional = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir.func_176734_d());
    				if(optional.isPresent())
    				{
    					IItemHandler storage = optional.orElse(null);
    					ModHelper.transferStacksToFrom(storage, new SelectedItemHandlerWrapper(c.itemStore, 0, c.itemStore.getSlots()));
    				}
    			}
    		}
		}
	}
	
	/**
	 * The fluid counterpart of pullInItems, using INPUT2 faces with the channel tank as the first
	 * argument and no filter.
	 */
	public void pullInFluid(SideConfigModule sides, Channel c)
	{
		for(Direction dir : Direction.values())
		{
			if(sides.getSide(dir) == ESideType.INPUT2)
    		{
    			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
    			if(te != null)
    			{
    				LazyOptional<IFluidHandler> optional = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, dir.func_176734_d());
    				if(optional.isPresent())
    				{
    					IFluidHandler storage = optional.orElse(null);
    					ModHelper.transferFluidToFrom(c.fluidTank, storage);
    				}
    			}
    		}
		}
	}
	
	/**
	 * Uses OUTPUT2 faces and reverses the argument order, so fluid moves from the channel tank
	 * into each neighbour.
	 */
	public void pushOutFluid(SideConfigModule sides, Channel c)
	{
		for(Direction dir : Direction.values())
		{
    		if(sides.getSide(dir) == ESideType.OUTPUT2)
    		{
    			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
    			if(te != null)
    			{
    				LazyOptional<IFluidHandler> optional = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, dir.func_176734_d());
    				if(optional.isPresent())
    				{
    					IFluidHandler storage = optional.orElse(null);
    					ModHelper.transferFluidToFrom(storage, c.fluidTank);
    				}
    			}
    		}
		}
	}
}
