/*
 * Horizontal-facing machine block that owns a FractioningPlantTE and tints its model per layer
 * from that tile's side configuration. FACING lives in the block state, defaults to NORTH, is set
 * from the placement context and follows rotation and mirroring. getColor looks up the tile entity
 * on every call rather than caching anything.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.IColoredBlock;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.CommonValues;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.resources.I18n;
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
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;

public class FractioningBlock extends TEBlock implements IColoredBlock {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public FractioningBlock(EBlocks block) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());
		// FACING can only be set here because func_206840_a below registers it in the state
		// container.
		func_180632_j((BlockState) func_176223_P().func_206870_a(FACING, Direction.NORTH));
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new FractioningPlantTE();
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Rotation changes only FACING, passing the current direction through the given Rotation.
		return (BlockState) state.func_206870_a(FACING,
				rot.func_185831_a((Direction) state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// Mirroring is turned into a rotation derived from the current FACING and applied through
		// func_185907_a.
		return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new Property[] { FACING });
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Placement sets only FACING, using the context's direction passed through func_176734_d.
		return (BlockState) this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}

	@Override
	public int getColor(BlockState state, IBlockReader blockView, BlockPos pos, int layer) {
		// Each failure path falls back to io_colors[0]: no position, no tile, a tile that is not
		// an OmegaTileEntity, or one without a SideConfigModule.
		if(pos == null) return ColorHelper.io_colors[0];
		TileEntity te = blockView.func_175625_s(pos);
		if(te == null || !(te instanceof OmegaTileEntity)) return ColorHelper.io_colors[0];
		SideConfigModule mod = ((OmegaTileEntity) te).getModule(SideConfigModule.class);
		if(mod == null) return ColorHelper.io_colors[0];
		// layer is used directly as an ESide ordinal, so it must lie between 0 and
		// ESide.values().length - 1. For example, layer 0 returns the colour for the type
		// configured on the first ESide constant.
		return SideConfigModule.getColorForType(mod.getSide(ESide.values()[layer]));
	}
	
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.fractioning_plant")));
	}
}
