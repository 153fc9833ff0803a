/*
 * Holds the capacitor's energy and a per-side type that decides how neighbours see it.
 * getCapability gives ESDSide for INPUT_1 sides, ESDFront for every other side, and the raw
 * storage for a null side. On the server each tick it refreshes neighbours and, when canRun allows
 * and energy is stored, shares the stored energy among receiving neighbours on non-input sides.
 * NBT reading accepts older "cap_facing"/"cap_side_i" keys or the layout from deserializeSides,
 * and always rebuilds the two wrappers afterwards.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Capacitor;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine;
import com.dorlaro.omegacraft.Utilities.ESDFront;
import com.dorlaro.omegacraft.Utilities.ESDSide;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class CapacitorTE extends EnergyTE implements ITickable, ISidedMachine, IRedstoneControllable {
    
    public EnumFacing facing = EnumFacing.NORTH;
    /**
     * Both wrappers wrap energyStorage, so they are created in the capacity constructor and
     * rebuilt after every NBT read.
     */
    private ESDFront outFace = null;
    private ESDSide inFace = null;
    private int redMode = 0;
    
    public EnumFacing getBack() {
        return facing.func_176734_d();
    }
    
    /**
     * Default layout: the first five entries INPUT_1, the last OUTPUT_1.
     */
    private ESideType[] sides = new ESideType[]{ESideType.INPUT_1, ESideType.INPUT_1, ESideType.INPUT_1, ESideType.INPUT_1, ESideType.INPUT_1, ESideType.OUTPUT_1};
    
    public CapacitorTE() {
    
    }
    
    /**
     * Every one of the six sides may be reconfigured.
     */
    private static final List<ESide> editableSides = ModHelper.wrap(new ESide[]{ESide.LEFT, ESide.RIGHT, ESide.FRONT, ESide.BACK, ESide.TOP, ESide.BOTTOM});
    
    public CapacitorTE(int capacity, EnumFacing facing) {
        super(capacity);
        this.facing = facing;
        inFace = new ESDSide(energyStorage);
        outFace = new ESDFront(energyStorage);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_74764_b("cap_facing")) {
            // Older layout: each stored boolean maps ESide.values()[i] to INPUT_1 when true and
            // OUTPUT_1 when false; missing keys keep the current type.
            facing = EnumFacing.values()[compound.func_74762_e("cap_facing")];
            for (int i = 0; i < 6; i++)
                if (compound.func_74764_b("cap_side_" + i))
                    setSide(ESide.values()[i], compound.func_74767_n("cap_side_" + i) ? ESideType.INPUT_1 : ESideType.OUTPUT_1);
        } else {
            deserializeSides(compound);
        }
        // A missing "red_mode" key reads as 0.
        redMode = compound.func_74762_e("red_mode");
        // Rebuilt after super's read so the wrappers point at the storage as loaded.
        inFace = new ESDSide(energyStorage);
        outFace = new ESDFront(energyStorage);
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        serializeSides(compound);
        compound.func_74768_a("red_mode", redMode);
        return compound;
    }
    
    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability.equals(CapabilityEnergy.ENERGY)) {
            if (facing == null)
                return (T) energyStorage;
            // Any side that is not INPUT_1, including OUTPUT_1, is given the output wrapper.
            if (getSide(facing) == ESideType.INPUT_1)
                return (T) inFace;
            else
                return (T) outFace;
        }
        return super.getCapability(capability, facing);
    }
    
    @Override
    public void func_73660_a() {
        if (!func_145831_w().field_72995_K) {
            // Refresh the comparator output every tick
            field_145850_b.func_175666_e(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177230_c());
            
            if (canRun(field_145850_b, field_174879_c) && energyStorage.getEnergyStored() > 0) {
                List<IEnergyStorage> connectedStorages = new ArrayList<>();
                for (EnumFacing e : EnumFacing.values()) {
                    // Only non-input sides push; each neighbour is asked for its capability on the
                    // face turned back toward this block.
                    if (getSide(e) != ESideType.INPUT_1) {
                        TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(e));
                        if (te != null && te.hasCapability(CapabilityEnergy.ENERGY, e.func_176734_d())) {
                            IEnergyStorage store = te.getCapability(CapabilityEnergy.ENERGY, e.func_176734_d());
                            if (store.canReceive()) connectedStorages.add(store);
                        }
                    }
                }
                if (connectedStorages.isEmpty()) return;
                // The share is recomputed after each transfer so unused energy rolls over: with
                // 900 stored and three receivers, the first is offered 300; if it takes 100, the
                // second is offered 800/2 = 400, and the last is offered everything left.
                int toGo = connectedStorages.size();
                for (IEnergyStorage energy : connectedStorages) {
                    int energyPush = energyStorage.getEnergyStored() / toGo;
                    // Only the amount the receiver actually accepted is extracted.
                    energyStorage.extractEnergy(energy.receiveEnergy(energyPush, false), false);
                    toGo--;
                }
            }
        }
    }
    
    @Override
    public int getMachineIndex(ESide side) {
        // Index by side and tier: the front gives 8, 9 or 10 and every other side 4, 5 or 6 for
        // plain, "advanced" and "ultimate" names.
        if (side == ESide.FRONT) {
            String s = field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a();
            int v = 8;
            if (s.contains("advanced"))
                v++;
            else if (s.contains("ultimate")) v += 2;
            return v;
        }
        String s = field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a();
        int v = 4;
        if (s.contains("advanced"))
            v++;
        else if (s.contains("ultimate")) v += 2;
        return v;
    }
    
    /**
     * Overwrites the stored energy directly; the block uses it to restore energy from a placed
     * item.
     */
    public void initEnergy(int val) {
        energyStorage.setEnergy(val);
    }
    
    @Override
    public EnumFacing getFacing() {
        return facing;
    }
    
    @Override
    public void setFacing(EnumFacing facing) {
        this.facing = facing;
    }
    
    @Override
    public ESideType[] getSides() {
        return sides;
    }
    
    @Override
    public List<ESideType> getTypes() {
        // Only these two types can be chosen for a side.
        return ModHelper.wrap(new ESideType[]{ESideType.INPUT_1, ESideType.OUTPUT_1});
    }
    
    @Override
    public List<ESide> getModifiableSides() {
        return editableSides;
    }
    
    @Override
    public void setRedstoneMode(int value) {
        redMode = value;
    }
    
    @Override
    public int getRedstoneMode() {
        return redMode;
    }
}
