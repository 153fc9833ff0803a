/*
 * Tile entity that turns input stacks into plates using recipes from plateRecipe and stored
 * energy. Each server tick it pushes items out. It then works out that tick's progress step and
 * energy cost from the upgrade level and any upgrade stacks. Next it converts an item in slot 1
 * into energy, and finally advances or resets the crafting progress. Slot 0 is the input and slot
 * 2 the output. The fields procTime and maxProcTime, which this class shares with its base class,
 * are what the GUI reads to draw the progress arrow.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

import com.dorlaro.omegacraft.Blocks.Machines.machine3Slots;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.plateRecipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class plateTE extends machine3Slots {

	public plateTE() {
		super();
	}

	public plateTE(int upgrade) {
		super(upgrade);
	}

	@Override
	public void func_73660_a() {
		// Runs only on the server, so progress and energy are changed in one place and then synced
		// to clients.
		if(!this.field_145850_b.field_72995_K) { 

			this.pushOutItems();
			int energyCost = baseEnergyCost;
			int increment = 1;;
			// Any upgrade doubles the step and adds two fifths of the base cost, using integer
			// division: a base of 100 becomes 140 per tick.
			if(upgradeLevel > 0) {
				increment = 2;
				energyCost += ((baseEnergyCost / 5) * 2);
				if(upgradeLevel == 2) {
					// slot 3 holds speed upgrades, slot 4 energy upgrades
					if(func_70301_a(3) != null) {
						increment += func_70301_a(3).field_77994_a;
						increment = Math.min(increment, 62);
						if(func_70301_a(4) != null) {
							if(func_70301_a(4).field_77994_a <= func_70301_a(3).field_77994_a)
								energyCost += (energyCost * (func_70301_a(3).field_77994_a - func_70301_a(4).field_77994_a));
							else
								energyCost -= ((func_70301_a(4).field_77994_a - func_70301_a(3).field_77994_a) / 2);
						} else
							energyCost += (func_70301_a(3).field_77994_a * energyCost);
					} else if(func_70301_a(4) != null) {
						energyCost -= (func_70301_a(4).field_77994_a / 2);
					}
				}
			}
			boolean notWorking = false;
			boolean workus = false;
			// One item from slot 1 adds 19200 energy, but only when the whole amount fits. The
			// item stays in the slot while the store holds more than max - 19200. After a
			// conversion the block update is sent so that clients see the new energy level.
			if(func_70301_a(1) != null && getEnergy() <= getMaxEnergy() - 19200 && func_70301_a(1).func_77973_b().equals(Items.field_151137_ax)) {
				this.setEnergy(getEnergy() + 19200);
				func_70298_a(1, 1);
				this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
				this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
			}
			if(func_70301_a(0) != null && plateRecipe.hasOutput(func_70301_a(0))) {
				plateRecipe	recipe = plateRecipe.getRecipe(func_70301_a(0));
				// Work is allowed only when the input meets the recipe's size and the output slot
				// is empty, or holds the same item with room for a full batch under its stack
				// limit.
				if(recipe.stackIsBigEnough(func_70301_a(0)) && (func_70301_a(2) == null || MainClass.compareItemStacks(recipe.getPrimaryOutput(), func_70301_a(2)) && func_70301_a(2).field_77994_a + recipe.getPrimaryOutput().field_77994_a <= func_70301_a(2).func_77976_d())) {
					// workus records that a valid recipe is present, while notWorking records that
					// progress was actually made this tick. Being short of energy pauses progress
					// without clearing it.
					if(getEnergy() >= energyCost) {
						workus = true;
						notWorking = true;

						procTime += increment;
						this.setEnergy(this.getEnergy() - energyCost);
						// Any overshoot past maxProcTime is dropped: the progress restarts from 0,
						// not from the remainder.
						if(procTime >= maxProcTime) {
							procTime = 0;
							if(func_70301_a(2) != null) {
								ItemStack stack = func_70301_a(2).func_77946_l();
								stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
								func_70299_a(2, stack);
							} else
								func_70299_a(2, recipe.getPrimaryOutput().func_77946_l());
							// An input item that has a container item is replaced by that item in
							// place of being reduced. Otherwise the recipe's input size is
							// subtracted from the stack.
							if(func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0))) {
								func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0)).func_77946_l());
							} else {
								ItemStack stack = func_70301_a(0).func_77946_l();
								stack.field_77994_a -= recipe.getInputStackSize();
								func_70299_a(0, stack);
							}
						}
						this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
						this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
					} else
						workus = true;
				}
			}
			modifyRunningState(notWorking);
			// With no valid recipe the progress is reset to 0, and clients are told only when it
			// was not already 0.
			if(!workus && procTime != 0) {
				procTime = 0;
				this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
				this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
			}
		}
	}
}
