/*
 * A machine block entity that turns an item in slot 0 into a primary output and sometimes a
 * secondary output, using water from a 16000 mB tank and stored energy. On each server tick,
 * func_73660_a does the following in order: push items out, send tank changes to clients, empty a
 * water bucket from slot 1 into the tank, turn one item in the power slot into 19200 energy, then
 * advance procTime by an increment set by the upgrade level and the speed and energy slots. When
 * procTime reaches maxProcTime, it writes the outputs, consumes the input and drains 1000 mB. The
 * fluid amount and procTime are carried by both the saved NBT (func_189515_b/func_145839_a) and
 * the client sync pair (writeSynced/synced).
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.EMachineSides;
import com.dorlaro.omegacraft.Utilities.Recipes.hydroRecipe;
import com.dorlaro.omegacraft.Utilities.WaterTank;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class hydroTE extends MachineTE implements ITickable, IFluidHandler 
{
	/**
	 * Fixed slot positions shared by the side mapping, the insert/extract rules and the tick.
	 * Slots 5 and 6 exist only in the 7-slot layout.
	 */
	public final int input1Index = 0;
	public final int input2Index = 1;
	public final int powerIndex = 2;
	public final int output1Index = 3;
	public final int output2Index = 4;
	public final int speedIndex = 5;
	public final int energyIndex = 6;
	
	/**
	 * Last tank amount sent to clients. The tick compares against it so the update is sent only
	 * when the fluid amount actually changed.
	 */
	public int oldCap = 0;
	public int procTime = 0;
	/**
	 * With an increment of 1 a cycle takes 64 ticks. With the upgraded base increment of 2 it
	 * takes 32.
	 */
	public int maxProcTime = 64;
	public int baseEnergyCost = 25;
	
	/**
	 * This same instance is handed out as the fluid capability, so loading and syncing refill it
	 * rather than replacing it.
	 */
	public final WaterTank tank = new WaterTank(new FluidStack(FluidRegistry.WATER, 0), 16000);
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// Claims the fluid capability for every facing, with no side check.
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
			return true;
		return super.hasCapability(capability, facing);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
			return (T) tank;
		return super.getCapability(capability, facing);
	}
	
	private ItemStack inventory[];
	
	/**
	 * The default layout has 5 slots, so the speed and energy slots are absent.
	 */
	public hydroTE() 
	{
		inventory = new ItemStack[5];
		populateSideTypes(new EMachineSides[]{EMachineSides.NONE,EMachineSides.INPUT1,EMachineSides.INPUT2, EMachineSides.POWER, EMachineSides.OUTPUT1,EMachineSides.OUTPUT2, EMachineSides.OUTPUTALL});
	}
	
	public hydroTE(int upgrade) 
	{
		// Only upgrade level 2 gets the two extra slots. Every other level, including unknown
		// ones, keeps 5.
		if(upgrade == 2)
			inventory = new ItemStack[7];
		else
			inventory = new ItemStack[5];
		upgradeLevel = upgrade;
		populateSideTypes(new EMachineSides[]{EMachineSides.NONE,EMachineSides.INPUT1,EMachineSides.INPUT2, EMachineSides.POWER, EMachineSides.OUTPUT1,EMachineSides.OUTPUT2, EMachineSides.OUTPUTALL});
	}
	
	protected HashMap<ItemStack, ArrayList<Object>> recipes;
	
	/**
	 * Linear scan using MainClass.compareItemStacks rather than map hashing, so stacks that
	 * compare equal but are different objects still match.
	 */
	public boolean recipesContainItem(ItemStack item)
	{
		for(ItemStack stack : recipes.keySet())
		{
			if(MainClass.compareItemStacks(item, stack))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the value list of the first matching key. Index 0 is the primary output, 1 the
	 * secondary output and 2 the secondary chance. Returns null when nothing matches.
	 */
	public ArrayList<Object> getValue(ItemStack input)
	{
		for(ItemStack stack : recipes.keySet())
		{
			if(MainClass.compareItemStacks(input, stack))
				return recipes.get(stack);
		}
		return null;
	}
	
	public ItemStack getOutput1(ItemStack input)
	{
		if(recipesContainItem(input))
			return (ItemStack)getValue(input).get(0);
		else
			return null;
	}
	
	public ItemStack getOutput2(ItemStack input)
	{
		if(recipesContainItem(input))
			return (ItemStack)getValue(input).get(1);
		else
			return null;
	}
	
	public int getNumberRequiredForOutput2(ItemStack input)
	{
		if(recipesContainItem(input))
			return (Integer)getValue(input).get(2);
		else
			return 0;
	}
	
	/**
	 * Treats the stored number as a percent. A value of 30 passes for 30 of the 100 possible
	 * nextInt results, while 0 (no recipe) never passes.
	 */
	public boolean produceSecondary(ItemStack input)
	{
		return MainClass.rand.nextInt(100) < getNumberRequiredForOutput2(input);
	}
	
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
				
		NBTTagList list = new NBTTagList();
		// Only non-empty slots are written, each tagged with its index. A failure on one slot is
		// swallowed, so the other slots still save.
		for(int i = 0; i < inventory.length; i++)
			try
		{
				if(func_70301_a(i) != null)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte)i);
					func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
		}catch(Exception e) {}
		
		nbt.func_74768_a("fluid", tank.getFluidAmount());
		
		// The slot count is saved so loading can rebuild an array of the same size (5 or 7).
		nbt.func_74768_a("slots", inventory.length);
		
		nbt.func_74782_a("Items", list);
		
		nbt.func_74768_a("procTime", procTime);
		
		return nbt;
	}
	
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A missing "slots" tag reads as 0 and leaves an empty inventory.
		int slots = nbt.func_74762_e("slots");
		
		inventory = new ItemStack[slots];
		
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			try
			{
			NBTTagCompound stackTag = list.func_150305_b(i);
			// Masking with 255 turns the signed saved byte back into a 0–255 index. Entries that
			// fail to load are skipped, and out-of-range slots are ignored by func_70299_a.
			int slot = stackTag.func_74771_c("Slot") & 255;
			
			func_70299_a(slot, ItemStack.func_77949_a(stackTag));
			}catch(Exception e) {}
		}

		// Draining everything and then filling the saved amount resets the level without swapping
		// the tank object.
		tank.drain(new FluidStack(FluidRegistry.WATER, tank.getFluidAmount()), true);
		tank.fill(new FluidStack(FluidRegistry.WATER, nbt.func_74762_e("fluid")), true);
		
		procTime = nbt.func_74762_e("procTime");
		
		// Recording the loaded amount stops the first tick from treating it as a change.
		oldCap = tank.getFluidAmount();
		
		func_70296_d();
	}
	
	@Override
	public void synced(NBTTagCompound nbt)
	{
		super.synced(nbt);
		// Same drain-then-fill reset as loading, applied to client sync data written by
		// writeSynced.
		tank.drain(new FluidStack(FluidRegistry.WATER, tank.getFluidAmount()), true);
		tank.fill(new FluidStack(FluidRegistry.WATER, nbt.func_74762_e("fluid")), true);
		
		procTime = nbt.func_74762_e("procTime");
	}
	
	@Override
	public void writeSynced(NBTTagCompound nbt)
	{
		super.writeSynced(nbt);
		
		nbt.func_74768_a("fluid", tank.getFluidAmount());
		nbt.func_74768_a("procTime", procTime);
	}
	
	public int func_70302_i_() { return inventory.length; }

	@Nullable
	public ItemStack func_70301_a(int index) 
	{ 
		// Out-of-range indices return null instead of throwing. The tick relies on this to read
		// slots 5 and 6 on 5-slot machines.
		if(index >= 0 && index < func_70302_i_())
			return inventory[index]; 
		return null;
	}

	@Nullable
	public ItemStack func_70298_a(int index, int count) 
	{
		if(func_70301_a(index) != null)
		{
			ItemStack itemstack;

			// If the request covers the whole stack, the stack itself is removed from the slot.
			// Otherwise func_77979_a splits count items off into a new stack, and the slot is
			// cleared if nothing remains.
			if(this.func_70301_a(index).field_77994_a <= count)
			{
				itemstack = this.func_70301_a(index);
				this.func_70299_a(index, null);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				itemstack = this.func_70301_a(index).func_77979_a(count);

				if(this.func_70301_a(index).field_77994_a <= 0)
					this.func_70299_a(index, null);
				else
					this.func_70299_a(index, this.func_70301_a(index));

				this.func_70296_d();
				return itemstack;
			}
		}
		return null;
	}

	@Nullable
	public ItemStack func_70304_b(int index) 
	{ return null; }

	public void func_70299_a(int index, ItemStack stack) 
	{
		if(index >= 0 && index < func_70302_i_())
		{
			// Sizes are clamped to 64 before storing, and a size of exactly 0 empties the slot.
			if (stack != null && stack.field_77994_a > func_70297_j_())
				stack.field_77994_a = func_70297_j_();
		
			if (stack != null && stack.field_77994_a == 0)
				stack = null;
			
			inventory[index] = stack;
			func_70296_d();
		}
	}

	public int func_70297_j_() { return 64; }

	/**
	 * Usable only while this object is still the block entity at its position and the player
	 * distance value is at most 64.
	 */
	public boolean func_70300_a(EntityPlayer player) 
	{ return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D; }
	
	public void func_174889_b(EntityPlayer player) { }

	public void func_174886_c(EntityPlayer player) { }

	public boolean func_94041_b(int index, ItemStack stack)
	{ return true; }

	public int func_174887_a_(int id) { return 0; }

	public void func_174885_b(int id, int value) { }

	public int func_174890_g() { return 0; }
	
	/**
	 * Clears every slot through the setter, so each clear also goes through its dirty marking.
	 */
	public void func_174888_l()
	{
		for(int i = 0; i < this.func_70302_i_(); ++i)
			this.func_70299_a(i, null);
	}

	public String func_70005_c_() { return ""; }

	public boolean func_145818_k_() { return false; }

	@Override
	public int[] func_180463_a(EnumFacing side) 
	{
		// Maps the configured role of each face to its slots. OUTPUTALL exposes both output slots,
		// and any other role exposes none.
		if(getSide(side).equals(EMachineSides.INPUT1)) return new int[]{input1Index};
		else if(getSide(side).equals(EMachineSides.INPUT2)) return new int[]{input2Index};
		else if(getSide(side).equals(EMachineSides.POWER)) return new int[]{powerIndex};
		else if(getSide(side).equals(EMachineSides.OUTPUT1)) return new int[] { output1Index };
		else if(getSide(side).equals(EMachineSides.OUTPUT2)) return new int[] { output2Index };
		else if(getSide(side).equals(EMachineSides.OUTPUTALL)) return new int[]{ output1Index, output2Index };
		else return new int[]{ };
	}

	/**
	 * Slot 0 accepts anything, the power slot accepts only one item type, slot 1 accepts only the
	 * water bucket item, and every other slot rejects insertion.
	 */
	@Override
	public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction)
	{ return index == input1Index || (index == powerIndex && itemStackIn.func_77973_b().equals(Items.field_151137_ax)) || (index == input2Index && itemStackIn.func_77973_b().equals(Items.field_151131_as)); }

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{ 
		// Everything except slot 0 and the power slot can be extracted. That includes slot 1, so
		// the container left after emptying a bucket can be pulled out.
		return index != input1Index && index != powerIndex; 
	}

	public void func_73660_a()
	{
		// All processing runs on the server only.
		if(!field_145850_b.field_72995_K)
		{
			pushOutItems();
			
			if(oldCap != tank.getFluidAmount())
			{
				oldCap = tank.getFluidAmount();
				
				this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
        		this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
			}
			int energyCost = baseEnergyCost;
			
			int increment = 1;
			
			if(upgradeLevel > 0)
			{
				increment = 2;
				// Integer math gives 25 / 5 * 2 = 10, so the upgraded cost is 35.
				energyCost += baseEnergyCost / 5 * 2; //+40% when upgraded
				if(upgradeLevel == 2)
				{
					// The speed slot exists only in the 7-slot layout. func_70301_a returns null
					// for any index past the array, so other layouts read as empty here.
					if(func_70301_a(speedIndex) != null)
					{
						increment += func_70301_a(speedIndex).field_77994_a;
						// Worked example at level 2 with 3 items in the speed slot: the increment
						// is 2 + 3 = 5. With no energy stack, the cost is 35 + 3 * 35 = 140. With
						// 5 items in the energy slot, the cost is 35 - (5 - 3) / 2 = 34. Equal
						// stacks leave it at 35.
						increment = Math.min(increment, 62);
						if(func_70301_a(energyIndex) != null)
						{
							if(func_70301_a(energyIndex).field_77994_a <= func_70301_a(speedIndex).field_77994_a)
								energyCost += (func_70301_a(speedIndex).field_77994_a - func_70301_a(energyIndex).field_77994_a) * energyCost;
							else
								energyCost -= (func_70301_a(energyIndex).field_77994_a - func_70301_a(speedIndex).field_77994_a) / 2;
						}
						else
							energyCost += func_70301_a(speedIndex).field_77994_a * energyCost;
					}
					else
					{
						// With no speed stack, each two items in the energy slot lower the cost by
						// 1. For example, 10 items give 35 - 5 = 30.
						if(func_70301_a(energyIndex) != null)
							energyCost -= func_70301_a(energyIndex).field_77994_a / 2;
					}
				}
			}
			// notWorking is true only when progress was actually made, and it drives
			// modifyRunningState. workus is also true when a valid job is stalled only for lack of
			// energy, so progress is kept while waiting for power.
			boolean notWorking = false;
			boolean workus = false;
			
			if(func_70301_a(input2Index) != null && func_70301_a(input2Index).func_77973_b().equals(Items.field_151131_as) && tank.getFluidAmount() <= tank.getCapacity() - 1000) //Empty a water bucket into the tank if the whole bucket fits
			{
				fill(new FluidStack(FluidRegistry.WATER, 1000), true);
				// The slot is replaced with a fresh single stack of field_151133_ar.
				func_70299_a(input2Index, new ItemStack(Items.field_151133_ar));
			}
			
	        // The 19200 energy is added only if all of it fits, and then one item is consumed.
	        if (func_70301_a(powerIndex) != null && getEnergy() <= getMaxEnergy() - 19200 && func_70301_a(powerIndex).func_77973_b().equals(Items.field_151137_ax))
	        {
	        	setEnergy(getEnergy() + 19200);
	        	func_70298_a(powerIndex, 1);
	        		
	        	this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
        		this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
	        }
	        
	        if(this.func_70301_a(input1Index) != null && hydroRecipe.hasOutput(this.func_70301_a(input1Index))) //if has recipe
			{
				hydroRecipe recipe = hydroRecipe.getRecipe(func_70301_a(input1Index)); //get recipe
				
				// A cycle needs a full input stack as the recipe defines it and at least 1000 mB
				// of water, the amount drained at completion.
				if(recipe.stackIsBigEnough(this.func_70301_a(input1Index)) && tank.getFluidAmount() >= 1000)
				{
					// Each output slot must be empty, or hold the same item with room for the
					// recipe amount within its max stack size. The secondary check is skipped for
					// recipes without a second output.
					if((this.func_70301_a(output1Index) == null || (MainClass.compareItemStacks(recipe.getPrimaryOutput(), this.func_70301_a(output1Index)) && this.func_70301_a(output1Index).field_77994_a + recipe.getPrimaryOutput().field_77994_a <= this.func_70301_a(output1Index).func_77976_d())) 
							&& (!(recipe.hasSecondOutput()) || this.func_70301_a(output2Index) == null || (MainClass.compareItemStacks(recipe.getSecondaryOutput(), this.func_70301_a(output2Index)) && this.func_70301_a(output2Index).field_77994_a + recipe.getSecondaryOutput().field_77994_a <= this.func_70301_a(output2Index).func_77976_d())))
					{
						if(getEnergy() >= energyCost)
						{
							workus = true;
							notWorking = true;
							
							procTime += increment;
							setEnergy(getEnergy() - energyCost);
							// Any overshoot above maxProcTime is discarded. For example, an
							// increment of 62 from 62 jumps past 64 and the count resets to 0.
							if(procTime >= maxProcTime)
							{
								procTime = 0;
								if(this.func_70301_a(output1Index) != null)
								{
									// Output stacks are copied, grown and written back through the
									// setter so the 64 clamp applies.
									ItemStack stack = this.func_70301_a(output1Index).func_77946_l();
									stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
									this.func_70299_a(output1Index, stack);
								}
								else
									this.func_70299_a(output1Index, recipe.getPrimaryOutput().func_77946_l());
								
								if(recipe.produceSecondary() && recipe.getSecondaryOutput() != null)
								{
									if(this.func_70301_a(output2Index) != null)
									{
										ItemStack stack = this.func_70301_a(output2Index).func_77946_l();
										stack.field_77994_a += recipe.getSecondaryOutput().field_77994_a;
										this.func_70299_a(output2Index, stack);
									}
									else
										this.func_70299_a(output2Index, recipe.getSecondaryOutput().func_77946_l());
								}
								
								// Items with a container item are replaced by that container in
								// full rather than reduced by the recipe input size.
								if(this.func_70301_a(input1Index).func_77973_b().hasContainerItem(this.func_70301_a(input1Index)))
								{
									this.func_70299_a(input1Index, this.func_70301_a(input1Index).func_77973_b().getContainerItem(this.func_70301_a(input1Index)).func_77946_l());
								}
								else
								{
									ItemStack stack = this.func_70301_a(input1Index).func_77946_l();
									stack.field_77994_a -= recipe.getInputStackSize();
									this.func_70299_a(input1Index, stack);
								}
								this.drain(1000, true);
							}
							this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
							this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
						}
						else
							workus = true;
					}
				}
			}
			modifyRunningState(notWorking);
			// Progress is lost whenever no valid job exists: no input, no recipe, too little
			// water, or no output room.
			if(!workus && procTime != 0)
			{
				procTime = 0;
				this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
        		this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
			}
		}
	}

	@Override
	public IFluidTankProperties[] getTankProperties() 
	{
		return tank.getTankProperties();
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) 
	{
		// Clients are notified only for real fills on the server. Drains don't notify here; the
		// tick's oldCap check catches those changes instead.
		int num = tank.fill(resource, doFill);
		
		if(doFill && !func_145831_w().field_72995_K)
		{
			func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
    		func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
		}
			
		return num;
	}

	@Nullable
	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain) 
	{
		return tank.drain(resource, doDrain);
	}

	@Nullable
	@Override
	public FluidStack drain(int maxDrain, boolean doDrain) 
	{
		return tank.drain(maxDrain, doDrain);
	}
}
