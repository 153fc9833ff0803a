/*
 * Horizontally facing block whose tile entity is a VSDTE. On placement it faces the player;
 * rotation and mirroring turn that facing along with the world. For tinting, each render layer
 * picks a colour from the side configuration stored in the tile entity's SideConfigModule. A
 * tooltip line is added above the base tooltip.
 */
package com.dorlaro.omegacraft.Blocks.VSD;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.IColoredBlock;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Utils.ColorHelper;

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
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;

public class VSDBlock extends TEBlock implements IColoredBlock, IWrenchable {
	
	/**
	 * Reuses the vanilla horizontal facing property, so only the four horizontal directions are
	 * valid values.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public VSDBlock(EBlocks block) {
        super(block);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new VSDTE();
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Rotates the stored facing with the structure; for example, a clockwise quarter turn
        // changes north to east.
        return state.func_206870_a(FACING, rotation.func_185831_a((Direction)state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
    	// The mirror is converted into a rotation for the current facing, and the whole state is
    	// then rotated by it, which keeps the facing horizontal.
    	return state.func_185907_a(mirror.func_185800_a((Direction)state.func_177229_b(FACING)));
    }

    // Registers the facing property on the block state
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    	builder.func_206894_a(FACING);
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Uses the opposite of the player's horizontal facing, so a player looking north places a
        // block facing south, with its front toward them.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public int getColor(BlockState state, IBlockReader blockView, BlockPos pos, int layer) {
    	// A null position has no world block to read, so the default colour is returned.
    	if(pos == null) return ColorHelper.io_colors[0];
        TileEntity te = blockView.func_175625_s(pos);
        if(te != null && te instanceof OmegaTileEntity) {
        	// Tile entities without a SideConfigModule get null here and fall through to the
        	// default colour.
        	SideConfigModule module = ((OmegaTileEntity) te).getModule(SideConfigModule.class);
        	if(module != null) {
        		// The tint layer number indexes ESide.values(), so each layer is one side; layer 2
        		// shows the side type of the third ESide constant, and a layer at or beyond the
        		// number of ESide constants would throw.
        		return SideConfigModule.getColorForType(module.getSide(ESide.values()[layer]));
        	}
        }
        
    	return ColorHelper.io_colors[0];
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	// Added before the base call so the localised VSD line is listed first.
    	tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.vsd")));
    	super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

}
