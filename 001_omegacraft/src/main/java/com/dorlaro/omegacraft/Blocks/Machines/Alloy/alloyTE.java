/*
 * Runs a two-input alloy machine on top of machine5Slots, doing all its work in func_73660_a and
 * only while the world's field_72995_K flag is clear. Each call pushes outputs out, derives the
 * energy cost and progress step from upgradeLevel and the stacks in slots 5 and 6, turns redstone
 * in slot 2 into 19200 energy, then looks up an alloyRecipe for slots 0 and 1 in either order.
 * While a recipe matches and slots 3 and 4 can take its outputs, procTime advances and energy is
 * spent. At maxProcTime the outputs are added and the inputs consumed, and procTime is reset
 * whenever no recipe matched.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.machine5Slots;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.alloyRecipe;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class alloyTE extends machine5Slots {
    public alloyTE() {
    }

    public alloyTE(int upgrade) {
        super(upgrade);
    }

    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K) {
            this.pushOutItems();
            int energyCost = this.baseEnergyCost;
            int increment = 1;
            if (this.upgradeLevel > 0) {
                increment = 2;
                // Any upgrade doubles the step and adds two fifths of the base cost using integer
                // division: a base of 100 gives 100 / 5 * 2 = 40, so a cost of 140.
                energyCost += this.baseEnergyCost / 5 * 2;
                if (this.upgradeLevel == 2) {
                    if (this.func_70301_a(5) != null) {
                        // At upgrade level 2 the count in slot 5 is added to the step, capped at
                        // 62: 10 items give 2 + 10 = 12.
                        increment += this.func_70301_a(5).field_77994_a;
                        increment = Math.min(increment, 62);
                        if (this.func_70301_a(6) != null) {
                            if (this.func_70301_a(6).field_77994_a <= this.func_70301_a(5).field_77994_a) {
                                // When slot 6 holds no more than slot 5, the cost is multiplied by
                                // one plus the difference: a cost of 140 with 10 in slot 5 and 4
                                // in slot 6 gives 140 + 6 * 140 = 980.
                                energyCost += (this.func_70301_a(5).field_77994_a - this.func_70301_a(6).field_77994_a) * energyCost;
                            } else {
                                // Otherwise half of slot 6's surplus, rounded down, is taken off:
                                // 4 in slot 5 and 10 in slot 6 removes 3.
                                energyCost -= (this.func_70301_a(6).field_77994_a - this.func_70301_a(5).field_77994_a) / 2;
                            }
                        } else {
                            energyCost += this.func_70301_a(5).field_77994_a * energyCost;
                        }
                    } else if (this.func_70301_a(6) != null) {
                        // With slot 6 alone, half its count comes off the cost: 9 items take 4
                        // off.
                        energyCost -= this.func_70301_a(6).field_77994_a / 2;
                    }
                }
            }

            // notWorking goes to modifyRunningState and is set only when a step actually ran;
            // workus is also set when a recipe fits but energy is short, which keeps procTime from
            // being reset at the end.
            boolean notWorking = false;
            boolean workus = false;
            // Redstone in the fuel slot is converted into energy
            if (this.func_70301_a(2) != null && this.getEnergy() <= this.getMaxEnergy() - 19200 && this.func_70301_a(2).func_77973_b().equals(Items.field_151137_ax)) {
                // The check above leaves room for the full 19200, so stored energy stays within
                // getMaxEnergy; one item is used per call.
                this.setEnergy(this.getEnergy() + 19200);
                this.func_70298_a(2, 1);
                this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
            }

            boolean reverse = false;
            if (this.func_70301_a(0) != null && this.func_70301_a(1) != null) {
                alloyRecipe recipe = null;
                // Recipes are looked up by ordered input pair, so the swapped order is tried
                // second, and reverse records it so each slot later loses the right count.
                if (alloyRecipe.hasOutput(this.func_70301_a(0), this.func_70301_a(1))) {
                    recipe = alloyRecipe.getRecipe(this.func_70301_a(0), this.func_70301_a(1));
                    // A recipe that matches by item still fails when either stack is smaller than
                    // the count it needs.
                    if (!recipe.stackIsBigEnough(this.func_70301_a(0), this.func_70301_a(1))) {
                        recipe = null;
                    }
                } else if (alloyRecipe.hasOutput(this.func_70301_a(1), this.func_70301_a(0))) {
                    recipe = alloyRecipe.getRecipe(this.func_70301_a(1), this.func_70301_a(0));
                    reverse = true;
                    if (!recipe.stackIsBigEnough(this.func_70301_a(1), this.func_70301_a(0))) {
                        recipe = null;
                    }
                }

                // Slot 3 must be empty or hold the same item with room for the primary output;
                // slot 4 likewise for the secondary, unless the recipe has none. With a max of 64
                // and a 4-item output, 60 in slot 3 fits and 61 does not.
                if (recipe != null && (this.func_70301_a(3) == null || MainClass.compareItemStacks(recipe.getPrimaryOutput(), this.func_70301_a(3)) && this.func_70301_a(3).field_77994_a + recipe.getPrimaryOutput().field_77994_a <= this.func_70301_a(3).func_77976_d()) && (recipe.getSecondaryOutput() == null || this.func_70301_a(4) == null || MainClass.compareItemStacks(recipe.getSecondaryOutput(), this.func_70301_a(4)) && this.func_70301_a(4).field_77994_a + recipe.getSecondaryOutput().field_77994_a <= this.func_70301_a(4).func_77976_d())) {
                    if (this.getEnergy() >= energyCost) {
                        workus = true;
                        notWorking = true;
                        this.procTime += increment;
                        this.setEnergy(this.getEnergy() - energyCost);
                        // Any overshoot past maxProcTime is dropped, because procTime is set to 0
                        // rather than reduced.
                        if (this.procTime >= this.maxProcTime) {
                            this.procTime = 0;
                            ItemStack stack;
                            if (this.func_70301_a(3) != null) {
                                stack = this.func_70301_a(3).func_77946_l();
                                stack.field_77994_a += recipe.getPrimaryOutput().field_77994_a;
                                this.func_70299_a(3, stack);
                            } else {
                                this.func_70299_a(3, recipe.getPrimaryOutput().func_77946_l());
                            }

                            // The secondary output is only added when produceSecondary returns
                            // true for this run and the recipe has one.
                            if (recipe.produceSecondary() && recipe.hasSecondOutput()) {
                                if (this.func_70301_a(4) != null) {
                                    stack = this.func_70301_a(4).func_77946_l();
                                    stack.field_77994_a += recipe.getSecondaryOutput().field_77994_a;
                                    this.func_70299_a(4, stack);
                                } else {
                                    this.func_70299_a(4, recipe.getSecondaryOutput().func_77946_l());
                                }
                            }

                            // Inputs are copied, reduced and written back with func_70299_a rather
                            // than changed in place.
                            if (!reverse) {
                                stack = this.func_70301_a(0).func_77946_l();
                                stack.field_77994_a -= recipe.getInputStackSize1();
                                ItemStack stack2 = this.func_70301_a(1).func_77946_l();
                                stack2.field_77994_a -= recipe.getInputStackSize2();
                                this.func_70299_a(0, stack);
                                this.func_70299_a(1, stack2);
                            } else {
                                // With reverse set, slot 0 holds the recipe's second input, so it
                                // loses getInputStackSize2 and slot 1 loses getInputStackSize1.
                                stack = this.func_70301_a(0).func_77946_l();
                                stack.field_77994_a -= recipe.getInputStackSize2();
                                ItemStack stack2 = this.func_70301_a(1).func_77946_l();
                                stack2.field_77994_a -= recipe.getInputStackSize1();
                                this.func_70299_a(0, stack);
                                this.func_70299_a(1, stack2);
                            }
                        }

                        this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                        this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
                    } else {
                        // Energy is too low: progress is held, not reset.
                        workus = true;
                    }
                }
            }

            this.modifyRunningState(notWorking);
            // No recipe could run, so partial progress is cleared and the change is sent out
            // through the same world calls used above.
            if (!workus && this.procTime != 0) {
                this.procTime = 0;
                this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
            }
        }

    }
}
