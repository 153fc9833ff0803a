/*
 * Smelting machine tile that cooks the stack in slot 0 into slot 2 using the recipe map from
 * FurnaceRecipes, paid for with stored energy. When field_72995_K is false, each func_73660_a tick
 * first pushes items out. It then derives an energy cost and a progress increment from
 * upgradeLevel and the stacks in slots 3 and 4, refuels from slot 1, and advances procTime toward
 * maxProcTime. Recipe lookups go through recipesContainItem, getValue and getOutput1, which all
 * scan the same map with MainClass.compareItemStacks. When no recipe can run, progress drops back
 * to zero.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.machine3Slots;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class furnaceTE extends machine3Slots {

    /**
     * Input-to-output map. It is searched by scanning its keys with MainClass.compareItemStacks
     * rather than through the map's own key lookup, so matching follows that method's rules.
     */
    protected Map<ItemStack, ItemStack> recipes = FurnaceRecipes.func_77602_a().func_77599_b();

    public boolean recipesContainItem(ItemStack stack) {
        for (ItemStack stack1 : recipes.keySet()) {
            if (MainClass.compareItemStacks(stack, stack1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the output of the first matching key, or null when none matches, so callers use null
     * as the no-recipe signal.
     */
    public ItemStack getValue(ItemStack stack) {
        for (ItemStack stack1 : recipes.keySet()) {
            if (MainClass.compareItemStacks(stack, stack1)) {
                return recipes.get(stack1);
            }
        }
        return null;
    }

    /**
     * Gives the same result as getValue, but through two scans: one to test membership and one to
     * fetch the output.
     */
    public ItemStack getOutput1(ItemStack input) {
        if (recipesContainItem(input)) {
            return getValue(input);
        }
        return null;
    }

    public furnaceTE() { super(); }

    public furnaceTE(int upgrade) {
        super(upgrade);
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            pushOutItems();
            // Worked cost, taking baseEnergyCost as 20: upgrade level 1 gives increment 2 and cost
            // 20 + (20/5)*2 = 28. At level 2 with 3 items in slot 3 and 1 in slot 4, increment
            // becomes 5 and cost 28 + (3-1)*28 = 84. With 1 in slot 3 and 5 in slot 4, cost
            // becomes 28 - (5-1)/2 = 26. Division is integer, so a base of 12 adds only (12/5)*2 =
            // 4.
            int energyCost = baseEnergyCost;
            int increment = 1;
            if (upgradeLevel > 0) {
                increment = 2;
                energyCost += (baseEnergyCost / 5) * 2;
                if (upgradeLevel == 2) {
                    if (func_70301_a(3) != null) {
                        increment += func_70301_a(3).field_77994_a;
                        increment = Math.min(increment, 62);
                        if (func_70301_a(4) != null) {
                            if (func_70301_a(4).field_77994_a <= func_70301_a(3).field_77994_a) {
                                energyCost += ((func_70301_a(3).field_77994_a - func_70301_a(4).field_77994_a) * energyCost);
                            } else {
                                energyCost -= (func_70301_a(4).field_77994_a - func_70301_a(3).field_77994_a) / 2;
                            }
                        } else {
                            energyCost += func_70301_a(3).field_77994_a * energyCost;
                        }
                    } else if (func_70301_a(4) != null) {
                        // With slot 4 filled and slot 3 empty, the cost only drops, by half of
                        // slot 4's count rounded down.
                        energyCost -= func_70301_a(4).field_77994_a / 2;
                    }
                }
            }
            // workus means a recipe could run this tick even if energy was short, while notWorking
            // means energy was actually spent. Only a false workus resets progress, so an energy
            // shortage pauses progress without losing it.
            boolean workus = false, notWorking = false;
            // Consume one fuel item from slot 1 for energy
            if (func_70301_a(1) != null && getEnergy() <= getMaxEnergy() - 19200 && func_70301_a(1).func_77973_b().equals(Items.field_151137_ax)) {
                setEnergy(getEnergy() + 19200);
                func_70298_a(1, 1);
                func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
                func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
            }
            // Check the items on the first slot
            if (func_70301_a(0) != null) {
                if (getValue(func_70301_a(0)) != null) {
                    // The input stack must hold at least the count ModHelper.getStackSizeNoSecond
                    // reports for this input.
                    if (func_70301_a(0).field_77994_a >= ModHelper.getStackSizeNoSecond(recipes, func_70301_a(0))) {
                        // The output slot must be empty, or hold a stack that compareItemStacks
                        // matches with the recipe output and that has room for one more output
                        // without passing func_77976_d().
                        if (func_70301_a(2) == null || (MainClass.compareItemStacks(getOutput1(func_70301_a(0)), func_70301_a(2)) && func_70301_a(2).field_77994_a + getOutput1(func_70301_a(0)).field_77994_a <= func_70301_a(2).func_77976_d())) {
                            if (getEnergy() >= energyCost) {
                                workus = true;
                                notWorking = true;
                                procTime = procTime + increment;
                                setEnergy(getEnergy() - energyCost);
                                // Because increment can exceed 1, procTime may overshoot
                                // maxProcTime; the reset below discards the excess.
                                if (procTime >= maxProcTime) {
                                    procTime = 0;
                                    // See if we can replace/increase the stack
                                    if (func_70301_a(2) != null) {
                                        ItemStack stack = func_70301_a(2).func_77946_l();
                                        stack.field_77994_a += getOutput1(func_70301_a(0)).field_77994_a;
                                        func_70299_a(2, stack);
                                    } else {
                                        func_70299_a(2, getOutput1(func_70301_a(0)).func_77946_l());
                                    }
                                    // Leave the container item behind if there is one
                                    if (func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0))) {
                                        // An input whose item has a container item is replaced by
                                        // a copy of that container item.
                                        func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0)).func_77946_l());
                                    } else {
                                        ItemStack stack = func_70301_a(0).func_77946_l();
                                        // Otherwise exactly the recipe's input count is taken from
                                        // a copy of slot 0.
                                        stack.field_77994_a -= ModHelper.getStackSizeNoSecond(recipes, func_70301_a(0));
                                        func_70299_a(0, stack);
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
            // Check if we can continue to function
            modifyRunningState(notWorking);
            // Reached when no recipe could run this tick and some progress remains, for example
            // when slot 0 is empty or the output slot is full.
            if (!workus && procTime != 0) {
                // No valid recipe, so the progress is reset.
                procTime = 0;
                func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
                func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
            }
        }
    }

}
