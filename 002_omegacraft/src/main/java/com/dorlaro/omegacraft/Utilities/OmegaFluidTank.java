/*
 * Fluid tank that chains to other FLUID_TANK blocks: a full tank hands fill requests to the tank
 * at cont's func_177984_a() position, and an empty tank serves drains from the tank at
 * func_177977_b(). Each hop calls the neighbouring FluidTankTE's own fluidTank, so chained tanks
 * recurse until one accepts or a block that is not FLUID_TANK ends the chain. attemptFill skips
 * this handoff and fills only this tank.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.FluidTank.FluidTankTE;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidStack;

public class OmegaFluidTank extends OmegaTank {

    public OmegaFluidTank(TileEntity cont) {
        super(cont);
    }

    public OmegaFluidTank(NBTTagCompound tag, TileEntity cont) {
        super(tag, cont);
    }

    @Override
    public int fillInternal(FluidStack resource, boolean doFill) {
        // The handoff happens only when the tank is exactly full; a partly full tank fills itself
        // and returns what it accepted, with the remainder not passed on.
        if (getFluidAmount() == capacity) {
            // For example, with capacity 16000 holding 16000 and a tank at func_177984_a(), a fill
            // of 1000 goes wholly to that tank's fillInternal.
            if (cont.func_145831_w().func_180495_p(cont.func_174877_v().func_177984_a()).func_177230_c().equals(EBlocks.FLUID_TANK.getBlock())) {
                return ((FluidTankTE)cont.func_145831_w().func_175625_s(cont.func_174877_v().func_177984_a())).fluidTank.fillInternal(resource, doFill);
            }
            else {
                return 0;
            }
        }
        return super.fillInternal(resource, doFill);
    }

    public int attemptFill(FluidStack resource, boolean doFill) {
        return super.fillInternal(resource, doFill);
    }

    @Override
    public FluidStack drainInternal(int maxDrain, boolean doDrain) {
        // An empty tank returns the other tank's result, or null if there is none; a tank that is
        // not empty drains only itself, even if it yields less than maxDrain.
        if (getFluidAmount() == 0) {
            return fillBelow(maxDrain, doDrain);
        }
        return super.drainInternal(maxDrain, doDrain);
    }

    @Override
    public boolean canDrainFluidType(@Nullable FluidStack fluid) {
        // Any non-null fluid passes, and null passes only when this tank's fluid is also null.
        return canDrain && (fluid == this.fluid || fluid != null);
    }

    @Override
    public FluidStack drainInternal(FluidStack resource, boolean doDrain) {
        if (getFluidAmount() == 0) {
            return fillBelow(resource, doDrain);
        }
        return super.drainInternal(resource, doDrain);
    }

    /**
     * Forwards the drain to the tank at func_177977_b(), returning null when that block is not
     * FLUID_TANK.
     */
    public FluidStack fillBelow(int maxdrain, boolean doDrain) {
        if (cont.func_145831_w().func_180495_p(cont.func_174877_v().func_177977_b()).func_177230_c().equals(EBlocks.FLUID_TANK.getBlock())) {
            return ((FluidTankTE)cont.func_145831_w().func_175625_s(cont.func_174877_v().func_177977_b())).fluidTank.drainInternal(maxdrain, doDrain);
        }
        else {
            return null;
        }
    }

    public FluidStack fillBelow(FluidStack resource, boolean doDrain) {
        if (cont.func_145831_w().func_180495_p(cont.func_174877_v().func_177977_b()).func_177230_c().equals(EBlocks.FLUID_TANK.getBlock())) {
            return ((FluidTankTE)cont.func_145831_w().func_175625_s(cont.func_174877_v().func_177977_b())).fluidTank.drainInternal(resource, doDrain);
        }
        else {
            return null;
        }
    }
}
