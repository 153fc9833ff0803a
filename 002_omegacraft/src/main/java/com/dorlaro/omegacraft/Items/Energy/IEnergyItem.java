/*
 * Shared behaviour for energy items: implementors supply a capacity, and the defaults turn the
 * stored "omega:energy" entry into the shared tag, the display bar fraction and a tooltip line.
 * When a stack has no entry yet, bar and tooltip fall back to zero energy and the item's own
 * capacity.
 */
package com.dorlaro.omegacraft.Items.Energy;

import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public interface IEnergyItem {
	
	public final int barRGB = 2271487;
	
	public int getMaxEnergy();
	
	public static int getMaxEnergy(ItemStack stack) {
		// Assumes the stack's item implements IEnergyItem; the cast fails otherwise.
		return ((IEnergyItem) stack.func_77973_b()).getMaxEnergy();
	}
	
	public default CompoundNBT getSharedNBTStuff(ItemStack stack) {
		LazyOptional<IEnergyStorage> store = stack.getCapability(CapabilityEnergy.ENERGY);
		if(store.isPresent()) {
			// Writes the live capability store into the tag before it is returned, so the shared
			// copy shows current energy rather than the last saved value.
			EnergyItemProvider.writeEnergyStoreToStack(stack, (OmegaEnergyItemStore)store.orElse(null));
		}
		return stack.func_77978_p();
	}
	
	public default double getDisplayBar(ItemStack stack) {
		int energy = 0;
		int max_energy = getMaxEnergy(stack);
		CompoundNBT tag = EnergyItemProvider.getEnergyTag(stack);
		if(tag != null) {
			energy = tag.func_74762_e("energy");
			max_energy = tag.func_74762_e("max_energy");
		}
		if(energy == 0)
			return 1.0;
		// Fraction of capacity that is empty: 250 of 1000 gives 1 - 0.25 = 0.75, while zero energy
		// returns 1.0 directly.
		return 1 - (double)energy / (double)max_energy;
	}
	
	public default void addInfo(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		int energy = 0;
		int max_energy = getMaxEnergy(stack);
		CompoundNBT tag = EnergyItemProvider.getEnergyTag(stack);
		if(tag != null) {
			energy = tag.func_74762_e("energy");
			max_energy = tag.func_74762_e("max_energy");
		}
		tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.energy"), ": §3", ModHelper.e2String(energy), " / ", ModHelper.e2String(max_energy), I18n.func_135052_a("tooltip.e_type"))));
	}

}
