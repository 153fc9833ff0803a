/*
 * Checks stored energy in items: a battery's capacity by tier, a copy of a stack keeping its
 * stored amount, and an ESD block item whose energy appears in the block placed from it through
 * ContentTest.place.
 */
package com.dorlaro.omegacraft.Items.Energy;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ContentTest;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.Test;

public class EnergyItemTest extends ModTest
{
	/**
	 * Returns null when the stack has no energy capability, so a missing capability fails the test
	 * with a NullPointerException.
	 */
	private static IEnergyStorage energy(ItemStack stack)
	{
		return stack.getCapability(CapabilityEnergy.ENERGY).orElse(null);
	}

	@Test
	public void batteriesHoldEnergyByTierAndAnEsdItemBringsItsEnergyIntoThePlacedBlock()
	{
		ItemStack bat = new ItemStack(EItems.BAT_HV.getItem()); // tier 2: 32000 doubled twice
		// Offering far more than the capacity fills it exactly: 32000 x 2 x 2 = 128000.
		assertEquals(128000, energy(bat).receiveEnergy(1000000, false));
		// A copy of the stack reports the same stored amount.
		assertEquals(128000, energy(bat.func_77946_l()).getEnergyStored());
		assertEquals(500, energy(bat).extractEnergy(500, false));
		// 128000 - 500 = 127500 remain after the extraction.
		assertEquals(128000 - 500, energy(bat).getEnergyStored());

		ItemStack esd = new ItemStack(EBlocks.ESD_BASIC.getBlock());
		assertEquals(7000, energy(esd).receiveEnergy(7000, false));
		BlockPos pos = new BlockPos(2600, 15, 0);
		// The block placed from the charged ESD item starts with the item's 7000.
		assertEquals(7000, ContentTest.place(esd, pos).getCapability(CapabilityEnergy.ENERGY, Direction.UP).orElse(null).getEnergyStored());
		host.world.func_175698_g(pos);
	}
}
