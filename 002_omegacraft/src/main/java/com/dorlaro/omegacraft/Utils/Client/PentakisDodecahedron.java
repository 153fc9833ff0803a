/*
 * Builds a 60-triangle pentakis dodecahedron of force-field segments around a centre point. create
 * computes 32 vertex positions from fixed constants scaled to the requested size, then calls
 * makePoly once per face with three indices into that list. makePoly builds a ForceFieldSegment
 * from those positions, sets it up from the centre and passes it to the world; create then appends
 * it to the caller's list. The list is only appended to, never cleared, so each call adds 60
 * segments.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldSegment;
import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldTE;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PentakisDodecahedron
{
    /**
     * creator must not be null, since makePoly reads a value from it for every segment; polys
     * receives the 60 segments in face order.
     */
    public static void create(ForceFieldTE creator, List<ForceFieldSegment> polys, World w, Vector3d centre, double size)
    {
        // In double precision c0 ≈ 0.9271, c1 ≈ 1.3306, c2 ≈ 2.1529 and c3 ≈ 2.4271; val is 1.5
        // because 3d/2 divides in double, where 3/2 would give the integer 1.
        double sqrt5 = Math.sqrt(5.0);
        double c0 = (3 * (sqrt5 - 1)/4);
        double c1 = 9*(9 + sqrt5) / 76;
        double c2 = (9*(7 + 5*sqrt5)/76);
        double c3 = 3*(1 + sqrt5)/4;
        double val = 3d/2;

        // Chosen so that c3 * scale equals size: size 10 gives scale ≈ 4.1202, so a raw coordinate
        // of c3 corresponds to 10 and c0 to ≈ 3.8197.
        double scale = size/c3;

        // Insertion order fixes each vertex's index, and every makePoly call below refers to these
        // indices, so reordering or inserting an add changes which points each triangle joins.
        List<Vector3d> vertexs = new ArrayList<>();
        // Indices 0-11 are the cyclic permutations of (0, ±c0, ±c3). Together with 24-31 they form
        // 20 points whose squared length is exactly 6.75 before scaling, since c0² + c3² = 9·12/16
        // and 3·1.5² are both 6.75.
        vertexs.add(new Vector3d(0, c0, c3).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(0, c0, -c3).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(0, -c0, c3).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(0, -c0, -c3).func_186678_a(scale).func_178787_e(centre));

        vertexs.add(new Vector3d(c3, 0, c0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(c3, 0, -c0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c3, 0, c0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c3, 0, -c0).func_186678_a(scale).func_178787_e(centre));

        vertexs.add(new Vector3d(c0, c3, 0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(c0, -c3, 0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c0, c3, 0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c0, -c3, 0).func_186678_a(scale).func_178787_e(centre));

        // Indices 12-23 are the cyclic permutations of (±c1, 0, ±c2), with squared length ≈
        // 6.4056. These apexes sit slightly closer to the centre than the other 20 points: ≈ 2.531
        // versus ≈ 2.598 before scaling, or about 10.43 versus 10.70 for size 10.
        vertexs.add(new Vector3d(c1, 0, c2).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(c1, 0, -c2).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c1, 0, c2).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c1, 0, -c2).func_186678_a(scale).func_178787_e(centre));

        vertexs.add(new Vector3d(c2, c1, 0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(c2, -c1, 0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c2, c1, 0).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-c2, -c1, 0).func_186678_a(scale).func_178787_e(centre));

        vertexs.add(new Vector3d(0, c2, c1).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(0, c2, -c1).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(0, -c2, c1).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(0, -c2, -c1).func_186678_a(scale).func_178787_e(centre));

        // Indices 24-31 take every sign combination of (val, val, val), x sign outermost and z
        // sign innermost, so 24 is (+,+,+) and 31 is (-,-,-).
        vertexs.add(new Vector3d(val, val, val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(val, val, -val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(val, -val, val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(val, -val, -val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-val, val, val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-val, val, -val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-val, -val, val).func_186678_a(scale).func_178787_e(centre));
        vertexs.add(new Vector3d(-val, -val, -val).func_186678_a(scale).func_178787_e(centre));

        // Vertices 12-23 are the pyramid apexes; each gets five triangles fanned around it
        polys.add(makePoly(w, creator, centre, vertexs, 12, 0, 2));
        polys.add(makePoly(w, creator, centre, vertexs, 12, 2, 26));
        polys.add(makePoly(w, creator, centre, vertexs, 12, 26, 4));
        polys.add(makePoly(w, creator, centre, vertexs, 12, 4, 24));
        polys.add(makePoly(w, creator, centre, vertexs, 12, 24, 0));

        // Each group's second indices chain into a closed ring of five points; for apex 12 the
        // ring runs 0, 2, 26, 4, 24 and back to 0. Consecutive triangles therefore share an edge,
        // and 12 groups of 5 give the 60 faces.
        polys.add(makePoly(w, creator, centre, vertexs, 13, 3, 1));
        polys.add(makePoly(w, creator, centre, vertexs, 13, 1, 25));
        polys.add(makePoly(w, creator, centre, vertexs, 13, 25, 5));
        polys.add(makePoly(w, creator, centre, vertexs, 13, 5, 27));
        polys.add(makePoly(w, creator, centre, vertexs, 13, 27, 3));

        polys.add(makePoly(w, creator, centre, vertexs, 14, 2, 0));
        polys.add(makePoly(w, creator, centre, vertexs, 14, 0, 28));
        polys.add(makePoly(w, creator, centre, vertexs, 14, 28, 6));
        polys.add(makePoly(w, creator, centre, vertexs, 14, 6, 30));
        polys.add(makePoly(w, creator, centre, vertexs, 14, 30, 2));

        polys.add(makePoly(w, creator, centre, vertexs, 15, 1, 3));
        polys.add(makePoly(w, creator, centre, vertexs, 15, 3, 31));
        polys.add(makePoly(w, creator, centre, vertexs, 15, 31, 7));
        polys.add(makePoly(w, creator, centre, vertexs, 15, 7, 29));
        polys.add(makePoly(w, creator, centre, vertexs, 15, 29, 1));

        polys.add(makePoly(w, creator, centre, vertexs, 16, 4, 5));
        polys.add(makePoly(w, creator, centre, vertexs, 16, 5, 25));
        polys.add(makePoly(w, creator, centre, vertexs, 16, 25, 8));
        polys.add(makePoly(w, creator, centre, vertexs, 16, 8, 24));
        polys.add(makePoly(w, creator, centre, vertexs, 16, 24, 4));

        polys.add(makePoly(w, creator, centre, vertexs, 17, 5, 4));
        polys.add(makePoly(w, creator, centre, vertexs, 17, 4, 26));
        polys.add(makePoly(w, creator, centre, vertexs, 17, 26, 9));
        polys.add(makePoly(w, creator, centre, vertexs, 17, 9, 27));
        polys.add(makePoly(w, creator, centre, vertexs, 17, 27, 5));

        polys.add(makePoly(w, creator, centre, vertexs, 18, 7, 6));
        polys.add(makePoly(w, creator, centre, vertexs, 18, 6, 28));
        polys.add(makePoly(w, creator, centre, vertexs, 18, 28, 10));
        polys.add(makePoly(w, creator, centre, vertexs, 18, 10, 29));
        polys.add(makePoly(w, creator, centre, vertexs, 18, 29, 7));

        polys.add(makePoly(w, creator, centre, vertexs, 19, 6, 7));
        polys.add(makePoly(w, creator, centre, vertexs, 19, 7, 31));
        polys.add(makePoly(w, creator, centre, vertexs, 19, 31, 11));
        polys.add(makePoly(w, creator, centre, vertexs, 19, 11, 30));
        polys.add(makePoly(w, creator, centre, vertexs, 19, 30, 6));

        polys.add(makePoly(w, creator, centre, vertexs, 20, 8, 10));
        polys.add(makePoly(w, creator, centre, vertexs, 20, 10, 28));
        polys.add(makePoly(w, creator, centre, vertexs, 20, 28, 0));
        polys.add(makePoly(w, creator, centre, vertexs, 20, 0, 24));
        polys.add(makePoly(w, creator, centre, vertexs, 20, 24, 8));

        polys.add(makePoly(w, creator, centre, vertexs, 21, 10, 8));
        polys.add(makePoly(w, creator, centre, vertexs, 21, 8, 25));
        polys.add(makePoly(w, creator, centre, vertexs, 21, 25, 1));
        polys.add(makePoly(w, creator, centre, vertexs, 21, 1, 29));
        polys.add(makePoly(w, creator, centre, vertexs, 21, 29, 10));

        polys.add(makePoly(w, creator, centre, vertexs, 22, 11, 9));
        polys.add(makePoly(w, creator, centre, vertexs, 22, 9, 26));
        polys.add(makePoly(w, creator, centre, vertexs, 22, 26, 2));
        polys.add(makePoly(w, creator, centre, vertexs, 22, 2, 30));
        polys.add(makePoly(w, creator, centre, vertexs, 22, 30, 11));

        polys.add(makePoly(w, creator, centre, vertexs, 23, 9, 11));
        polys.add(makePoly(w, creator, centre, vertexs, 23, 11, 31));
        polys.add(makePoly(w, creator, centre, vertexs, 23, 31, 3));
        polys.add(makePoly(w, creator, centre, vertexs, 23, 3, 27));
        polys.add(makePoly(w, creator, centre, vertexs, 23, 27, 9));
    }

    /**
     * Builds one segment from three vertex indices; an index outside 0-31 makes vertexs.get throw
     * IndexOutOfBoundsException. The world call happens before the return, so it is made even when
     * the caller ignores the result.
     */
    public static ForceFieldSegment makePoly(World w, ForceFieldTE creator, Vector3d centre, List<Vector3d> vertexs, int p1, int p2, int p3)
    {
        // Besides the three corner positions, the segment gets a value read from the creator tile
        // entity.
        ForceFieldSegment segment = new ForceFieldSegment(w, vertexs.get(p1), vertexs.get(p2), vertexs.get(p3), creator.func_174877_v());
        // All 60 segments receive the same centre components here, not values taken from their own
        // corners.
        segment.func_226286_f_(centre.func_82615_a(), centre.func_82617_b(), centre.func_82616_c());
        segment.func_70606_j(1.0f);
        w.func_217376_c(segment);
        return segment;
    }
}
