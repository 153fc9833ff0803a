/*
 * Integration tests for the older generator, transport and storage blocks, run in one shared test
 * world. place imitates an item placement and records each position, and clear removes those
 * positions after every test. use right-clicks a block and falls back to the held item's use.
 * tick(n) steps the world n times. source and feed turn a flux inverter into an energy source that
 * is refilled before each step. Each test then checks energy, slots or chat lines after a set
 * number of steps.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteTE;

import com.dorlaro.omegacraft.Blocks.Machines.Pylon.pylonTE;
import com.dorlaro.omegacraft.Blocks.Machines.Distributor.distributorTE;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.After;
import org.junit.Test;

/** Gen A's generators, energy transport and storage, placed and ticked in the world (x 6000-6999). */
public class EnergyTest extends ModTest
{
	/**
	 * Static so the static place can record into it, and emptied by clear after each test.
	 */
	public static final List<BlockPos> placed = new java.util.ArrayList<>();

	/** Takes this test's blocks out of the shared world again. */
	@After
	public void clear()
	{
		// Also removes positions the tests add by hand, such as the crop above the soil and the
		// block above the glow panel, so that later tests find those spots empty.
		for (BlockPos p : placed) host.world.func_175698_g(p);
		placed.clear();
	}

	/** Places the block as its ItemBlock would: placement state, setBlockState, onBlockPlacedBy. */
	public static TileEntity place(EBlocks b, BlockPos pos)
	{
		placed.add(pos);
		Block block = EBlocks.getBlock(b); // the 1.12 block (getBlock() prefers a 1.16 block of that name)
		host.player.func_70107_b(pos.func_177958_n() + 5.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		IBlockState state = block.func_180642_a(host.world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, host.player);
		host.world.func_175656_a(pos, state);
		block.func_180633_a(host.world, pos, (IBlockState) host.world.func_180495_p(pos), (net.minecraft.entity.EntityLivingBase) host.player, new ItemStack(block));
		return host.world.func_175625_s(pos);
	}

	/** Right-clicks the block at pos on the given face with the stack in the main hand. */
	public static boolean use(BlockPos pos, ItemStack held, EnumFacing side)
	{
		host.player.func_184611_a(EnumHand.MAIN_HAND, held);
		IBlockState state = host.world.func_180495_p(pos);
		// Returns true only when the block itself handles the click. The held-item fallback still
		// returns false, so the tests assert true only for clicks the block handles.
		if (state.func_177230_c().func_180639_a(host.world, pos, state, host.player, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F)) return true;
		// not used by the block: the held item's own use, as the game does next
		if (!held.func_190926_b()) held.func_77973_b().func_180614_a(host.player, host.world, pos, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F);
		return false;
	}

	public static void tick(int n)
	{
		for (int i = 0; i < n; i++) host.world.func_72835_b();
	}

	public static ItemStack wrench()
	{
		return new ItemStack(EItems.CAVE_WRENCH.getItem());
	}

	@Test
	public void coalGeneratorBurnsFuelAndPushesEnergyIntoBattery()
	{
		BlockPos gen = new BlockPos(6000, 64, 0), bat = gen.func_177974_f();
		IInventory coal = (IInventory) place(EBlocks.COAL_GEN, gen);
		IEnergyTE battery = (IEnergyTE) place(EBlocks.BASIC_BATTERY, bat);
		assertTrue(use(bat, wrench(), EnumFacing.EAST)); // output away from the generator
		coal.func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
		// After 11 steps with two items loaded, the test expects one item left, 10 * 80 = 800 in
		// the battery and none kept by the generator. One step more must bring both batteries
		// together to 11 * 80 = 880, an extra 80.
		tick(11);
		assertEquals(1, coal.func_70301_a(0).field_77994_a);
		assertEquals(10 * 80, battery.getEnergy());
		assertEquals(0, ((IEnergyTE) coal).getEnergy());
		// the battery pushes out of its output face only, into the next energy block
		IEnergyTE battery2 = (IEnergyTE) place(EBlocks.BASIC_BATTERY, bat.func_177974_f());
		tick(1);
		// The test checks the sum rather than each battery, because how much moves on to battery2
		// in one step is left open; battery2 only has to be above zero.
		assertEquals(11 * 80, battery.getEnergy() + battery2.getEnergy());
		assertTrue(battery2.getEnergy() > 0);
	}

	@Test
	public void catalystAndFoodGeneratorsTurnTheirFuelIntoEnergy()
	{
		IInventory catalyst = (IInventory) place(EBlocks.CATALYST_GEN, new BlockPos(6010, 64, 0));
		catalyst.func_70299_a(0, new ItemStack(Items.field_151137_ax, 3));
		IInventory food = (IInventory) place(EBlocks.FOOD_GEN, new BlockPos(6014, 64, 0)), dirt = (IInventory) place(EBlocks.FOOD_GEN, new BlockPos(6016, 64, 0));
		food.func_70299_a(0, new ItemStack(Items.field_151025_P, 2));
		dirt.func_70299_a(0, new ItemStack(Blocks.field_150346_d));
		tick(20);
		assertEquals(2, catalyst.func_70301_a(0).field_77994_a);
		assertTrue(((IEnergyTE) catalyst).getEnergy() > 0);
		// bread (5 food, 0.6 saturation) burns floor(0.6 * 32) = 19 ticks at floor(5 * 1.5) * 10 FE
		assertEquals(1, food.func_70301_a(0).field_77994_a);
		// 19 * 70 = 1330 FE, and the burn must fit within the 20 steps. The third generator gets
		// Blocks.field_150346_d, and it must neither use the item nor make energy.
		assertEquals(19 * 70, ((IEnergyTE) food).getEnergy());
		assertEquals(1, dirt.func_70301_a(0).field_77994_a);
		assertEquals(0, ((IEnergyTE) dirt).getEnergy());
	}

	@Test
	public void magmiteReactorBurnsRodsCoolsWithIceAndExplodesAboveMaxHeat()
	{
		BlockPos pos = new BlockPos(6950, 64, 0);
		magmiteTE te = (magmiteTE) place(EBlocks.MAGMITE_REACTOR, pos);
		// An empty-hand use opens the reactor's container, which the test then takes from the
		// player as a magmiteContainer.
		use(pos, ItemStack.field_190927_a, EnumFacing.NORTH);
		magmiteContainer cont = (magmiteContainer) host.player.field_71070_bA;
		Slot rod = cont.func_75139_a(0);
		assertTrue(rod.func_111238_b());
		assertFalse(rod.func_75214_a(new ItemStack(Items.field_151044_h)));
		for (int i = 0; i < 5; i++)
			cont.func_75139_a(i).func_75215_d(new ItemStack(EItems.MAGMITE_FUEL_ROD.getItem()));
		cont.func_75139_a(8).func_75215_d(new ItemStack(Blocks.field_150432_aD));
		// Slots 0 to 4 hold fuel rods and slot 8 holds Blocks.field_150432_aD. After 20 steps slot
		// 0 must hold an empty rod, slot 8 must be used up, heat must be under 1000 and energy
		// above 20 * 640 = 12800.
		tick(20);
		assertEquals(EItems.EMPTY_FUEL_ROD.getItem(), te.func_70301_a(0).func_77973_b());
		assertTrue(te.func_70301_a(8) == null || te.func_70301_a(8).func_190926_b());
		assertTrue(te.heat < 1000 && te.getEnergy() > 20 * 640);
		int heat = 0;
		// Steps up to 400 times while the same tile entity is still at pos, keeping the heat read
		// before each step. When the block goes, the last heat seen must be above 16000 and pos
		// must hold Blocks.field_150350_a.
		for (int i = 0; i < 400 && host.world.func_175625_s(pos) == te; i++) {
			heat = te.heat;
			tick(1);
		}
		assertTrue(heat > 16000);
		assertEquals(Blocks.field_150350_a, host.world.func_180495_p(pos).func_177230_c());
	}

	/** A flux inverter switched to short mode: Forge energy put in at its top goes down into the block below. */
	static flux_invertTE source(BlockPos pos)
	{
		flux_invertTE inv = (flux_invertTE) place(EBlocks.FLUX_INVERTER, pos);
		use(pos, ItemStack.field_190927_a, EnumFacing.UP);
		assertFalse(inv.convert_to_long);
		return inv;
	}

	static void feed(flux_invertTE inv, int ticks)
	{
		// Each step first offers 640000 to the top face and then ticks once, so the inverter is
		// topped up at the start of every step.
		for (int i = 0; i < ticks; i++) {
			inv.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP).receiveEnergy(640000, false);
			tick(1);
		}
	}

	@Test
	public void energyPipesCarryTheirTiersRatePerTick()
	{
		EBlocks[] tiers = {EBlocks.ENERGY_PIPE, EBlocks.ENERGY_PIPE_ADV, EBlocks.ENERGY_PIPE_ULT, EBlocks.ENERGY_PIPE_MASTER};
		int[] rates = {1600, 6400, 12800, 102400};
		for (int t = 0; t < tiers.length; t++) {
			BlockPos top = new BlockPos(6200 + 4 * t, 68, 0);
			flux_invertTE inv = source(top);
			// inverter -> battery (output down) -> pipe -> battery
			BlockPos a = top.func_177977_b();
			IEnergyTE batA = (IEnergyTE) place(EBlocks.ULTIMATE_BATTERY, a);
			use(a, wrench(), EnumFacing.DOWN);
			place(tiers[t], a.func_177977_b());
			IEnergyTE batB = (IEnergyTE) place(EBlocks.ULTIMATE_BATTERY, a.func_177979_c(2));
			use(a.func_177979_c(2), wrench(), EnumFacing.EAST);
			// Five fed steps fill the chain. One more fed step must then raise batB by exactly the
			// tier's rate, for example 1600 for ENERGY_PIPE, while batA holds more than that, so
			// the pipe is what limits the flow.
			feed(inv, 5);
			int before = batB.getEnergy();
			feed(inv, 1);
			assertEquals(tiers[t].name(), rates[t], batB.getEnergy() - before);
			assertTrue(batA.getEnergy() > rates[t]);
		}
	}

	@Test
	public void longPipeAndFluxTransformersCarryEnergyAcrossAndTheInverterTakesForgeEnergy()
	{
		// inverter -> battery -> battery (output up) -> transformer (long) -> long pipes -> transformer (short) -> battery
		BlockPos in = new BlockPos(6300, 60, 0);
		flux_invertTE inv = source(in);
		assertNotNull(inv.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP));
		assertFalse(inv.hasCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH));
		// a query without a side (Forge's own) must not fail
		inv.hasCapability(CapabilityEnergy.ENERGY, (EnumFacing) null);
		inv.getCapability(CapabilityEnergy.ENERGY, (EnumFacing) null);
		BlockPos b1 = in.func_177977_b(), b2 = b1.func_177974_f();
		place(EBlocks.BASIC_BATTERY, b1);
		use(b1, wrench(), EnumFacing.EAST);
		place(EBlocks.BASIC_BATTERY, b2);
		use(b2, wrench(), EnumFacing.UP);
		flux_transTE first = (flux_transTE) place(EBlocks.FLUX_TRANSFORMER, b2.func_177984_a());
		assertTrue(first.convert_to_long);
		// p starts at b2.func_177981_b(2), and each pipe goes one func_177974_f step on. After the
		// loop p is one step past the last pipe, so end, one func_177976_e step back and one
		// func_177977_b step, is next to the last pipe.
		BlockPos p = b2.func_177981_b(2);
		for (int i = 0; i < 4; i++, p = p.func_177974_f()) place(EBlocks.LONG_ENERGY_PIPE, p);
		BlockPos end = p.func_177976_e().func_177977_b();
		flux_transTE last = (flux_transTE) place(EBlocks.FLUX_TRANSFORMER, end);
		// The first transformer reads long right after placing; this one must read short after an
		// empty-hand use on its top face.
		use(end, ItemStack.field_190927_a, EnumFacing.UP);
		assertFalse(last.convert_to_long);
		IEnergyTE out = (IEnergyTE) place(EBlocks.BASIC_BATTERY, end.func_177977_b());
		use(end.func_177977_b(), wrench(), EnumFacing.EAST);
		feed(inv, 30);
		assertTrue(out.getEnergy() > 0);
	}

	@Test
	public void wrenchLinksPylonsAndDistributorsAndSneakUseClearsTheLink()
	{
		BlockPos src = new BlockPos(6400, 64, 0), a = src.func_177974_f(), b = a.func_177970_e(5), c = a.func_177970_e(8);
		flux_invertTE inv = source(src.func_177984_a());
		place(EBlocks.BASIC_BATTERY, src);
		use(src, wrench(), EnumFacing.EAST);
		pylonTE pa = (pylonTE) place(EBlocks.BASIC_ENERGY_PYLON, a);
		place(EBlocks.BASIC_ENERGY_PYLON, b);
		IEnergyTE sink = (IEnergyTE) place(EBlocks.BASIC_BATTERY, b.func_177974_f());
		use(b.func_177974_f(), wrench(), EnumFacing.EAST);
		ItemStack w = wrench();
		use(a, w, EnumFacing.UP);
		// The first click stores a's y in the wrench tag. The click on b returns true, sets
		// pa.linkedBlock to b and leaves y at -10, the same -10 that the cleared link (0, -10, 0)
		// shows at the end.
		assertEquals(a.func_177956_o(), w.func_77978_p().func_74762_e("y"));
		assertTrue(use(b, w, EnumFacing.UP));
		assertEquals(b, pa.linkedBlock);
		assertEquals(-10, w.func_77978_p().func_74762_e("y"));
		feed(inv, 10);
		assertTrue(sink.getEnergy() > 0);
		// a distributor links to several blocks
		distributorTE d = (distributorTE) place(EBlocks.BASIC_ENERGY_DISTRIBUTOR, c);
		// The clicks go c, b, c, a, so each c-then-target pair adds one link to the distributor,
		// giving the two entries checked.
		use(c, w, EnumFacing.UP);
		use(b, w, EnumFacing.UP);
		use(c, w, EnumFacing.UP);
		use(a, w, EnumFacing.UP);
		assertEquals(2, d.linkedBlocks.size());
		// sneak-use clears
		host.player.func_70095_a(true);
		try {
			w.func_77973_b().func_180614_a(host.player, host.world, a, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
			w.func_77973_b().func_180614_a(host.player, host.world, c, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		} finally {
			host.player.func_70095_a(false);
		}
		assertEquals(new BlockPos(0, -10, 0), pa.linkedBlock);
		assertTrue(d.linkedBlocks.isEmpty());
	}

	@Test
	public void panelsGenerateByTheirModeAndTheWrenchShowsStatusReplacingTheLastBatch()
	{
		while (!host.world.func_72935_r()) tick(1);
		BlockPos s = new BlockPos(6500, 64, 0), l = s.func_177970_e(2), g = s.func_177970_e(4);
		IEnergyTE solar = (IEnergyTE) place(EBlocks.BASIC_SOLAR, s);
		IEnergyTE lunar = (IEnergyTE) place(EBlocks.BASIC_LUNAR, l);
		IEnergyTE glow = (IEnergyTE) place(EBlocks.BASIC_GLOW, g);
		host.world.func_175656_a(g.func_177984_a(), Blocks.field_150426_aN.func_176223_P());
		placed.add(g.func_177984_a());
		tick(20);
		assertTrue(solar.getEnergy() > 0);
		assertEquals(0, lunar.getEnergy());
		assertTrue(glow.getEnergy() > 0);
		List<ITextComponent> chat = Minecraft.func_71410_x().field_71456_v.func_146158_b().lines;
		// Two status uses in a row must leave the chat line count unchanged, meaning the second
		// batch replaces the first. The last two lines must be the status line and an energy line
		// built from solar's current numbers.
		assertTrue(use(s, wrench(), EnumFacing.UP));
		int lines = chat.size();
		assertTrue(use(s, wrench(), EnumFacing.UP));
		assertEquals(lines, chat.size());
		String text = chat.get(chat.size() - 2).func_150260_c() + "|" + chat.get(chat.size() - 1).func_150260_c();
		assertEquals("Generating Power|Energy: " + solar.getEnergy() + " / " + solar.getMaxEnergy(), text);
	}

	@Test
	public void poweredSoilGrowsWheatPlantedFromSeedsToFullAge()
	{
		BlockPos soil = new BlockPos(6600, 64, 0), crop = soil.func_177984_a();
		IEnergyTE te = (IEnergyTE) place(EBlocks.POWERED_SOIL, soil);
		placed.add(crop);
		ItemStack seeds = new ItemStack(Items.field_151014_N, 2);
		use(soil, seeds, EnumFacing.UP);
		assertEquals(1, seeds.field_77994_a);
		assertEquals(0, (int) host.world.func_180495_p(crop).func_177229_b(BlockCrops.field_176488_a));
		te.receiveEnergy(EnumFacing.NORTH, 17000, false);
		// Worked through: 17000 stored, and 10 steps each spend 1600, which leaves 1000. That is
		// below 1600, so the other two of the 12 steps spend nothing, and the wheat has to reach
		// age 7 within those 10 steps.
		tick(12);
		// every tick with 1600 stored grows the wheat and spends 1600, fully grown or not, then it stops
		assertEquals(7, (int) host.world.func_180495_p(crop).func_177229_b(BlockCrops.field_176488_a));
		assertEquals(17000 - 10 * 1600, te.getEnergy());
	}
}
