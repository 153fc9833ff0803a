/*
 * Links a catalystTE to a player's inventory for an open screen: one machine slot first, then 27
 * main-inventory slots, then 9 hotbar slots. That order fixes the slot numbering the transfer
 * logic relies on. The te field is public and is read by catalystGUIContainer to draw timers and
 * energy. The open check defers to te.func_70300_a.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class catalystContainer extends Container
{
	public catalystTE te;

	public catalystContainer(IInventory playerInv, catalystTE te)
	{
		this.te = te;

		// Container index 0 is the machine's only slot, drawn at pixel (80, 63).
		func_75146_a(new Slot(te, 0, 80, 63));

		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				// Container indices 1–27 map to player indices 9–35; for example, x=2 and y=1 give
				// player index 20 at pixel (44, 102).
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		for (int x = 0; x < 9; x++)
		{
			// Container indices 28–36 map to player indices 0–8 on the row at y=142.
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return te.func_70300_a(playerIn);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
		ItemStack previous = null;
		Slot slot = (Slot) this.field_75151_b.get(fromSlot);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack current = slot.func_75211_c();
			// The copy is taken before the move and returned on success; null is returned when
			// nothing moved.
			previous = current.func_77946_l();

			// Stacks from the machine's slots go to the range just after them; all other stacks go
			// into [0, machine slot count).
			if (fromSlot < te.func_70302_i_())
			{
				{
					try
					{
						if (!func_75135_a(current, te.func_70302_i_(),
								playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
						{
							return null;
						}
					}
					catch (Exception e)
					{
						// The exception is only printed, and the method still continues to the
						// count checks below.
						e.printStackTrace();
					}
				}
			}
			else
			{

				if (!func_75135_a(current, 0, te.func_70302_i_(), false))
				{
					return null;
				}
			}

			if (current.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack) null);
			}
			else
			{
				slot.func_75218_e();
			}

			// An unchanged count means nothing moved, so null is returned before func_82870_a
			// runs.
			if (current.field_77994_a == previous.field_77994_a)
			{
				return null;
			}
			slot.func_82870_a(playerIn, current);
		}

		return previous;
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
	}

}
