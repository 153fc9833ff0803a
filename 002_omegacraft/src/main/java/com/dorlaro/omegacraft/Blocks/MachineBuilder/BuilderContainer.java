/*
 * Menu and logic for a machine builder whose seven item slots live in the BuilderTE's
 * ItemHandlerModule. conMachine merges the parts in slots 0–6 into one configured machine stack in
 * slot 0, and deconMachine splits such a machine stack back into its part items. Both static
 * methods reach the block entity by casting the player's field_71070_bA to BuilderContainer, so
 * they need this menu open. Each method finishes all of its checks before it changes any slot.
 */
package com.dorlaro.omegacraft.Blocks.MachineBuilder;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.ISlottedContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Items.BatItem;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.Energy.EnergyItemProvider;
import com.dorlaro.omegacraft.Items.Energy.OmegaEnergyItemStore;
import com.dorlaro.omegacraft.Items.ModuleItem;
import com.dorlaro.omegacraft.Utils.Containers.MachineBuilderSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Entries.Containers;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class BuilderContainer extends OmegaContainer<BuilderTE> implements ISlottedContainer {
    /**
     * Starts empty, and nothing in this class adds to it; getMSlots hands out this same list
     * object.
     */
    public List<MachineSlot> mSlots = new ArrayList<>();

    public BuilderContainer(int syncId, PlayerInventory playerInventory, BuilderTE te) {
        super(Containers.BUILDER_CONTAINER, syncId, playerInventory, te);

        // This one module backs all seven slots below and is what conMachine and deconMachine
        // later read and rewrite.
        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

        // Module indices sit around a centre slot: 0 at (80,35) holds the base item or finished
        // machine, 1 is above it, 2 below, 3 and 6 upper left and right, 4 and 5 lower left and
        // right; BuilderScreen draws its slot icons at these same coordinates.
        this.func_75146_a(new MachineBuilderSlot(this, module, 0, 80, 35, 0, false));
        this.func_75146_a(new MachineBuilderSlot(this, module, 1, 80, 7, 0, false));
        this.func_75146_a(new MachineBuilderSlot(this, module, 2, 80, 63, 0, false));
        this.func_75146_a(new MachineBuilderSlot(this, module, 3, 56, 11, 0, false));
        this.func_75146_a(new MachineBuilderSlot(this, module, 4, 56, 59, 4, false));
        this.func_75146_a(new MachineBuilderSlot(this, module, 5, 104, 59, 8, false));
        this.func_75146_a(new MachineBuilderSlot(this, module, 6, 104, 11, 0, false));

        // The player inventory grid starts at (8,84), below the builder slots.
        this.addPlayerInventory(8, 84);
    }

    @Override
    public List<MachineSlot> getMSlots() {
        return mSlots;
    }

    /**
     * Needs slots 0, 1 and 2 filled; any failed check returns with every slot unchanged. On
     * success all slots are cleared and slot 0 gets a machine stack tagged with battery tier, slot
     * upgrade, redstone flag and two motor flags.
     */
    public static void conMachine(PlayerEntity player) {
        // Throws ClassCastException if the open container is not a BuilderContainer.
        BuilderTE te = ((BuilderContainer) player.field_71070_bA).te;

        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

        int[] importantSlots = {0, 1, 2};
        boolean hasAll = true;
        // If func_190926_b is true for any of slots 0, 1 or 2, nothing is built.
        for(int i : importantSlots) {
            if(module.getStackInSlot(i).func_190926_b()) {
                hasAll = false;
                break;
            }
        }

        if(hasAll) {
            ItemStack stack0 = module.getStackInSlot(0);
            // The slot 0 registry path must contain "_iob"; the text before its first underscore
            // becomes machineName, e.g. "basic_iob" gives "basic".
            String key0 = stack0.func_77973_b().getRegistryName().func_110623_a();
            if(!key0.contains("_iob")) return;
            String machineName = key0.split("_")[0];

            ItemStack moduleStack = module.getStackInSlot(1);
            Item modItem = moduleStack.func_77973_b();
            if (!(modItem instanceof ModuleItem)) return;
            // The dark fab module accepts only the "basic" prefix and replaces the name with
            // "dark_fabb"; other modules build it with ModHelper.concat from the prefix, "_" and
            // their machineName field.
            if(modItem.equals(EItems.MODULE_DARK_FAB.getItem())) {
                if(!machineName.equals("basic")) return;
                machineName = "dark_fabb";
            } else {
                machineName = ModHelper.concat(machineName, "_", ((ModuleItem) modItem).machineName);
            }

            // Looked up in the Forge block registry under the "omegacraft" namespace.
            Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("omegacraft", machineName));

            ItemStack stack;
            int capLevel = 0, slots = 0;
            boolean redstone = false, in = false, out = false;

            ItemStack stack2 = module.getStackInSlot(2);
            Item batItem = stack2.func_77973_b();
            // Slot 2 must be a BatItem; its tier becomes capLevel, and stack2 also supplies the
            // energy store copied later.
            if (!(batItem instanceof BatItem)) return;

            capLevel = ((BatItem) batItem).tier;

            // Slots 3–5 are optional, but an occupied one must hold its expected item
            // (Items.field_151137_ax for 3, MOTOR for 4 and 5), or the build stops; each one found
            // sets its flag.
            ItemStack stack3 = module.getStackInSlot(3);
            Item redstoneItem = stack3.func_77973_b();
            if(!stack3.func_190926_b()) {
                if(redstoneItem != Items.field_151137_ax) return;
                redstone = true;
            }
            ItemStack stack4 = module.getStackInSlot(4);
            Item inItem = stack4.func_77973_b();
            if(!stack4.func_190926_b()) {
                if(inItem != EItems.MOTOR.getItem()) return;
                in = true;
            }
            ItemStack stack5 = module.getStackInSlot(5);
            Item outItem = stack5.func_77973_b();
            if(!stack5.func_190926_b()) {
                if(outItem != EItems.MOTOR.getItem()) return;
                out = true;
            }
            ItemStack stack6 = module.getStackInSlot(6);
            Item slotItem = stack6.func_77973_b();
            // Slot 6 is optional but not allowed for the dark fab block; DUAL_UPGRADE gives slots
            // 1, QUAD_UPGRADE gives 2, and any other item stops the build.
            if(!stack6.func_190926_b()) {
                if(b == EBlocks.DARK_FAB.getBlock()) return;

                if(slotItem == EItems.DUAL_UPGRADE.getItem()) {
                    slots = 1;
                } else if (slotItem == EItems.QUAD_UPGRADE.getItem()) slots = 2; else return;
            }

            stack = new ItemStack(b);
            // deconMachine reads these values back from MachineBlock.getMachineTag under the keys
            // caplevel, slots, redstone, in and out.
            MachineBlock.createMachineTag(stack, capLevel, slots, redstone, in, out);

            // When the battery has an energy capability, it is cast to OmegaEnergyItemStore and
            // stored on the machine stack.
            LazyOptional<IEnergyStorage> energyStore = stack2.getCapability(CapabilityEnergy.ENERGY);
            if (energyStore.isPresent()) {
                EnergyItemProvider.putStoreInStack(stack, (OmegaEnergyItemStore) energyStore.orElse(null));
            }
            // Clearing happens only after every check has passed, so all parts are used up
            // together; slot 0 is written last, leaving the machine as the only stack.
            for (int i = 0; i < module.getSlots(); i++) {
                module.setStackInSlot(i, ItemStack.field_190927_a);
            }

            module.setStackInSlot(0, stack);
        }
    }

    /**
     * Works only when slot 0 holds a BlockItem of a MachineBlock and func_190926_b is true for
     * every slot from 1 on, so no placed item gets overwritten. It then fills slots 1–6 with parts
     * and swaps slot 0 for the matching IO block.
     */
    public static void deconMachine(PlayerEntity player) {
        BuilderTE te = ((BuilderContainer) player.field_71070_bA).te;

        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

        ItemStack stack = module.getStackInSlot(0);
        MachineBlock block = null;
        CompoundNBT machineTag = null;
        if(!stack.func_190926_b() && (stack.func_77973_b() instanceof BlockItem)) {
            Block b = ((BlockItem) stack.func_77973_b()).func_179223_d();
            if(b instanceof MachineBlock) {
                boolean canBreak = true;

                for (int i = 1; i < module.getSlots(); i++) {
                    if (!module.getStackInSlot(i).func_190926_b()) {
                        canBreak = false;
                        break;
                    }
                }
                // machineTag stays null unless every check passed (or getMachineTag itself gave
                // null), and null skips the whole rebuild below.
                if (canBreak) {
                    machineTag = MachineBlock.getMachineTag(stack);
                    block = (MachineBlock) b;
                }
            }
        }

        if(machineTag != null) {
            int caplevel = machineTag.func_74762_e("caplevel");
            int slots = machineTag.func_74762_e("slots");
            boolean redstone = machineTag.func_74767_n("redstone");
            boolean in = machineTag.func_74767_n("in");
            boolean out = machineTag.func_74767_n("out");

            // Create and put new info

            String transKey = stack.func_77977_a();

            // The module is chosen by substrings of the stack's func_77977_a string, tested in
            // this order, and the first match wins; e.g. a key containing "alloy" gives
            // MODULE_ALLOY. A key matching none leaves slot 1 as it was.
            if(transKey.contains("furnace")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_FURNACE.getItem()));
            } else if(transKey.contains("crusher")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_CRUSHER.getItem()));
            } else if(transKey.contains("plate")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_PLATE.getItem()));
            } else if(transKey.contains("alloy")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_ALLOY.getItem()));
            } else if(transKey.contains("compactor")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_COMPACTOR.getItem()));
            } else if(transKey.contains("combiner")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_COMBINER.getItem()));
            } else if (transKey.contains("hydro")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_HYDRO.getItem()));
            } else if(transKey.contains("dark_fab")) {
                module.setStackInSlot(1, new ItemStack(EItems.MODULE_DARK_FAB.getItem()));
            }

            Item cap = null;
            // caplevel 0, 1 and 2 map to BAT_LV, BAT_MV and BAT_HV.
            switch (caplevel) {
                case 0:
                    cap = EItems.BAT_LV.getItem();
                    break;
                case 1:
                    cap = EItems.BAT_MV.getItem();
                    break;
                case 2:
                    cap = EItems.BAT_HV.getItem();
                    break;
            }
            ItemStack capStack = new ItemStack(cap);
            // The machine stack's energy store, when present, is copied onto the rebuilt battery,
            // reversing the transfer in conMachine.
            LazyOptional<IEnergyStorage> energyStore = stack.getCapability(CapabilityEnergy.ENERGY);
            if (energyStore.isPresent()) {
                EnergyItemProvider.putStoreInStack(capStack, (OmegaEnergyItemStore) energyStore.orElse(null));
            }
            module.setStackInSlot(2, capStack);

            // Each set flag restores one item; slots whose flag is unset stay as they were.
            if (redstone) module.setStackInSlot(3, new ItemStack(Items.field_151137_ax));

            if (in) module.setStackInSlot(4, new ItemStack(EItems.MOTOR.getItem()));
            if (out) module.setStackInSlot(5, new ItemStack(EItems.MOTOR.getItem()));

            // slots 1 and 2 restore DUAL_UPGRADE and QUAD_UPGRADE; 0 leaves slot 6 alone.
            switch (slots) {
                case 1:
                    module.setStackInSlot(6, new ItemStack(EItems.DUAL_UPGRADE.getItem()));
                    break;
                case 2:
                    module.setStackInSlot(6, new ItemStack(EItems.QUAD_UPGRADE.getItem()));
                    break;
            }

            Block b = null;
            // The block's chassisLevel 0–3 picks the IO block that replaces the machine in slot 0,
            // written last, after the stack's tag and capability have been read.
            switch (block.chassisLevel) {
                case 0:
                    b = EBlocks.BASIC_IO.getBlock();
                    break;
                case 1:
                    b = EBlocks.ADV_IO.getBlock();
                    break;
                case 2:
                    b = EBlocks.ULT_IO.getBlock();
                    break;
                case 3:
                    b = EBlocks.DARK_IO.getBlock();
                    break;
            }

            module.setStackInSlot(0, new ItemStack(b));
        }
    }
}
