/*
 * Runs the per-tick processing loop shared by recipe machines, on top of FunctionalMachineTE's
 * slot groups and item transfer. Each tick where `field_72995_K` is false, it refills HydroTE's
 * tank, moves items in and out, optionally splits inputs and takes in energy. Then, for each slot
 * group, it looks up a MachineRecipe for the group's inputs, checks output room, and advances that
 * group's `procTimes` entry while consuming `energyUse`. When the entry reaches `maxProcTime`, it
 * adds the outputs, removes the inputs and resets. Changes in progress, `maxProcTime` and
 * `running` are passed as MachineMessage strings to `MachineMessageS.sendToAllInDimension`.
 * `isInputSlot` and `isOutputSlot` decide which slots pulling and pushing may touch.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFab.DarkFabTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.EUpgradeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;
import com.dorlaro.omegacraft.Utilities.WaterTank;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

public abstract class GenericMachine extends FunctionalMachineTE implements ITickable {

    /**
     * Chooses which recipe set `MachineRecipe.getRecipe` searches.
     */
    public abstract ERecipeTypes getType();

    public GenericMachine() {
        super();
    }

    public GenericMachine(int capacity, EnumFacing facing, int slots, int multi) {
        super(capacity, facing, slots, multi);
    }

    @SuppressWarnings("all")
    @Override
    public void func_73660_a() {
        // The whole tick runs only when `field_72995_K` is false.
        if (!field_145850_b.field_72995_K) {
            //Check for water
            boolean hasEnoughFluid = true;
            // For HydroTE, slot 2 turns an `Items.field_151131_as` stack into 1000 water. A fill
            // call with false must report all 1000 accepted before the call with true, and the
            // slot then holds an `Items.field_151133_ar` stack. While the tank holds under 1000,
            // every group is reset this tick.
            if (this instanceof HydroTE) {
                WaterTank tank = ((HydroTE) this).fluidTank;
                ItemStack stack = func_70301_a(2);
                if (!stack.func_190926_b() && stack.func_77973_b().equals(Items.field_151131_as) && tank.fill(new FluidStack(FluidRegistry.WATER, 1000), false) == 1000) {
                    tank.fill(new FluidStack(FluidRegistry.WATER, 1000), true);
                    func_70299_a(2, new ItemStack(Items.field_151133_ar));
                }

                if (tank.getAmount() < 1000)
                    hasEnoughFluid = false;
            }

            //Pull/Push items in/out
            if (autoPull)
                pullInItems();
            // Transfers and the mana gain of `manaLevel` times 2 per tick (level 3 gives 6) happen
            // before processing, so items and energy gained now count this tick.
            if (autoPush)
                pushOutItems();

            //Split items
            if (splitting)
                attemptSplit();

            //Obtain mana
            if (manaLevel > 0)
                energyStorage.receiveEnergy(manaLevel * 2, false);

            //Use redstone from the power slot
            if (hasPowerSlot() && energyStorage.getEnergyStored() + 16000 <= energyStorage.getMaxEnergyStored()) {
                // Redstone is consumed only when at least 16000 energy of room remains, so the
                // full 16000 fits; one item is removed from the power slot per tick.
                ItemStack power = func_70301_a(getPowerSlot());
                if (power != ItemStack.field_190927_a && power.func_77973_b().equals(Items.field_151137_ax)) {
                    energyStorage.receiveEnergy(16000, false);
                    func_70298_a(getPowerSlot(), 1);
                }
            }

            //Checks if can run
            boolean canRun = canRun(field_145850_b, field_174879_c);

            //Starts each processor
            energyUse = stdEnergyUse;
            // Starting values are kept so messages go out only when something changes.
            boolean oldRunning = running;
            int oldMaxProc = maxProcTime;

            //Alters energy used and processing time
            double[] ups = applyUpgrades();
            // The int cast truncates: with `stdEnergyUse` 20, a factor of 0.75 gives 15 and a
            // factor of 0.33 gives 6.
            energyUse = (int) (energyUse * ups[1]);

            // Per-group outcome for this tick, folded into `running` after the loop.
            boolean[] runnings = new boolean[multi];

            //Runs every slot group
            for (int x = 0; x < multi; x++) {
                //To check later
                int oldProcTime = procTimes.get(x);

                //Can run and has water?
                if (canRun && hasEnoughFluid) {
                    // Every input slot of the group must have `func_190926_b` false; one such slot
                    // resets the group's progress.
                    boolean slotsFilled = true;

                    //Get stackSizes before process
                    ItemStack[] stacks = new ItemStack[getInputSlots(x).size()];

                    //Check for empty inputs
                    for (int i = 0; i < getInputSlots(x).size(); i++) {
                        ItemStack stack = func_70301_a(getInputSlots(x).get(i));

                        if (stack.func_190926_b()) {
                            slotsFilled = false;
                            break;
                        } else
                            stacks[i] = stack;
                    }

                    //No inputs are empty
                    if (slotsFilled) {

                        //Gets corresponding recipe, if exists
                        Object[] temp = MachineRecipe.getRecipe(getType(), stacks);

                        //If a recipe was found
                        if (temp != null) {

                            // In the `getRecipe` result, index 0 is the recipe and index i+1 is
                            // the count required from input i, in the same order as `stacks`.
                            MachineRecipe recipe = (MachineRecipe) temp[0];

                            boolean enough = true;
                            //If recipe contains enough of each thing
                            for (int i = 0; i < stacks.length; i++) {
                                // Each input must hold at least its required count; otherwise
                                // progress resets.
                                if (stacks[i].func_190916_E() < (int) (temp[(i + 1)])) {
                                    enough = false;
                                    break;
                                }
                            }

                            //If has enough
                            if (enough) {
                                //Get existing output in the slot
                                ItemStack stack = func_70301_a(getOutputSlots(x).get(0));

                                //Get output that would be produced
                                ItemStack mainOut = recipe.outputs.get(0).func_77946_l(), secondOut = null;

                                //Bonus 1 primary
                                if (upgrades.contains(EUpgradeTypes.BONUS_PRIMARY)) {
                                    // BONUS_PRIMARY adds one item before the room check, so room
                                    // is checked for the enlarged output.
                                    mainOut.func_190920_e(mainOut.func_190916_E() + 1);
                                }

                                //If can't produce out
                                if (!stack.func_190926_b() && (!ModHelper.compareStacks(stack, mainOut) || stack.func_190916_E() + mainOut.func_190916_E() > mainOut.func_77976_d())) {
                                    //Reset
                                    procTimes.set(x, 0);
                                    // Output slot 0 blocks when it holds a different stack or
                                    // would overflow. For example, 63 present plus a 2-item output
                                    // against limit 64 gives 65, so progress resets.
                                    runnings[x] = false;
                                } else {
                                    //ONLY ORES
                                    boolean oreOk = true;
                                    // With ORE_ONLY, CrusherTE accepts slot 0 when its
                                    // `func_77977_a` contains "ore", or else when any of its
                                    // ore-dictionary names does; case is ignored.
                                    if (this instanceof CrusherTE && upgrades.contains(EUpgradeTypes.ORE_ONLY) && !func_70301_a(0).func_77977_a().toLowerCase().contains("ore")) {
                                        boolean finished = false;

                                        for (int k : OreDictionary.getOreIDs(func_70301_a(0)))
                                            if (OreDictionary.getOreName(k).toLowerCase().contains("ore")) {
                                                finished = true;
                                                break;
                                            }

                                        oreOk = finished;
                                    }

                                    if (oreOk) {
                                        //Max amount of sieve
                                        boolean secondOk = true;
                                        //Secondary results not full
                                        if (!upgrades.contains(EUpgradeTypes.MAX_SIEVE) && !upgrades.contains(EUpgradeTypes.NO_SECOND) && recipe.hasSecond()) {
                                            // Reached only when neither MAX_SIEVE nor NO_SECOND is
                                            // present and the recipe has a secondary output.
                                            // Otherwise `secondOut` stays null and `secondOk`
                                            // stays true, so slot 1 neither blocks nor receives
                                            // anything.
                                            secondOut = recipe.outputs.get(1).func_77946_l();

                                            //Bonus 2 secondary
                                            if (upgrades.contains(EUpgradeTypes.BONUS_SECONDARY)) {
                                                secondOut.func_190920_e(secondOut.func_190916_E() + 1);
                                            }

                                            // Mirrors the main room check on output slot 1.
                                            stack = func_70301_a(getOutputSlots(x).get(1));

                                            //Check if can produce
                                            secondOk = stack.func_190926_b() || (ModHelper.compareStacks(stack, secondOut) && stack.func_190916_E() + secondOut.func_190916_E() <= secondOut.func_77976_d());
                                        }

                                        //If can produce all the things
                                        if (secondOk) {
                                            //Dark factor
                                            double procAdd = ups[0];

                                            //Dark block
                                            if (func_145831_w().func_180495_p(func_174877_v()).func_177230_c().func_149739_a().contains("_dark"))
                                                procAdd *= 4;
                                            else if (func_145831_w().func_180495_p(func_174877_v()).func_177230_c().func_149739_a().contains("dark"))
                                                procAdd *= 2;

                                            //Process
                                            if (energyStorage.getEnergyStored() >= energyUse) {
                                                // Progress grows by `ups[0]`, multiplied by 4 when
                                                // the block's `func_149739_a` contains "_dark", or
                                                // else by 2 when it contains "dark". The "_dark"
                                                // test must come first because such names also
                                                // contain "dark". Rounding each tick loses or gains
                                                // the fraction: 1.25 adds 1 per tick and 1.5 adds 2.
                                                // For example, `ups[0]` 1.5 on a "_dark" block adds
                                                // 6, reaching a `maxProcTime` of 100 after 17 ticks.
                                                procTimes.set(x, (int) Math.round(procTimes.get(x) + procAdd));
                                                // Energy is taken only on ticks where stored energy
                                                // covers `energyUse`, so progress and cost stay in
                                                // step.
                                                energyStorage.extractEnergy(energyUse, false);

                                                //If time for producing
                                                if (procTimes.get(x) >= maxProcTime) {
                                                    //Resets process time
                                                    procTimes.set(x, 0);

                                                    //Randomizer
                                                    int mod = 1;
                                                    // `mod` starts at 1 and gains one per BONUS_SIEVE
                                                    // entry; two such entries give 3.
                                                    for (EUpgradeTypes type : upgrades)
                                                        if (type == EUpgradeTypes.BONUS_SIEVE)
                                                            mod++;

                                                    //Get whether it'll produce secondary
                                                    boolean second = recipe.hasSecond() && recipe.produceSecondary(mod);

                                                    //Set contents
                                                    addStackToSlot(getOutputSlots(x).get(0), mainOut);

                                                    //End - Secondary
                                                    if (second && !upgrades.contains(EUpgradeTypes.NO_SECOND) && secondOut != null) {
                                                        // The secondary output also needs
                                                        // `produceSecondary`'s result to be true, and
                                                        // `secondOut` to have been prepared above.
                                                        addStackToSlot(getOutputSlots(x).get(1), secondOut);
                                                    }

                                                    //Remove each input
                                                    for (int i = 0; i < stacks.length; i++) {
                                                        // An input whose item has a container item is
                                                        // replaced by `getContainerItem`; otherwise
                                                        // `func_70298_a` removes the recipe's required
                                                        // count.
                                                        ItemStack stack11 = func_70301_a(getInputSlots(x).get(i));

                                                        // This drain sits inside the per-input loop, so it
                                                        // runs once per input slot.
                                                        if (this instanceof HydroTE)
                                                            ((HydroTE) this).fluidTank.drain(1000, true);

                                                        if (stack11.func_77973_b().hasContainerItem(stack11)) {
                                                            func_70299_a(getInputSlots(x).get(i), stack11.func_77973_b().getContainerItem(stack11));
                                                        } else
                                                            func_70298_a(getInputSlots(x).get(i), (int) temp[i + 1]);
                                                    }
                                                }
                                                // Set even on the tick that finishes, so `running`
                                                // stays true through completion.
                                                runnings[x] = true;
                                            } else {
                                                //Reset the TEs we don't power
                                                if (this instanceof DarkFabTE) {
                                                    // Without enough energy, DarkFabTE loses 10 progress
                                                    // (floored at 0) and all stored energy is extracted.
                                                    // Other machines keep their progress and only pause.
                                                    procTimes.set(x, Math.max(0, procTimes.get(x) - 10));
                                                    energyStorage.extractEnergy(energyStorage.getEnergyStored(), false);
                                                }
                                                runnings[x] = false;
                                            }
                                        }
                                        //Can't produce everything
                                        else {
                                            procTimes.set(x, 0);
                                            runnings[x] = false;
                                        }
                                    }
                                    //Not an ore
                                    else {
                                        procTimes.set(x, 0);
                                        runnings[x] = false;
                                    }
                                }
                            }
                            //No enough to produce
                            else {
                                procTimes.set(x, 0);
                                runnings[x] = false;
                            }
                        }
                        //No recipe
                        else {
                            procTimes.set(x, 0);
                            runnings[x] = false;
                        }
                    } else {
                        // At least one input slot in this group has `func_190926_b` true.
                        procTimes.set(x, 0);
                        runnings[x] = false;
                    }
                } else {
                    // `canRun` returned false or HydroTE's tank held under 1000.
                    procTimes.set(x, 0);
                    runnings[x] = false;
                }

                // Message format is pt_x_y_z_progress~group, sent only when this group's progress
                // changed during the tick.
                if (oldProcTime != procTimes.get(x))
                    MachineMessageS.sendToAllInDimension(new MachineMessage("pt_" + func_174877_v().func_177958_n() + "_" + func_174877_v().func_177956_o() + "_" + func_174877_v().func_177952_p() + "_" + procTimes.get(x) + "~" + x), func_145831_w().field_73011_w.getDimension());
            }

            // Message format is ptm_x_y_z_max, sent when `maxProcTime` differs from its value at
            // the start of the tick.
            if (oldMaxProc != maxProcTime)
                MachineMessageS.sendToAllInDimension(new MachineMessage("ptm_" + func_174877_v().func_177958_n() + "_" + func_174877_v().func_177956_o() + "_" + func_174877_v().func_177952_p() + "_" + maxProcTime), func_145831_w().field_73011_w.getDimension());

            // `running` becomes true if any group ran. The loop stops at the first true value;
            // otherwise it ends holding the last group's false. With `multi` 0, `running` keeps
            // its old value.
            for (int i = 0; i < multi; i++) {
                running = runnings[i];
                if (running)
                    break;
            }


            // Message format is r_x_y_z_running, sent only on a change.
            if (oldRunning != running)
                MachineMessageS.sendToAllInDimension(new MachineMessage("r_" + func_174877_v().func_177958_n() + "_" + func_174877_v().func_177956_o() + "_" + func_174877_v().func_177952_p() + "_" + running), func_145831_w().field_73011_w.getDimension());
        }
    }

    @Override
    public boolean isInputSlot(int index) {
        // HydroTE's slot 2 counts as input, so `pullInItems` can fill it.
        if (this instanceof HydroTE && index == 2)
            return true;

        // The power slot also counts as input, so pulling can refill it.
        if (hasPowerSlot() && getPowerSlot() == index)
            return true;

        for (int i = 0; i < multi; i++)
            if (getInputSlots(i).contains(index))
                return true;
        return false;
    }

    @Override
    public boolean isOutputSlot(int index) {
        // For HydroTE, slot 2 also counts as output, so `pushOutItems` may move its contents out.
        if (this instanceof HydroTE && index == 2)
            return true;

        for (int i = 0; i < multi; i++)
            if (getOutputSlots(i).contains(index))
                return true;
        return false;
    }
}
