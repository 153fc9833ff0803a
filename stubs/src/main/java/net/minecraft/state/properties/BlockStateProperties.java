// Stand-in for Minecraft's 1.16 BlockStateProperties (shared property constants the project names).
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("lit");
	public static final BooleanProperty field_208171_X = BooleanProperty.func_177716_a("falling");
	public static final DirectionProperty field_208155_H = DirectionProperty.func_177714_a("facing");
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);
	public static final IntegerProperty field_208130_ae = IntegerProperty.func_177719_a("level", 1, 8);
	public static final IntegerProperty field_208132_ag = IntegerProperty.func_177719_a("level", 0, 15);
}
