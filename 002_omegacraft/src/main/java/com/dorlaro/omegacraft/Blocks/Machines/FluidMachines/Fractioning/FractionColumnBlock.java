/*
 * Keeps a column piece standing only while it rests on a fractioning plant. Three overridden hooks
 * each run needsRemoval on the server-side world and, when it returns true, pass the position to
 * ModHelper.destroyBlock. The block also gives itself a narrower tank-shaped outline and a tooltip
 * line.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning;

import com.dorlaro.omegacraft.Blocks.BasicBlock;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.CommonValues;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FractionColumnBlock extends BasicBlock {
	/**
	 * Built once per block instance and returned by both shape overrides. It spans 2.5 to 13.5 on
	 * both horizontal axes and the full 0 to 16 height, so the column is 11 units wide and stacked
	 * columns meet flush.
	 */
	private final VoxelShape tankShape;

	public FractionColumnBlock(EBlocks block) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
		this.tankShape = Block.func_208617_a(2.5, 0, 2.5, 13.5, 16, 13.5);
	}

	@Override
	public void func_220069_a(BlockState stateIn, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos,
			boolean isMoving) {
		super.func_220069_a(stateIn, worldIn, pos, blockIn, fromPos, isMoving);
		
		// The cast to ServerWorld is only reached when func_201670_d() is false; otherwise the
		// whole check is skipped.
		if (!worldIn.func_201670_d() && needsRemoval((ServerWorld) worldIn, pos)) {
			ModHelper.destroyBlock((ServerWorld) worldIn, pos, pos, true, 0, true, 6);
		}

	}

	@Override
	public void onNeighborChange(BlockState state, IWorldReader world, BlockPos pos, BlockPos neighbor) {
		// Same removal test for the other neighbour hook, so a column whose support goes away is
		// torn down whichever hook fires.
		if (!world.func_201670_d() && needsRemoval((ServerWorld) world, pos)) {
			ModHelper.destroyBlock((ServerWorld) world, pos, pos, true, 0, true, 6);
		}
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer,
			ItemStack stack) {
		super.func_180633_a(worldIn, pos, state, placer, stack);
		// Also checked right after placement, so a column set down with no plant beneath it is
		// removed at once.
		if (!worldIn.func_201670_d() && needsRemoval((ServerWorld) worldIn, pos)) {
			ModHelper.destroyBlock((ServerWorld) worldIn, pos, pos, true, 0, true, 6);
		}
	}
	
	// A column stays only if a fractioning plant sits at most three column blocks below it
	public static boolean needsRemoval(ServerWorld world, BlockPos pos) {
		BlockPos down = pos;
		boolean destroy = true;
		// Walks at most three positions down, skipping columns; the first non-column block decides
		// the result. From y=10: a column at y=9 and a plant at y=8 give false, so the column
		// stays. Columns at y=9, 8 and 7 leave destroy true, and so does air at y=9.
		for(int i = 0; i < 3; i++) {
			down = down.func_177977_b();
			BlockState state = world.func_180495_p(down);
			if(state.func_177230_c() instanceof FractionColumnBlock) continue;
			destroy = !(state.func_177230_c() instanceof FractioningBlock);
			break;
		}
		return destroy;		
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return tankShape;
	}

	@Override
	public VoxelShape func_199600_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return tankShape;
	}
	
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.fraction_tower")));
	}
}
