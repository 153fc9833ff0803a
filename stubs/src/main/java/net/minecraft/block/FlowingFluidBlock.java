// Stand-in for Minecraft's 1.16 FlowingFluidBlock: the placed block of a flowing fluid, with its LEVEL.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class FlowingFluidBlock extends Block {
	public static final IntegerProperty field_176367_b = BlockStateProperties.field_208132_ag;
	private final Supplier<? extends FlowingFluid> supplier;

	public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
		super(properties);
		this.supplier = supplier;
		func_180632_j(func_176223_P().func_206870_a(field_176367_b, 0));
	}

	public FlowingFluid getFluid() { return supplier.get(); }
	@Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176367_b); }
	/**
	 * Every LEVEL gives the fluid's still state here; Minecraft gives a flowing state for levels
	 * above 0.
	 */
	@Override public FluidState func_204507_t(BlockState state) { return supplier.get().func_207188_f(); }
}
