/*
 * Runs the compactor's processing every tick, skipping all work while the world's field_72995_K
 * flag is set. Each tick pushes items out first. It then works out a progress step and an energy
 * cost from upgradeLevel and the stacks in slots 3 and 4. Next it recharges from one item in slot
 * 1. Last, it advances progress toward maxProcTime while slot 0 holds enough of a recipe input and
 * slot 2 has room for the output. Every change to slots, energy or progress is followed by a block
 * update and a tile-entity mark at this position, and progress resets once a valid recipe is gone.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

import com.dorlaro.omegacraft.Blocks.Machines.machine3Slots;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.compactorRecipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class compactorTE extends machine3Slots {

	public compactorTE() {
	}

	public compactorTE(int upgrade) {
		super(upgrade);
	}

	@Override
	public void func_73660_a() {
		if (!field_145850_b.field_72995_K) {
			pushOutItems();

			int energyCost = baseEnergyCost;
			int increment = 1;

			if (upgradeLevel > 0) {
				increment = 2;
				// Integer division: a baseEnergyCost of 100 gives 100 + 20 * 2 = 140.
				energyCost += (baseEnergyCost / 5) * 2;

				if (upgradeLevel == 2) {
					if (func_70301_a(3) != null) {
						increment += func_70301_a(3).field_77994_a;
						// Each item in slot 3 adds one to the step, capped at 62: 10 items give 2
						// + 10 = 12.
						increment = Math.min(increment, 62);
						if (func_70301_a(4) != null) {
							if (func_70301_a(4).field_77994_a <= func_70301_a(3).field_77994_a) {
								// The extra cost multiplies the cost as it stands at this point:
								// cost 140, slot 3 holding 5 and slot 4 holding 2 give 140 + 3 *
								// 140 = 560.
								energyCost += (func_70301_a(3).field_77994_a - func_70301_a(4).field_77994_a) * energyCost;
							} else {
								// Half the difference, rounded down: 4 against 1 lowers the cost
								// by 1.
								energyCost -= (func_70301_a(4).field_77994_a - func_70301_a(3).field_77994_a) / 2;
							}
						} else {
							energyCost += func_70301_a(3).field_77994_a * energyCost;
						}
					} else if (func_70301_a(4) != null) {
						// 9 items take 4 off the cost.
						energyCost -= (func_70301_a(4).field_77994_a / 2);
					}
				}
			}
			// workus is set when a valid recipe is present, even without enough energy;
			// notWorking is set only when progress was made this tick
			boolean workus = false;
			boolean notWorking = false;

			// Handles charging energy
			if (func_70301_a(1) != null) {
				// A recharge happens only when a full 19200 fits, so this path never pushes energy
				// past the maximum. At most one item is used per tick.
				if (getEnergy() <= getMaxEnergy() - 19200) {
					if (func_70301_a(1).func_77973_b().equals(Items.field_151137_ax)) {
						setEnergy(getEnergy() + 19200);
						func_70298_a(1, 1);
						func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()),
								func_145831_w().func_180495_p(func_174877_v()), 3);
						func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
					}
				}
			}

			if (func_70301_a(0) != null) {
				if (compactorRecipe.hasOutput(func_70301_a(0))) {
					compactorRecipe recipe = compactorRecipe.getRecipe(func_70301_a(0));

					if (recipe.stackIsBigEnough(func_70301_a(0))) {
						// The output slot must be empty, or hold a matching stack with room for
						// one whole output: 60 + 4 <= 64 passes and 62 + 4 fails.
						if (func_70301_a(2) == null || (MainClass.compareItemStacks(recipe.getPrimaryOutput(), func_70301_a(2))
								&& func_70301_a(2).field_77994_a + recipe.getPrimaryOutput().field_77994_a <= func_70301_a(2).func_77976_d())) {
							if (getEnergy() >= energyCost) {
								workus = true;
								notWorking = true;
								procTime += increment;
								setEnergy(getEnergy() - energyCost);

								// Overshoot is dropped: with maxProcTime 200 and a step of 12,
								// progress 204 becomes 0.
								if (procTime >= maxProcTime) {
									procTime = 0;

									if (func_70301_a(2) != null) {
										ItemStack stack = func_70301_a(2).func_77946_l();
										stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
										func_70299_a(2, stack);
									} else {
										func_70299_a(2, recipe.getPrimaryOutput().func_77946_l());
									}
									// An item with a container item is replaced whole by a copy of
									// that container item instead of being shrunk by the recipe's
									// input size.
									if (func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0))) {
										func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0)).func_77946_l());
									} else {
										ItemStack stack = func_70301_a(0).func_77946_l();
										stack.field_77994_a -= recipe.getInputStackSize();
										func_70299_a(0, stack);
									}
								}
								func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()),
										func_145831_w().func_180495_p(func_174877_v()), 3);
								func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
							} else {
								// Too little energy still counts as a valid recipe, so progress is
								// held rather than reset.
								workus = true;
							}
						}
					}
				}
			}

			// The running state follows whether progress advanced this tick, not whether a recipe
			// is present.
			modifyRunningState(notWorking);

			// The reset is sent once; while progress is already 0, no update is sent.
			if (!workus && procTime != 0) {
				procTime = 0;
				func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()),
						func_145831_w().func_180495_p(func_174877_v()), 3);
				func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
			}
		}
	}
}
