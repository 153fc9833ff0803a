/*
 * Holds a battery's energy, sized by tier, and each tick pushes it out of the one side named by
 * facing into an adjacent IEnergyTE. Energy can be extracted only from facing and received from
 * every other side. facing is written under the key "facing" both in saved NBT and in the sync
 * tag, and read back as an index into EnumFacing.values().
 */
package com.dorlaro.omegacraft.Blocks.Machines.Battery;

import com.dorlaro.omegacraft.Blocks.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class batteryTE extends EnergyTE implements ITickable {
    /**
     * Set at creation and by the battery block's wrench handling; it decides both the output side
     * and which sides accept energy.
     */
    public EnumFacing facing;

    @Override
    public boolean canExtractFrom(EnumFacing side) {
        return side.equals(this.facing);
    }

    @Override
    public boolean canReceiveFrom(EnumFacing side) {
        return !side.equals(this.facing);
    }

    public batteryTE() {
        // NORTH is the default until a constructor or the NBT readers set facing.
        this.facing = EnumFacing.NORTH;
    }

    public batteryTE(EnumFacing facing, int tier) {
        this();
        this.facing = facing;
        // Tiers 0 to 3 give 640000, 12800000, 256000000 and 2048000000, passed as both first and
        // second arguments with 0 as the third; another tier leaves createEnergyStorage uncalled
        // here.
        if (tier == 0) {
            this.createEnergyStorage(640000, 640000, 0);
        } else if (tier == 1) {
            this.createEnergyStorage(12800000, 12800000, 0);
        } else if (tier == 2) {
            this.createEnergyStorage(256000000, 256000000, 0);
        } else if (tier == 3) {
            this.createEnergyStorage(2048000000, 2048000000, 0);
        }

    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74768_a("facing", this.facing.func_176745_a());
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // The stored index is used directly, so it must be 0 to 5 as written by func_189515_b.
        this.facing = EnumFacing.values()[nbt.func_74762_e("facing")];
    }

    @Override
    public void synced(NBTTagCompound nbt) {
        super.synced(nbt);
        // The same index is read from the sync tag, mirroring writeSynced.
        this.facing = EnumFacing.values()[nbt.func_74762_e("facing")];
    }

    @Override
    public void writeSynced(NBTTagCompound nbt) {
        super.writeSynced(nbt);
        nbt.func_74768_a("facing", this.facing.func_176745_a());
    }

    public void func_73660_a() {
        // Push stored energy into the neighbour on the output side
        if (!this.func_145831_w().field_72995_K && this.getEnergy() > 0 && this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(this.facing)) != null && this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(this.facing)) instanceof IEnergyTE) {
            IEnergyTE te = (IEnergyTE) this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(this.facing));
            // The neighbour is offered all stored energy on the side returned by func_176734_d,
            // and only the amount receiveEnergy returns is extracted from the facing side.
            this.extractEnergy(this.facing, te.receiveEnergy(this.facing.func_176734_d(), this.getEnergy(), false), false);
            // Both this block and the neighbour go through the same pair of update calls, since
            // both energy values may have changed.
            this.func_145831_w().func_184138_a(this.field_174879_c, this.func_145831_w().func_180495_p(this.field_174879_c), this.func_145831_w().func_180495_p(this.field_174879_c), 3);
            this.func_145831_w().func_175646_b(this.field_174879_c, this.func_145831_w().func_175625_s(this.field_174879_c));
            this.func_145831_w().func_184138_a(this.field_174879_c.func_177972_a(this.facing), this.func_145831_w().func_180495_p(this.field_174879_c.func_177972_a(this.facing)), this.func_145831_w().func_180495_p(this.field_174879_c.func_177972_a(this.facing)), 3);
            this.func_145831_w().func_175646_b(this.field_174879_c.func_177972_a(this.facing), this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(this.facing)));
        }

    }
}
