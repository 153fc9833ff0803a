/*
 * Defines an energy-storage block whose capacity grows eightfold per level. It faces a horizontal
 * direction and creates an EsdTE as its tile entity. Rotation, mirroring and placement all read or
 * write the FACING property. The tint and the 0–15 signal methods look up the tile entity's
 * side-config and energy modules at the given position.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ESD;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.EnergyBlock;
import com.dorlaro.omegacraft.Blocks.IColoredBlock;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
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
import net.minecraft.world.World;

public class ESDBlock extends EnergyBlock implements IColoredBlock, IWrenchable{
	
	/**
	 * EsdTE.initFromStack reads this level from the placed stack's block, so the block's level
	 * decides the entity's capacity.
	 */
	protected int capLevel;
	
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
	public ESDBlock(EBlocks block, int level) {
		// Capacity is 3072000 times 8^level: level 0 gives 3072000, level 1 gives 24576000 and
		// level 2 gives 196608000.
		super(block, 3072000 * (int)Math.pow(8, level), CommonValues.MACHINE_PROPERTIES.get());
		
		// The default state faces NORTH until placement sets the real facing.
		this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH));
		
		this.capLevel = level;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity( BlockState state, IBlockReader world ) {
		return new EsdTE();
	}
	

	@Override
	public BlockState func_185499_a( BlockState state, Rotation rotation ) {
		return (BlockState)state.func_206870_a( FACING, rotation.func_185831_a( (Direction)state.func_177229_b( FACING ) ) );
	}
	
	@Override
	public BlockState func_185471_a( BlockState state, Mirror mirror ) {
		return state.func_185907_a( mirror.func_185800_a( (Direction)state.func_177229_b( FACING ) ) );
	}
	
	@Override
	protected void func_206840_a( StateContainer.Builder<Block, BlockState> builder ) {
		builder.func_206894_a( new Property[] { FACING } );
	}
	
	@Nullable
	public BlockState func_196258_a( BlockItemUseContext context ) {
		// Faces the opposite of the direction taken from the use context.
		return (BlockState)this.func_176223_P().func_206870_a( FACING, context.func_195992_f().func_176734_d() );
	}
	
	@Override
	public void func_190948_a( ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn ) {
		// The tooltip.esd line is added before the lines that EnergyBlock adds.
		tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.esd", new Object[0])));
		
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
	}
	
	@Override
	public int getColor( BlockState state, IBlockReader blockView, BlockPos pos, int layer ) {
		// With no position, as for a block that is not placed, the first io colour is used.
		if(pos == null) return ColorHelper.io_colors[0];
		
		TileEntity te = blockView.func_175625_s( pos );
		
		if( te != null && te instanceof OmegaTileEntity ) {
			SideConfigModule module = ((OmegaTileEntity)te).getModule( SideConfigModule.class );
			
			if( module != null ) {
				// layer indexes ESide.values(), so each layer is tinted by the side type
				// configured for that ESide.
				return SideConfigModule.getColorForType( module.getSide( ESide.values()[layer] ) );
			}
		}
		
		// Falls back to the first io colour when there is no OmegaTileEntity or it has no
		// side-config module.
		return ColorHelper.io_colors[0];
	}
	
	@Override
	public boolean func_149740_M( BlockState state ) {
		return true;
	}

	@Override
	public int func_180641_l( BlockState blockState, World worldIn, BlockPos pos ) {
		EnergyHandlerModule es =((OmegaTileEntity)worldIn.func_175625_s(pos) ).getModule( EnergyHandlerModule.class);
		// Scales the fill ratio to 0–15 and truncates it: 1536000 of 3072000 gives 7.5, returned
		// as 7, and a full store gives 15.
		return (int) Math.min( 15, es.getEnergyStored() / (double)es.getMaxEnergyStored() * 15 );
	}
	
}
