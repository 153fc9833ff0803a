/*
 * Keeps energy in the storage inherited from EnergyTE and, on each server tick, pushes as much as
 * the neighbour accepts in the direction chosen by toLong. That is up into a long-wave receiver,
 * or down into an ordinary energy handler. The bottom face exposes the raw storage and the top
 * face a LongWaveWrapper built around it. As an ILongWaveReceiver itself, the converter also takes
 * long-wave energy pushed into getEnergyStorage. toLong is set by the block on click and saved
 * under to_long.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Converter;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Transfer.ILongWaveReceiver;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class ConverterTE extends EnergyTE implements ITickable, ILongWaveReceiver {
    /**
     * Mirrors the block's LONG state: true pushes up, false pushes down.
     */
    public boolean toLong = true;
    private LongWaveWrapper energyWrapper = null;

    public ConverterTE() {
        super(32000);
        this.energyWrapper = new LongWaveWrapper(energyStorage);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // Horizontal faces and UP report no energy capability and DOWN reports one. A null facing
        // falls through to the superclass.
        if (capability == CapabilityEnergy.ENERGY) {
            if (facing != null && (facing.func_176740_k().func_176722_c() || facing == EnumFacing.UP)) return false; // NORMAL FACE
            if (facing == EnumFacing.DOWN) // CONNECTION FACE
                return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // The top face hands out the wrapper and the bottom face the raw storage. Every other face
        // goes to the superclass.
        if (capability == CapabilityEnergy.ENERGY) {
            if (facing == EnumFacing.UP) return (T) energyWrapper; // LONG
            if (facing == EnumFacing.DOWN) return (T) energyStorage; // SHORT
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("to_long", toLong);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A tag without to_long reads as false, so such an entity pushes down.
        toLong = compound.func_74767_n("to_long");
    }

    @Override
    public void func_73660_a() {
        // Only the server moves energy.
        if (!field_145850_b.field_72995_K) {
            if (toLong) { // PUSH UP INTO A LONG WAVE RECEIVER
                TileEntity t = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(EnumFacing.UP));
                if (t != null && t instanceof ILongWaveReceiver) {
                    // Offers the whole stored amount, then extracts only what the receiver
                    // accepted. For example, with 5000 stored and 3000 accepted, 3000 is extracted
                    // and 2000 stays.
                    this.energyStorage.extractEnergy(((ILongWaveReceiver) t).receiveEnergy(this.energyStorage.getEnergyStored(), false), false);
                }
            } else { // PUSH DOWN INTO A NORMAL ENERGY RECEIVER
                TileEntity t = field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(EnumFacing.DOWN));
                // Queries the lower entity through its top face, the side that touches this
                // converter.
                if (t != null && t.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.UP))
                {
                    IEnergyStorage store = t.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP);
                    this.energyStorage.extractEnergy(store.receiveEnergy(this.energyStorage.getEnergyStored(), false), false);
                }
            }
        }
    }

    @Override
    public IEnergyStorage getEnergyStorage() {
        // Satisfies ILongWaveReceiver, so long-wave pushes land in this same storage.
        return energyStorage;
    }
}
