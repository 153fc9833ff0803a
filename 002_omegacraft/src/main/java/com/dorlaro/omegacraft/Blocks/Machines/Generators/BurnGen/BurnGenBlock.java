/*
 * Defines a horizontally facing generator block whose EGenerator value, fixed at construction,
 * decides which burn generator tile entity it creates. Facing starts as NORTH and is carried
 * through rotation, mirroring and placement. Catalyst generators add tooltip lines that change
 * when a key is held. The block also turns the tile entity's stored energy into a 0 to 15 level.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.CommonValues;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.gui.screen.Screen;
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
import net.minecraft.world.World;

public class BurnGenBlock extends TEBlock implements IWrenchable {
	/**
	 * Chosen per block instance by the constructor; it drives both the tile entity choice and the
	 * tooltip.
	 */
	private EGenerator generator;
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
	public BurnGenBlock(EBlocks type, EGenerator generator) {
		super(type, CommonValues.MACHINE_PROPERTIES.get());
		this.generator = generator;
		this.func_180632_j((BlockState)this.func_176223_P().func_206870_a(FACING, Direction.NORTH));
	}
	
	@Override @Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each of the five enum values maps to its own tile entity class. The null return after
		// the switch is reached only by a value not listed here.
		switch(generator) {
			case COAL: return new CoalGenTE();
			case CATALYST: return new CatalystGenTE();
			case FOOD: return new FoodGenTE();
			case LAVA: return new LavaGenTE();
			case FUEL: return new FuelGenTE();
			default: break;
		}
		return null;
	}
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		// Rotation is applied to the stored FACING value so a rotated structure keeps the
		// generator's front aligned.
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}
	
	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		// Mirroring is expressed as a rotation derived from the current facing, then applied to
		// the whole state.
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}
	
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING);
	}
	
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The placed state differs from the default only in FACING, which is the reverse of the
		// direction the placement context supplies.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}
	
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
	      super.func_190948_a(stack, worldIn, tooltip, flagIn);
	      // Only catalyst generators get extra lines. With the key held, i runs 1 to 4, adding
	      // four lines keyed by ModHelper.concat of the prefix and i; otherwise the single
	      // tooltip.catalyst0 line is shown.
	      if(generator == EGenerator.CATALYST) {
	    	  if(Screen.func_231173_s_()) {
	    		  for(int i = 1; i < 5; i++) {
	    			  tooltip.add(new StringTextComponent(I18n.func_135052_a(ModHelper.concat("tooltip.catalyst", i), new Object[0])));
	    		  }
	    	  } else {
	    		  tooltip.add(new StringTextComponent(I18n.func_135052_a("tooltip.catalyst0", new Object[0])));
	    	  }
	      }
	}
	
	@Override
	public boolean func_149740_M(BlockState state) {
       return true;
    }
	
	@Override
	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
       // Casts the tile entity at this position to OmegaTileEntity, so the block expects one of
       // its own generator tile entities to be present.
       EnergyHandlerModule es = ((OmegaTileEntity)worldIn.func_175625_s(pos)).getModule(EnergyHandlerModule.class);
       // Takes the fill ratio times 15, capped at 15 and truncated by the int cast. For example,
       // 8000 of 32000 gives 0.25 × 15 = 3.75, which becomes 3. A zero maximum yields NaN, which
       // casts to 0.
       return (int)Math.min((double)15, (double)es.getEnergyStored() / (double)es.getMaxEnergyStored() * (double)15);
    }
}
