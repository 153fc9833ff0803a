/*
 * Holds one fluid tank for a tank block and exposes it as the Forge fluid handler on every side.
 * It saves and loads the tank under the tank_tag key and, on each tick, pushes fluid into a tank
 * block directly below. The renderer and the tick both read the public fluidTank field. Loading
 * replaces that field with a new instance, not updating the old one in place.
 */
package com.dorlaro.omegacraft.Blocks.FluidTank;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utilities.ITankHolder;
import com.dorlaro.omegacraft.Utilities.OmegaFluidTank;
import com.dorlaro.omegacraft.Utilities.OmegaTank;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class FluidTankTE extends TileEntity implements ITickable, ITankHolder {

    /**
     * Built with this tile entity as owner. func_145839_a swaps in a new object, so other code
     * should read the field each time and not hold an old reference.
     */
    public OmegaFluidTank fluidTank = new OmegaFluidTank(this);

    /**
     * Returns true for the fluid handler capability under any facing, including null, so all sides
     * reach the same tank; other capabilities go to the superclass.
     */
    @Override public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing){
    if (capability.equals(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY))
            return true;
    return super.hasCapability(capability, facing);
}

    /**
     * The cast is unchecked; it rests on this check matching the one in hasCapability.
     */
    @Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing){
        if (capability.equals(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY))
            return (T)fluidTank;
        return super.getCapability(capability, facing);
    }

    @Override public void func_145839_a(NBTTagCompound compound){
        super.func_145839_a(compound);
        // Reads the sub-compound that func_189515_b writes. Both methods must use the same
        // tank_tag key, or saved fluid is not restored.
        fluidTank = new OmegaFluidTank(compound.func_74775_l("tank_tag"), this);
    }

    @Override public NBTTagCompound func_189515_b(NBTTagCompound compound){
        super.func_189515_b(compound);

        NBTTagCompound tankTag = new NBTTagCompound();

        // The result of writeToNBT is the one stored, not the tag passed in.
        tankTag = fluidTank.writeToNBT(tankTag);

        compound.func_74782_a("tank_tag", tankTag);

        return compound;
    }

    @Override public NBTTagCompound func_189517_E_(){
        // The superclass compound goes through func_189515_b, so it also carries tank_tag.
        return func_189515_b(super.func_189517_E_());
    }

    @Override public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState){
        // Keeps this tile entity and its fluid when only the state of the same block changes; a
        // different block replaces it.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    /**
     * When field_72995_K is false and the tank is not empty, this offers all its fluid to a tank
     * block at func_177977_b of its position. It drains only what that tank reports it took: with
     * 3000 held and 1000 of room below, attemptFill returns 1000 and 2000 stays.
     */
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            if (fluidTank.getFluidAmount() > 0) {
                if (func_145831_w().func_180495_p(field_174879_c.func_177977_b()).func_177230_c().equals(EBlocks.FLUID_TANK.getBlock())) {
                    // Any exception from the lookup, cast, fill or drain is caught and discarded,
                    // and the tick simply ends.
                    try {
                        OmegaFluidTank handler = ((FluidTankTE) func_145831_w().func_175625_s(field_174879_c.func_177977_b())).fluidTank;
                        int filled = handler.attemptFill(fluidTank.getFluid(), true);
                        fluidTank.drain(filled, true);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Returns the same object that getCapability exposes.
     */
    @Override public OmegaTank getFluidTank(){
        return fluidTank;
    }
}
