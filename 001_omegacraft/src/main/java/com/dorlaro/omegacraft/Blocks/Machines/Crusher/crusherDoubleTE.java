/*
 * Runs a two-lane crushing machine each tick on the side where field_72995_K is false. Each tick
 * first evens out the two input stacks when splitting is set, then moves items out with
 * pushOutItems. It works out one energy cost and one progress step for both lanes, refuels from
 * slot 2, and advances each lane's recipe. The same pair of world calls follows every inventory
 * change so the new state is pushed out. Lane progress is kept while a lane only lacks energy, and
 * is reset once that lane has nothing it can craft.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.machine4SlotsDouble;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.crusherRecipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Slot layout used by the tick: inputs 0 and 1, fuel 2, outputs 3 and 4 for lane one (progress in
 * procTime), outputs 5 and 6 for lane two (procTime2), and slots 7 and 8 read only at upgrade
 * level 2.
 */
public class crusherDoubleTE extends machine4SlotsDouble
{

	public crusherDoubleTE()
	{
		super();
	}
	
	/**
	 * The level goes to the superclass; the tick branches on upgradeLevel being above 0 and being
	 * exactly 2.
	 */
	public crusherDoubleTE(int upgrade)
	{
		super(upgrade);
	}
	
	@Override
	public void func_73660_a()
	{
		if(!field_145850_b.field_72995_K)
		{
			// Balancing moves items toward the smaller input so both lanes can crush the same
			// item. It only moves items between matching stacks or into an empty slot, and only
			// when the difference is at least 2.
			if(splitting)
			{
				if(func_70301_a(0) != null && func_70301_a(0).field_77994_a > 1)
				{
					if(func_70301_a(1) == null)
					{
						// Example: slot 0 holds 9 and slot 1 is empty, so num is 4; slot 0 drops
						// to 5 and a copy sized 4 goes into slot 1.
						int num = func_70301_a(0).field_77994_a / 2;
						func_70298_a(0, num);
						ItemStack stack1 = func_70301_a(0).func_77946_l();
						stack1.field_77994_a = num;
						func_70299_a(1, stack1);
						func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
					else if(func_70301_a(0).field_77994_a > func_70301_a(1).field_77994_a + 1 && MainClass.compareItemStacks(func_70301_a(0), func_70301_a(1)))
					{
						// Example: 9 in slot 0 and 3 of the same item in slot 1 gives num 3,
						// leaving 6 and 6. A difference of 1 fails the check above, so stacks
						// never swap back and forth.
						int num = (func_70301_a(0).field_77994_a - func_70301_a(1).field_77994_a) / 2;
						func_70298_a(0, num);
						ItemStack stack1 = func_70301_a(1);
						stack1.field_77994_a += num;
						func_70299_a(1, stack1);
						func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
				}

				// Mirror of the block above for slot 1. It rarely fires after that block has run,
				// because the two stacks then differ by at most one.
				if(func_70301_a(1) != null && func_70301_a(1).field_77994_a > 1)
				{
					if(func_70301_a(0) == null)
					{
						int num = func_70301_a(1).field_77994_a / 2;
						func_70298_a(1, num);
						ItemStack stack1 = func_70301_a(1).func_77946_l();
						stack1.field_77994_a = num;
						func_70299_a(0, stack1);
						func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
					else if(func_70301_a(1).field_77994_a > func_70301_a(0).field_77994_a + 1 && MainClass.compareItemStacks(func_70301_a(1), func_70301_a(0)))
					{
						int num = (func_70301_a(1).field_77994_a - func_70301_a(0).field_77994_a) / 2;
						func_70298_a(1, num);
						ItemStack stack1 = func_70301_a(0);
						stack1.field_77994_a += num;
						func_70299_a(0, stack1);
						func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
				}
			}
			
			pushOutItems();
			
			// Both lanes pay this same cost per tick. Example with a base cost of 100 and upgrade
			// level 1: the step is 2 and the cost is 100 + 20*2 = 140.
			int energyCost = baseEnergyCost;
			int increment = 1;
			
			if(upgradeLevel > 0)
			{
				increment = 2;
				energyCost += (baseEnergyCost / 5) * 2;
				if(upgradeLevel == 2)
				{
					if(func_70301_a(7) != null)
					{
						// Each item in slot 7 adds one to the step, and the step is capped at 62
						// however large the stack is.
						increment += func_70301_a(7).field_77994_a;
						increment = Math.min(increment, 62);
						if(func_70301_a(8) != null)
						{
							// At level 2 with a cost of 140, 3 items in slot 7 and 1 in slot 8:
							// the cost grows by (3-1)*140 to 420. With 5 in slot 8 instead, the
							// cost shrinks by (5-3)/2 = 1 to 139.
							if(func_70301_a(8).field_77994_a <= func_70301_a(7).field_77994_a)
								energyCost += (func_70301_a(7).field_77994_a - func_70301_a(8).field_77994_a) * energyCost;
							else
								energyCost -= (func_70301_a(8).field_77994_a - func_70301_a(7).field_77994_a) / 2;
						}
						else
						{
							energyCost += (func_70301_a(7).field_77994_a) * energyCost;
						}
					}
					else if(func_70301_a(8) != null)
					{
						energyCost -= func_70301_a(8).field_77994_a / 2;
					}
						
				}
			}
			
			// workus and workus2 mean that a lane had a craftable recipe with room for its output,
			// even if it lacked energy. notWorking means that at least one lane spent energy this
			// tick.
			boolean notWorking = false;
			boolean workus = false;
			boolean workus2 = false;
			
			// Fuel is taken only when the full 19200 fits below the maximum, so no energy is ever
			// lost. At most one item is used per tick.
			if(func_70301_a(2) != null && getEnergy() <= getMaxEnergy() - 19200 && func_70301_a(2).func_77973_b().equals(Items.field_151137_ax))
			{
				setEnergy(getEnergy() + 19200);
				func_70298_a(2, 1);
				func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}
			
			if(func_70301_a(0) != null && crusherRecipe.hasOutput(func_70301_a(0)))
			{
				
				crusherRecipe recipe = crusherRecipe.getRecipe(func_70301_a(0));
				
				// There are three gates: the input must hold enough items, the primary output slot
				// must be empty or hold a matching stack with room, and the secondary slot gets
				// the same check when the recipe has a second output.
				if(recipe.stackIsBigEnough(func_70301_a(0)))
					if(func_70301_a(3) == null || (MainClass.compareItemStacks(recipe.getPrimaryOutput(), func_70301_a(3)) && (func_70301_a(3).field_77994_a + recipe.getPrimaryOutput().field_77994_a) <= func_70301_a(3).func_77976_d()))
						if(!recipe.hasSecondOutput() || func_70301_a(4) == null || (MainClass.compareItemStacks(recipe.getSecondaryOutput(), func_70301_a(4)) && (func_70301_a(4).field_77994_a + recipe.getSecondaryOutput().field_77994_a) <= func_70301_a(4).func_77976_d()))
						{
							
							// When energy is short, only workus is set. The lane then keeps its
							// progress instead of losing it, and the machine is not reported as
							// running.
							if(this.getEnergy() >= energyCost)
							{
								workus = true;
								notWorking = true;
								procTime += increment;
								this.setEnergy(this.getEnergy() - energyCost);
								
								// A large step can carry procTime past maxProcTime, and the
								// overshoot is dropped when it resets to 0.
								if(this.procTime >= this.maxProcTime)
								{
									procTime = 0;
								
									if(func_70301_a(3) != null)
									{
										ItemStack stack = func_70301_a(3).func_77946_l();
										stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
										func_70299_a(3, stack);
									}
									else
									{
										func_70299_a(3, recipe.getPrimaryOutput().func_77946_l());
									}
									
									// The secondary output is added only when the recipe says so
									// for this craft. Its slot was checked for room above whenever
									// hasSecondOutput is true.
									if(recipe.produceSecondary() && recipe.getSecondaryOutput() != null)
									{
										if(func_70301_a(4) != null)
										{
											ItemStack stack = func_70301_a(4).func_77946_l();
											stack.field_77994_a += recipe.getSecondaryOutput().field_77994_a;
											func_70299_a(4, stack);
										}
										else
										{
											func_70299_a(4, recipe.getSecondaryOutput().func_77946_l());
										}
									}
									
									// An input that leaves a container item is replaced by that
									// item. Otherwise the recipe's input count is taken off a copy
									// of the stack.
									if(func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0)))
									{
										func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0)).func_77946_l());
									}
									else
									{
										ItemStack stack = func_70301_a(0).func_77946_l();
										stack.field_77994_a -= recipe.getInputStackSize();
										func_70299_a(0, stack);
									}
								}
								func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
								func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
							}
							else
								workus = true;
						}
			}
			
			// The second lane repeats the first, using input 1, outputs 5 and 6, procTime2 and the
			// cost that was already reduced by lane one's spend.
			if(func_70301_a(1) != null && crusherRecipe.hasOutput(func_70301_a(1)))
			{
				crusherRecipe recipe = crusherRecipe.getRecipe(func_70301_a(1));
				
				if(recipe.stackIsBigEnough(func_70301_a(1)))
					if(func_70301_a(5) == null || (MainClass.compareItemStacks(recipe.getPrimaryOutput(), func_70301_a(5)) && (func_70301_a(5).field_77994_a + recipe.getPrimaryOutput().field_77994_a) <= func_70301_a(5).func_77976_d()))
						if(!recipe.hasSecondOutput() || func_70301_a(6) == null || (MainClass.compareItemStacks(recipe.getSecondaryOutput(), func_70301_a(6)) && (func_70301_a(6).field_77994_a + recipe.getSecondaryOutput().field_77994_a) <= func_70301_a(6).func_77976_d()))
						{
							
							if(this.getEnergy() >= energyCost)
							{
								workus2 = true;
								notWorking = true;
								procTime2 += increment;
								this.setEnergy(this.getEnergy() - energyCost);
								
								if(this.procTime2 >= this.maxProcTime)
								{
									procTime2 = 0;
								

									if(func_70301_a(5) != null)
									{
										ItemStack stack = func_70301_a(5).func_77946_l();
										stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
										func_70299_a(5, stack);
									}
									else
									{
										func_70299_a(5, recipe.getPrimaryOutput().func_77946_l());
									}
									
									if(recipe.produceSecondary() && recipe.getSecondaryOutput() != null)
									{
										if(func_70301_a(6) != null)
										{
											ItemStack stack = func_70301_a(6).func_77946_l();
											stack.field_77994_a += recipe.getSecondaryOutput().field_77994_a;
											func_70299_a(6, stack);
										}
										else
										{
											func_70299_a(6, recipe.getSecondaryOutput().func_77946_l());
										}
									}
									
									if(func_70301_a(1).func_77973_b().hasContainerItem(func_70301_a(1)))
									{
										func_70299_a(1, func_70301_a(1).func_77973_b().getContainerItem(func_70301_a(1)).func_77946_l());
									}
									else
									{
										ItemStack stack = func_70301_a(1).func_77946_l();
										stack.field_77994_a -= recipe.getInputStackSize();
										func_70299_a(1, stack);
									}
								}
									func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
									func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
							}
							else
								workus2 = true;
						}
				}
			
			
			// This passes whether any lane actually consumed energy this tick.
			this.modifyRunningState(notWorking);
			
			// Progress is dropped only for a lane that had no valid recipe or no output room. A
			// lane that was starved of energy keeps its progress.
			if(!workus && procTime != 0)
				procTime = 0;
			if(!workus2 && procTime2 != 0)
				procTime2 = 0;
			
			// The state is also pushed when both lanes are idle, so cleared progress reaches the
			// screen.
			if(!workus && !workus2)
			{
				func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}
		}
	}
	
}
