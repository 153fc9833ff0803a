/*
 * Item form of a block that stores energy under the same "omega:energy" tag entry, with a capacity
 * fixed at construction and its bar, shared tag and tooltip line deferred to IEnergyItem defaults.
 * Unlike EnergyItem, the bar appears only once the stack holds an energy entry; enchanting-table
 * and book enchanting are refused.
 */
package com.dorlaro.omegacraft.Items.Energy;

import com.dorlaro.omegacraft.MainClass;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EnergyItemBlock extends BlockItem implements IEnergyItem {
	
	/**
	 * Returned by getMaxEnergy; becomes the capacity of a new store when getDefaultStore finds no
	 * energy entry on the stack.
	 */
	protected int maxEnergy = 0;

	public EnergyItemBlock(Block block, int maxEnergy) {
		super(block, new Item.Properties().func_200916_a(MainClass.tab1).func_200917_a(1));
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
		// Hidden for stacks without an energy entry, e.g. a fresh block item before any store has
		// been written to it.
		return EnergyItemProvider.getEnergyTag(stack) != null;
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
		// Appends the energy line after whatever the BlockItem superclass added.
		addInfo(stack, worldIn, tooltip, flagIn);
	}
	
	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}
	
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return false;
	}

}
