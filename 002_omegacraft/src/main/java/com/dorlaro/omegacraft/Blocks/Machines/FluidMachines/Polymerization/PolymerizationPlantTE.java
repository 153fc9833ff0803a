/*
 * Runs the polymerization plant on the server: each tick it pulls fluid from neighbours into its
 * input tanks, advances a four-step batch that spends energy, pushes the output tank to OUTPUT1
 * sides, charges from slot 0 and swaps buckets in slots 1 to 3. Tank 0 holds the fluid being
 * processed and tank 1 the alkene every batch consumes; fluid products go to tank 2, item products
 * to slot 4. Progress lives in prog, is sent through ModHelper when it changes and is written to
 * synced NBT for the screen.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CrackingBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ISideConfiguredDevice;
import com.dorlaro.omegacraft.Blocks.Machines.ISimpleProcessor;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.IOmegaNamedContainerProvider;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class PolymerizationPlantTE extends OmegaTileEntity implements ITickableTileEntity, ISimpleProcessor, ISideConfiguredDevice, IOmegaNamedContainerProvider {

    /**
     * Taken on each tick that advances progress, so one finished batch costs 4 × 16 = 64 energy.
     */
    public static final int energy_use = 16;

    public static final int max_prog = 4;

    /**
     * Normally 0 to max_prog - 1 between ticks; it is not cleared when inputs run out, so a
     * stalled batch resumes where it stopped.
     */
    public int prog = 0;

    /**
     * Products of one batch: petrol in tank 0 yields 10 mB refined petrol, LPG yields 10 mB
     * petrol.
     */
    public static final FluidStack fillStack0 = new FluidStack(EFluid.REFINED_PETROL.asFluid(), 10);
    public static final FluidStack fillStack1 = new FluidStack(EFluid.PETROL.asFluid(), 10);

    /**
     * Item products go here; slot 3 is separate and only takes Items.field_151133_ar stacks to
     * fill from tank 2.
     */
    private static final int OUT_SLOT = 4;

    /**
     * The modules are not kept in fields; later code fetches each by class through getModule. Tank
     * 0 accepts tar, petrol, LPG or alkene, tank 1 only alkene, tank 2 refined petrol or petrol,
     * each holding 4000 mB.
     */
    public PolymerizationPlantTE() {
        super(TileEntities.POLYMERIZATION_PLANT_TE);
        //Inventory has 1 Charge, 2 Input and 2 Output Slots.
        new ItemHandlerModule(this, 5);
        //16KFE Storage
        new EnergyHandlerModule(this, 16000);
        //5 Side Machine:0
        new SideConfigModule(this, 5, 1);
        //2 Input, 1 Output.
        new FluidHandlerModule(this, new FluidComponent(4000, EFluid.TAR.asFluid(), EFluid.PETROL.asFluid(), EFluid.LPG.asFluid(), EFluid.ALKENE.asFluid()), new FluidComponent(4000, EFluid.ALKENE.asFluid()), new FluidComponent(4000, EFluid.REFINED_PETROL.asFluid(), EFluid.PETROL.asFluid()));
    }

    @Override
    public void onServerTick() {
        super.onServerTick();
        ItemHandlerModule iModule = getModule(ItemHandlerModule.class);
        SideConfigModule sModule = getModule(SideConfigModule.class);
        FluidHandlerModule module = getModule(FluidHandlerModule.class);

        // Pulling before processing lets fluid that arrived this tick be used at once, and pushing
        // after it lets a finished batch leave the same tick.
        pullIn(sModule, module);
        process(iModule, module);
        pushOut(sModule, module);
        ModHelper.chargeFromSlot(this, iModule.getStackInSlot(0));

        // Slots 1 and 2 feed tanks 0 and 1: a lone BucketItem is poured in as 1000 mB of its
        // fluid, only if all of it fits, and replaced by a new Items.field_151133_ar stack.
        for (int i = 0; i < 2; i++) {
            ItemStack stk = iModule.getStackInSlot(i + 1);
            if (!stk.func_190926_b() && stk.func_77973_b() instanceof BucketItem && stk.func_190916_E() == 1) {
                FluidComponent tank = module.getTank(i);
                FluidStack fStk = new FluidStack(((BucketItem) stk.func_77973_b()).getFluid(), 1000);
                // Only empty the bucket if the whole bucket fits
                if (tank.fill(fStk, IFluidHandler.FluidAction.SIMULATE) == fStk.getAmount()) {
                    tank.fill(fStk, IFluidHandler.FluidAction.EXECUTE);
                    iModule.setStackInSlot(i + 1, new ItemStack(Items.field_151133_ar));
                }
            }
        }

        // A single Items.field_151133_ar stack in slot 3 becomes the bucket item of tank 2's fluid
        // once 1000 mB is present, e.g. 1500 mB of petrol leaves 500 mB.
        ItemStack stk = iModule.getStackInSlot(3);
        if (!stk.func_190926_b() && stk.func_77973_b() == Items.field_151133_ar && stk.func_190916_E() == 1) {
            FluidComponent tank = module.getTank(2);
            FluidStack fStk = tank.getFluid();
            if (!fStk.isEmpty() && fStk.getAmount() >= 1000) {
                // The copy keeps the fluid type read before draining, in case getFluid returns the
                // tank's own stack that the drain empties.
                fStk = fStk.copy();
                tank.drain(1000, IFluidHandler.FluidAction.EXECUTE);
                iModule.setStackInSlot(3, new ItemStack(fStk.getFluid().func_204524_b()));
            }
        }
    }

    /**
     * Advances one step when energy holds at least 16, tank 1 at least 50 mB and tank 0 at least
     * 10 mB; the fourth step drains 10 mB and 50 mB and delivers the product. For example, 100 mB
     * of LPG gives 10 batches: 100 mB petrol, 500 mB alkene and 640 energy spent.
     */
    public void process(ItemHandlerModule iModule, FluidHandlerModule module) {
        int oldProg = prog;
        ItemStack stack = iModule.getStackInSlot(OUT_SLOT);
        FluidStack procStack = module.getTank(0).getFluid();
        FluidStack alkeneStack = module.getTank(1).getFluid();
        EnergyHandlerModule eModule = getModule(EnergyHandlerModule.class);

        if (eModule.getEnergyStored() >= energy_use && !alkeneStack.isEmpty() && alkeneStack.getAmount() >= 50) {
            if (!procStack.isEmpty() && procStack.getAmount() >= 10) {
                ItemStack out = ItemStack.field_190927_a;
                FluidStack fill = FluidStack.EMPTY;
                Fluid fluid = procStack.getFluid();
                // Tank 0's fluid picks the recipe and sets exactly one of fill or out; alkene here
                // makes polymer, so that batch drains alkene from both tanks.
                if (fluid.func_207187_a(EFluid.PETROL.asFluid())) {
                    fill = fillStack0;
                } else if (fluid.func_207187_a(EFluid.LPG.asFluid())) {
                    fill = fillStack1;
                } else if (fluid.func_207187_a(EFluid.TAR.asFluid())) {
                    out = new ItemStack(EItems.TAR.getItem());
                } else if (fluid.func_207187_a(EFluid.ALKENE.asFluid())) {
                    out = new ItemStack(EItems.POLYMER.getItem());
                }

                if (!fill.isEmpty()) {
                    // Progress advances only when a simulated fill accepts the whole output
                    // amount.
                    if (module.getTank(2).fill(fill, IFluidHandler.FluidAction.SIMULATE) == fill.getAmount()) {

                        prog++;
                        eModule.extractEnergy(energy_use, false);

                        if (prog >= max_prog) {
                            prog = 0;
                            // The tank gets a copy rather than the shared static stack.
                            module.getTank(2).fill(fill.copy(), IFluidHandler.FluidAction.EXECUTE);
                            module.getTank(0).drain(10, IFluidHandler.FluidAction.EXECUTE);
                            module.getTank(1).drain(50, IFluidHandler.FluidAction.EXECUTE);
                        }
                    }
                } else if (!out.func_190926_b()) {
                    // Matching compares the item objects only; the new stack is the current count
                    // plus one and replaces the slot contents.
                    if (stack.func_190926_b() || (stack.func_77973_b() == out.func_77973_b() && stack.func_190916_E() < stack.func_77976_d())) {
                        prog++;
                        eModule.extractEnergy(energy_use, false);

                        if (prog >= max_prog) {
                            prog = 0;
                            module.getTank(0).drain(10, IFluidHandler.FluidAction.EXECUTE);
                            module.getTank(1).drain(50, IFluidHandler.FluidAction.EXECUTE);
                            ItemStack nOut = new ItemStack(out.func_77973_b(), stack.func_190916_E() + 1);
                            iModule.setStackInSlot(OUT_SLOT, nOut);
                        }
                    }
                }
            }
        }
        if (oldProg != prog) {
            // Sends the new progress under key "sp" with the flattened block position, only on
            // ticks where prog changed.
            ModHelper.dataToDimension(field_145850_b, "sp", ModHelper.flatten(field_174879_c), prog);
        }
    }

    /**
     * Offers tank 2 to the neighbour in each of the six directions whose side is set to OUTPUT1.
     */
    public void pushOut(SideConfigModule sModule, FluidHandlerModule module) {
        for (Direction dir : Direction.values()) {
            ESideType type = sModule.getSide(dir);
            if (type.ordinal() == ESideType.OUTPUT1.ordinal()) {
                ModHelper.pushFluid(this, module.getTank(2), dir);
            }
        }
    }

    /**
     * Fills each input tank from the neighbour on sides of its type; sides whose type maps to no
     * tank, full tanks, positions without a tile entity and neighbours without the fluid
     * capability are skipped. The capability is queried without a side.
     */
    public void pullIn(SideConfigModule sModule, FluidHandlerModule module) {
        for (Direction dir : Direction.values()) {
            ESideType side = sModule.getSide(dir);
            if (side != ESideType.NONE && side != ESideType.OUTPUT1) {
                FluidComponent tank = getTankForType(module, side);

                if (tank != null && tank.getFluid().getAmount() < tank.getCapacity()) {
                    TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
                    if (te != null) {
                        LazyOptional<IFluidHandler> handler = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
                        if (handler.isPresent()) {
                            IFluidHandler oTank = handler.orElse(null);
                            ModHelper.transferFluidToFrom(tank, oTank);
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by the screen to bind its fluid bars to tanks 0, 1 and 2.
     */
    public FluidComponent getTank(int index) {
        FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
        return fluidModule.getTank(index);
    }

    @Override
    public IFluidHandler getFluidTank(Direction dir) {
        SideConfigModule module = getModule(SideConfigModule.class);
        ESideType type = module.getSide(dir);
        FluidHandlerModule fluidModule = getModule(FluidHandlerModule.class);
        return getTankForType(fluidModule, type);
    }

    /**
     * Shared by pullIn and getFluidTank: INPUT1 gives tank 0, INPUT2 tank 1, OUTPUT1 tank 2, any
     * other type null.
     */
    public FluidComponent getTankForType(FluidHandlerModule fluidModule, ESideType type) {
        switch (type) {
            case INPUT1:
                return fluidModule.getTank(0);
            case INPUT2:
                return fluidModule.getTank(1);
            case OUTPUT1:
                return fluidModule.getTank(2);
            default:
                return null;
        }
    }

    @Override
    public Direction getFacing() {
        // Falls back to NORTH when there is no world yet or the block state lacks CrackingBlock's
        // FACING property.
        if (field_145850_b != null) {
            BlockState state = field_145850_b.func_180495_p(field_174879_c);
            if (state.func_235901_b_(CrackingBlock.FACING)) {
                return state.func_177229_b(CrackingBlock.FACING);
            }
        }
        return Direction.NORTH;
    }

    @Override
    public boolean canInsertEnergy(Direction side) {
        // Energy may enter from any side, regardless of side configuration.
        return true;
    }

    @Override
    public int getMachineIndex(ESide side) {
        return 0;
    }

    @Override
    public ESideConfigType getConfigType() {
        return ESideConfigType.POLYMERIZATION;
    }

    @Override
    public int getMaxProg() {
        return max_prog;
    }

    @Override
    public int getProg() {
        return prog;
    }

    @Override
    public void setProg(int value) {
        this.prog = value;
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);
        // Read back under the same "prog" key in readSynced.
        tag.func_74768_a("prog", prog);
        return tag;
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        prog = tag.func_74762_e("prog");
    }

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        return new PolymerizationContainer(id, playerInventory, this);
    }

    @Override
    public boolean canInsertInvStack(int i, Direction direction) {
        return true;
    }

    @Override
    public boolean canExtractInvStack(int i, Direction direction) {
        return true;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // Only the charge slot is filtered; slots 1 to 4 accept any stack, and the tick code
        // leaves stacks it cannot use untouched.
        if (slot == 0)
            return ModHelper.canGoInChargeSlot(stack);

        return true;
    }
}
