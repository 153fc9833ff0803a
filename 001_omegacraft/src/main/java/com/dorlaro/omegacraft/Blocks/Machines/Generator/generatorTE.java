/*
 * Abstract base for energy generators. It accepts no incoming energy on any side, and each tick
 * pushEnergyOut shares stored energy among adjacent IEnergyTE tiles that will take it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator;

import com.dorlaro.omegacraft.Blocks.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;

import java.util.ArrayList;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public abstract class generatorTE extends EnergyTE implements ITickable {
    @Override
    public boolean canReceiveFrom(EnumFacing side) {
        return false;
    }

    @Override
    public void func_73660_a() {
        pushEnergyOut();
    }

    public void pushEnergyOut() {
        if (!func_145831_w().field_72995_K) {
            // Collects only sides this tile can extract from whose neighbour is an IEnergyTE that
            // accepts from the facing side and is not full.
            ArrayList<EnumFacing> sides = new ArrayList<>();

            for (EnumFacing side : EnumFacing.values()) {
                if (canExtractFrom(side)) {
                    if (func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) != null) {
                        if (func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof IEnergyTE) {
                            IEnergyTE te = (IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side));
                            if (te.canReceiveFrom(side.func_176734_d())) {
                                if (te.getEnergy() < te.getMaxEnergy()) {
                                    sides.add(side);
                                }
                            }
                        }
                    }
                }
            }

            if (sides.size() == 0) {
                return;
            }

            // Stored energy is split evenly with integer division: 1000 across 3 sides offers 333
            // to each. With fewer units than sides, the share is 0.
            int energyTrans = getEnergy() / sides.size();
            for (EnumFacing side : sides) {
                IEnergyTE te = (IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side));

                // Only the neighbour's actual intake is extracted here, so energy it refuses stays
                // in this tile. Both blocks get the update calls only when something moved.
                if (extractEnergy(side, te.receiveEnergy(side.func_176734_d(), energyTrans, false), false) > 0) {
                    func_145831_w().func_184138_a(field_174879_c, func_145831_w().func_180495_p(field_174879_c), func_145831_w().func_180495_p(field_174879_c), 3);
                    func_145831_w().func_175646_b(field_174879_c, func_145831_w().func_175625_s(field_174879_c));
                    func_145831_w().func_184138_a(field_174879_c.func_177972_a(side), func_145831_w().func_180495_p(field_174879_c.func_177972_a(side)), func_145831_w().func_180495_p(field_174879_c.func_177972_a(side)), 3);
                    func_145831_w().func_175646_b(field_174879_c.func_177972_a(side), func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)));
                }
            }
        }
    }
}
