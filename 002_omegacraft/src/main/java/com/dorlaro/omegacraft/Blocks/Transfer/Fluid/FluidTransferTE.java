/*
 * Fluid sender with a 1000-unit tank that, on each tick where field_72995_K is false, first pulls
 * fluid from the neighbour found from its facing side and then calls onUpdate. pushToOutput sends
 * the tank to a remembered destination, which must be a FluidReceptorTE with room. It does this by
 * filling that tile's side-less handler and draining the amount accepted. The tank is open to
 * side-less callers and to the facing side, and saved state holds the transfer data, facing and
 * tank contents.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Fluid;

import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;
import com.dorlaro.omegacraft.Utilities.ITankHolder;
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
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTransferTE extends TileEntity implements ITransfer, ITickable, ITankHolder {
    
	 public EnumFacing facing = EnumFacing.DOWN;
	 protected BlockPos destination = new BlockPos(0, -10, 0);
	 public OmegaTank tank =  new OmegaTank(1000, this);

    public FluidTransferTE() {
        super();
    }

    public FluidTransferTE(EnumFacing facing) {
        super();
        this.facing = facing;
    }

    @Override
    public BlockPos getDestination() {
        return destination;
    }

    @Override
    public void setDestination(BlockPos pos) {
        destination = pos;
    }

    @Override
    public void pushToOutput() {
        if (!field_145850_b.field_72995_K) {
            IReceptor te = getDestinationTile();
            // only within 12 blocks
            if (te != null && te instanceof FluidReceptorTE && te.canReceive() && destination.func_177951_i(func_174877_v()) <= 144) {
                IFluidHandler store = ((FluidReceptorTE) te).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null);
                // Only the amount the receiver committed is drained from this tank.
                this.tank.drain(store.fill(tank.getFluid(), true), true);
            }
        }
    }

    @Override
    public IReceptor getDestinationTile() {
        try {
            // The cast throws for a tile of another type, and that is answered with null.
            return (IReceptor) func_145831_w().func_175625_s(getDestination());
        }catch(Exception e) {
            return null;
        }
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            pullIn();
            onUpdate();
        }
    }

    public void pullIn() {
        TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(this.facing));
        if (te == null) return;
        if (te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, this.facing.func_176734_d())) {
            IFluidHandler handler = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, facing.func_176734_d());
            // Both calls only simulate: the neighbour offers up to the free room, and the tank
            // reports how much of that offer it would take. With 300 of 1000 held, up to 700 is
            // requested.
            int accepted = tank.fill(handler.drain(tank.getCapacity() - tank.getFluidAmount(), false), false);
            // Only the accepted amount is drained for real, so the neighbour never loses fluid
            // that this tank cannot hold.
            tank.fill(handler.drain(accepted, true), true);
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            if (facing == null || facing.equals(this.facing))
                return true;
            // Sides other than facing get no tank, which matches getCapability below.
            return false;
        }
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            if (facing == null || facing.equals(this.facing))
                return (T) this.tank;
            return null;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        writeNBT(compound);
        compound.func_74768_a("facing", facing.ordinal());
        // Written after writeNBT and facing; the read below restores the tank from this key.
        compound.func_74782_a("fluid_tag", tank.writeToNBT(new NBTTagCompound()));
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
        readNBT(compound);
        this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
        // Rebuilt from fluid_tag with capacity 1000, replacing the tank the field initialiser
        // made.
        this.tank = new OmegaTank(1000, compound.func_74775_l("fluid_tag"), this);
    }

    @Override
    public OmegaTank getFluidTank() {
        return tank;
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // Reuses the full write, so this tag carries the transfer data, facing and fluid.
        return func_189515_b(super.func_189517_E_());
    }
    
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps the tile when only the block's state changes, so the tank and destination survive.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
