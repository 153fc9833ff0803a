/*
 * Runs a two-lane smelting machine. On each update where field_145850_b.field_72995_K is false, it
 * can first even out the stacks at the two input indices. It then takes one energy item from index
 * 2 and works out a per-tick energy cost and progress step from upgradeLevel and the stacks at
 * indices 5 and 6. After that it advances each lane: lane one turns index 0 into index 3 using
 * procTime, and lane two turns index 1 into index 4 using procTime2. Both lanes draw on the single
 * energy store from machine3SlotsDouble, and recipe lookups go through recipes via
 * recipesContainItem, getValue and getOutput1.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.machine3SlotsDouble;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class furnaceDoubleTE extends machine3SlotsDouble {

	/**
	 * Recipe table taken from FurnaceRecipes once per instance, with inputs as keys and produced
	 * stacks as values; getValue hands values out as they are, so callers copy them before
	 * storing.
	 */
	protected Map<ItemStack, ItemStack> recipes = FurnaceRecipes.func_77602_a().func_77599_b();
	/**
	 * Scans the keys one by one with MainClass.compareItemStacks instead of a hashed lookup, so a
	 * match depends only on that comparison; returns false when no key matches.
	 */
	public boolean recipesContainItem(ItemStack stack){
		for(ItemStack stack1 : recipes.keySet()){
			if(MainClass.compareItemStacks(stack, stack1)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Same scan as recipesContainItem, but returns the value of the first matching key in the
	 * map's iteration order, or null when none matches.
	 */
	public ItemStack getValue(ItemStack stack){
		for(ItemStack stack1 : recipes.keySet()){
			if(MainClass.compareItemStacks(stack, stack1)){
				return recipes.get(stack1);
			}
		}
		return null;
	}
	/**
	 * Scans twice, once to check and once to fetch, and gives the same result as getValue: the
	 * recipe's output stack or null.
	 */
	public ItemStack getOutput1(ItemStack input){
		if(recipesContainItem(input)){
			return getValue(input);
		}
		
		return null;
	}
	
	public furnaceDoubleTE(){
		super();
	}
	public furnaceDoubleTE(int upgrade){
		super(upgrade);
	}
	
	@Override
	public void func_73660_a(){
		if(!field_145850_b.field_72995_K){
			// When splitting is set, the stacks at indices 0 and 1 are evened out before any
			// smelting, so both lanes can work on the same item.
			if(splitting){
				if(this.func_70301_a(0) != null && this.func_70301_a(0).field_77994_a > 1){
					if(this.func_70301_a(1) == null){
						// With an empty partner, half the stack, rounded down, moves over.
						// Example: 7 items at index 0 give num 3, leaving 4 at index 0 and a copy
						// with count 3 at index 1.
						int num = this.func_70301_a(0).field_77994_a/2;
						this.func_70298_a(0, num);
						ItemStack stack1 = this.func_70301_a(0).func_77946_l();
						stack1.field_77994_a = num;
						this.func_70299_a(1, stack1);
						func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
					else if(this.func_70301_a(0).field_77994_a > this.func_70301_a(1).field_77994_a+1 && MainClass.compareItemStacks(this.func_70301_a(0), this.func_70301_a(1))){
						int num = (this.func_70301_a(0).field_77994_a-this.func_70301_a(1).field_77994_a)/2;
						this.func_70298_a(0, num);
						ItemStack stack1 = this.func_70301_a(1);
						stack1.field_77994_a += num;
						this.func_70299_a(1, stack1);
						func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
				}
				// Mirrors the block above from index 1 toward index 0, covering the case where
				// index 0 starts empty or smaller.
				if(this.func_70301_a(1) != null && this.func_70301_a(1).field_77994_a > 1){
					if(this.func_70301_a(0) == null){
						int num = this.func_70301_a(1).field_77994_a/2;
						this.func_70298_a(1, num);
						ItemStack stack1 = this.func_70301_a(1).func_77946_l();
						stack1.field_77994_a = num;
						this.func_70299_a(0, stack1);
						func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
					else if(this.func_70301_a(1).field_77994_a > this.func_70301_a(0).field_77994_a+1  && MainClass.compareItemStacks(this.func_70301_a(1), this.func_70301_a(0))){
						int num = (this.func_70301_a(1).field_77994_a-this.func_70301_a(0).field_77994_a)/2;
						this.func_70298_a(1, num);
						ItemStack stack1 = this.func_70301_a(0);
						stack1.field_77994_a += num;
						this.func_70299_a(0, stack1);
						func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
				}
			}
			pushOutItems();
			// Level 0 uses baseEnergyCost with step 1; any higher level uses step 2 and adds two
			// fifths of the base in integer steps. Example: base 100 gives 100 + 20*2 = 140.
			int energyCost = baseEnergyCost;
			int increment = 1;
			if(upgradeLevel > 0){
				increment = 2;
				energyCost += ((baseEnergyCost/5)*2);
				// At level 2 the count at index 5 adds to the step, capped at 62, and multiplies
				// the cost, while the count at index 6 lowers it. Example with cost 140: 3 at
				// index 5 and none at 6 gives step 5 and cost 560; 3 and 1 give 420; 3 and 5 give
				// 139; only 4 at index 6 gives 138.
				if(upgradeLevel == 2){
					if(func_70301_a(5) != null){
						increment += func_70301_a(5).field_77994_a;
						increment = Math.min(increment, 62);
						if(func_70301_a(6) != null){
							if(func_70301_a(6).field_77994_a <= func_70301_a(5).field_77994_a){ //TODO:check this for incorrectness
								energyCost += ((func_70301_a(5).field_77994_a-func_70301_a(6).field_77994_a))*energyCost;
							}else{
								energyCost -= ((func_70301_a(6).field_77994_a-func_70301_a(5).field_77994_a)/2);
							}
						}else{
							energyCost += (func_70301_a(5).field_77994_a)*energyCost;
						}
					}else{
						if(func_70301_a(6) != null){
							energyCost -= func_70301_a(6).field_77994_a/2;
						}
					}
				}
			}
			// workus and workus2 mark a lane whose input and output allow a smelt, even without
			// energy, which keeps its progress from resetting; notWorking is set only when a lane
			// actually spent energy this tick.
			boolean workus = false;
			boolean workus2 = false;
			boolean notWorking = false;
			// At most one item is taken from index 2 per tick, and only when the full 19200 fits
			// under getMaxEnergy, so this path never pushes energy past the maximum.
			if(func_70301_a(2) != null && getEnergy() <= (getMaxEnergy()-19200) && func_70301_a(2).func_77973_b().equals(Items.field_151137_ax)){
				setEnergy(getEnergy() + 19200);
				this.func_70298_a(2, 1);
				func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}
			// Lane one runs only if index 0 has a recipe and holds at least the count
			// ModHelper.getStackSizeNoSecond reports for it, and index 3 is empty or holds the
			// same output with room for one more result under its func_77976_d limit.
			if(func_70301_a(0) != null  && getValue(func_70301_a(0)) != null  && func_70301_a(0).field_77994_a >= ModHelper.getStackSizeNoSecond(recipes, func_70301_a(0)) && (func_70301_a(3) == null  || (MainClass.compareItemStacks(getOutput1(func_70301_a(0)), func_70301_a(3)) && func_70301_a(3).field_77994_a + getOutput1(func_70301_a(0)).field_77994_a <= func_70301_a(3).func_77976_d()))){
				// Without enough energy the lane still counts as busy, so procTime is held rather
				// than reset.
				if(getEnergy() >= energyCost){
					workus = true;
					notWorking = true;
					procTime += increment;
					setEnergy(getEnergy() - energyCost);
					// Progress keeps no remainder: with maxProcTime 200 and step 5, the fortieth
					// tick reaches 200 and procTime goes back to 0.
					if(procTime >= maxProcTime){
						procTime = 0; 
						if(func_70301_a(3) != null){
							ItemStack stack = func_70301_a(3).func_77946_l();
							stack.field_77994_a += getOutput1(func_70301_a(0)).field_77994_a;
							this.func_70299_a(3, stack);
						}else{
							// The recipe stack is copied so the map's own instance does not end up
							// in the inventory, where later count changes would alter the recipe.
							this.func_70299_a(3, getOutput1(func_70301_a(0)).func_77946_l());
						}
						// An input that has a container item is replaced whole by that container;
						// otherwise only the required count is removed.
						if(func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0))){
							this.func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0)).func_77946_l());
						}else{
							ItemStack stack = func_70301_a(0).func_77946_l();
							stack.field_77994_a -= ModHelper.getStackSizeNoSecond(recipes, func_70301_a(0));
							this.func_70299_a(0, stack);
						}
					}
					func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
					func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
				}else{
					workus = true;
				}
			}
			// Lane two repeats lane one for indices 1 and 4 using procTime2 and pays the same cost
			// from the same store, so lane one is served first when energy runs short.
			if(func_70301_a(1) != null  && getValue(func_70301_a(1)) != null  && func_70301_a(1).field_77994_a >= ModHelper.getStackSizeNoSecond(recipes, func_70301_a(1))  && (func_70301_a(4) == null  || (MainClass.compareItemStacks(getOutput1(func_70301_a(1)), func_70301_a(4)) && func_70301_a(4).field_77994_a + getOutput1(func_70301_a(1)).field_77994_a <= func_70301_a(4).func_77976_d()))){
				if(getEnergy() >= energyCost){
					workus2 = true;
					notWorking = true;
					procTime2 += increment;
					setEnergy(getEnergy() - energyCost);
					if(procTime2 >= maxProcTime){
						procTime2 = 0; 
						if(func_70301_a(4) != null){
							ItemStack stack = func_70301_a(4).func_77946_l();
							stack.field_77994_a += getOutput1(func_70301_a(1)).field_77994_a;
							this.func_70299_a(4, stack);
						}else{
							this.func_70299_a(4, getOutput1(func_70301_a(1)).func_77946_l());
						}
						if(func_70301_a(1).func_77973_b().hasContainerItem(func_70301_a(1))){
							this.func_70299_a(1, func_70301_a(1).func_77973_b().getContainerItem(func_70301_a(1)).func_77946_l());
						}else{
							ItemStack stack = func_70301_a(1).func_77946_l();
							stack.field_77994_a -= ModHelper.getStackSizeNoSecond(recipes, func_70301_a(1));
							this.func_70299_a(1, stack);
						}
					}
					func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
					func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
				}else{
					workus2 = true;
				}
			}
			modifyRunningState(notWorking);
			// A lane that could not smelt this tick loses its progress.
			if(!workus && procTime != 0){
				procTime = 0;
			}
			if(!workus2 && procTime2 != 0){
				procTime2 = 0;
			}
			// The world update calls run here only when neither lane is eligible; an eligible lane
			// that lacked energy skips them entirely.
			if(workus || workus2){
			}else{
				func_145831_w().func_184138_a(func_174877_v(),func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}
		}
	}
}
