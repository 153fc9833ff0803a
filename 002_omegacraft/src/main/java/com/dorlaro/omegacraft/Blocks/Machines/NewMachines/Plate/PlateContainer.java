/*
 * Builds the server-side slot layout for the plate machine and moves stacks between machine and
 * player on shift-click. The constructor adds the input, redstone and output slots, then upgrade
 * slots depending on the tile's upgrade level, then 27 main and 9 hotbar player slots. The
 * shift-click handler relies on that order: it treats every slot before the last
 * player-inventory-sized block as a machine slot.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Plate;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.MachineUpgradeSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineRedstoneSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot order fixes the indices: machine slots come first, so player slots start right after the
 * machine slots that were added.
 */
public class PlateContainer extends Container
{	
	/**
	 * Also read by the GUI, which takes configOpen, upgrade level, progress and energy from it.
	 */
	public MachineTE te;

	public PlateContainer(IInventory playerInv, MachineTE te)
	{
		this.te = te;

		this.func_75146_a(new machineSlot(te, 0, 62, 16));
		this.func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		this.func_75146_a(new machineOutputSlot(te, 2, 116, 35));
		// Slots 3 and 4 appear from level 1. Slots 5 and 6 appear only at exactly level 2 when the
		// inventory holds more than five slots, so the machine slot count is 3, 5 or 7.
		if(te.upgradeLevel >= 1)
		{
			func_75146_a(new MachineUpgradeSlot(te, 3, 44, 164));
			func_75146_a(new MachineUpgradeSlot(te, 4, 67, 164));
			if(te.upgradeLevel == 2)
			{
				if(te.func_70302_i_() > 5)
				{
					func_75146_a(new MachineUpgradeSlot(te, 5, 93, 164));
					func_75146_a(new MachineUpgradeSlot(te, 6, 116, 164));
				}
			}
		}

		for (int y = 0; y < 3; y++)
		{
			for(int x = 0; x < 9; x++)
			{
				func_75146_a(new Slot(playerInv, x + y*9 + 9, 8 + x*18, 84 + y*18));
			}
		}

		for(int x = 0; x < 9; x++)
		{
			func_75146_a(new Slot(playerInv, x, 8 + x*18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
		ItemStack previous = ItemStack.field_190927_a;
		// While the configuration view is open, no stack moves and the empty stack is returned.
		if(!te.configOpen)
		{
			Slot slot = (Slot) this.field_75151_b.get(fromSlot);
			if (slot != null && slot.func_75216_d())
			{
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();
				// Example: at level 1 there are 5 machine slots plus 36 player slots, so
				// machineSlots is 5. Machine stacks then merge into slots 5 up to 41, searching
				// from the end, and player stacks merge into slots 0 up to 5.
				int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();
				if (fromSlot < machineSlots)
				{
					try{if (!this.func_75135_a(current, machineSlots, 
							playerIn.field_71071_by.field_70462_a.size() + machineSlots, true))
					{
						return ItemStack.field_190927_a;
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				}
				else
				{
					if (!this.func_75135_a(current, 0, machineSlots, false))
					{
						return ItemStack.field_190927_a;
					}
				}
				if (current.func_190916_E() == 0)
				{
					slot.func_75215_d(ItemStack.field_190927_a);
				}
				else
				{
					slot.func_75218_e();
				}
				// An empty result signals that nothing moved. Otherwise the slot is told the
				// player took the items, and the pre-move copy is returned.
				if (current.func_190916_E() == previous.func_190916_E())
				{
					return ItemStack.field_190927_a;
				}
				slot.func_190901_a(playerIn, current);
			}
		}
		return previous;
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
	}

}
