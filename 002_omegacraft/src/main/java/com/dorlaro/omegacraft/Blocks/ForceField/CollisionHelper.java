/*
 * Tests whether an axis-aligned box overlaps a triangle by projecting both onto thirteen candidate
 * axes. If any axis separates their projections the answer is false, otherwise true.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;

public class CollisionHelper {

    // Separating axis test between an axis-aligned box and a triangle
    public static boolean collision(AxisAlignedBB box, Vector3d t1, Vector3d t2, Vector3d t3) {

        Vector3d centre = box.func_189972_c();
        // The three box sizes are halved to give half-extents; with the centre from the line
        // above, the box spans centre ± e on each axis.
        Vector3d e = new Vector3d(box.func_216364_b() * 0.5, box.func_216360_c() * 0.5, box.func_216362_d() * 0.5);

        // Moving the corners so the box centre is the origin makes the box's projection on any
        // axis an interval symmetric about zero, [-r, r].
        Vector3d v0 = t1.func_178788_d(centre);
        Vector3d v1 = t2.func_178788_d(centre);
        Vector3d v2 = t3.func_178788_d(centre);

        // Triangle edges, each running from one corner to the next and closing back on v0.
        Vector3d f0 = v1.func_178788_d(v0);
        Vector3d f1 = v2.func_178788_d(v1);
        Vector3d f2 = v0.func_178788_d(v2);

        Vector3d u0 = new Vector3d(1.0, 0.0, 0.0);
        Vector3d u1 = new Vector3d(0.0, 1.0, 0.0);
        Vector3d u2 = new Vector3d(0.0, 0.0, 1.0);

        // Nine cross products of the unit axes with each edge, the three unit axes themselves,
        // then the triangle's face normal from f0 × f1.
        Vector3d[] axises = new Vector3d[]{
                u0.func_72431_c(f0), u0.func_72431_c(f1), u0.func_72431_c(f2),
                u1.func_72431_c(f0), u1.func_72431_c(f1), u1.func_72431_c(f2),
                u2.func_72431_c(f0), u2.func_72431_c(f1), u2.func_72431_c(f2),
                u0, u1, u2, f0.func_72431_c(f1)
        };

        for (Vector3d axis : axises) {

            double p0 = v0.func_72430_b(axis);
            double p1 = v1.func_72430_b(axis);
            double p2 = v2.func_72430_b(axis);

            // Projection radius of the box on this axis: each half-extent weighted by how far its
            // unit axis lines up with the axis.
            double r = e.field_72450_a * Math.abs(u0.func_72430_b(axis)) + e.field_72448_b * Math.abs(u1.func_72430_b(axis)) +
                    e.field_72449_c * Math.abs(u2.func_72430_b(axis));

            double maxP = Math.max(Math.max(p0, p1), p2);
            double minP = Math.min(Math.min(p0, p1), p2);

            // Separated when the triangle's interval [minP, maxP] lies wholly above r or wholly
            // below -r. Example on axis u0 with e.x = 1: corner x offsets 3, 4, 5 give max(-5, 3)
            // = 3 > 1, so false. A zero axis, as when an edge is parallel to a unit axis, gives 0
            // > 0 and never separates.
            if (Math.max(-maxP, minP) > r) return false;

        }

        // No axis separated the shapes, so they are treated as overlapping.
        return true;

    }

}
