/*
 * Block for the magmite reactor that creates a MagmiteReactorTE as its tile entity. It stores a
 * horizontal FACING property that defaults to north, sets it from the use context when placed, and
 * carries it through rotation and mirroring. It turns the tile entity's heat into a 0 to 15
 * signal. It adds two translated tooltip lines after the parent's lines.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Utils.CommonValues;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class MagmiteReactorBlock extends TEBlock implements IWrenchable {

	/**
	 * Added to the state builder in func_206840_a, so the default state set in the constructor and
	 * every later state can hold it.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
	public MagmiteReactorBlock(EBlocks block) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
		this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH));
	}
	
	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new MagmiteReactorTE();
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		// Rotation changes only FACING, through the Rotation's own mapping, and keeps the rest of
		// the state.
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new Property[] {FACING});
	}

	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}

	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}
	
	// Comparator output scales with heat, 15 at maximum heat
	@Override
	public int func_180641_l(BlockState state, World worldIn, BlockPos pos) {
		// Needs a MagmiteReactorTE at pos, because both the cast and the heat read depend on it.
		MagmiteReactorTE te = (MagmiteReactorTE) worldIn.func_175625_s(pos);
		// Heat is scaled against 16000, the same value as MagmiteReactorTE.maxHeat, and then
		// truncated. For example, heat 8000 gives 7.5, which is reported as 7. The min keeps any
		// heat above 16000 at 15.
		return (int) Math.min(15, (te.heat / 16000.0) * 15);
	}
	
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(new TranslationTextComponent("tooltip.magmite_reactor1"));
		tooltip.add(new TranslationTextComponent("tooltip.magmite_reactor2"));
	}
}
