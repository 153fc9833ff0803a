/*
 * Abstract base for cracking machine blocks. It keeps a horizontal FACING property that defaults
 * to NORTH and is set at placement to face the player. Rotation and mirroring keep FACING
 * consistent. Model layers are coloured from the side configuration held in the block's tile
 * entity, with the first io colour as the fallback.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.IColoredBlock;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.CommonValues;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public abstract class CrackingBlock extends TEBlock implements IColoredBlock {
	
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public CrackingBlock(EBlocks block) {
		super(block,CommonValues.MACHINE_PROPERTIES.get());
		// Sets the default state so any block created without placement context faces NORTH.
		func_180632_j(func_176223_P().func_206870_a(FACING, Direction.NORTH));
	}
	
	@Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
      return state.func_206870_a(FACING, rotation.func_185831_a((Direction) state.func_177229_b(FACING)));
   }

   public BlockState func_185471_a(BlockState state, Mirror mirror) {
      return state.func_185907_a(mirror.func_185800_a((Direction) state.func_177229_b(FACING)));
   }

   protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
      builder.func_206894_a(new Property[]{FACING});
   }
   
   @Nullable
   public BlockState func_196258_a(BlockItemUseContext context) {
      // FACING is set to the opposite of the player's horizontal facing, so a player looking north
      // places the block facing south, toward them.
      return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
   }
   
   @Override
	public int getColor(BlockState state, IBlockReader blockView, BlockPos pos, int layer) {
		// A null position takes the first io colour without any tile entity lookup.
		if (pos == null) return ColorHelper.io_colors[0];
		TileEntity te = blockView.func_175625_s(pos);
		if (te != null && te instanceof OmegaTileEntity) {
			SideConfigModule module = ((OmegaTileEntity)te).getModule(SideConfigModule.class);
			if (module != null) {
				// layer indexes ESide.values() directly, so layer must stay within the number of
				// ESide values; layer 0 maps to the first ESide.
				return SideConfigModule.getColorForType(module.getSide(ESide.values()[layer]));
			}
		}
		return ColorHelper.io_colors[0];
	}

}
