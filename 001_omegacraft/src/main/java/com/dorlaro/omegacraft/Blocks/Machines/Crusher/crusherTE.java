/*
 * Runs a crusher machine whenever the world's field_72995_K flag is false. Each call pushes items
 * out, turns a matching item at index 1 into stored energy, and advances progress on the
 * crusherRecipe matched by the stack at index 0. When progress reaches maxProcTime, it writes the
 * outputs to indexes 2 and 3 and shrinks the input. Upgrade level and the stacks at indexes 4 and
 * 5 set the speed and the cost of each step.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.machine4Slots;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.crusherRecipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class crusherTE extends machine4Slots {
	public crusherTE() {
		super();
	}

	public crusherTE(int upgrade) {
		super(upgrade);
	}

	public void func_73660_a() {
		if (!this.field_145850_b.field_72995_K) {
			pushOutItems();
			// workus marks that a recipe could run, even without enough energy, so progress is
			// kept; notWorking marks that a step actually ran and goes to modifyRunningState.
			boolean workus, notWorking;
			workus = notWorking = false;
			int energyCost = this.baseEnergyCost;
			int increment = 1;

			if (this.upgradeLevel > 0) {
				increment = 2;
				// Integer math: a baseEnergyCost of 100 adds 100 / 5 * 2 = 40, giving 140, and a
				// baseEnergyCost of 12 adds 4.
				energyCost += this.baseEnergyCost / 5 * 2;
				if (this.upgradeLevel == 2) {
					if (this.func_70301_a(4) != null) {
						increment += func_70301_a(4).field_77994_a;

						// Caps the speed at 62; an index 4 stack of 3 gives 2 + 3 = 5 progress per
						// step.
						increment = Math.min(increment, 64 - 2);

						if (this.func_70301_a(5) != null) {
							if (func_70301_a(5).field_77994_a <= func_70301_a(4).field_77994_a) {
								// Each index 4 item beyond those at index 5 adds a whole cost: 3
								// against 1 with cost 140 adds 2 * 140, giving 420.
								energyCost += ((func_70301_a(4).field_77994_a - func_70301_a(5).field_77994_a) * energyCost);
							} else {
								// Surplus index 5 items lower the cost by half the difference,
								// rounded down: 7 against 3 takes off 2.
								energyCost -= ((func_70301_a(5).field_77994_a - func_70301_a(4).field_77994_a) / 2);
							}
						} else {
							energyCost += func_70301_a(4).field_77994_a * energyCost;
						}
					} else if (this.func_70301_a(5) != null) {
						energyCost -= (func_70301_a(5).field_77994_a / 2);
					}
				}
			}

			// The item is consumed only when all 19200 fits under getMaxEnergy, so no energy is
			// lost to overflow.
			if (this.func_70301_a(1) != null && this.getEnergy() <= this.getMaxEnergy() - 19200 && this.func_70301_a(1).func_77973_b().equals(Items.field_151137_ax)) {
				this.setEnergy(this.getEnergy() + 19200);
				this.func_70298_a(1, 1);
				func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}

			if (this.func_70301_a(0) != null && crusherRecipe.hasOutput(this.func_70301_a(0))) {
				crusherRecipe recipe = crusherRecipe.getRecipe(this.func_70301_a(0));
				if (recipe.stackIsBigEnough(this.func_70301_a(0))) {
					// Output index 2 must be empty, or hold the same item with room under
					// func_77976_d for a whole primary output.
					if (this.func_70301_a(2) == null || (MainClass.compareItemStacks(recipe.getPrimaryOutput(), this.func_70301_a(2)) && this.func_70301_a(2).field_77994_a + recipe.getPrimaryOutput().field_77994_a <= this.func_70301_a(2).func_77976_d())) {
						if (!recipe.hasSecondOutput() || (this.func_70301_a(3) == null || (MainClass.compareItemStacks(recipe.getSecondaryOutput(), this.func_70301_a(3)) && this.func_70301_a(3).field_77994_a + recipe.getSecondaryOutput().field_77994_a <= this.func_70301_a(3).func_77976_d()))) {
							if (this.getEnergy() >= energyCost) {
								workus = true;
								notWorking = true;
								this.procTime += increment;
								this.setEnergy(this.getEnergy() - energyCost);

								// Progress past maxProcTime is dropped on reset; with increment 5
								// and maxProcTime 100, one item takes 20 calls.
								if (this.procTime >= this.maxProcTime) {
									this.procTime = 0;
									if (this.func_70301_a(2) != null) {
										ItemStack stack = this.func_70301_a(2).func_77946_l();
										stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
										this.func_70299_a(2, stack);
									} else {
										this.func_70299_a(2, recipe.getPrimaryOutput().func_77946_l());
									}

									// Space was checked whenever the recipe has a second output,
									// but the secondary stack is added only when
									// produceSecondary() is true.
									if (recipe.produceSecondary() && recipe.getSecondaryOutput() != null) {
										if (this.func_70301_a(3) != null) {
											ItemStack stack = this.func_70301_a(3).func_77946_l();
											stack.field_77994_a += recipe.getSecondaryOutput().field_77994_a;
											this.func_70299_a(3, stack);
										} else {
											this.func_70299_a(3, recipe.getSecondaryOutput().func_77946_l());
										}
									}

									// When the input's item has a container item, that container
									// replaces the whole input stack instead of getInputStackSize
									// items being removed.
									if (func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0))) {
										this.func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0)).func_77946_l());
									} else {
										ItemStack stack = this.func_70301_a(0).func_77946_l();
										stack.field_77994_a -= recipe.getInputStackSize();
										this.func_70299_a(0, stack);
									}
								}
								func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
								func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
							} else {
								workus = true;
							}
						}
					}
				}
			}

			this.modifyRunningState(notWorking);
			// Progress resets only when no recipe could run, such as a missing input or full
			// outputs; a lack of energy alone keeps it.
			if (!workus && this.procTime != 0) {
				this.procTime = 0;
				func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}
		}
	}
}
