// Stand-in for Minecraft's 1.16 VoxelShapes (shape factories and combination by box lists).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	private static final VoxelShape FULL = func_197873_a(0, 0, 0, 1, 1, 1);

	public static VoxelShape func_197868_b() { return FULL; }
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(Arrays.asList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2))); }

	/** Combines two shapes; union-like functions keep both box lists, AND keeps the overlaps, ONLY_FIRST keeps the first. */
	public static VoxelShape func_197882_b(VoxelShape a, VoxelShape b, IBooleanFunction f) {
		List<AxisAlignedBB> out = new ArrayList<>();
		if (f == IBooleanFunction.field_223238_i_) {
			for (AxisAlignedBB x : a.boxes) for (AxisAlignedBB y : b.boxes) if (x.func_72326_a(y))
				out.add(new AxisAlignedBB(Math.max(x.field_72340_a, y.field_72340_a), Math.max(x.field_72338_b, y.field_72338_b), Math.max(x.field_72339_c, y.field_72339_c), Math.min(x.field_72336_d, y.field_72336_d), Math.min(x.field_72337_e, y.field_72337_e), Math.min(x.field_72334_f, y.field_72334_f)));
		} else {
			if (f.apply(true, false)) out.addAll(a.boxes);
			if (f.apply(false, true)) out.addAll(b.boxes);
		}
		return new VoxelShape(out);
	}

}
