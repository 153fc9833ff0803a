/*
 * Holds a 32000-capacity EnergyHandlerModule and treats the block's LONG property as a mode
 * switch. When LONG is false, each server tick finds the tile entity at the neighbouring position
 * from func_177977_b and pushes energy into its energy capability, queried on the UP face. The
 * four side predicates pair up by mode. With LONG false, energy leaves through DOWN and long-wave
 * input is accepted on UP. With LONG true, energy enters through DOWN and long-wave output goes
 * out on UP.
 */
package com.dorlaro.omegacraft.Blocks.Machines.LongWave;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyConverterTE extends OmegaTileEntity implements ILongWave, ITickableTileEntity {

    public EnergyConverterTE() {
        super(TileEntities.ENERGY_CONVERTER_TE);
        // The module attaches itself to this tile entity in its constructor, so the instance is
        // not kept here; getModule finds it again by class.
        new EnergyHandlerModule(this, 32000);
    }

    @Override
    public void onServerTick() {
        super.onServerTick();
        if(!isLong()) {
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177977_b());
            // If there is no tile entity there, or it lacks the energy capability on that face,
            // nothing is sent that tick.
            if(te != null) {
                LazyOptional<IEnergyStorage> o = te.getCapability(CapabilityEnergy.ENERGY, Direction.UP);
                if(o.isPresent()) {
                    IEnergyStorage storage = o.orElse(null);
                    // The amount sent is capped by stored energy and the module's extract rate,
                    // and only what the neighbour accepts is removed.
                    getModule(EnergyHandlerModule.class).transferEnergyToOther(storage);
                }
            }
        }
    }

    @Override
    public boolean canReceiveFrom(Direction dir) {
        return Direction.UP.equals(dir) && !isLong();
    }

    @Override
    public boolean canExtractFrom(Direction dir) {
        return Direction.UP.equals(dir) && isLong();
    }

    public boolean isLong() {
        // LONG is read from the live block state on every call, so a toggle takes effect on the
        // next tick with no cached copy to update.
        return (boolean) field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnergyConverterBlock.LONG);
    }

    @Override
    public boolean canExtractEnergy(Direction side) {
        return Direction.DOWN.equals(side) && !isLong();
    }

    @Override
    public boolean canInsertEnergy(Direction side) {
        return Direction.DOWN.equals(side) && isLong();
    }
}
