/*
 * Keeps a SuperTank of capacity 16000 in a tile entity, exposes it as a fluid handler on every
 * side, and keeps clients in step with its contents. Each server tick compares oldCap with the
 * amount and, when they differ, triggers an update packet that onDataPacket applies through
 * synced. The fill and drain methods set oldCap to -1 to force that resync. Every tick, on either
 * side, moves fluid into a tank below. Storage and sync share the "fluid" and "amt" keys.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class TankTE extends TileEntity implements IFluidHandler, ITickable {

    public final SuperTank tank = new SuperTank(this, 16000);
    /**
     * This is the amount last announced to clients, and -1 never equals a real amount, so it marks
     * the tank as needing a resync.
     */
    public int oldCap = 0;

    public int getFluidAmount() {
        return tank.getFluidAmount();
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(super.func_189517_E_());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The fluid is written into the tile's extra data tag, and that tag is sent as the packet
        // payload.
        super.func_189518_D_();
        writeSynced(this.getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // The tile entity and its fluid survive state changes and are replaced only when the block
        // itself changes.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        synced(packet.func_148857_g());
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
            return true;
        return super.hasCapability(capability, facing);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // The tank is returned directly for any side, so changes made through it skip the oldCap
        // reset but are still caught by the tick's amount comparison.
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
            return (T) tank;
        return super.getCapability(capability, facing);
    }

    @Override
    public void func_73660_a() {
        if (!this.func_145831_w().field_72995_K) {
            if (oldCap != tank.getFluidAmount()) {
                // Re-announces the unchanged block state so clients receive this tile's update
                // packet, then tells the world the tile entity here changed.
                this.func_145831_w().func_184138_a(this.func_174877_v(),
                        this.func_145831_w().func_180495_p(this.func_174877_v()),
                        this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                this.func_145831_w().func_175646_b(this.func_174877_v(),
                        this.func_145831_w().func_175625_s(this.func_174877_v()));
                oldCap = getFluidAmount();
            }
        }
        // Push fluid down into a tank directly below
        if (tank.getFluidAmount() > 0) {
            TileEntity te = this.func_145831_w().func_175625_s(this.func_174877_v().func_177977_b());
            if (te != null) {
                TankTE downTank = null;
                if (te instanceof TankTE)
                    downTank = (TankTE) te;
                
                if (downTank != null) {
                    // The lower tank's fill returns how much it took, and exactly that much is
                    // drained here: with 5000 here and 14000 of 16000 below, at most 2000 moves.
                    if (downTank.getFluidAmount() != downTank.tank.getCapacity())
                        this.drain(downTank.fill(tank.getFluid(), true), true);
                }
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        // The fluid name is written only when there is fluid, and an "amt" of 0 alone marks an
        // empty tank.
        if (getFluidAmount() > 0) {
            nbt.func_74778_a("fluid", FluidRegistry.getFluidName(tank.getFluid()));
            nbt.func_74768_a("amt", tank.getFluidAmount());
        } else {
            nbt.func_74768_a("amt", 0);
        }
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        if (nbt.func_74762_e("amt") != 0) {
            // The existing contents are drained before the stored stack is filled in, so loading
            // replaces the fluid rather than adding to it.
            tank.drain(tank.getFluid(), true);
            tank.fill(
                    new FluidStack(FluidRegistry.getFluid(nbt.func_74779_i("fluid")), nbt.func_74762_e("amt")),
                    true);
        } else {
            tank.setFluid(null);
        }
        // Matching oldCap to the loaded amount avoids a resync on the first tick.
        oldCap = tank.getFluidAmount();
        this.func_70296_d();
    }

    /**
     * This mirrors the load logic with the same keys but leaves oldCap alone.
     */
    public void synced(NBTTagCompound nbt) {
        if (nbt.func_74762_e("amt") != 0) {
            tank.drain(tank.getFluid(), true);
            tank.fill(
                    new FluidStack(FluidRegistry.getFluid(nbt.func_74779_i("fluid")), nbt.func_74762_e("amt")),
                    true);
        } else {
            tank.setFluid(null);
        }
    }

    public void writeSynced(NBTTagCompound nbt) {
        if (getFluidAmount() > 0) {
            nbt.func_74778_a("fluid", FluidRegistry.getFluidName(tank.getFluid()));
            nbt.func_74768_a("amt", tank.getFluidAmount());
        } else {
            nbt.func_74768_a("amt", 0);
        }
    }

    @Override
    public IFluidTankProperties[] getTankProperties() {
        return tank.getTankProperties();
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        // oldCap is set even when doFill is false, so a simulated fill also forces a resync on the
        // next tick.
        oldCap = -1;
        return tank.fill(resource, doFill);
    }

    @Nullable
    @Override
    public FluidStack drain(FluidStack resource, boolean doDrain) {
        oldCap = -1;
        return tank.drain(resource, doDrain);
    }

    @Nullable
    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) {
        oldCap = -1;
        return tank.drain(maxDrain, doDrain);
    }
}
