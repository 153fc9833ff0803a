/*
 * Tests the machine builder screen by driving its buttons. open places a builder, calls its
 * block's func_225533_a_ for the player, checks that the player's field_71070_bA is a
 * BuilderContainer and returns the client's field_71462_r as a BuilderScreen. put and slot write
 * and read the container's first seven slots. click sends a point one pixel inside the button's
 * getX and getY corner, with button 0, to the screen's func_231044_a_. Each test opens its own
 * builder at a different x, so the two tests do not share a block.
 */
package com.dorlaro.omegacraft.Blocks.MachineBuilder;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.ContentTest;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.Test;

public class BuilderTest extends ModTest
{
	private BuilderScreen open(int x)
	{
		BlockPos pos = new BlockPos(x, 11, 0);
		ContentTest.place(new ItemStack(EBlocks.MACHINE_BUILDER.getBlock()), pos);
		host.world.func_180495_p(pos).func_177230_c().func_225533_a_(host.world.func_180495_p(pos), host.world, pos, host.player, Hand.MAIN_HAND, null);
		assertTrue(host.player.field_71070_bA instanceof BuilderContainer);
		return (BuilderScreen) Minecraft.func_71410_x().field_71462_r;
	}

	/**
	 * Rewrites every one of slots 0 to 6: a missing or null entry empties its slot, so each call
	 * resets all seven and not only the ones given. Non-null entries must be ItemStacks.
	 */
	private void put(Object... items)
	{
		for (int i = 0; i < 7; i++)
			host.player.field_71070_bA.func_75139_a(i).func_75215_d(i < items.length && items[i] != null ? (ItemStack) items[i] : ItemStack.field_190927_a);
	}

	private ItemStack slot(int i)
	{
		return host.player.field_71070_bA.func_75139_a(i).func_75211_c();
	}

	private static void click(BuilderScreen screen, com.dorlaro.omegacraft.Utils.Containers.OmegaButton b)
	{
		screen.func_231044_a_(b.getX() + 1, b.getY() + 1, 0);
	}

	@Test
	public void constructsAMachineFromItsPartsAndTakesItApart()
	{
		BuilderScreen screen = open(2100);
		ItemStack bat = new ItemStack(EItems.BAT_MV.getItem());
		bat.getCapability(CapabilityEnergy.ENERGY).orElse(null).receiveEnergy(5000, false);
		// The battery holds 5000 before building, and the checks below expect that same 5000 on
		// the built machine and again on the battery after it is taken apart, so the energy passes
		// through both steps.
		put(new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EItems.MODULE_CRUSHER.getItem()), bat, new ItemStack(Items.field_151137_ax), null, new ItemStack(EItems.MOTOR.getItem()), new ItemStack(EItems.DUAL_UPGRADE.getItem()));
		click(screen, screen.constructButton);
		ItemStack machine = slot(0);
		assertSame(EBlocks.ADV_CRUSHER.getBlock().func_199767_j(), machine.func_77973_b());
		for (int i = 1; i < 7; i++)
			assertTrue(slot(i).func_190926_b());
		CompoundNBT tag = MachineBlock.getMachineTag(machine);
		assertEquals(1, tag.func_74762_e("caplevel"));
		assertEquals(1, tag.func_74762_e("slots"));
		assertTrue(tag.func_74767_n("redstone") && !tag.func_74767_n("in") && tag.func_74767_n("out"));
		assertEquals(5000, machine.getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored());

		// Taking the machine apart puts each part back in the slot it came from, and slot 4 stays
		// empty.
		click(screen, screen.deconstructButton);
		assertSame(EBlocks.ADV_IO.getBlock().func_199767_j(), slot(0).func_77973_b());
		assertSame(EItems.MODULE_CRUSHER.getItem(), slot(1).func_77973_b());
		assertSame(EItems.BAT_MV.getItem(), slot(2).func_77973_b());
		assertEquals(5000, slot(2).getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored());
		assertSame(Items.field_151137_ax, slot(3).func_77973_b());
		assertTrue(slot(4).func_190926_b());
		assertSame(EItems.MOTOR.getItem(), slot(5).func_77973_b());
		assertSame(EItems.DUAL_UPGRADE.getItem(), slot(6).func_77973_b());
	}

	@Test
	public void wrongPartsLeaveTheBuilderUntouchedAndTheDarkFabricatorTakesOnlyABasicChassis()
	{
		BuilderScreen screen = open(2101);
		ItemStack motor = new ItemStack(EItems.MOTOR.getItem());
		// Four part sets that the construct button must refuse. Two use a motor as a slot 2 or
		// slot 3 entry, one pairs an advanced chassis with the dark fabricator module, and one
		// adds a quad upgrade in slot 6 to a basic dark fabricator set.
		Object[][] refused = {
				{new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EItems.MODULE_CRUSHER.getItem()), new ItemStack(EItems.BAT_LV.getItem()), motor},
				{new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EItems.MODULE_DARK_FAB.getItem()), new ItemStack(EItems.BAT_LV.getItem())},
				{new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EItems.MODULE_DARK_FAB.getItem()), new ItemStack(EItems.BAT_LV.getItem()), null, null, null, new ItemStack(EItems.QUAD_UPGRADE.getItem())},
				{new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EItems.MODULE_CRUSHER.getItem()), motor}};
		for (Object[] parts : refused)
		{
			put(parts);
			click(screen, screen.constructButton);
			for (int i = 0; i < parts.length; i++)
				assertSame(parts[i], parts[i] == null ? null : slot(i));
		}

		// A basic chassis, the dark fabricator module and an HV battery, with nothing else, are
		// accepted.
		put(new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EItems.MODULE_DARK_FAB.getItem()), new ItemStack(EItems.BAT_HV.getItem()));
		click(screen, screen.constructButton);
		ItemStack fab = slot(0);
		assertSame(EBlocks.DARK_FAB.getBlock().func_199767_j(), fab.func_77973_b());
		// With a stack in slot 4, deconstructing leaves the same fabricator stack in slot 0. Once
		// slot 4 is empty again, the parts come back out.
		host.player.field_71070_bA.func_75139_a(4).func_75215_d(motor);
		click(screen, screen.deconstructButton);
		assertSame(fab, slot(0));
		host.player.field_71070_bA.func_75139_a(4).func_75215_d(ItemStack.field_190927_a);
		click(screen, screen.deconstructButton);
		assertSame(EBlocks.BASIC_IO.getBlock().func_199767_j(), slot(0).func_77973_b());
		assertSame(EItems.MODULE_DARK_FAB.getItem(), slot(1).func_77973_b());
		assertSame(EItems.BAT_HV.getItem(), slot(2).func_77973_b());
	}
}
