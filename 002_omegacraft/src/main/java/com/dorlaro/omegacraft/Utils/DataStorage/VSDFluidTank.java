/*
 * Fluid tank for a Channel that flags the owning saved data for saving and sets the channel's
 * isDirty whenever the tank reports a content change.
 */
package com.dorlaro.omegacraft.Utils.DataStorage;

import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class VSDFluidTank extends FluidTank {

    private Channel channel;

    public VSDFluidTank(Channel channel, int capacity) {
        super(capacity);
        this.channel = channel;
    }

    public VSDFluidTank(Channel channel, int capacity, Predicate<FluidStack> validator) {
        super(capacity, validator);
        this.channel = channel;
    }

    @Override
    protected void onContentsChanged()
    {
        this.channel.data.func_76185_a();
        this.channel.isDirty = true;
    }
}
