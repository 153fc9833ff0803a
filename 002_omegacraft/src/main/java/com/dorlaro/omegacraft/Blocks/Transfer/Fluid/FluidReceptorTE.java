/*
 * Fluid block holding a 1000-unit OmegaTank, which it empties into the neighbour found from its
 * facing side on each tick where field_72995_K is false. The tank is exposed to side-less callers
 * and to the facing side only. Facing and tank contents are saved to NBT, and the update-tag
 * method reuses the same write. Transfer blocks check canReceive before they fill the tank
 * directly.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Fluid;

import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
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

public class FluidReceptorTE extends TileEntity implements IReceptor, ITickable, ITankHolder {
    public EnumFacing facing = EnumFacing.DOWN;
    /**
     * Replaced entirely on NBT read, so other code must not hold on to an earlier tank reference.
     */
    public OmegaTank tank = new OmegaTank(1000, this);
    
    public FluidReceptorTE() {
    	super();
    }
    
    public FluidReceptorTE(EnumFacing facing) {
        super();
        this.facing = facing;
    }
    
    @Override
	public boolean canReceive() {
		// True while any room remains; a tank holding 999 of 1000 still accepts.
		return tank.getFluidAmount() < tank.getCapacity();
	}
    
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            if(facing == null || facing.equals(this.facing))
                return true;
            return false;
        }

        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
        	if(facing == null) return (T) getFluidTank();
        	if(facing.equals(this.facing)) return (T) getFluidTank();
            return null;
        }

        return super.getCapability(capability, facing);
    }
    
	@Override
	public void func_73660_a() {
		if(!field_145850_b.field_72995_K) {
			// With an empty tank there is nothing to offer, so the neighbour lookup is skipped.
			if(tank.getFluid() != null) {
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(this.facing));
				if(te != null && te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, this.facing.func_176734_d())) {
					IFluidHandler store = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, facing.func_176734_d());
					// The neighbour fills for real first, and the tank drains only the amount it
					// reported.
					this.tank.drain(store.fill(tank.getFluid(), true), true);
				}
			}
		}
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("facing",facing.ordinal());
        compound.func_74782_a("fluid_tag",tank.writeToNBT(new NBTTagCompound()));
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        facing = EnumFacing.values()[compound.func_74762_e("facing")];
        // The capacity is set to 1000 again here rather than read from the tag.
        this.tank = new OmegaTank(1000, compound.func_74775_l("fluid_tag"), this);
    }
    
    @Override
    public OmegaTank getFluidTank() {
        return tank;
    }

    public NBTTagCompound func_189517_E_() {
        // Runs the full write over the parent's result, so this tag carries facing and fluid_tag
        // too.
        return func_189515_b(super.func_189517_E_());
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // Returning false while the block stays the same keeps this tile and its tank across state
        // changes of that block.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
