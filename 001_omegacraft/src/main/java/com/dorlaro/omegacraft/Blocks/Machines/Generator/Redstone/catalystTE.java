/*
 * Runs a one-slot generator. When idle and not full, it takes one unit of an accepted item from
 * slot 0 and sets a burn timer. Then, on each update while the timer runs, it adds up to 160
 * energy and lowers the timer by up to 8. The timers are saved with the slot contents and also go
 * through the synced read/write pair that the screen's numbers come from. Every slot write passes
 * through func_70299_a, which clamps stack size to 64 and stores empty stacks as null.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.generatorTE;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;

public class catalystTE extends generatorTE implements ISidedInventory
{
	public ItemStack[] inventory = new ItemStack[1];
	public int procTime = 0;
	public int maxProcTime = 0;
	/**
	 * Scales every burn time: 20, 30, 10 and 5 become 1600, 2400, 800 and 400.
	 */
	public final int fuelMulti = 80;

	public catalystTE()
	{
		super();
		// Sets up the inherited energy store with the values 320000, 320000 and 0.
		this.createEnergyStorage(320000, 320000, 0);
	}

	@Override
	public void func_73660_a()
	{
		// All fuel and energy logic runs only when the world's field_72995_K flag is false.
		if (!this.func_145831_w().field_72995_K)
		{
			if (procTime == 0)
			{
				// A new unit is taken only when no burn is running, storage is below its maximum
				// and the slot holds something; unmatched items stay in the slot.
				if (getEnergy() != getMaxEnergy() && this.func_70301_a(0) != null)
				{
					if (this.func_70301_a(0).func_77973_b().equals(Items.field_151137_ax))
					{
						// Both timers are set to the same value, so the arrow starts full at 16
						// pixels.
						procTime = 20 * fuelMulti;
						maxProcTime = 20 * fuelMulti;
						// A single item that has a container item is replaced by that container
						// item; otherwise one item is removed from the stack.
						if (this.func_70301_a(0).func_77973_b().hasContainerItem(this.func_70301_a(0))
								&& this.func_70301_a(0).field_77994_a == 1)
						{
							this.func_70299_a(0, this.func_70301_a(0).func_77973_b()
									.getContainerItem(this.func_70301_a(0).func_77946_l()));
						}
						else
						{
							this.func_70298_a(0, 1);
						}
					}
					else if (this.func_70301_a(0).func_77973_b().equals(Items.field_151114_aO))
					{
						procTime = 30 * fuelMulti;
						maxProcTime = 30 * fuelMulti;
						if (this.func_70301_a(0).func_77973_b().hasContainerItem(this.func_70301_a(0))
								&& this.func_70301_a(0).field_77994_a == 1)
						{
							this.func_70299_a(0, this.func_70301_a(0).func_77973_b()
									.getContainerItem(this.func_70301_a(0).func_77946_l()));
						}
						else
						{
							this.func_70298_a(0, 1);
						}
					}
					else if (this.func_70301_a(0).func_77973_b().equals(Items.field_151016_H))
					{
						procTime = 10 * fuelMulti;
						maxProcTime = 10 * fuelMulti;
						if (this.func_70301_a(0).func_77973_b().hasContainerItem(this.func_70301_a(0))
								&& this.func_70301_a(0).field_77994_a == 1)
						{
							this.func_70299_a(0, this.func_70301_a(0).func_77973_b()
									.getContainerItem(this.func_70301_a(0).func_77946_l()));
						}
						else
						{
							this.func_70298_a(0, 1);
						}
					}
					else if (this.func_70301_a(0).func_77973_b().equals(Items.field_151102_aT))
					{
						procTime = 5 * fuelMulti;
						maxProcTime = 5 * fuelMulti;
						if (this.func_70301_a(0).func_77973_b().hasContainerItem(this.func_70301_a(0))
								&& this.func_70301_a(0).field_77994_a == 1)
						{
							this.func_70299_a(0, this.func_70301_a(0).func_77973_b()
									.getContainerItem(this.func_70301_a(0).func_77946_l()));
						}
						else
						{
							this.func_70298_a(0, 1);
						}
					}

				}
			}
			else
			{
				// Adds 160 per update but never goes past the maximum. With 1600 ticks and 8
				// removed per update, one unit lasts 200 updates and yields up to 32000 energy.
				setEnergy(getEnergy() + Math.min(getMaxEnergy() - getEnergy(), 1 * 160));
				procTime -= Math.min(160 / 20, procTime);
				// Both timers are reset to zero so the next pass can take a new unit.
				if (procTime <= 0)
				{
					procTime = 0;
					maxProcTime = 0;
				}
			}
			super.func_73660_a();
			// Every pass that runs the fuel logic sends an update for this position with flag 3,
			// plus a func_175646_b call, whether or not anything changed.
			this.func_145831_w()
					.func_184138_a(this.func_174877_v(), this.func_145831_w()
							.func_180495_p(this.func_174877_v()),
							this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
			this.func_145831_w().func_175646_b(this.func_174877_v(),
					this.func_145831_w().func_175625_s(this.func_174877_v()));

		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++)
		{
			try
			{
				if (this.func_70301_a(i) != null)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte) i);
					this.func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			}
			catch (Exception e)
			{
			}
		}

		// The slot count is saved so that reading can size the array before any stacks are placed.
		nbt.func_74768_a("slots", inventory.length);
		nbt.func_74782_a("Items", list);

		nbt.func_74768_a("procTime", procTime);
		nbt.func_74768_a("maxProcTime", maxProcTime);

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		int slots = nbt.func_74762_e("slots");
		// The array must be replaced first, because func_70299_a ignores any index outside it.
		this.inventory = new ItemStack[slots];

		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			try
			{
				NBTTagCompound stackTag = list.func_150305_b(i);
				// The mask reads the byte as 0–255 rather than as a signed value.
				int slot = stackTag.func_74771_c("Slot") & 0xFF;
				this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
			}
			catch (Exception e)
			{
			}
		}

		procTime = nbt.func_74762_e("procTime");
		maxProcTime = nbt.func_74762_e("maxProcTime");

		this.func_70296_d();
	}

	@Override
	public void synced(NBTTagCompound nbt)
	{
		super.synced(nbt);

		// Reads the same two keys that writeSynced adds, so the receiving copy's timers match.
		procTime = nbt.func_74762_e("procTime");
		maxProcTime = nbt.func_74762_e("maxProcTime");
	}

	@Override
	public void writeSynced(NBTTagCompound nbt)
	{
		super.writeSynced(nbt);

		nbt.func_74768_a("procTime", procTime);
		nbt.func_74768_a("maxProcTime", maxProcTime);
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Every side exposes only slot 0, and both access checks below accept any stack from any
		// side.
		return new int[] { 0, };
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return true;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return true;
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

	@Nullable
	@Override
	public ItemStack func_70301_a(int index)
	{
		if (index >= 0 && index < this.func_70302_i_())
		{
			if (this.inventory[index] != null)
			{
				return this.inventory[index];
			}
		}

		return null;
	}

	@Nullable
	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		if (this.func_70301_a(index) != null)
		{

			// The whole stack is returned when count covers it. Otherwise, count items are split
			// off and the remainder is set again, which reruns the clamp and empty checks.
			if (this.func_70301_a(index).field_77994_a <= count)
			{
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, null);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
				if (this.func_70301_a(index).field_77994_a <= 0)
				{
					this.func_70299_a(index, null);
				}
				else
				{
					this.func_70299_a(index, this.func_70301_a(index));
				}
				this.func_70296_d();
				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	@Nullable
	@Override
	public ItemStack func_70304_b(int index)
	{
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		if (index >= 0 && index < func_70302_i_())
		{
			// Oversized stacks are trimmed in place to 64; a zero-size stack is then stored as
			// null.
			if (stack != null && stack.field_77994_a > this.func_70297_j_())
			{
				stack.field_77994_a = this.func_70297_j_();
			}
			if (stack != null && stack.field_77994_a == 0)
			{
				stack = null;
			}
			inventory[index] = stack;

			func_70296_d();
		}
		else
		{
			return;
		}
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while the world still holds this object at its position and
		// player.func_174818_b to the block centre is at most 64.
		return field_145850_b.func_175625_s(this.func_174877_v()) == this
				&& player.func_174818_b(field_174879_c
						.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		// Clears each slot through func_70299_a, so every clear also calls func_70296_d.
		for (int i = 0; i < func_70302_i_(); i++)
		{
			this.func_70299_a(i, null);
		}
	}

	@Override
	public String func_70005_c_()
	{
		return "";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

}
