/*
 * Drives timed processing for a machine tile entity, where each ProcessingComponent tracks a
 * progress count for one pair of slot arrays. On the server, onTick runs once every eight ticks:
 * it refreshes the upgrade multipliers and asks each component to process the inventory. prog adds
 * progress to a component, either by spending stored energy or, with the crystal upgrade, from a
 * value on the item in the charging slot. When progress has changed or been reset, the tile is
 * marked dirty and every component's progress is sent to the dimension as one string.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Processing;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.IProcessor;
import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.ITickingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.TEModule;
import com.dorlaro.omegacraft.Items.Upgrades.EUpgrade;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ProcessingModule implements TEModule, ITickingModule
{

    /**
     * Key under which serialize nests this module's compound; getHandlerId also returns it.
     */
    public static String handlerID = "module:proc";
    protected OmegaTileEntity te;
    /**
     * Multipliers from MachineTE.applyUpgrades, refreshed on each run of onTick: ups[0] sets the
     * progress increment and ups[1] scales energy cost. It stays null until onTick first passes
     * its redstone check, so prog relies on that having happened.
     */
    protected double[] ups;
    /**
     * Counts game ticks toward maxTicker and is saved, so the count survives a reload.
     */
    private int ticker   = 0;
    private static final int maxTicker = 8;

    public List<ProcessingComponent> components = new ArrayList<>();

    /**
     * Set when any component's progress changes or is reset; it tells onTick to mark dirty and
     * sync, then it is cleared.
     */
    private boolean progged = false;

    /**
     * slots is read in pairs, (slots[0], slots[1]), (slots[2], slots[3]) and so on, giving one
     * component per pair, each built with the tile's getMaxProg(); an odd trailing array is
     * ignored. The module attaches itself to te, so constructing it is enough to register it.
     */
    public ProcessingModule(OmegaTileEntity te, int[]... slots)
    {
        this.te = te;

        for (int i = 0; i < slots.length - 1; i += 2)
        {
            components.add(new ProcessingComponent(this, te.getMaxProg(), slots[i], slots[i + 1]));
        }

        te.attachModule(this);
    }

    @Override
    public String getHandlerId()
    {
        return handlerID;
    }

    /**
     * Rebuilds components and ticker from a saved compound before attaching to te.
     */
    public ProcessingModule(OmegaTileEntity te, CompoundNBT tag)
    {
        this.te = te;
        deserialize(tag);
        te.attachModule(this);
    }

    /**
     * Assumes te is a MachineTE that also implements IProcessor; any other tile throws
     * ClassCastException here.
     */
    protected void prog(ProcessingComponent comp)
    {
        MachineTE tile = (MachineTE) te;
        if (!tile.upgrades.contains(EUpgrade.CRYSTAL))
        {
            // The cost per step is the machine's total energy spread over maxProg, scaled by
            // ups[1] and truncated to int: ups[1]=1.0, total energy 1000 and maxProg 200 give 5.
            int energyCost = (int) (ups[1] * ((IProcessor) te).getTotalEnergy() / comp.maxProg);
            int increment = (int) (ups[0]);

            EnergyStorage store = te.getModule(EnergyHandlerModule.class);
            // With no energy module, or too little energy stored, nothing is taken and progress
            // does not move on this call.
            if (store != null && store.getEnergyStored() >= energyCost)
            {
                store.extractEnergy(energyCost, false);
                onProgIncrement(comp, tile, increment);
            }
        }
        else
        {
            // The crystal path costs no energy. It needs a charging slot holding an item whose tag
            // has a "lord:vc" compound with a "pips" int, and it makes no progress if any of these
            // is missing.
            if (tile.getChargingSlot() == -1)
                return;

            ItemHandlerModule module = tile.getModule(ItemHandlerModule.class);
            ItemStack stack = module.getStackInSlot(tile.getChargingSlot());

            if (stack.func_190926_b())
                return;

            CompoundNBT nbt = stack.func_77978_p();
            if (nbt == null)
                return;

            if (!nbt.func_74764_b("lord:vc"))
                return;

            CompoundNBT tag = nbt.func_74775_l("lord:vc");
            if (!tag.func_74764_b("pips"))
                return;

            // ups[0] is truncated before multiplying: pips 3 with ups[0]=1.5 gives 2 * 3 * 1 = 6.
            int increment = 2 * (tag.func_74762_e("pips") * ((int) ups[0]));

            onProgIncrement(comp, tile, increment);
        }
    }

    public void onProgIncrement(ProcessingComponent comp, MachineTE tile, int increment)
    {
        // A chassis level above 2 quadruples the step. The factor 8 equals maxTicker, so each run
        // adds one step per game tick since the last run: increment 2 at chassis 3 becomes 8, and
        // prog grows by 64.
        if (tile.chassisLevel > 2)
            increment *= 4;

        comp.prog += increment * 8;
        progged = true;
    }

    @Override
    public void serialize(CompoundNBT compound)
    {
        CompoundNBT tag = new CompoundNBT();

        // Each component is stored under its list index as a string key ("0", "1", ...), which
        // deserialize walks until the first gap.
        for (int i = 0; i < components.size(); i++)
        {
            CompoundNBT t = new CompoundNBT();
            components.get(i).serialize(t);
            tag.func_218657_a("" + i, t);
        }

        tag.func_74768_a("ticker", ticker);

        compound.func_218657_a(handlerID, tag);
    }

    @Override
    public void deserialize(CompoundNBT compound)
    {
        CompoundNBT tag = compound.func_74775_l(handlerID);
        // Components are appended, so this expects an empty list, as in the NBT constructor. A
        // missing module compound yields no components and ticker 0.
        for (int i = 0; tag.func_74764_b("" + i); i++)
        {
            components.add(new ProcessingComponent(this, tag.func_74775_l("" + i)));
        }
        ticker = tag.func_74762_e("ticker");
    }

    @Override
    public void onTick()
    {
        // Runs only on the server side of a loaded world.
        if (te.func_145831_w() != null && !te.func_145831_w().field_72995_K)
        {
            ticker++;
            if (ticker < maxTicker)
                return;
            // The ticker is now back at 0, so the code below runs once every maxTicker (8) ticks.
            ticker -= maxTicker;

            // When the redstone check fails, no component is processed and ups is not refreshed,
            // but the sync below still runs if progged was already set.
            if (((IRedstoneControllable) te).canRun(te.func_145831_w(), te.func_174877_v()))
            {

                ups = ((MachineTE) te).applyUpgrades();

                IItemHandlerModifiable inv = te.getModule(ItemHandlerModule.class);

                for (ProcessingComponent c : components)
                {
                    // A component that returns false has its progress reset and forces a sync. A
                    // component that keeps returning false therefore causes a sync on every run.
                    if (!c.process(inv))
                    {
                        c.prog = 0;
                        progged = true;
                    }
                }
            }

            if (progged)
            {
                te.func_70296_d();

                // The message is the flattened position followed by one "~"-separated entry per
                // component, built from its index and progress, and it is sent on channel "p".
                StringBuilder br = new StringBuilder();
                br.append(ModHelper.flatten(te.func_174877_v()));
                for (int i = 0, max = components.size(); i < max; i++)
                {
                    br.append("~");
                    br.append(ModHelper.flatten(i, components.get(i).prog));
                }
                ModHelper.dataToDimension(te.func_145831_w(), "p", br.toString());
                progged = false;
            }
        }
    }

    /**
     * Delegates to te, which must implement IProcessor.
     */
    public ERecipeTypes[] getRecipeTypes()
    {
        return ((IProcessor) te).getRecipeTypes();
    }

}
