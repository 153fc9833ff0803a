/*
 * Tile entity for solar panels: on each server tick it adds solar.amount times multi to its energy
 * module when canGenerate allows it for the panel's kind. The kind and multiplier go through the
 * synced NBT, which is how an instance made by the no-argument constructor gets them. Energy can
 * be extracted from every side except Direction.UP.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar;

import com.dorlaro.omegacraft.Blocks.Machines.Generators.GeneratorTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.energy.IEnergyStorage;

public class SolarTE extends GeneratorTE {
    private ESolar solar;
    private int multi;

    public SolarTE(ESolar solar, boolean quad, boolean advanced) {
        // Passes 100 times the per-tick output, e.g. SOLAR quad: 4*100*4 = 1600.
        super(TileEntities.SOLAR_TE, solar.amount * 100 * ((quad)?4:1) * ((advanced)?4:1), 1);
        this.solar = solar;
        this.multi = ((quad)?4:1) * ((advanced)?4:1);
    }

    public SolarTE() {
        super(TileEntities.SOLAR_TE, 0, 1);
    }

    @Override
    public void readSynced(CompoundNBT nbt) {
        super.readSynced(nbt);

        this.multi = nbt.func_74762_e("omega:multi");
        // The kind is stored by ordinal, so reordering the ESolar constants changes what saved
        // panels load as.
        this.solar = ESolar.values()[nbt.func_74762_e("omega:solar")];
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT nbt) {
        nbt = super.writeSynced(nbt);

        nbt.func_74768_a("omega:multi", multi);
        nbt.func_74768_a("omega:solar", solar.ordinal());

        return nbt;
    }

    @Override
    public void onServerTick() {
        super.onServerTick();

        IEnergyStorage eStorage = getModule(EnergyHandlerModule.class);

        if (canGenerate()) {
            eStorage.receiveEnergy(solar.amount * multi, false);
        }
    }

    public boolean canGenerate() {
        switch (solar) {
            // SOLAR and LUNAR make the same checks on the position above, except that they need
            // opposite results from func_72935_r.
            case SOLAR: return field_145850_b.func_72935_r() && field_145850_b.func_175710_j(field_174879_c.func_177984_a()) && !field_145850_b.func_72896_J();
            case LUNAR: return !field_145850_b.func_72935_r() && field_145850_b.func_175710_j(field_174879_c.func_177984_a()) && !field_145850_b.func_72896_J();
            case GLOW: return field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177230_c().equals(Blocks.field_150426_aN);
            case RAIN: return field_145850_b.func_72896_J() && field_145850_b.func_175710_j(field_174879_c.func_177984_a());
            // DARK needs no world condition, so it produces on every tick.
            case DARK: return true;
        }

        return false;
    }

    @Override
    public boolean canExtractEnergy(Direction side) {
        return side != Direction.UP;
    }

    @Override
    public int getChargeSlot() {
        // Index 0 is the one slot that SolarContainer exposes.
        return 0;
    }

    @Nullable
    @Override
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new SolarContainer(syncId, playerInventory, this);
    }
}
