/*
 * FluidTank bound to a tile entity that mirrors its contents to clients: after each real fill or
 * drain it sends an "ff_" message with the container's func_174877_v() values and either the
 * amount and fluid name or null. Capacity is 16000 unless given, and the NBT constructors read
 * saved contents before storing cont.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Utilities.Networking.MachineMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class OmegaTank extends FluidTank {
    /**
     * Owning tile entity, used for its world, its func_174877_v() values and the target dimension;
     * every constructor sets it.
     */
    protected TileEntity cont;

    public OmegaTank(int amt, TileEntity cont) {
        super(amt);
        this.cont = cont;
    }

    public OmegaTank(TileEntity cont) {
        super(16000);
        this.cont = cont;
    }

    public OmegaTank(NBTTagCompound tag, TileEntity cont) {
        super(16000);
        readFromNBT(tag);
        this.cont = cont;
    }

    public OmegaTank(int initialCap, NBTTagCompound tag, TileEntity cont) {
        super(initialCap);
        readFromNBT(tag);
        this.cont = cont;
    }

    @Override
    public int fillInternal(FluidStack resource, boolean doFill) {
        int toReturn = super.fillInternal(resource, doFill);
        try {
            // Only the requested amount is checked, so a sync is sent even when the fill accepted
            // nothing, as long as doFill is true and field_72995_K is false.
            if (doFill && !cont.func_145831_w().field_72995_K && resource.amount != 0) {
                updateClient();
            }
        }
        catch (Exception e){}
        return toReturn;
    }

    @Override
    public FluidStack drainInternal(int maxDrain, boolean doDrain) {
        FluidStack toReturn = super.drainInternal(maxDrain, doDrain);
        // maxDrain is the requested amount, so draining an empty tank still sends a sync.
        try {if (doDrain && !cont.func_145831_w().field_72995_K && maxDrain != 0) {
            updateClient();
        }}catch (Exception e){}
        return toReturn;
    }

    @Override
    public boolean canDrainFluidType(@Nullable FluidStack fluid) {
        return canDrain && (fluid == this.fluid || fluid != null);
    }

    @Override
    public FluidStack drainInternal(FluidStack resource, boolean doDrain) {
        FluidStack toReturn = super.drainInternal(resource, doDrain);
        try {if (doDrain && !cont.func_145831_w().field_72995_K && resource.amount != 0) {
            updateClient();
        }}catch (Exception e){}
        return toReturn;
    }

    public void updateClient() {
        // An empty tank sends ff_A_B_C_null; otherwise it sends ff_A_B_C_amount_name, for example
        // ff_A_B_C_1000_name for 1000 mB.
        if (getFluidAmount() == 0) {
            MachineMessageS.sendToAllInDimension(new MachineMessage("ff_" + cont.func_174877_v().func_177958_n() + "_" + cont.func_174877_v().func_177956_o()
            + "_" + cont.func_174877_v().func_177952_p() + "_null"), cont.func_145831_w().field_73011_w.getDimension());
        }
        else {
            String fls = FluidRegistry.getFluidName(fluid.getFluid());
            // Underscores in the registry name become ~ so they don't clash with the message's _
            // separators; a name a_b is sent as a~b.
            fls = fls.replaceAll("_", "~");
            MachineMessageS.sendToAllInDimension(new MachineMessage("ff_" + cont.func_174877_v().func_177958_n() + "_" + cont.func_174877_v().func_177956_o()
            + "_" + cont.func_174877_v().func_177952_p() + "_" + getFluidAmount() + "_" + fls), cont.func_145831_w().field_73011_w.getDimension());
        }
    }
}
