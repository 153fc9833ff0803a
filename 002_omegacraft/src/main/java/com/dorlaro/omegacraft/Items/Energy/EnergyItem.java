/*
 * Single energy-storing item whose capacity is fixed when it is built and whose stack data lives
 * under the "omega:energy" tag entry. The display bar, its colour, the shared tag and the tooltip
 * line all come from IEnergyItem defaults, while enchanting-table and book enchanting are refused.
 */
package com.dorlaro.omegacraft.Items.Energy;

import com.dorlaro.omegacraft.Items.BasicItem;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.MainClass;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EnergyItem extends BasicItem implements IEnergyItem {
	
	/**
	 * Read through getMaxEnergy when a stack has no energy entry yet, and becomes the capacity of
	 * that stack's fresh store.
	 */
	protected int maxEnergy = 0;

	public EnergyItem(EItems item, int maxEnergy) {
		super(item, new Item.Properties().func_200916_a(MainClass.tab1).func_200917_a(1));
		this.maxEnergy = maxEnergy;
	}
	
	@Nullable
	@Override
	public CompoundNBT getShareTag(ItemStack stack) {
		return getSharedNBTStuff(stack);
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		return getDisplayBar(stack);
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		// Shown even before any energy entry exists; getDisplayBar then reports 1.0 because energy
		// defaults to 0.
		return true;
	}
	
	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		return barRGB;
	}
	 
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return false;
	}
	
	@Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }
   
	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		addInfo(stack, worldIn, tooltip, flagIn);
	}
	
	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}
	
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Energy changes rewrite the stack's tag, so returning false keeps those updates from
		// replaying the equip animation.
		return false;
	}

}
