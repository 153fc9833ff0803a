// Stand-in for Minecraft's 1.12 BlockStateContainer: the 1.16 StateContainer of a block built from 1.12 properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.properties.IProperty;
import net.minecraft.state.StateContainer;

public class BlockStateContainer extends StateContainer<Block, BlockState> {
	public BlockStateContainer(Block block, IProperty<?>... properties) { super(block, BlockState::new, properties); }

	@Override public BlockState func_177621_b() { return super.func_177621_b(); }
}
