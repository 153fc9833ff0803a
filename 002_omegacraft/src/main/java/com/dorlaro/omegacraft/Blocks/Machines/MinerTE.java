/*
 * Energy-powered tile entity that mines the block columns below itself. On each server tick with
 * at least energyCost stored, func_73660_a calls boreDown for its own column. Depending on
 * upgradeLevel, it also bores a 3x3 or 5x5 square of columns around it, and boreDown spends
 * energyCost per block broken. Energy enters only through the four horizontal faces and is never
 * extracted. upgradeLevel is kept in NBT under "upgrade".
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.IFluidBlock;

public class MinerTE extends EnergyTE implements ITickable{

	/**
	 * Energy charged per block broken, and the minimum stored energy needed for any work to start.
	 */
	private final int energyCost = 800;
	
	/**
	 * 1 bores one column, 2 a 3x3 square, and 3 or more a 5x5 square; 0 or less bores nothing.
	 */
	private int upgradeLevel = 1;

	public MinerTE() {
		createEnergyStorage(16000, 16000, 0);
	}

	public MinerTE(int upgradeLevel) {
		// Runs the no-argument constructor first so the energy storage exists before the level is
		// set.
		this();

		this.upgradeLevel = upgradeLevel;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Every horizontal face answers true and returns energyStorage for the energy capability.
		// Other capabilities, up, down and null go to the parent.
		if (capability == CapabilityEnergy.ENERGY && facing != null && facing.func_176740_k().func_176722_c()) {
			return true;
		}

		return super.hasCapability(capability, facing);
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {

		// Must match hasCapability: horizontal faces only, handing out the shared energyStorage.
		if(capability == CapabilityEnergy.ENERGY && facing != null && facing.func_176740_k().func_176722_c()) {
			return (T) energyStorage;

		}
		return super.getCapability(capability, facing);
	}
	
	
	
	/**
	 * Breaks blocks in the column under pos1, from one below it down to y 0, skipping air and
	 * fluids.
	 */
	public void boreDown(BlockPos pos1) {
		// Also stops a later column in the same tick once earlier boreDown calls have drained the
		// store.
		if(getEnergy() < energyCost)
			return;
		// For pos1 at y 64, i runs from 1 to 64 and checks y 63 down to y 0.
		for(int i = 1; i <= pos1.func_177956_o(); i++) {
			if(!func_145831_w().func_180495_p(pos1.func_177979_c(i)).func_177230_c().equals(Blocks.field_150350_a) && !(func_145831_w().func_180495_p(pos1.func_177979_c(i)).func_177230_c() instanceof IFluidBlock) && !(func_145831_w().func_180495_p(pos1.func_177979_c(i)).func_177230_c() instanceof BlockLiquid)) {
				// Hardness -1 marks an unbreakable block; reaching one ends this column, so
				// nothing under it is mined.
				if(func_145831_w().func_180495_p(pos1.func_177979_c(i)).func_185887_b(field_145850_b, pos1.func_177979_c(i)) == -1) {
					return;
				}
				// If an IInventory sits above the miner, one block is broken per call and its
				// drops are pushed into it. Without one, every solid block in the column is broken
				// in the same call while energy lasts, each costing energyCost.
				if(func_145831_w().func_175625_s(func_174877_v().func_177984_a()) != null && (func_145831_w().func_175625_s(func_174877_v().func_177984_a()) instanceof IInventory)) {
					// The returned stacks are spread over the slots of the inventory above, and
					// leftovers are dropped into the world.
					NonNullList<ItemStack> list = ModHelper.destroyBlockWithReturn(func_145831_w(), pos1.func_177979_c(i), func_174877_v().func_177984_a(), true, 0);
					
					IInventory inv = (IInventory) func_145831_w().func_175625_s(func_174877_v().func_177984_a());
					for(ItemStack stack : list) {
						// Slots are tried in order until the drop's count reaches 0.
						for(int x = 0; x < inv.func_70302_i_() && stack.func_190916_E() != 0; x++) {
							if(inv instanceof ISidedInventory) {
								// A sided inventory must accept the stack through its bottom face,
								// or the slot is skipped.
								if(!((ISidedInventory) inv).func_180462_a(x, stack, EnumFacing.DOWN))
									continue;
							}
							// An empty slot takes a copy of the whole remaining drop.
							if(inv.func_70301_a(x).func_190926_b()) {
								inv.func_70299_a(x, stack.func_77946_l());
								stack.func_190920_e(0);
								continue;
							}
							
							if(MainClass.compareItemStacks(stack, inv.func_70301_a(x))){
								// A slot holding NBT merges only with a drop carrying equal NBT;
								// without NBT, the item match alone is enough.
								if(inv.func_70301_a(x).func_77942_o()) {
									if(stack.func_77942_o() && stack.func_77978_p().equals(inv.func_70301_a(x).func_77978_p())) {
										
										ItemStack newStack = inv.func_70301_a(x).func_77946_l();
										// Example: a slot of 60, a drop of 10 and a max of 64 give
										// a count of 70, so the slot becomes 64 and the drop keeps
										// 6 for later slots.
										int count = newStack.func_190916_E() + stack.func_190916_E();
										if(count > newStack.func_77976_d()) {
											stack.func_190920_e(count - newStack.func_77976_d());
										} else
											stack.func_190920_e(0);
										newStack.func_190920_e(Math.min(newStack.func_77976_d(), count));
										
										inv.func_70299_a(x, newStack);
									}
								}
								else {
									ItemStack newStack = inv.func_70301_a(x).func_77946_l();
									int count = newStack.func_190916_E() + stack.func_190916_E();
									if(count > newStack.func_77976_d()) {
										stack.func_190920_e(count - newStack.func_77976_d());
									} else
										stack.func_190920_e(0);
									newStack.func_190920_e(Math.min(newStack.func_77976_d(), count));
									
									inv.func_70299_a(x, newStack);
								}
								
							}
						}
						// Whatever no slot took spawns as an item entity two blocks above the
						// miner's corner coordinates.
						if(stack.func_190916_E() != 0) {
							func_145831_w().func_72838_d(new EntityItem(func_145831_w(), func_174877_v().func_177958_n(), func_174877_v().func_177956_o() + 2, func_174877_v().func_177952_p(), stack));
						}
							
					}
					// One energyCost per call on this path, whatever the number of drops.
					setEnergy(getEnergy() - energyCost);
					return;
				} else {
					if(getEnergy() < energyCost)
						return;
					ModHelper.destroyBlock(func_145831_w(), pos1.func_177979_c(i), func_174877_v().func_177984_a(), true, 0);
					setEnergy(getEnergy() - energyCost);
				}
			}
		}
	}

	@Override
	public void func_73660_a() {
		// Only the server side mines.
		if(!func_145831_w().field_72995_K) {
			if(getEnergy() < energyCost)
				return;
			
			//Update this if changing upgrade levels
			
			if(upgradeLevel >= 1)
				boreDown(func_174877_v());
			
			// Adds the eight neighbours, making a 3x3 square.
			if(upgradeLevel >= 2) {
				boreDown(func_174877_v().func_177978_c());
				boreDown(func_174877_v().func_177968_d());
				boreDown(func_174877_v().func_177974_f());
				boreDown(func_174877_v().func_177976_e());
				boreDown(func_174877_v().func_177978_c().func_177976_e());
				boreDown(func_174877_v().func_177968_d().func_177976_e());
				boreDown(func_174877_v().func_177978_c().func_177974_f());
				boreDown(func_174877_v().func_177968_d().func_177974_f());
			}
			
			// Adds the sixteen positions two blocks out, completing a 5x5 square; levels above 3
			// mine no wider.
			if(upgradeLevel >= 3) {
				boreDown(func_174877_v().func_177978_c().func_177978_c());
				boreDown(func_174877_v().func_177968_d().func_177968_d());
				boreDown(func_174877_v().func_177974_f().func_177974_f());
				boreDown(func_174877_v().func_177976_e().func_177976_e());
				boreDown(func_174877_v().func_177978_c().func_177978_c().func_177974_f());
				boreDown(func_174877_v().func_177978_c().func_177978_c().func_177974_f().func_177974_f());
				boreDown(func_174877_v().func_177978_c().func_177978_c().func_177976_e());
				boreDown(func_174877_v().func_177978_c().func_177978_c().func_177976_e().func_177976_e());
				boreDown(func_174877_v().func_177968_d().func_177968_d().func_177974_f());
				boreDown(func_174877_v().func_177968_d().func_177968_d().func_177974_f().func_177974_f());
				boreDown(func_174877_v().func_177968_d().func_177968_d().func_177976_e());
				boreDown(func_174877_v().func_177968_d().func_177968_d().func_177976_e().func_177976_e());
				boreDown(func_174877_v().func_177974_f().func_177974_f().func_177978_c());
				boreDown(func_174877_v().func_177974_f().func_177974_f().func_177968_d());
				boreDown(func_174877_v().func_177976_e().func_177976_e().func_177978_c());
				boreDown(func_174877_v().func_177976_e().func_177976_e().func_177968_d());
			}
			
			
		}
	}
	
	@Override
	public boolean canExtractFrom(EnumFacing side) {
		// Energy can never be taken out of any side.
		return false;
	}
	
	@Override
	public boolean canReceiveFrom(EnumFacing side) {
		// Horizontal faces accept energy; up and down do not.
		if (side.func_176740_k().func_176722_c()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// A missing "upgrade" key reads as 0, for which func_73660_a bores no column.
		upgradeLevel = nbt.func_74762_e("upgrade");
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		
		nbt.func_74768_a("upgrade", upgradeLevel);
		
		return super.func_189515_b(nbt);
	}
	
	
		
}
