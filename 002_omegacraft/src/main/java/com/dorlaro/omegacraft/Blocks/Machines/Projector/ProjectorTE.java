/*
 * Projects a box of EBlocks.FORCE blocks near its own position, shaped by module items in a
 * 20-slot inventory and paid for from the energy storage inherited from EnergyTE. Each tick
 * func_73660_a decides whether the machine runs: canRun must pass and slot 0 must be non-empty.
 * When it stops, every force block recorded in placements is removed. When requiresChecking is
 * set, it rereads the modules into mode flags, per-direction expansions and offset, and rebuilds
 * placements. While running, it charges upkeep, reads upgrades from slots 16 to 19, and sets up to
 * maxToPlace random eligible positions per tick. getCapability hands out a ProjectorWrapper built
 * around this tile entity, and the NBT methods store the slots and redstoneMode.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Projector;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.ForcefieldBlock;
import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.ForceModule;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ProjectorTE extends EnergyTE implements IInventory, IRedstoneControllable, ITickable  {
	
	/**
	 * Absolute world positions the projector manages. The list is rebuilt when requiresChecking is
	 * set and emptied when the machine goes inactive, and force blocks are only ever removed at
	 * positions listed here.
	 */
	public List<BlockPos> placements = new ArrayList<>();
	private IItemHandler handler = new ProjectorWrapper(this);
	/**
	 * Slot layout used by func_73660_a: module slots 0 to 15, with slot 0 also required to be
	 * non-empty to run, and upgrade slots 16 to 19. For expansion and displacement modules the
	 * slot picks the direction: 2/3 north, 1/4 up, 5/7 west, 6/8 east, 10/11 south, 9/12 down.
	 * Slots 0, 13, 14 and 15 give no direction.
	 */
	protected ItemStack[] inventory;
	/**
	 * Saved and loaded under "red_setting".
	 */
	private int redstoneMode = 1;
	
	/**
	 * Within this class it is set only by the constructor and on an off-to-on change of active,
	 * and it is cleared once the layout is rebuilt.
	 */
	public boolean requiresChecking = false;
	
	public boolean active = false;
	/**
	 * These four mode flags change only during a rebuild, so module edits made while running have
	 * no effect until the next rebuild.
	 */
	public boolean filled = false;
	public boolean replacing = false;
	public boolean collecting = false;
	public boolean zapping = false;
	/**
	 * Reset to 8 on every active tick and doubled per speed upgrade, so 0 to 4 upgrades give 8,
	 * 16, 32, 64 or 128 placements per tick.
	 */
	public int maxToPlace = 8;
	
	/**
	 * Extents of the box around the base position. With every value at 0 the box is a single
	 * position.
	 */
	public int westExpansions = 0;
	public int eastExpansions = 0;
	public int northExpansions = 0;
	public int southExpansions = 0;
	public int downExpansions = 0;
	public int upExpansions = 0;
	
	/**
	 * Reset on every active tick to 4, or to (int)(4 * 1.25) = 5 when collecting.
	 */
	public int energyCost = 1;
	
	/**
	 * Added to every box position; summed from displacement modules during a rebuild.
	 */
	public BlockPos offset = new BlockPos(0, 0, 0);
	
	public ProjectorTE() {
		// The value passed to EnergyTE sets the energy capacity.
		super(12800000);
		inventory = ModHelper.newInventory(20);
		placements = new ArrayList<BlockPos>();
		requiresChecking = true;
	}

	@Override
	public void setRedstoneMode(int value) {
		redstoneMode = value;
	}
	@Override
	public int getRedstoneMode() {
		return redstoneMode;
	}
	
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}
	@Override
	public boolean func_191420_l() {
		return false;
	}
	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range indices give ItemStack.field_190927_a instead of throwing.
		if (index >= 0 && index < func_70302_i_()) {
            return inventory[index];
        }
        return ItemStack.field_190927_a;
	}
	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ModHelper.decrStackSize(this, index, count);
	}
	@Override
	public ItemStack func_70304_b(int index) {
		// Returns a copy of the slot's stack and leaves ItemStack.field_190927_a in the slot.
		if (!func_70301_a(index).func_190926_b()) {
			ItemStack toReturn = inventory[index].func_77946_l();
			inventory[index] = ItemStack.field_190927_a;
			
			return toReturn;
		}
		return ItemStack.field_190927_a;
	}
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Writes to out-of-range indices are silently ignored; func_145839_a relies on this for
		// saved slots beyond the current size.
		if (index >= 0 && index < func_70302_i_()) {
            inventory[index] = stack;
        }
	}
	@Override
	public int func_70297_j_() {
		return 64;
	}
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile entity at its position and the player
		// value, measured from the block centre, is at most 64.
		return func_145831_w().func_175625_s(func_174877_v()) == this && player.func_174818_b(field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64;
	}
	@Override
	public void func_174889_b(EntityPlayer player) {}
	@Override
	public void func_174886_c(EntityPlayer player) {}
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Every item is accepted in every slot, so which slots count as modules or upgrades is
		// decided only by the scans in func_73660_a.
		return true;
	}
	@Override
	public int func_174887_a_(int id) {
		return 0;
	}
	@Override
	public void func_174885_b(int id, int value) {}
	@Override
	public int func_174890_g() {
		return 0;
	}
	@Override
	public void func_174888_l() {
		for (int i = 0; i < func_70302_i_(); i++) {
            inventory[i] = ItemStack.field_190927_a;
        }
	}

	@Override
	public String func_70005_c_() {
		return null;
	}
	@Override
	public boolean func_145818_k_() {
		return false;
	}

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
    		// The item handler capability is reported for every facing, including null. All other
    		// capabilities are left to EnergyTE.
    		if(capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)){
    			return true;
    		}
    		return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
    		if(capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)){
    			return (T) (handler);
    		}
    		return super.getCapability(capability, facing);
    		
    }
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// The array is recreated at the saved "inventory_count" size before any items are
		// restored, and each entry is then placed by its "Slot" tag.
		inventory = ModHelper.newInventory(compound.func_74762_e("inventory_count"));
        NBTTagList tagList = (NBTTagList) compound.func_74781_a("items");
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound itemTags = tagList.func_150305_b(i);
            int j = itemTags.func_74762_e("Slot");
            func_70299_a(j, new ItemStack(itemTags));
        }
        redstoneMode = compound.func_74762_e("red_setting");
	}
	
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // The size is stored so func_145839_a can recreate an array of the same length.
        compound.func_74768_a("inventory_count", func_70302_i_());

        NBTTagList nbtTagList = new NBTTagList();
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack stack = func_70301_a(i);
            // Only non-empty slots are written, each tagged with its index.
            if (!stack.func_190926_b()) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74768_a("Slot", i);
                stack.func_77955_b(itemTag);
                nbtTagList.func_74742_a(itemTag);
            }
        }
        compound.func_74782_a("items", nbtTagList);
        compound.func_74768_a("red_setting", redstoneMode);
        return compound;
    }

	@Override
	public void func_73660_a() {
		boolean oldActive = active;
		active = canRun(field_145850_b, func_174877_v());
		// active is computed on both sides of the field_72995_K check below; the rest of the
		// method runs only when field_72995_K is false.
		active = active && !func_70301_a(0).func_190926_b();
		
		if (!field_145850_b.field_72995_K) {
			List<Chunk> toUpdate;
			// Only the rising edge triggers a rebuild, so the layout is recomputed on every switch
			// from inactive to active.
			if (oldActive != active && active) {
				requiresChecking = true;
			}
			
			
			if (!active && !placements.isEmpty()) {			
				toUpdate = new ArrayList<Chunk>();
				for (BlockPos p : placements) {
					// Positions that no longer hold the force block, for example ones already
					// replaced by something else, are left untouched.
					if (field_145850_b.func_180495_p(p).func_177230_c().equals(EBlocks.FORCE.getBlock())) {
						field_145850_b.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
						Chunk c = field_145850_b.func_175726_f(p);
						if (!toUpdate.contains(c)) {
							toUpdate.add(c);
						}
					}
				}
				
				placements = new ArrayList<BlockPos>();
			}
			
			// All module-derived values are reset before rescanning so that removed modules stop
			// counting.
			if (requiresChecking) {
				filled = false;
				replacing = false;
				collecting = false;
				zapping = false;
				
				westExpansions = 0;
				eastExpansions = 0;
				northExpansions = 0;
				southExpansions = 0;
				downExpansions = 0;
				upExpansions = 0;
				
				offset = new BlockPos(0, 0, 0);
				
				toUpdate = new ArrayList<Chunk>();
				
				// The force blocks of the old layout are removed before the new layout is
				// computed.
				for (BlockPos p : placements) {
					if (field_145850_b.func_180495_p(p).func_177230_c().equals(EBlocks.FORCE.getBlock())) {
						field_145850_b.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
						Chunk c = field_145850_b.func_175726_f(p);
						if (!toUpdate.contains(c)) {
							toUpdate.add(c);
						}
					}
				}
				
				// With 20 slots this scans slots 0 to 15 and leaves the four upgrade slots out.
				for (int i = 0; i < func_70302_i_() - 4; i++) {
					ItemStack stack = func_70301_a(i);
					if (!stack.func_190926_b() && stack.func_77973_b() instanceof ForceModule) {
						if (stack.func_77973_b().equals(EItems.FILLED_MODULE.getItem())) {
							filled = true;
						} else if (stack.func_77973_b().equals(EItems.MINING_MODULE.getItem())) {
							replacing = true;
						} else if (stack.func_77973_b().equals(EItems.COLLECTION_MODULE.getItem())) {
							energyCost *= 1.25;
							collecting = true;
						} else if (stack.func_77973_b().equals(EItems.EXPANSION_MODULE.getItem())) {
							// Counts add up per direction: 3 modules in slot 2 and 2 in slot 3
							// give northExpansions 5.
							if (i == 2 || i == 3) {
								northExpansions += stack.func_190916_E();
							} else if (i == 1 || i == 4) {
								upExpansions += stack.func_190916_E();
							} else if (i == 5 || i == 7) {
								westExpansions += stack.func_190916_E();
							} else if (i == 6 || i == 8) {
								eastExpansions += stack.func_190916_E();
							} else if (i == 10 || i == 11) {
								southExpansions += stack.func_190916_E();
							} else if (i == 9 || i == 12) {
								downExpansions += stack.func_190916_E();
							}
						} else if (stack.func_77973_b().equals(EItems.DISPLACEMENT_MODULE.getItem())) {
							// Displacements also add up, and opposite ones cancel: 4 in slot 1 and
							// 1 in slot 9 give a net upward shift of 3.
							if (i == 2 || i == 3) {
								offset = offset.func_177964_d(stack.func_190916_E());
							} else if (i == 1 || i == 4) {
								offset = offset.func_177981_b(stack.func_190916_E());
							} else if (i == 5 || i == 7) {
								offset = offset.func_177985_f(stack.func_190916_E());;
							} else if (i == 6 || i == 8) {
								offset = offset.func_177965_g(stack.func_190916_E());;
							} else if (i == 10 || i == 11) {
								offset = offset.func_177970_e(stack.func_190916_E());;
							} else if (i == 9 || i == 12) {
								offset = offset.func_177979_c(stack.func_190916_E());;
							}
						} else if (stack.func_77973_b().equals(EItems.DAMAGE_MODULE.getItem())) {
							zapping = true;
						}
					}
				}
				
				List<BlockPos> temps = new ArrayList<BlockPos>();
				
				// The box holds (west+east+1)*(north+south+1)*(down+up+1) positions. Each relative
				// position passes through func_177984_a, then is moved by the projector's position
				// and by offset.
				for (int x = -westExpansions; x <= eastExpansions; x++) {
					for (int z = -northExpansions; z <= southExpansions; z++) {
						for (int y = -downExpansions; y <= upExpansions; y++) {
							BlockPos b = new BlockPos(x, y, z);
							b = b.func_177984_a();
							b = b.func_177971_a(func_174877_v());	
							b = b.func_177971_a(offset);
							// A position is kept if filled is set or it lies on a face of the box.
							// When replacing, it must also hold a block other than field_150350_a
							// whose func_185887_b value is not -1.0f. With every expansion at 1
							// and no fill, 26 of the 27 positions are kept.
							if ((filled || (x == -westExpansions || x == eastExpansions || z == -northExpansions || z == southExpansions || 
									y == -downExpansions || y == upExpansions)) && (!replacing || (
									!field_145850_b.func_180495_p(b).func_177230_c().equals(Blocks.field_150350_a) &&
									field_145850_b.func_180495_p(b).func_185887_b(field_145850_b, b) != -1.0f))) {
								
								temps.add(b);
								 
							}
						}
					}
				}
				
				placements = temps;
				
				requiresChecking = false;
			}
			
			if (active) {
				int energyUps = 0;
				int speedUps = 0;
				
				energyCost = collecting ? (int) (4 * 1.25) : 4;
				maxToPlace = 8;
				
				for (int i = 0; i < 4; i++) {
					ItemStack stack = func_70301_a(16 + i);
					if (stack.func_77973_b().equals(EItems.UPGRADE_SPEED.getItem())) {
						speedUps++;
						maxToPlace *= 2;
					} else if (stack.func_77973_b().equals(EItems.UPGRADE_ENERGY.getItem())) {
						energyUps++;
					}
				}
				
				toUpdate = new ArrayList<Chunk>();
				
				// Upkeep is charged each active tick. For example, 26 placements with zapping cost
				// 52, one energy upgrade brings that to 26 and two bring it to 13, since integer
				// halving truncates.
				int maintainCost = placements.size() * (zapping ? 2 : 1);
				// speedUps 0, 1, 2, 3 and 4 multiply energyCost by 1, 3, 5, 8 and 10, since 2.5 and 7.5 round up.
				int placeCost = energyCost * Math.max(1, (int) Math.round(speedUps * 2.5));
				
				// Each energy upgrade halves both costs. Both costs are raised to at least 1 when
				// extracted.
				for (int i = 0; i < energyUps; i++) {
					maintainCost /= 2;
					placeCost /= 2;
				}	
				
				energyStorage.extractEnergy(Math.max(1, maintainCost), false);
				
				List<BlockPos> temps = new ArrayList<BlockPos>();
				// Eligible positions this tick: when replacing, those still holding a
				// non-field_150350_a block whose func_185887_b value is not -1.0f; otherwise those
				// currently holding field_150350_a.
				for (BlockPos p : placements) {
					if ((replacing && 
							(!field_145850_b.func_180495_p(p).func_177230_c().equals(Blocks.field_150350_a) &&
									field_145850_b.func_180495_p(p).func_185887_b(field_145850_b, p) != -1.0f)) ||
							(!replacing && field_145850_b.func_180495_p(p).func_177230_c().equals(Blocks.field_150350_a))) {
						temps.add(p);
					}
				}
				
				// Picks are random and never repeat, because each placed position is removed from
				// temps. Each placement charges placeCost, at least 1.
				for (int i = 0; i < maxToPlace; i++) {
					if (!temps.isEmpty()) {
						int index = ModHelper.rand.nextInt(temps.size());
						BlockPos placementLoc = temps.get(index);
						
						IBlockState state = EBlocks.FORCE.getBlock().func_176223_P();
						
						if (zapping) {
							state = state.func_177226_a(ForcefieldBlock.ZAP, true);
						}
						
						if (replacing) {
							if (collecting) {
								NonNullList<ItemStack> drops = NonNullList.func_191196_a();
								List<ItemStack> toDrop = new ArrayList<ItemStack>();
								
								// Drops are taken from the old state with a last argument of 0,
								// before the position is overwritten at the func_180501_a call
								// below.
								IBlockState old = field_145850_b.func_180495_p(placementLoc);
								old.func_177230_c().getDrops(drops, field_145850_b, placementLoc, old, 0);
								
								// Drops are offered to the tile entity at func_177977_b of this
								// position through its UP face. Without one, or without the
								// capability, every drop is spawned.
								TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177977_b());
								if (te != null) {
									if (te.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP)) {
										IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
										// Each drop copy is offered slot by slot, and
										// ModHelper.addStackToSlot returns the remainder. The loop
										// stops once nothing is left; whatever remains after all
										// slots is spawned, so a handler with zero slots spawns
										// the whole stack.
										for (int j = 0; j < drops.size(); j++) {
											ItemStack stack = drops.get(j).func_77946_l();
											boolean finishedLoop = true;
											
											for (int k = 0; k < handler.getSlots(); k++) {
												stack = ModHelper.addStackToSlot(handler, k, stack);
												if (stack.func_190926_b()) {
													finishedLoop = false;
													break;
												}
											}
											
											if (finishedLoop) {
												toDrop.add(stack);
											}
										}
									} else {
										toDrop.addAll(drops);
									}
								} else {
									toDrop.addAll(drops);
								}
								
								for (ItemStack stack : toDrop) {
									// Leftovers appear at the projector's integer corner
									// coordinates.
									field_145850_b.func_72838_d(new EntityItem(field_145850_b, func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), stack));	
								}
							}
							
							// In replacing mode the position is set to field_150350_a's default
							// state, so the force state, including ZAP, is discarded.
							state = Blocks.field_150350_a.func_176223_P();
						}
						
						field_145850_b.func_180501_a(placementLoc, state, 3);
						
						temps.remove(placementLoc);
						
						energyStorage.extractEnergy(Math.max(1, placeCost), false);
						
						Chunk c = field_145850_b.func_175726_f(placementLoc);
						if (!toUpdate.contains(c)) {
							toUpdate.add(c);
						}
					}
				}
				
				// When stored energy falls below energyCost (4 or 5), every force block is
				// removed. placements is kept, so a later tick can place them again once energy
				// returns.
				if (energyStorage.getEnergyStored() < energyCost) {
					for (BlockPos b : placements) {
						if (field_145850_b.func_180495_p(b).func_177230_c().equals(EBlocks.FORCE.getBlock())) {
							field_145850_b.func_180501_a(b, Blocks.field_150350_a.func_176223_P(), 3);
							Chunk c = field_145850_b.func_175726_f(b);
							if (!toUpdate.contains(c)) {
								toUpdate.add(c);
							}
						}
					}
				}
				
				// Each chunk touched this tick appears once in toUpdate and is passed to
				// func_175646_b with its position at 0,0,0 and the tile entity there.
				for (int i = 0; i < toUpdate.size(); i++) {
					field_145850_b.func_175646_b(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0),
							field_145850_b.func_175625_s(toUpdate.get(i).func_76632_l().func_180331_a(0, 0, 0)));
				}
			}
		}
		
		
	}

}
