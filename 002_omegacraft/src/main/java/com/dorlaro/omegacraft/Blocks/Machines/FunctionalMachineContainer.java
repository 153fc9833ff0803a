/*
 * Builds the slot container for a machine tile entity and picks its client GUI. create dispatches
 * on the tile's multi tier and concrete class. Tier 1 hands off to a per-machine container
 * subclass. Tiers 2 and 3 build a generic container from explicit slot lists, with one row of
 * input and output slots per lane at y 7, 26 and 45. The constructor appends four upgrade slots
 * and the player's inventory after those machine slots. func_82846_b depends on that order, using
 * te.func_70302_i_() minus 4 as the boundary between the machine slots and everything after them.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerTE;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.CompactorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.CompactorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.CompactorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFab.DarkFabGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFab.DarkFabTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.PlateContainer;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.PlateGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.PlateTE;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.MachineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.MachineUpgradeSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.MachineUpgradeSlot2;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.OutputSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FunctionalMachineContainer extends Container {
	
	/**
	 * The tile this container serves: createGUI chooses the GUI from its class, and func_82846_b
	 * reads its slot count and power slot from it.
	 */
	public FunctionalMachineTE te;
	
	/**
	 * The caller gets null when no branch matches, such as a multi other than 1, 2 or 3, or a tile
	 * class not listed for that tier. Each slot's arguments are the tile slot index, then its x
	 * and y pixel position.
	 */
	public static FunctionalMachineContainer create(EntityPlayer player, FunctionalMachineTE te) {
		int multi = te.multi;
		if (multi == 1) {
			if (te instanceof AlloyTE) return new AlloyContainer(player, (AlloyTE) te);
			else if (te instanceof CombinerTE) return new CombinerContainer(player, (CombinerTE) te);
			else if (te instanceof CompactorTE) return new CompactorContainer(player, (CompactorTE) te);
			else if (te instanceof CrusherTE) return new CrusherContainer(player, (CrusherTE) te);
			else if (te instanceof FurnaceTE) return new FurnaceContainer(player, (FurnaceTE) te);
			else if (te instanceof HydroTE) return new HydroContainer(player, (HydroTE) te);
			else if (te instanceof PlateTE) return new PlateContainer(player, (PlateTE) te);
		} else if (multi == 2) {
			// Three machine classes share this layout: each lane has one input at x 29 and one
			// output at x 89, and slot 1 stands alone at (29, 64). Tile slots 0 and 2 form lane
			// one, and 3 and 4 form lane two.
			if (te instanceof FurnaceTE || te instanceof PlateTE || te instanceof CompactorTE) {
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 29, 64),
						new OutputSlot(te, 2, 89, 7), 
						new MachineSlot(te, 3, 29, 26),
						new OutputSlot(te, 4, 89, 26));
			} else if (te instanceof CrusherTE) {
				// Crusher lanes have two outputs side by side at x 89 and 108, so lane one uses
				// slots 0, 2 and 3, and lane two uses slots 4 to 6.
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 29, 64),
						new OutputSlot(te, 2, 89, 7), 
						new OutputSlot(te, 3, 108, 7),
						new MachineSlot(te, 4, 29, 26),
						new OutputSlot(te, 5, 89, 26),
						new OutputSlot(te, 6, 108, 26));
			} else if (te instanceof HydroTE) {
				// Hydro has two lone bottom slots, 1 at (29, 64) and 2 at (48, 64), ahead of lane
				// one's outputs 3 and 4. Lane two then uses input 5 and outputs 6 and 7.
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 29, 64),
						new MachineSlot(te, 2, 48, 64),
						new OutputSlot(te, 3, 89, 7), 
						new OutputSlot(te, 4, 108, 7),
						new MachineSlot(te, 5, 29, 26),
						new OutputSlot(te, 6, 89, 26),
						new OutputSlot(te, 7, 108, 26));
			} else if (te instanceof AlloyTE) {
				// Alloy lists tile index 2 before 1: indices 0 and 1 are lane one's two inputs at
				// x 29 and 48, and 2 is the lone bottom slot. The container's second slot is
				// therefore tile slot 2 and its third is tile slot 1, so container positions and
				// tile indices differ here.
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 2, 29, 64),
						new MachineSlot(te, 1, 48, 7),
						new OutputSlot(te, 3, 108, 7), 
						new OutputSlot(te, 4, 127, 7),
						new MachineSlot(te, 5, 29, 26),
						new MachineSlot(te, 6, 48, 26),
						new OutputSlot(te, 7, 108, 26),
						new OutputSlot(te, 8, 127, 26));
			} else if (te instanceof CombinerTE) {
				// Combiner lanes take three inputs at x 29, 48 and 67 and two outputs at x 127 and
				// 146, five tile indices per lane, with no lone bottom slot.
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 48, 7),
						new MachineSlot(te, 2, 67, 7),
						new OutputSlot(te, 3, 127, 7), 
						new OutputSlot(te, 4, 146, 7),
						new MachineSlot(te, 5, 29, 26),
						new MachineSlot(te, 6, 48, 26),
						new MachineSlot(te, 7, 67, 26),
						new OutputSlot(te, 8, 127, 26),
						new OutputSlot(te, 9, 146, 26));
			}
		} else if (multi == 3) {
			// Tier 3 repeats each tier-2 layout and adds a third lane at y 45 on the next tile
			// indices, here input 5 and output 6.
			if (te instanceof FurnaceTE || te instanceof PlateTE || te instanceof CompactorTE) {
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 29, 64),
						new OutputSlot(te, 2, 89, 7), 
						new MachineSlot(te, 3, 29, 26),
						new OutputSlot(te, 4, 89, 26),
						new MachineSlot(te, 5, 29, 45),
						new OutputSlot(te, 6, 89, 45));
			} else if (te instanceof CrusherTE) {
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 29, 64),
						new OutputSlot(te, 2, 89, 7), 
						new OutputSlot(te, 3, 108, 7),
						new MachineSlot(te, 4, 29, 26),
						new OutputSlot(te, 5, 89, 26),
						new OutputSlot(te, 6, 108, 26),
						new MachineSlot(te, 7, 29, 45),
						new OutputSlot(te, 8, 89, 45),
						new OutputSlot(te, 9, 108, 45));
			} else if (te instanceof HydroTE) {
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 29, 64),
						new MachineSlot(te, 2, 48, 64),
						new OutputSlot(te, 3, 89, 7), 
						new OutputSlot(te, 4, 108, 7),
						new MachineSlot(te, 5, 29, 26),
						new OutputSlot(te, 6, 89, 26),
						new OutputSlot(te, 7, 108, 26),
						new MachineSlot(te, 8, 29, 45),
						new OutputSlot(te, 9, 89, 45),
						new OutputSlot(te, 10, 108, 45));
			} else if (te instanceof AlloyTE) {
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 2, 29, 64),
						new MachineSlot(te, 1, 48, 7),
						new OutputSlot(te, 3, 108, 7), 
						new OutputSlot(te, 4, 127, 7),
						new MachineSlot(te, 5, 29, 26),
						new MachineSlot(te, 6, 48, 26),
						new OutputSlot(te, 7, 108, 26),
						new OutputSlot(te, 8, 127, 26),
						new MachineSlot(te, 9, 29, 45),
						new MachineSlot(te, 10, 48, 45),
						new OutputSlot(te, 11, 108, 45),
						new OutputSlot(te, 12, 127, 45));
			} else if (te instanceof CombinerTE) {
				return new FunctionalMachineContainer(player.field_71071_by, te, 
						new MachineSlot(te, 0, 29, 7), 
						new MachineSlot(te, 1, 48, 7),
						new MachineSlot(te, 2, 67, 7),
						new OutputSlot(te, 3, 127, 7), 
						new OutputSlot(te, 4, 146, 7),
						new MachineSlot(te, 5, 29, 26),
						new MachineSlot(te, 6, 48, 26),
						new MachineSlot(te, 7, 67, 26),
						new OutputSlot(te, 8, 127, 26),
						new OutputSlot(te, 9, 146, 26),
						new MachineSlot(te, 10, 29, 45),
						new MachineSlot(te, 11, 48, 45),
						new MachineSlot(te, 12, 67, 45),
						new OutputSlot(te, 13, 127, 45),
						new OutputSlot(te, 14, 146, 45));
			}
		}
		return null;
	}
	
	/**
	 * Machine slots are added first, in argument order, then four upgrade slots whose tile indices
	 * continue right after them. The tile must therefore hold slots.length machine slots followed
	 * by the upgrades. With the five tier-2 furnace slots, the upgrades take tile indices 5 to 8.
	 */
	public FunctionalMachineContainer(IInventory playerInv, FunctionalMachineTE te, Slot...slots) {
		this.te = te;
		for (Slot s : slots)
			this.func_75146_a(s);
		// The first two upgrade slots are MachineUpgradeSlot and the last two MachineUpgradeSlot2,
		// all in one row at y 164.
		this.func_75146_a(new MachineUpgradeSlot(te, slots.length, 44, 164));
		this.func_75146_a(new MachineUpgradeSlot(te, slots.length + 1, 67, 164));
		this.func_75146_a(new MachineUpgradeSlot2(te, slots.length + 2, 93, 164));
		// The player rows that follow map main inventory indices 9 to 35 and hotbar indices 0 to
		// 8. For example, x 2, y 1 gives player index 2 + 9 + 9 = 20, drawn at (44, 102).
		this.func_75146_a(new MachineUpgradeSlot2(te, slots.length + 3, 116, 164));
		// Main inventory
        for(int y = 0; y < 3; y++)
            for(int x = 0; x < 9; x++)
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
        // Hotbar
        for(int x = 0; x < 9; x++)
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
	}
	
	/**
	 * Client-only. It picks the GUI by tile class, and DarkFabTE is handled here as well. Any
	 * other tile gets null.
	 */
	@SideOnly(Side.CLIENT)
	public MachineGUIContainer createGUI() {
		if (te instanceof FurnaceTE)return new FurnaceGUIContainer(this);
		else if (te instanceof CrusherTE)return new CrusherGUIContainer(this);
		else if (te instanceof PlateTE)return new PlateGUIContainer(this);
		else if (te instanceof AlloyTE)return new AlloyGUIContainer(this);
		else if (te instanceof HydroTE)return new HydroGUIContainer(this);
		else if (te instanceof CombinerTE)return new CombinerGUIContainer(this);
		else if (te instanceof CompactorTE)return new CompactorGUIContainer(this);
		else if (te instanceof DarkFabTE)return new DarkFabGUIContainer(this);
		return null;
	}

	/**
	 * Whether the player may keep using this container is decided entirely by the tile's
	 * func_70300_a.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return this.te.func_70300_a(playerIn);
	}
	
	/**
	 * Shift-click transfer. Container positions below te.func_70302_i_() minus 4 are machine
	 * slots, followed by the four upgrade slots and the player's inventory. It returns a copy of
	 * the stack as it was before the move, or the empty stack when nothing moved.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(fromSlot);
 
        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();
 
            // From a machine slot, the target range starts at the first upgrade slot and ends at
            // the player's main inventory size plus the tile size. With a 9-slot tile and 36 main
            // slots, that is positions 5 to 44.
            if (fromSlot < this.te.func_70302_i_()-4) {
            	try {
					if (!this.func_75135_a(current, this.te.func_70302_i_()-4, playerIn.field_71071_by.field_70462_a.size() + this.te.func_70302_i_(), false)) {
						return ItemStack.field_190927_a;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
            } else {
            	// From an upgrade or player slot, items go back into the machine slots. With a
            	// power slot, the ranges before and after it are tried first, and the power slot
            	// itself is tried only after both.
            	if (te.hasPowerSlot()) {
            		if (!this.func_75135_a(current, 0, te.getPowerSlot(), false) && 
                            !this.func_75135_a(current, te.getPowerSlot()+1, this.te.func_70302_i_()-4, false) &&
                            !this.func_75135_a(current, te.getPowerSlot(), te.getPowerSlot()+1, false)) {
                		return ItemStack.field_190927_a;
                	}
            	} else if (!this.func_75135_a(current, 0, this.te.func_70302_i_()-4, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            
            
            
            // The merge shrinks current in place, so an emptied source slot is cleared and a
            // partly moved one is marked changed.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
 
            // An unchanged count means nothing moved, and the empty stack reports that.
            if (current.func_190916_E() == previous.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            // Reached only when something moved; the slot's func_190901_a hook receives the player
            // and the remaining stack.
            slot.func_190901_a(playerIn, current);
        }
        
        return previous;
    }
	
	@Override
	public void func_75142_b() {
		super.func_75142_b();
	}

}
