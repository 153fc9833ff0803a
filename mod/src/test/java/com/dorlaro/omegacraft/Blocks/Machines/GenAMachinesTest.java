/*
 * Places first-generation machines along x 5000 and up at y 10, then fills their slots, charges
 * them and ticks the world. The checks cover outputs and energy cost, the faster magmite tier,
 * upgrade slots, side and split configuration through screen buttons, pushing output into a
 * neighbour, saving and loading of the side setup, container and screen opening, and reach. Here
 * an empty slot reads as null, so null checks stand for empty. The screen tests close the
 * container and clear the client screen at the end so later tests start with none open.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroTE;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utilities.EDirection;
import com.dorlaro.omegacraft.Utilities.EMachineSides;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

/** Gen A machines: placed, fed and ticked in the world (x 5000 to 5999). */
public class GenAMachinesTest extends ModTest
{
	/** Places the block as its item would: placement state, then onBlockPlacedBy. */
	private static MachineTE place(EBlocks block, int x)
	{
		Block b = block.getBlock();
		BlockPos pos = new BlockPos(x, 10, 0);
		IBlockState s = b.func_180642_a(host.world, pos, EnumFacing.UP, 0, 0, 0, 0, host.player);
		// Flag 3 both notifies neighbours and sends the change to clients.
		host.world.func_180501_a(pos, s, 3);
		b.func_180633_a(host.world, pos, s, (EntityLivingBase) host.player, new ItemStack(b));
		host.player.func_70107_b(x + 0.5, 10, 2.5); // the player stands by the machine they placed
		// Throws ClassCastException if the block's tile entity is not a MachineTE.
		return (MachineTE) host.world.func_175625_s(pos);
	}

	private static ItemStack stack(Item item, int n)
	{
		return new ItemStack(item, n);
	}

	/** Ticks the world until the slot holds something (at most 400 ticks); returns the ticks taken. */
	private static int tickUntil(IInventory inv, int slot)
	{
		// Returns 0 if the slot is already filled and 400 on timeout; callers catch the timeout
		// with assertNotNull, not with this value.
		int t = 0;
		while (inv.func_70301_a(slot) == null && t < 400)
		{
			host.world.func_72835_b();
			t++;
		}
		return t;
	}

	@Test
	public void eachMachineProcessesItsRecipeWithEnergy()
	{
		Item ironOre = Item.func_150898_a(net.minecraft.block.Blocks.field_150366_p), sand = Item.func_150898_a(Blocks.field_150354_m);
		// A power slot of -1 marks a machine without one; the combiner row uses it.
		Object[][] jobs = { // block, input slots and stacks, power slot, output slot, expected output
				{EBlocks.ELECTRIC_FURNACE, new int[] {0}, new ItemStack[] {stack(ironOre, 1)}, 1, 2, stack(Items.field_151042_j, 1)},
				{EBlocks.ELECTRIC_CRUSHER, new int[] {0}, new ItemStack[] {stack(ironOre, 1)}, 1, 2, stack(EItems.DUST_IRON.getItem(), 2)},
				{EBlocks.ELECTRIC_PLATE, new int[] {0}, new ItemStack[] {stack(Items.field_151042_j, 1)}, 1, 2, stack(EItems.PLATE_IRON.getItem(), 1)},
				{EBlocks.ELECTRIC_COMPACTOR, new int[] {0}, new ItemStack[] {stack(sand, 4)}, 1, 2, stack(Item.func_150898_a(Blocks.field_150322_A), 1)},
				{EBlocks.ELECTRIC_ALLOY, new int[] {0, 1}, new ItemStack[] {stack(Items.field_151044_h, 4), stack(Items.field_151042_j, 1)}, 2, 3, stack(EItems.INGOT_STEEL.getItem(), 1)},
				{EBlocks.ELECTRIC_HYDRO, new int[] {0, 1}, new ItemStack[] {stack(sand, 4), stack(Items.field_151131_as, 1)}, 2, 3, stack(Items.field_151119_aD, 1)},
				{EBlocks.ELECTRIC_COMBINER, new int[] {0, 1, 2}, new ItemStack[] {stack(Items.field_151042_j, 1), stack(EItems.INGOT_MAGMITE.getItem(), 1), stack(Items.field_151042_j, 1)}, -1, 3, stack(EItems.INGOT_MAGMITE_IRON.getItem(), 1)},
		};
		int x = 5000;
		for (Object[] job : jobs)
		{
			MachineTE te = place((EBlocks) job[0], x++);
			int[] slots = (int[]) job[1];
			for (int i = 0; i < slots.length; i++)
				te.func_70299_a(slots[i], ((ItemStack[]) job[2])[i]);
			if ((int) job[3] >= 0)
				te.func_70299_a((int) job[3], stack(Items.field_151137_ax, 1));
			else // the combiner has no power slot: a neighbour hands it energy
				te.receiveEnergy(EnumFacing.UP, 19200, false);
			tickUntil(te, (int) job[4]);
			String name = job[0].toString();
			ItemStack out = te.func_70301_a((int) job[4]), want = (ItemStack) job[5];
			assertNotNull(name, out);
			assertSame(name, want.func_77973_b(), out.func_77973_b());
			assertEquals(name, want.field_77994_a, out.field_77994_a);
			assertNull(name, te.func_70301_a(slots[0]));
			// Every recipe runs 64 ticks at 25 per tick: 19200 - 1600 = 17600.
			assertEquals(name, 19200 - 64 * 25, te.getEnergy());
		}
		// the bucket of water went into the hydrator's tank and came back empty
		hydroTE hydro = (hydroTE) host.world.func_175625_s(new BlockPos(5005, 10, 0));
		assertSame(Items.field_151133_ar, hydro.func_70301_a(1).func_77973_b());
		assertEquals(0, hydro.tank.getFluidAmount());
	}

	@Test
	public void magmiteTierRunsTwiceAsFastAtFortyPercentMoreCost()
	{
		int[] ticks = new int[2], spent = new int[2];
		EBlocks[] tiers = {EBlocks.ELECTRIC_COMBINER, EBlocks.MAGMITE_COMBINER};
		for (int t = 0; t < 2; t++)
		{
			MachineTE te = place(tiers[t], 5010 + t);
			te.func_70299_a(0, stack(Items.field_151043_k, 1));
			te.func_70299_a(1, stack(EItems.INGOT_MAGMITE.getItem(), 1));
			te.func_70299_a(2, stack(Items.field_151043_k, 1));
			te.receiveEnergy(EnumFacing.UP, 10000, false);
			ticks[t] = tickUntil(te, 3);
			spent[t] = 10000 - te.getEnergy();
			assertSame(EItems.INGOT_MAGMITE_GOLD.getItem(), te.func_70301_a(3).func_77973_b());
		}
		// 64 ticks at 25 per tick cost 1600; the magmite tier takes 32 ticks at 35 per tick, 1120.
		// The rate is 35 / 25 = 1.4, forty percent more per tick.
		assertEquals(64, ticks[0]);
		assertEquals(32, ticks[1]);
		assertEquals(64 * 25, spent[0]);
		assertEquals(32 * 35, spent[1]);
	}

	@Test
	public void upgradeSlotsOfTheUltimateHydratorSetSpeedAndCost()
	{
		MachineTE te = place(EBlocks.ULTIMATE_HYDRO, 5020);
		te.func_70299_a(2, stack(Items.field_151137_ax, 1));
		host.world.func_72835_b(); // redstone -> 19200 energy
		// the player puts one speed and three energy upgrades into the screen's upgrade slots
		EBlocks.ULTIMATE_HYDRO.getBlock().func_180639_a(host.world, te.func_174877_v(), host.world.func_180495_p(te.func_174877_v()), host.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		Container c = host.player.field_71070_bA;
		c.func_75139_a(5).func_75215_d(stack(EItems.SPEED_UPGRADE.getItem(), 1));
		c.func_75139_a(6).func_75215_d(stack(EItems.ENERGY_UPGRADE.getItem(), 3));
		te.func_70299_a(1, stack(Items.field_151131_as, 1));
		te.func_70299_a(0, stack(Item.func_150898_a(Blocks.field_150354_m), 4));
		int before = te.getEnergy();
		host.world.func_72835_b();
		// increment 2 + 1 = 3; cost 35 lowered by (3 - 1) / 2 = 1
		assertEquals(3, ((hydroTE) te).procTime);
		// A base cost of 35 less 1 gives 34 for the single tick.
		assertEquals(34, before - te.getEnergy());
		host.player.func_71053_j();
		Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) null);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mk2ScreenConfiguresSidesAndSplitModeThroughButtonMessages() throws Exception
	{
		int n = 5030;
		for (EBlocks mk2 : new EBlocks[] {EBlocks.ELECTRIC_FURNACE_MK2, EBlocks.ELECTRIC_CRUSHER_MK2})
		{
			MachineTE te = place(mk2, n++);
			BlockPos pos = te.func_174877_v();
			mk2.getBlock().func_180639_a(host.world, pos, host.world.func_180495_p(pos), host.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
			GuiContainer gui = (GuiContainer) Minecraft.func_71410_x().currentGuiScreen;
			// Top left of a 176 x 166 screen centered in the window; each click adds 5 to a
			// button's corner to land inside it.
			int x = (gui.field_146294_l - 176) / 2, y = (gui.field_146295_m - 166) / 2;
			gui.func_73863_a(0, 0, 0);
			gui.click(x + 131 + 5, y + 33 + 5, 0); // "Config"
			assertTrue(te.configOpen);
			gui.func_73863_a(0, 0, 0);
			gui.click(x + 46 + 5, y + 14 + 5, 0); // top face: next side type
			assertEquals(EMachineSides.INPUT1, te.getSide(te.getEnumFacingSide(EDirection.TOP)));
			gui.func_73863_a(0, 0, 0);
			gui.click(x + 66 + 5, y + 14 + 5, 0); // split toggle
			gui.func_73863_a(0, 0, 0);
			// The button list is private, so reflection reads it to check that button 7 shows the
			// split-on texture.
			java.lang.reflect.Field buttons = gui.getClass().getDeclaredField("buttons");
			buttons.setAccessible(true);
			for (MachineButton button : (java.util.List<MachineButton>) buttons.get(gui))
				if (button.field_146127_k == 7)
					assertEquals("omegacraft:textures/gui/widgets_split_true.png", button.field_146122_a.toString());
			host.player.func_71053_j();
			Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) null);

			// split mode shares one input between both lanes, but never merges different metadata
			te.func_70299_a(0, new ItemStack(EItems.INGOT_COPPER.getItem(), 10, 0));
			host.world.func_72835_b();
			// Split mode divides the 10 ingots into two lanes of 5 in one tick.
			assertEquals(5, te.func_70301_a(0).field_77994_a);
			assertEquals(5, te.func_70301_a(1).field_77994_a);
			te.func_70299_a(0, new ItemStack(EItems.INGOT_COPPER.getItem(), 10, 0));
			te.func_70299_a(1, new ItemStack(EItems.INGOT_COPPER.getItem(), 1, 3));
			host.world.func_72835_b();
			// Slot 1 holds metadata 3 here, so the metadata 0 ingots stay in slot 0 and nothing is
			// merged.
			assertEquals(10, te.func_70301_a(0).field_77994_a);
			assertEquals(1, te.func_70301_a(1).field_77994_a);
			assertEquals(3, te.func_70301_a(1).func_77960_j());
		}
	}

	@Test
	public void outputsArePushedIntoNeighbourSlotsOnlyWhereTheyFit()
	{
		// furnace at 5040 pushes east into a crusher's input; the crusher already holds 40
		MachineTE furnace = place(EBlocks.ELECTRIC_FURNACE, 5040), crusher = place(EBlocks.ELECTRIC_CRUSHER, 5041);
		furnace.setSide(EnumFacing.EAST, EMachineSides.OUTPUT1);
		crusher.setSide(EnumFacing.WEST, EMachineSides.INPUT1);
		furnace.func_70299_a(2, stack(Items.field_151042_j, 40));
		crusher.func_70299_a(0, stack(Items.field_151042_j, 40));
		// 40 + 40 = 80 would overflow the crusher's stack limit of 64, so nothing moves and both
		// stacks stay at 40.
		host.world.func_72835_b();
		assertEquals(40, furnace.func_70301_a(2).field_77994_a);
		assertEquals(40, crusher.func_70301_a(0).field_77994_a);
		furnace.func_70299_a(2, stack(Items.field_151042_j, 20));
		// 20 + 40 = 60 fits, so the whole stack moves and the furnace's output slot ends empty.
		host.world.func_72835_b();
		assertNull(furnace.func_70301_a(2));
		assertEquals(60, crusher.func_70301_a(0).field_77994_a);

		// a combiner takes its third input through the face set to slot 2
		MachineTE furnace2 = place(EBlocks.ELECTRIC_FURNACE, 5043), combiner = place(EBlocks.ELECTRIC_COMBINER, 5044);
		furnace2.setSide(EnumFacing.EAST, EMachineSides.OUTPUT1);
		// The combiner's west face is set to POWER, and the pushed ingot must still land in slot
		// 2.
		combiner.setSide(EnumFacing.WEST, EMachineSides.POWER);
		furnace2.func_70299_a(2, stack(Items.field_151042_j, 1));
		host.world.func_72835_b();
		assertNull(furnace2.func_70301_a(2));
		assertSame(Items.field_151042_j, combiner.func_70301_a(2).func_77973_b());
	}

	@Test
	public void sideSetupSurvivesSaveAndLoadUnchanged()
	{
		MachineTE te = place(EBlocks.ELECTRIC_ALLOY, 5050);
		te.setSide(EnumFacing.EAST, EMachineSides.OUTPUT2);
		BlockPos pos = te.func_174877_v();
		for (int i = 0; i < 2; i++)
			host.world.loadTileEntity(pos, host.world.saveTileEntity(pos));
		te.onDataPacket(null, te.func_189518_D_());
		CompoundNBT saved = host.world.saveTileEntity(pos);
		// Keys type_0 to type_6 exist and type_7 does not, so exactly seven entries are written.
		assertTrue(saved.func_74764_b("type_6"));
		assertFalse(saved.func_74764_b("type_7"));
		// The EAST side is stored under its facing index with OUTPUT2's ordinal.
		assertEquals(EMachineSides.OUTPUT2.ordinal(), saved.func_74762_e("side_" + EnumFacing.EAST.func_176745_a()));
		// cycling back from the first type wraps to the last one
		te.prevSide(EnumFacing.UP);
		assertEquals(EMachineSides.OUTPUTALL, te.getSide(EnumFacing.UP));
	}

	@Test
	public void eachMachineOpensItsContainerAndScreenFromTheBlock() throws Exception
	{
		EBlocks[] machines = {EBlocks.ELECTRIC_FURNACE, EBlocks.ELECTRIC_CRUSHER, EBlocks.ELECTRIC_PLATE, EBlocks.ELECTRIC_COMPACTOR, EBlocks.ELECTRIC_ALLOY, EBlocks.ELECTRIC_HYDRO, EBlocks.ELECTRIC_COMBINER, EBlocks.ELECTRIC_CRUSHER_MK2, EBlocks.ELECTRIC_FURNACE_MK2, EBlocks.ULTIMATE_FURNACE};
		int x = 5070;
		for (EBlocks m : machines)
		{
			MachineTE te = place(m, x++);
			BlockPos pos = te.func_174877_v();
			assertTrue(m.toString(), m.getBlock().func_180639_a(host.world, pos, host.world.func_180495_p(pos), host.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0));
			Container c = host.player.field_71070_bA;
			// The open container must not be the player's own inventory, and its slot 0 must be
			// backed by the tile entity.
			assertTrue(m.toString(), c != host.player.field_71069_bz && c.func_75139_a(0).field_75224_c == te);
			GuiContainer gui = (GuiContainer) Minecraft.func_71410_x().currentGuiScreen;
			// The screen must wrap a container of the same class the server opened.
			assertSame(m.toString(), c.getClass(), gui.field_147002_h.getClass());
			gui.func_73863_a(10, 10, 0);
			// the config button sends its message to the machine
			gui.click((gui.field_146294_l - 176) / 2 + 140, (gui.field_146295_m - 166) / 2 + (m.toString().endsWith("MK2") ? 40 : 65), 0);
			assertTrue(m.toString(), te.configOpen);
			host.player.func_71053_j();
		}
		Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) null);
	}

	@Test
	public void aMachineScreenStaysUsableOnlyWithinReach()
	{
		MachineTE te = place(EBlocks.ELECTRIC_FURNACE, 5090);
		EBlocks.ELECTRIC_FURNACE.getBlock().func_180639_a(host.world, te.func_174877_v(), host.world.func_180495_p(te.func_174877_v()), host.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		Container c = host.player.field_71070_bA;
		assertTrue(c.func_75145_c(host.player));
		// 20 blocks east of the furnace, well past where place left the player two blocks away.
		host.player.func_70107_b(5090 + 20.5, 10, 0.5);
		assertFalse(c.func_75145_c(host.player)); // walked away: the screen must close
		host.player.func_71053_j();
		Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) null);
	}
}
