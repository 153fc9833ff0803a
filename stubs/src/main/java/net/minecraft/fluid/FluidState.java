// Stand-in for Minecraft's 1.16 FluidState: a fluid with its property values.
package net.minecraft.fluid;

import java.util.Map;
import net.minecraft.block.properties.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class FluidState extends StateHolder<Fluid, FluidState> {
	public FluidState(Fluid fluid, Map<IProperty<?>, Comparable<?>> values) { super(fluid, values); }

	public Fluid func_206886_c() { return field_235892_c_; }
	public boolean func_206888_e() { return field_235892_c_ == Fluids.field_204541_a; }
	public boolean func_206889_d() { return field_235892_c_.func_207193_c(this); }
	public int func_206882_g() { return field_235892_c_.func_207192_d(this); }
	/**
	 * Ignores world, pos and explosion and uses the fluid's plain resistance; Forge passes them to
	 * the fluid, which may use them.
	 */
	public float getExplosionResistance(IBlockReader world, BlockPos pos, net.minecraft.world.Explosion explosion) { return field_235892_c_.func_210195_d(); }
}
