/*
 * Tile entity that owns the segment entities forming a field around its block. On the server, the
 * first tick with an empty list asks PentakisDodecahedron to fill it around the block centre at
 * radius size. Later ticks heal each damaged segment.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Utils.Client.PentakisDodecahedron;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.util.math.vector.Vector3d;

public class ForceFieldTE extends OmegaTileEntity {

    /**
     * Passed both to segment creation here and to the projector in ForceFieldTESR.
     */
    public double size = 10D;

    /**
     * Held in memory only, filled by PentakisDodecahedron.create.
     */
    public List<ForceFieldSegment> segments = new LinkedList<>();

    public ForceFieldTE() {
        super(TileEntities.FORCE_FIELD_TE);
    }

    @Override
    public void func_73660_a() {
        super.func_73660_a();
        // Segments are made and healed only on the server.
        if (ModHelper.isServerWorld(field_145850_b)) {
            if (segments.isEmpty()) {
                // Centre is the middle of this block, hence + 0.5 on each coordinate.
                PentakisDodecahedron.create(this, segments, field_145850_b, new Vector3d(
                        field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5
                ), size);
            } else {
                for (ForceFieldSegment segment : segments) {
                    // Heals 1 point per tick while below maximum; a segment at 60 of 100 returns
                    // to full in 40 ticks.
                    if (segment.func_110143_aJ() < segment.func_110138_aP()) {
                        segment.func_70691_i(1f);
                    }
                }
            }
        }
    }

}
