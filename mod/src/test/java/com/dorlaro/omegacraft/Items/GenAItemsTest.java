/*
 * Covers Gen A items: the guide book opens its screen only on a client world and records its
 * owner; the advanced battery opens its container and screen with its maximum energy; and the
 * energy sword lists its variants. The placed list, together with the place and use helpers, comes
 * from EnergyTest through the static import, and clear removes each placed block after every test.
 */
package com.dorlaro.omegacraft.Items;

import static com.dorlaro.omegacraft.Blocks.Machines.EnergyTest.*;
import static org.junit.Assert.*;

import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryGUIContainer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Test;

/** Gen A's guide book, battery screen and energy sword (x 6800-6849). */
public class GenAItemsTest extends ModTest
{
	@After
	public void clear()
	{
		// Every block a test placed is removed and the list emptied, so positions can be reused.
		for (BlockPos p : placed) host.world.func_175698_g(p);
		placed.clear();
	}

	@Test
	public void guideBookOpensItsScreenOnTheClient()
	{
		ItemStack book = new ItemStack(EItems.OMEGA_GUIDE.getItem());
		host.player.func_184611_a(EnumHand.MAIN_HAND, book);
		// the server side opens nothing
		book.func_77973_b().func_77659_a(host.world, host.player, EnumHand.MAIN_HAND);
		assertFalse(Minecraft.func_71410_x().currentGuiScreen instanceof bookGuiContainer);
		// An anonymous World built with true serves as the client world for the second use.
		World client = new World(true) {};
		book.func_77973_b().func_77659_a(client, host.player, EnumHand.MAIN_HAND);
		assertTrue(String.valueOf(Minecraft.func_71410_x().currentGuiScreen), Minecraft.func_71410_x().currentGuiScreen instanceof bookGuiContainer);
		// The use also writes the player's UUID string under "owner" in the book's tag.
		assertEquals(host.player.func_110124_au().toString(), book.func_77978_p().func_74779_i("owner"));
	}

	@Test
	public void batteryOpensItsScreenWithTheStoredEnergy()
	{
		BlockPos pos = new BlockPos(6800, 64, 0);
		place(EBlocks.ADVANCED_BATTERY, pos);
		// The battery is used with an empty hand on its top face.
		assertTrue(use(pos, ItemStack.field_190927_a, EnumFacing.UP));
		assertTrue(host.player.field_71070_bA instanceof batteryContainer);
		// The open container's tile entity reports a maximum of 256000000.
		assertEquals(256000000, ((batteryContainer) host.player.field_71070_bA).te.getMaxEnergy());
		assertTrue(Minecraft.func_71410_x().currentGuiScreen instanceof batteryGUIContainer);
		host.player.func_71053_j();
	}

	@Test
	public void energySwordListsItsNineVariants()
	{
		List<ItemStack> subs = new ArrayList<>();
		// The tab argument is null; the item fills subs itself.
		EItems.ENERGY_SWORD.getItem().func_150895_a(EItems.ENERGY_SWORD.getItem(), null, subs);
		assertEquals(9, subs.size());
		// The ninth variant has damage 8, so the variants run 0 to 8.
		assertEquals(8, subs.get(8).func_77960_j());
	}
}
