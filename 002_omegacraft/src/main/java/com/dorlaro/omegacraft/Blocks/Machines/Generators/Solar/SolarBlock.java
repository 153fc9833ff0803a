/*
 * Defines the solar panel block. It builds a SolarTE with the same kind, quad and advanced flags,
 * shows a tooltip with the per-tick output and a panel-specific line, and reports a comparator
 * level from the tile entity's stored energy. The per-tick figure is computed here and again
 * inside SolarTE, so the two products must change together.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.IWrenchable;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.CommonValues;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SolarBlock extends TEBlock implements IWrenchable {

	private ESolar solar;
	private boolean quad;
	private boolean advanced;
	private int amount;
	public SolarBlock(EBlocks block, ESolar solar, boolean quad, boolean advanced) {
		super(block, CommonValues.MACHINE_PROPERTIES.get());

		this.solar = solar;
		this.quad = quad;
		this.advanced = advanced;
		// Each flag multiplies by 4, e.g. DARK quad advanced gives 128*4*4 = 2048, the same
		// product SolarTE adds per tick.
		this.amount = solar.amount * ((quad) ? 4 : 1) * ((advanced) ? 4 : 1);
	}
	
	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new SolarTE(solar, quad, advanced);
	}
	
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);

		tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.produces"), " §3" + this.amount, I18n.func_135052_a("tooltip.e_type"), "/t")));
		// The key comes from passing "tooltip.panel." and the lower-cased ESolar name (e.g.
		// "rain") to ModHelper.concat, so every kind needs a matching translation.
		tooltip.add(new StringTextComponent(I18n.func_135052_a(ModHelper.concat("tooltip.panel.", solar.getName()))));
	}

	@Override
	public boolean func_149740_M(BlockState state) {
		return true;
	}

	@Override
	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
		EnergyHandlerModule energy = ((OmegaTileEntity) worldIn.func_175625_s(pos)).getModule(EnergyHandlerModule.class);
        // Scales the stored fraction to 0..15 and truncates: 500 of 1000 gives 7.5, then 7, and a
        // full store gives 15. A zero maximum makes NaN, which the int cast turns into 0.
        return (int) Math.min(15, (energy.getEnergyStored() / (double) energy.getMaxEnergyStored()) * 15d);
    }
}
