/*
 * A ticking tile entity that pushes its stored energy into nearby receivers. Every fifth tick, on
 * the side where field_72995_K is false and only while its EnergyHandlerModule holds energy, it
 * scans a 7x7x7 block of positions. The scan starts in its own plane and extends six steps along
 * the facing read from DistributorBlock.FACING. It fills each receiver that is not full and
 * records every accepting receiver in linkedPos, which DistributorBlock reports to players. Energy
 * can enter through only one side, derived from that facing.
 */
package com.dorlaro.omegacraft.Blocks.EnergyDistributor;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyDistributorTE extends OmegaTileEntity implements ITickableTileEntity {
    /**
     * ticker counts up to maxTick and then resets, so a scan runs every 5 ticks. writeSynced saves
     * the count and readSynced restores it.
     */
    private static final int maxTick = 5; private int ticker = 0;

    /**
     * range is the scan depth along the facing (steps 0 to 6), and half is the reach to either
     * side across it. Since 2*3+1 = 7, the scan covers 7*7*7 = 343 positions.
     */
    private static final int range = 7;
    private static final int half = 3;

    /**
     * Indexed by Direction.Axis ordinal (X, Y, Z). Each pair is perpendicular to its axis and
     * spans the cross-section; a Y facing, for example, scans across SOUTH and EAST.
     */
    private static final Direction[][] axisDirs = {{
            Direction.SOUTH, Direction.UP
    },{
            Direction.SOUTH, Direction.EAST
    },{
            Direction.WEST, Direction.UP
    }};
    public Direction[] getDirs(Direction.Axis axis) { return axisDirs[axis.ordinal()]; }

    protected List<BlockPos> linkedPos;

    /**
     * Default capacity is 64000, the same as tier 1. The module is not kept in a field; the tick
     * method looks it up with getModule.
     */
    public EnergyDistributorTE() {
        super(TileEntities.ENERGY_DISTRIBUTOR_TE);
        new EnergyHandlerModule(this, 64000);
        linkedPos = new LinkedList<>();
    }

    public EnergyDistributorTE(int tier) {
        super(TileEntities.ENERGY_DISTRIBUTOR_TE);
        new EnergyHandlerModule(this, 64000 * tier);
        linkedPos = new LinkedList<>();
    }

    @Override
    public void func_73660_a() {
        // The parent tick runs on every tick, before the throttled scan.
        super.func_73660_a();
        if(field_145850_b != null && !field_145850_b.field_72995_K) {
            ticker++;
            if(ticker >= maxTick) {
                ticker = 0;
                EnergyHandlerModule module = getModule(EnergyHandlerModule.class);
                // With no stored energy the scan is skipped, and linkedPos keeps its previous
                // contents.
                if (module.getEnergyStored() > 0) {
                    Direction facing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(DistributorBlock.FACING);
                    Direction[] dirs = getDirs(facing.func_176740_k());

                    List<BlockPos> linkedPos = new LinkedList<>();
                    // The loop order (i, then j, then depth z) decides which receivers are filled
                    // first, because each transfer offers everything still stored.
                    for (int i=-half; i<=half; i++) {
                        BlockPos p1 = field_174879_c.func_177967_a(dirs[0], i);
                        for (int j=-half; j<=half; j++) {
                            BlockPos p2 = p1.func_177967_a(dirs[1], j);
                            // z starts at 0, so the plane through this block, including its own
                            // position, is scanned.
                            for (int z = 0; z<range; z++) {
                                BlockPos p = p2.func_177967_a(facing, z);
                                TileEntity t = field_145850_b.func_175625_s(p);
                                if(t != null) {
                                    LazyOptional<IEnergyStorage> lazyOptional = t.getCapability(CapabilityEnergy.ENERGY, (Direction) null);
                                    if (lazyOptional.isPresent()) {
                                        IEnergyStorage eStore = lazyOptional.orElse(null);
                                        if(eStore.canReceive()) {
                                            // Receivers are listed even when full, so linkedPos
                                            // records every accepting neighbour, not only those
                                            // filled this round.
                                            linkedPos.add(p);
                                            // Offers the whole remaining store; once it reaches
                                            // zero, later receivers are only listed.
                                            if (module.getEnergyStored() > 0 && eStore.getEnergyStored() < eStore.getMaxEnergyStored())
                                                module.transferEnergyToOther(eStore, module.getEnergyStored());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The local list shadows the field. Assigning it only after the scan means
                    // readers see the finished list.
                    this.linkedPos = linkedPos;
                }
            }
        }
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);
        tag.func_74768_a("ticker", ticker);
        return tag;
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        ticker = tag.func_74762_e("ticker");
    }

    @Override
    public boolean canInsertEnergy(Direction side) {
        // Accepts energy only from the side that func_176734_d gives for the current facing; with
        // no world set, every side is refused.
        if(field_145850_b != null)
            return field_145850_b.func_180495_p(field_174879_c).func_177229_b(DistributorBlock.FACING).func_176734_d().equals(side);
        return false;
    }
}
