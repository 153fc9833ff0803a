// Stand-in for Minecraft's 1.16 VoxelShape: a union of boxes in block units (0..1).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes)); }

}
