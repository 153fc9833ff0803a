// Stand-in for Minecraft's 1.16 RedstoneTorchBlock: powers its neighbours while LIT.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class RedstoneTorchBlock extends Block {
	public static final BooleanProperty field_196528_a = BlockStateProperties.field_208194_u;

	protected RedstoneTorchBlock(AbstractBlock.Properties properties) { super(properties); func_180632_j(func_176223_P().func_206870_a(field_196528_a, true)); }

	@Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196528_a); }
	/**
	 * LIT never flips here; in Minecraft a powered support block switches the torch off.
	 */
	@Override public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) { return state.func_177229_b(field_196528_a) && side != Direction.UP ? 15 : 0; }
}
