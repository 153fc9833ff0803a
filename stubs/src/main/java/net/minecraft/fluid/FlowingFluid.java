// Stand-in for Minecraft's 1.16 FlowingFluid (a source/flowing fluid pair with level properties); fluids do not spread here.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public abstract class FlowingFluid extends Fluid {
	public static final BooleanProperty field_207209_a = BlockStateProperties.field_208171_X;
	public static final IntegerProperty field_207210_b = BlockStateProperties.field_208130_ae;

	@Override protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) { builder.func_206894_a(field_207209_a); }

	public abstract Fluid func_210197_e();
	public abstract Fluid func_210198_f();
	protected abstract boolean func_205579_d();
	protected abstract void func_205580_a(IWorld world, BlockPos pos, BlockState state);
	protected abstract int func_185698_b(IWorldReader world);
	protected abstract int func_204528_b(IWorldReader world);
	protected abstract boolean func_215665_a(FluidState state, IBlockReader world, BlockPos pos, Fluid fluid, Direction direction);

	/** Block level of a fluid state: 0 for a source, 8 - level for flowing, +8 when falling. */
	protected static int func_207205_e(FluidState state) {
		if (state.func_206889_d()) return 0;
		// A state without the falling property counts as not falling here; Minecraft's property
		// lookup would throw.
		return 8 - Math.min(state.func_206882_g(), 8) + (state.func_235901_b_(field_207209_a) && state.func_177229_b(field_207209_a) ? 8 : 0);
	}
}
