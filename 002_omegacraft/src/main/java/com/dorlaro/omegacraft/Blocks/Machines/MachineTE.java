/*
 * Base for processing machines. It holds the machine's build levels and automation flags, syncs
 * them through NBT, and builds the energy, item, side-config and processing modules from those
 * levels. initMachine, called directly or through initFromStack, must run before initModules,
 * because initModules reads slots and the cached getUpSlots result depends on chassisLevel. Each
 * server tick it pulls in energy and items, splits inputs across crafting sets, charges from the
 * charging slot, sets the block's LIT state from processing progress and pushes items out.
 * Subclasses supply the slot layout through the abstract slot methods, and upgrade slots sit at
 * the end of the inventory.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.INeedsInitFromStack;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.RedstoneControlledTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Processing.ProcessingComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Processing.ProcessingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Items.Energy.EnergyItemProvider;
import com.dorlaro.omegacraft.Items.Upgrades.EUpgrade;
import com.dorlaro.omegacraft.Items.Upgrades.UpgradeItem;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

// Master class for machine Tile Entities, has common functionality for those
public abstract class MachineTE extends RedstoneControlledTE implements IProcessor, ISideConfiguredDevice, IOmegaNamedContainerProvider, INeedsInitFromStack {
	// Has first turned off without working yet, goes with lit/unlit textures
	private boolean firstOff = true;
	// Machine level
	public int chassisLevel = 0;
	// Energy capacitance level
	protected int capLevel = 0;
	// Slot level, the machine has 2^slots sets of crafting slots
	public int slots = 0;
	// Redstone controlled by default?
	protected boolean redstoneControlled = false;
	// Sucks items in/out on every server tick or no
	protected boolean in = false;
	protected boolean out = false;
	// Allows/disallows splitter functionality
	public boolean splitting = false;
	// Number of upgrade slots present, chassis level dependent
	private int upSlots = -1;
	// List of upgrades this machine currently has
	public List<EUpgrade> upgrades = new ArrayList<>();
	
	public MachineTE(TileEntityType<?> blockEntityType) {
		super(blockEntityType);
	}
	
	// Needs to override for special properties
	@Override
	public void readSynced(CompoundNBT tag) {
		// The keys read here must match the ones writeSynced writes. The upgrades list, the cached
		// upSlots and firstOff are not part of the synced tag.
		super.readSynced(tag);
		chassisLevel = tag.func_74762_e("chassis");
		capLevel = tag.func_74762_e("cap");
		slots = tag.func_74762_e("slots");
		redstoneControlled = tag.func_74767_n("redstone");
		in = tag.func_74767_n("in");
		out = tag.func_74767_n("out");
		splitting = tag.func_74767_n("splitting");
	}
	
	// Needs to override for special properties
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("chassis", chassisLevel);
		tag.func_74768_a("cap", capLevel);
		tag.func_74768_a("slots", slots);
		tag.func_74757_a("redstone", redstoneControlled);
		tag.func_74757_a("in", in);
		tag.func_74757_a("out", out);
		tag.func_74757_a("splitting", splitting);
		return tag;
	}
	
	
	/**
	 * Stores the build parameters and creates a new energy module sized from capLevel, so any
	 * stored energy has to be loaded after this call, as initFromStack does.
	 */
	public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
		this.chassisLevel = chassisLevel;
		this.capLevel = capLevel;
		this.slots = slots;
		this.redstoneControlled = redstone;
		this.in = in;
		this.out = out;
		// Capacity doubles with each cap level: capLevel 0 gives 32000 and capLevel 2 gives 32000
		// * 4 = 128000.
		new EnergyHandlerModule(this, 32000 * (int) Math.pow(2D, capLevel));
	}
	
	/**
	 * Lays out the inventory as 2^slots copies of the core slot block, followed by the upgrade
	 * slots. Any extra slots (charging, Hydro) sit right after the first copy. Example: coreSlots
	 * 3, one input, slots 1, a charging slot and chassisLevel 1 give set 0 inputs [0] and outputs
	 * [1,2], extra slot 3, set 1 inputs [4] and outputs [5,6], and upgrade slots 7 and 8, for 9
	 * slots in total.
	 */
	public void initModules(int option, int edit) {
		ERecipeTypes type = this.getRecipeTypes()[0];
		int	slotCount = this.getCoreSlots();
		boolean hasChargingSlot = this.getChargingSlot() != -1;
		int upgradeSlots = this.getUpSlots();
		int initStack = 0;
		if(hasChargingSlot) {
			initStack++;
		}
		// Hydro machines reserve one more slot after the first set, on top of the charging slot.
		if(this instanceof HydroTE) {
			initStack++;
		}
		// Number of crafting sets. craftingSlots holds an input array and an output array for each
		// set, so it has twice this length.
		int multi = (int) Math.pow(2D, slots);
		int[][] craftingSlots = new int[multi * 2][];
		int inputSlots = type.inputs;
		int outputSlots = slotCount - type.inputs;
		for(int i = 0; i < multi; i++) {
			int[] inputs = new int[inputSlots];
			for(int j = 0; j < inputSlots; j++) {
				inputs[j] = j + i * slotCount;
				if(i != 0) {
					// Only sets after the first are shifted, because the extra slots follow set 0
					// and come before set 1.
					inputs[j] += initStack;
				}
			}
			int[] outputs = new int[outputSlots];
			for(int j = 0; j < outputSlots; j++) {
				outputs[j] = inputSlots + j + i * slotCount;
				if(i != 0) {
					outputs[j] += initStack;
				}
			}
			craftingSlots[i * 2] = inputs;
			craftingSlots[i * 2 + 1] = outputs;
		}
		// The total must match what isUpgradeSlot and applyUpgrades expect, since they treat the
		// last getUpSlots() slots as upgrade slots.
		slotCount = slotCount * multi + upgradeSlots + initStack;
		new ItemHandlerModule(this, slotCount);
		new SideConfigModule(this, option, edit);
		// Entry 2i holds set i's input slots and entry 2i+1 its output slots.
		new ProcessingModule(this, craftingSlots);
	}
	
	@Override
	public Direction getFacing() {
		// Falls back to NORTH when there is no world yet, or when the block state has no FACING
		// property.
		if(this.field_145850_b != null) {
			BlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
			return state.func_235901_b_(MachineBlock.FACING) ? state.func_177229_b(MachineBlock.FACING) : Direction.NORTH;
		} else {
			return Direction.NORTH;
		}
	}
	@Override
	public int getMachineIndex(ESide side) {
		// Every side except the front reports the chassis level, and the front reports -1.
		if(side != ESide.FRONT) {
			return this.chassisLevel;
		} else {
			return -1;
		}
	}
	
	@Override
	public boolean canInsertEnergy(Direction side) {
		return true;
	}
	
	@Override
	public void onServerTick() {
		// Order per tick: energy, item intake, splitting, charging, lit state, item output. The
		// early return in the lit-state step also skips pushOut for that tick.
		super.onServerTick();
		pullInEnergy();
		ItemHandlerModule itemModule = this.getModule(ItemHandlerModule.class);
		if(in) {
			pullIn();
		}
		if(splitting) {
			attemptSplit(itemModule);
		}
		int chargingSlot = getChargingSlot();
		if(chargingSlot != -1) {
			ModHelper.chargeFromSlot(this, itemModule.getStackInSlot(chargingSlot));
		}
		ProcessingModule m = this.getModule(ProcessingModule.class);
		boolean on = false;
		// The machine counts as running if any processing component has nonzero progress.
		for(ProcessingComponent c : m.components) {
			if(c.prog != 0) {
				on = true;
				break;
			}
		}
		BlockState old = this.field_145850_b.func_180495_p(this.field_174879_c);
		if(old.func_177229_b(MachineBlock.LIT) != on) {
			// Going dark is delayed by one tick. On the first idle tick firstOff is cleared and
			// the method returns. If the machine is still idle on the next tick, the block is
			// switched to unlit. A single idle tick between recipes therefore never makes the
			// texture flicker.
			if(!on && this.firstOff) {
				// Skip the first switch to unlit
				this.firstOff = false;
				return;
			}
			BlockState nOld = old.func_206870_a(MachineBlock.LIT, on);
			this.field_145850_b.func_175656_a(this.field_174879_c, nOld);
			this.field_145850_b.func_184138_a(this.field_174879_c, old, nOld, 3);
		}
		// Re-arms the one-tick delay whenever the machine runs.
		if(on) {
			this.firstOff = true;
		}
		if(out) {
			pushOut();
		}
	}
	
	public void pullInEnergy() {
		// The predicate accepts any energy source.
		ModHelper.pullInEnergy(this, this.getModule(EnergyHandlerModule.class), e -> true);
	}
	
	public void pullIn() {
		// For each of the six directions where this machine exposes an item handler, finds the
		// neighbouring tile entity and its handler on the facing side, then passes this machine's
		// handler as the first argument to transferStacksToFrom.
		for(Direction dir : Direction.values()) {
			LazyOptional<IItemHandler> lazyOptional = this.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir);
			if(lazyOptional.isPresent()) {
				IItemHandler module = lazyOptional.orElse(null);
				TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
				if(te != null) {
					LazyOptional<IItemHandler> optional = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir.func_176734_d());
					if(optional.isPresent()) {
						IItemHandler storage = optional.orElse(null);
						ModHelper.transferStacksToFrom(module, storage);
					}
				}
			}
		}
	}
	
	/**
	 * Same scan as pullIn, but with the arguments swapped, so the neighbour's handler is passed
	 * first and this machine's handler second.
	 */
	public void pushOut() {
		for(Direction dir : Direction.values()) {
			LazyOptional<IItemHandler> lazyOptional = this.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir);
			if(lazyOptional.isPresent()) {
				IItemHandler module = lazyOptional.orElse(null);
				TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
				if(te != null) {
					LazyOptional<IItemHandler> optional = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, dir.func_176734_d());
					if(optional.isPresent()) {
						IItemHandler storage = optional.orElse(null);
						ModHelper.transferStacksToFrom(storage, module);
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds the upgrades list and returns two multipliers, index 0 the product of
	 * incrementFactor values and index 1 the product of energyFactor values. Chassis level 0 has
	 * no upgrade slots and returns {1, 1}. Each upgrade stack counts once whatever its size.
	 */
	public double[] applyUpgrades() {
		upgrades.clear();
		double[] toReturn = {1, 1};
		if(this.chassisLevel == 0) {
			return toReturn;
		}
		List<UpgradeItem> upgradeItems = new ArrayList<UpgradeItem>();
		ItemHandlerModule inventory = this.getModule(ItemHandlerModule.class);
		int upSlots = this.getUpSlots();
		int iSlots = inventory.getSlots();
		// Scans only the trailing upgrade slots. With 9 slots and 2 upgrade slots, that is slots 7
		// and 8.
		for(int i = iSlots - upSlots; i < iSlots; i++) {
			ItemStack stack = inventory.getStackInSlot(i);
			if(!stack.func_190926_b() && stack.func_77973_b() instanceof UpgradeItem) {
				UpgradeItem uItem = (UpgradeItem) stack.func_77973_b();
				// An upgrade with no machine class applies to every machine. Otherwise it applies
				// only when that class equals this machine's exact runtime class, so subclasses do
				// not match.
				if(uItem.machine == null || this.getClass().equals(uItem.machine)) {
					// Only the first unique upgrade found in slot order is applied, and any later
					// unique ones are skipped.
					if(uItem.unique) {
						boolean canWork = true;
						for(UpgradeItem mu : upgradeItems) {
							if(mu.unique) {
								canWork = false;
								break;
							}
						}
						if(!canWork) {
							continue;
						}
					}
					upgradeItems.add(uItem);
					// Factors multiply: two upgrades with incrementFactor 2 and 1.5 give 3.0.
					toReturn[0] *= uItem.incrementFactor;
					toReturn[1] *= uItem.energyFactor;
					Collections.addAll(upgrades, uItem.bonuses);
				}
			}
		}
		return toReturn;
	}
	
	/**
	 * An upgrade slot is one of the last getUpSlots() slots. With 9 slots and 2 upgrade slots,
	 * slot 7 gives 7 + 2 = 9 >= 9, so it is an upgrade slot, while slot 6 is not.
	 */
	public boolean isUpgradeSlot(int slot) {
		if(this.chassisLevel > 0) {
			ItemHandlerModule inventory = this.getModule(ItemHandlerModule.class);
			int upSlots = this.getUpSlots();
			if(slot + upSlots >= inventory.getSlots()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Upgrade slots refuse automated insertion. With a side config, the side's type must allow
	 * input and must list the slot in getSlotsForType. Without a side config, every other slot
	 * accepts.
	 */
	@Override
	public boolean canInsertInvStack(int slot, Direction side) {
		SideConfigModule m = this.getModule(SideConfigModule.class);
		if(isUpgradeSlot(slot)) {
			return false;
		}
		if(m!= null) {
			ESideType type = m.getSide(side);
			return type.isIn() && this.getSlotsForType().get(type).contains(slot);
		} else {
			return true;
		}
	}
	/**
	 * Mirrors canInsertInvStack, but checks that the side's type allows output.
	 */
	@Override
	public boolean canExtractInvStack(int slot, Direction side) {
		SideConfigModule m = this.getModule(SideConfigModule.class);
		if(isUpgradeSlot(slot)) {
			return false;
		}
		if(m != null) {
			ESideType type = m.getSide(side);
			return type.isOut() && this.getSlotsForType().get(type).contains(slot);
		} else {
			return true;
		}
	}
	
	public abstract HashMap<ESideType, List<Integer>> getSlotsForType();
	
	/**
	 * The chassis level comes from the MachineBlock behind the item, while the other values come
	 * from the stack's machine tag. Note the key is "caplevel" here but "cap" in the synced NBT.
	 */
	@Override
	public void initFromStack(ItemStack stack) {
		CompoundNBT machineTag = MachineBlock.getMachineTag(stack);
		this.initMachine(((MachineBlock) ((BlockItem) stack.func_77973_b()).func_179223_d()).chassisLevel, machineTag.func_74762_e("caplevel"),
				machineTag.func_74762_e("slots"),
				machineTag.func_74767_n("redstone"),
				machineTag.func_74767_n("in"),
				machineTag.func_74767_n("out"));
		// Energy is restored only after initMachine, because initMachine replaces the energy
		// module.
		CompoundNBT tag = EnergyItemProvider.getEnergyTag(stack);
		if(tag != null) {
			this.getModule(EnergyHandlerModule.class).deserializeEnergy(tag);
		}
	}
	
	/**
	 * Balances matching input slots across crafting sets through ModHelper.splitStacks. Two sets
	 * (slots 1) split one pair per input position, and four sets (slots 2) split all six pairs.
	 * Other slot levels do nothing. Each set's input list is indexed by the first set's length.
	 */
	public void attemptSplit(ItemHandlerModule module) {
		if(slots == 1) {
			List<Integer> firstInputs = getInputSlots(0);
			List<Integer> secondInputs = getInputSlots(1);
			for(int i = 0; i < firstInputs.size(); i++) {
				int first = firstInputs.get(i);
				int second = secondInputs.get(i);
				List<ItemStack> splitted = ModHelper.splitStacks(module.getStackInSlot(first), module.getStackInSlot(second));
				module.setStackInSlot(first, splitted.get(0));
				module.setStackInSlot(second, splitted.get(1));
			}
		} else if(slots == 2) {
			List<Integer> firstInputs = getInputSlots(0);
			List<Integer> secondInputs = getInputSlots(1);
			List<Integer> thirdInputs = getInputSlots(2);
			List<Integer> fourthInputs = getInputSlots(3);
			for(int i = 0; i < firstInputs.size(); i++) {
				int first = firstInputs.get(i);
				int second = secondInputs.get(i);
				int third = thirdInputs.get(i);
				int fourth = fourthInputs.get(i);
				// Pair order: 1-2, 1-3, 1-4, 2-3, 2-4, 3-4. Each call reads the stacks the
				// previous calls wrote.
				List<ItemStack> splitted = ModHelper.splitStacks(module.getStackInSlot(first), module.getStackInSlot(second));
				module.setStackInSlot(first, splitted.get(0));
				module.setStackInSlot(second, splitted.get(1));
				splitted = ModHelper.splitStacks(module.getStackInSlot(first), module.getStackInSlot(third));
				module.setStackInSlot(first, splitted.get(0));
				module.setStackInSlot(third, splitted.get(1));
				splitted = ModHelper.splitStacks(module.getStackInSlot(first), module.getStackInSlot(fourth));
				module.setStackInSlot(first, splitted.get(0));
				module.setStackInSlot(fourth, splitted.get(1));
				splitted = ModHelper.splitStacks(module.getStackInSlot(second), module.getStackInSlot(third));
				module.setStackInSlot(second, splitted.get(0));
				module.setStackInSlot(third, splitted.get(1));
				splitted = ModHelper.splitStacks(module.getStackInSlot(second), module.getStackInSlot(fourth));
				module.setStackInSlot(second, splitted.get(0));
				module.setStackInSlot(fourth, splitted.get(1));
				splitted = ModHelper.splitStacks(module.getStackInSlot(third), module.getStackInSlot(fourth));
				module.setStackInSlot(third, splitted.get(0));
				module.setStackInSlot(fourth, splitted.get(1));
			}
		}
	}
	
	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Only the charging slot is restricted. A machine without one returns -1, which no slot
		// index equals.
		if(slot == getChargingSlot()) {
			return ModHelper.canGoInChargeSlot(stack);
		} else {
			return true;
		}
	}
	
	public abstract List<Integer> getInputSlots(int index);
	
	public abstract int getChargingSlot();
	public abstract int getCoreSlots();
	@Override
	public ESideConfigType getConfigType() {
		return ESideConfigType.MACHINES;
	}
	
	/**
	 * Chassis 0 has 0 upgrade slots, chassis 1 has 2, and chassis 2 or higher has 4. The value is
	 * cached on the first call, so chassisLevel must already be set by then.
	 */
	public int getUpSlots() {
		if(this.upSlots == -1) {
			this.upSlots = Math.min(this.chassisLevel, 2) * 2;
		}
		return upSlots;
	}
}
