/*
 * Runs the mod's processing machines the way a player would: place them from a block item, open
 * the container with a right-click, fill slots, click screen buttons and send side-config
 * messages, then tick the world. All helpers share one test world and player from ModTest. open
 * must come before slot, shiftIn, click or side, since these act on the player's open container or
 * current screen. Later tests cover save and reload, redstone modes, push and pull faces, dual
 * lanes, upgrades and shift-click routing. Machine slots are read either through the container or,
 * with at, straight from the item handler module, whose numbering leaves out the upgrade slots.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Processing.ProcessingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
import com.dorlaro.omegacraft.Items.Upgrades.EUpgrade;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.IClickable;
import com.dorlaro.omegacraft.Utils.Containers.RedstoneControlButton;
import com.dorlaro.omegacraft.Utils.Containers.SplittingControlButton;
import com.dorlaro.omegacraft.Utils.ModHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.junit.After;
import org.junit.Test;

public class MachinesTest extends ModTest
{
	@After
	public void closeScreen()
	{
		// Closes the player's container and clears the client screen after every test, so click
		// cannot find a screen left over from an earlier test.
		host.player.func_71053_j();
		Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) null);
	}

	/** Places the machine as its block item does, on the player's side of x,64,0. */
	private static MachineTE place(EBlocks kind, int x, ItemStack stack)
	{
		// Every machine sits at y 64, z 0, so each test keeps apart from the others by its own x.
		BlockPos pos = new BlockPos(x, 64, 0);
		MachineBlock block = (MachineBlock) kind.getBlock();
		// The state comes from the block's own placement logic for this stack.
		BlockState state = block.func_196258_a(new BlockItemUseContext(host.world, host.player, Hand.MAIN_HAND, stack, pos, Direction.UP));
		host.world.func_180501_a(pos, state, 11);
		// The placement hook is then called with the same stack, so a machine tag made by
		// machineItem reaches the new tile entity.
		block.func_180633_a(host.world, pos, state, (LivingEntity) host.player, stack);
		return (MachineTE) host.world.func_175625_s(pos);
	}

	private static MachineTE place(EBlocks kind, int x)
	{
		// A plain block item with no machine tag.
		return place(kind, x, new ItemStack(kind.getBlock()));
	}

	/** The player right-clicks the machine: its container opens on the server. */
	private static OmegaContainer<?> open(MachineTE te)
	{
		BlockPos pos = te.func_174877_v();
		// The hit result passed is null; after the activation the player's open container is the
		// machine's, and it is cast and returned.
		te.func_195044_w().func_177230_c().func_225533_a_(te.func_195044_w(), host.world, pos, host.player, Hand.MAIN_HAND, null);
		return (OmegaContainer<?>) host.player.field_71070_bA;
	}

	private static void charge(MachineTE te, int fe)
	{
		// Energy goes in through the capability on the top face.
		te.getCapability(CapabilityEnergy.ENERGY, Direction.UP).orElse(null).receiveEnergy(fe, false);
	}

	private static void tick(int n)
	{
		for (int i = 0; i < n; i++)
			host.world.func_72835_b();
	}

	private static ItemStack slot(OmegaContainer<?> c, int i)
	{
		return c.func_75139_a(i).func_75211_c();
	}

	/** Runs one basic machine: inputs go into the first container slots, then one recipe's worth of ticks. */
	private static OmegaContainer<?> run(EBlocks kind, int x, int ticks, ItemStack... inputs)
	{
		MachineTE te = place(kind, x);
		charge(te, 32000);
		OmegaContainer<?> c = open(te);
		// A null entry leaves its slot untouched, so callers can skip slots to reach a later one,
		// such as the bucket slot 4.
		for (int i = 0; i < inputs.length; i++)
			if (inputs[i] != null)
				c.func_75139_a(i).func_75215_d(inputs[i]);
		tick(ticks);
		return c;
	}

	@Test
	public void crusherTurnsOreIntoDirtyDustAndGivesTheSecondOutputOnlySometimes()
	{
		// 16 ore and 200 ticks run one recipe: 15 ore are left, two dirty dust appear, and 500 FE
		// are spent.
		OmegaContainer<?> c = run(EBlocks.BASIC_CRUSHER, 1000, 200, new ItemStack(Blocks.field_150366_p, 16));
		assertEquals(15, slot(c, 0).func_190916_E());
		assertSame(EItems.DIRTY_DUST_IRON.getItem(), slot(c, 1).func_77973_b());
		assertEquals(2, slot(c, 1).func_190916_E());
		assertEquals(32000 - 500, c.te.getModule(EnergyHandlerModule.class).getEnergyStored());
		// Fifteen more recipes of 200 ticks each finish the stack, so 16 × 2 = 32 dust. The second
		// output comes only by chance, so its count must lie strictly between 0 and 16.
		tick(15 * 200);
		assertEquals(32, slot(c, 1).func_190916_E());
		int tin = slot(c, 2).func_190916_E();
		assertSame(EItems.DIRTY_DUST_TIN.getItem(), slot(c, 2).func_77973_b());
		assertTrue("50% chance gave " + tin + " of 16", tin > 0 && tin < 16);
	}

	@Test
	public void furnaceSmelts()
	{
		OmegaContainer<?> c = run(EBlocks.BASIC_FURNACE, 1004, 200, new ItemStack(Blocks.field_150366_p));
		assertTrue(slot(c, 0).func_190926_b());
		assertSame(Items.field_151042_j, slot(c, 1).func_77973_b());
	}

	@Test
	public void alloySmelterMakesSteel()
	{
		// One recipe takes four of the five first inputs and the single second one, leaving one in
		// slot 0 and slot 1 empty.
		OmegaContainer<?> c = run(EBlocks.BASIC_ALLOY, 1006, 200, new ItemStack(Items.field_151044_h, 5), new ItemStack(Items.field_151042_j, 1));
		assertEquals(1, slot(c, 0).func_190916_E());
		assertTrue(slot(c, 1).func_190926_b());
		assertSame(EItems.INGOT_STEEL.getItem(), slot(c, 2).func_77973_b());
	}

	@Test
	public void alloySmeltingUpgradeSmeltsOreWithSand()
	{
		// a basic (level 0) chassis has no upgrade slot, so the advanced one takes the upgrade
		MachineTE te = place(EBlocks.ADV_ALLOY, 1018);
		charge(te, 32000);
		OmegaContainer<?> c = open(te);
		// The upgrade goes in by shift-click, which routes it to an upgrade slot ahead of the
		// inputs.
		shiftIn(c, new ItemStack(EItems.UPGRADE_ALLOY_I.getItem()));
		c.func_75139_a(2).func_75215_d(new ItemStack(Blocks.field_150366_p)); // the upgrade slots come first
		c.func_75139_a(3).func_75215_d(new ItemStack(Blocks.field_150354_m));
		tick(200);
		// Handler slots 0 and 1 hold the inputs and slot 2 the output; with the upgrade, one ore
		// and one sand give two ingots.
		assertTrue(at(te, 0).func_190926_b() && at(te, 1).func_190926_b());
		assertSame(Items.field_151042_j, at(te, 2).func_77973_b());
		assertEquals(2, at(te, 2).func_190916_E());
	}

	@Test
	public void plateFormerPresses()
	{
		OmegaContainer<?> c = run(EBlocks.BASIC_PLATE, 1008, 200, new ItemStack(Items.field_151042_j));
		assertSame(EItems.PLATE_IRON.getItem(), slot(c, 1).func_77973_b());
	}

	@Test
	public void compactorCompacts()
	{
		// One recipe takes four of the five, leaving one.
		OmegaContainer<?> c = run(EBlocks.BASIC_COMPACTOR, 1010, 200, new ItemStack(Blocks.field_150354_m, 5));
		assertEquals(1, slot(c, 0).func_190916_E());
		assertSame(Blocks.field_150322_A.func_199767_j(), slot(c, 1).func_77973_b());
	}

	@Test
	public void combinerJoinsThreeInputs()
	{
		ItemStack dm = new ItemStack(EItems.DARK_MATTER.getItem());
		// Separate copies of one stack fill slots 0 and 2, so the two inputs are not the same
		// object.
		OmegaContainer<?> c = run(EBlocks.BASIC_COMBINER, 1012, 200, dm.func_77946_l(), new ItemStack(EBlocks.ULT_IO.getBlock()), dm.func_77946_l());
		for (int i = 0; i < 3; i++)
			assertTrue(slot(c, i).func_190926_b());
		// All three inputs are used up and the result lands in slot 3.
		assertSame(EBlocks.DARK_IO.getBlock().func_199767_j(), slot(c, 3).func_77973_b());
	}

	@Test
	public void hydrofabricatorUsesTheWaterOfABucket()
	{
		// Nulls skip slots 1 to 3 so the water bucket lands in slot 4. Afterwards the emptied
		// bucket is still in that slot and the tank reads 0, so the recipe used all of the
		// bucket's water.
		OmegaContainer<?> c = run(EBlocks.BASIC_HYDRO, 1014, 200, new ItemStack(Items.field_151118_aC), null, null, null, new ItemStack(Items.field_151131_as));
		assertSame(Items.field_151119_aD, slot(c, 1).func_77973_b());
		assertSame(Items.field_151133_ar, slot(c, 4).func_77973_b());
		assertEquals(0, c.te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).orElse(null).getFluidInTank(0).getAmount());
	}

	@Test
	public void aWaterBucketWaitsUntilTheWholeBucketFits()
	{
		MachineTE te = place(EBlocks.BASIC_HYDRO, 1024);
		OmegaContainer<?> c = open(te);
		IFluidHandler tank = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).orElse(null);
		// The tank takes all 15500 offered. A full bucket on top of that does not fit, so after
		// one tick the tank is unchanged and the full bucket is still in slot 4.
		assertEquals(15500, tank.fill(new FluidStack(Fluids.field_204546_a, 15500), IFluidHandler.FluidAction.EXECUTE));
		c.func_75139_a(4).func_75215_d(new ItemStack(Items.field_151131_as));
		tick(1);
		assertEquals(15500, tank.getFluidInTank(0).getAmount());
		assertSame(Items.field_151131_as, slot(c, 4).func_77973_b());
	}

	@Test
	public void darkFabricatorMakesDarkCrystalsFromAnEmerald()
	{
		MachineTE te = place(EBlocks.DARK_FAB, 1016);
		OmegaContainer<?> c = open(te);
		c.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151166_bC));
		// The machine is recharged with 32000 every 100 ticks for 12000 ticks, 120 rounds, so it
		// never runs short of energy. The one item in slot 0 gives 16 dark crystals.
		for (int t = 0; t < 12000; t += 100)
		{
			charge(te, 32000);
			tick(100);
		}
		assertTrue(slot(c, 0).func_190926_b());
		assertEquals(16, slot(c, 1).func_190916_E());
		assertSame(EItems.DARK_CRYSTAL.getItem(), slot(c, 1).func_77973_b());
	}

	private static ItemStack at(MachineTE te, int handlerSlot)
	{
		// The index is the handler's own slot, not the container's; the two differ on machines
		// with upgrade slots.
		return te.getModule(ItemHandlerModule.class).getStackInSlot(handlerSlot);
	}

	/** A machine item as the machine builder makes it. */
	private static ItemStack machineItem(EBlocks kind, int slots, boolean redstone, boolean in, boolean out)
	{
		ItemStack stack = new ItemStack(kind.getBlock());
		// Level 0 is the basic chassis. A slots value of 1 gives the dual-lane layout tested
		// below, and the three flags turn on redstone control, pulling in and pushing out.
		MachineBlock.createMachineTag(stack, 0, slots, redstone, in, out);
		return stack;
	}

	/** The player shift-clicks this stack from the first main-inventory slot into the open container. */
	private static void shiftIn(OmegaContainer<?> c, ItemStack stack)
	{
		// Index 9 is the first slot of the player's main inventory. The container lists its own
		// slots first and the player's 36 after them, so size minus 36 is that same slot, and a
		// shift-click on it sends the stack into the machine.
		host.player.field_71071_by.func_70299_a(9, stack);
		c.func_82846_b(host.player, c.field_75151_b.size() - 36);
	}

	/** Clicks the screen button of this class that the machine's screen shows. */
	private static void click(Class<? extends IClickable> button) throws ReflectiveOperationException
	{
		// Reads the private elements list of the current screen by reflection and calls onClick on
		// the first element of the requested class; if there is none, the test fails.
		Field f = OmegaScreen.class.getDeclaredField("elements");
		f.setAccessible(true);
		for (Object e : (List<?>) f.get(Minecraft.func_71410_x().field_71462_r))
			if (button.isInstance(e))
			{
				((IClickable) e).onClick(0, 0, 0);
				return;
			}
		fail("no " + button.getSimpleName() + " on the screen");
	}

	/** Sets a face as the side config button does, for the machine whose container is open. */
	private static void side(MachineTE te, Direction face, ESideType type)
	{
		// The container is opened first because the message applies to whichever machine the
		// player has open. The face is turned into the machine's own side, and the side and the
		// type go as ordinals in an "ms" message.
		open(te);
		ESide side = te.getModule(SideConfigModule.class).getSideForFacing(face);
		ModHelper.dataToServer("ms", "" + side.ordinal(), "" + type.ordinal());
	}

	@Test
	public void savedMachineComesBackWithItsModules()
	{
		// A crusher with redstone control and pushing out turned on.
		MachineTE te = place(EBlocks.BASIC_CRUSHER, 1020, machineItem(EBlocks.BASIC_CRUSHER, 0, true, false, true));
		charge(te, 10000);
		OmegaContainer<?> c = open(te);
		shiftIn(c, new ItemStack(Blocks.field_150366_p, 3));
		side(te, Direction.EAST, ESideType.OUTPUT1);
		te.setRedstoneMode(2);
		tick(100);
		BlockPos pos = te.func_174877_v();
		// The compound is saved after 100 ticks, partway through the first recipe.
		CompoundNBT saved = host.world.saveTileEntity(pos);

		// the chunk is loaded again: a new tile entity of the block reads the saved compound
		BlockState state = host.world.func_180495_p(pos);
		TileEntity fresh = state.func_177230_c().createTileEntity(state, host.world);
		// A fresh tile entity takes the place of the old one before the compound loads, so the
		// assertions below show the state came back from the compound and not from the old object.
		host.world.func_175690_a(pos, fresh);
		host.world.loadTileEntity(pos, saved);
		MachineTE back = (MachineTE) host.world.func_175625_s(pos);
		assertNotSame(te, back);
		assertEquals(3, at(back, 0).func_190916_E());
		// The 100 ticks cost 12 × 20 = 240 FE and left progress at 96. Also restored from the
		// compound: one processing component, the east face as OUTPUT1, redstone mode 2, and the
		// redstone and output flags.
		assertEquals(10000 - 12 * 20, back.getModule(EnergyHandlerModule.class).getEnergyStored());
		assertEquals(96, back.getModule(ProcessingModule.class).components.get(0).prog);
		assertEquals(1, back.getModule(ProcessingModule.class).components.size());
		assertEquals(ESideType.OUTPUT1, back.getModule(SideConfigModule.class).getSide(Direction.EAST));
		assertEquals(2, back.getRedstoneMode());
		assertTrue(back.redstoneControlled && back.out);
		// 104 more ticks finish the first ore, leaving two ore and two dust, so the saved progress
		// carried on.
		tick(104);
		assertEquals(2, at(back, 0).func_190916_E());
		assertEquals(2, at(back, 1).func_190916_E());
	}

	@Test
	public void redstoneModesFromTheScreenButton() throws ReflectiveOperationException
	{
		MachineTE te = place(EBlocks.BASIC_CRUSHER, 1022, machineItem(EBlocks.BASIC_CRUSHER, 0, true, false, false));
		charge(te, 32000);
		OmegaContainer<?> c = open(te);
		shiftIn(c, new ItemStack(Blocks.field_150366_p, 3));
		// Each click moves the mode on by one: from 0 to 1 here, and from 1 to 2 further down.
		click(RedstoneControlButton.class);
		assertEquals(1, te.getRedstoneMode());
		tick(200); // mode 1, unpowered: idle
		assertEquals(3, at(te, 0).func_190916_E());
		BlockPos above = te.func_174877_v().func_177984_a();
		// A block placed above the machine powers it for the mode 1 check.
		host.world.func_175656_a(above, net.minecraft.init.Blocks.field_150451_bX.func_176223_P());
		tick(200); // mode 1, powered: runs
		assertEquals(2, at(te, 0).func_190916_E());
		open(te);
		click(RedstoneControlButton.class);
		assertEquals(2, te.getRedstoneMode());
		tick(200); // mode 2, powered: idle
		assertEquals(2, at(te, 0).func_190916_E());
		// Removing that block leaves the machine unpowered, and mode 2 runs only then.
		host.world.func_175698_g(above);
		tick(200); // mode 2, unpowered: runs
		assertEquals(1, at(te, 0).func_190916_E());
	}

	@Test
	public void configuredSidesPushOutAndPullIn()
	{
		// auto-out: a crusher pushes its output through its east output face into its neighbour's west input face
		MachineTE a = place(EBlocks.BASIC_CRUSHER, 1030, machineItem(EBlocks.BASIC_CRUSHER, 0, false, false, true));
		MachineTE b = place(EBlocks.BASIC_CRUSHER, 1031);
		side(a, Direction.EAST, ESideType.OUTPUT1);
		side(b, Direction.WEST, ESideType.INPUT1);
		charge(a, 32000);
		shiftIn(open(a), new ItemStack(Blocks.field_150366_p));
		// 201 ticks cover the 200-tick recipe and one more. After them, a's output slot is empty
		// and its two dust are in b's input.
		tick(201);
		assertTrue(at(a, 1).func_190926_b());
		assertSame(EItems.DIRTY_DUST_IRON.getItem(), at(b, 0).func_77973_b());
		assertEquals(2, at(b, 0).func_190916_E());

		// auto-in: a crusher pulls through its west input face from its neighbour's east output face
		MachineTE d = place(EBlocks.BASIC_CRUSHER, 1041, machineItem(EBlocks.BASIC_CRUSHER, 0, false, true, false));
		// b's east face now gives all outputs, yet its input slot 0 is checked further down to be
		// unchanged.
		side(b, Direction.EAST, ESideType.ALL_OUTPUT);
		side(d, Direction.WEST, ESideType.INPUT1);
		// e at x 1040 is d's west neighbour, and its east face gives all outputs. Five ore in e's
		// slot 1 are pulled into d's input in a single tick.
		MachineTE e = place(EBlocks.BASIC_CRUSHER, 1040);
		side(e, Direction.EAST, ESideType.ALL_OUTPUT);
		open(e).func_75139_a(1).func_75215_d(new ItemStack(Blocks.field_150366_p, 5));
		tick(1);
		assertTrue(at(e, 1).func_190926_b());
		assertEquals(5, at(d, 0).func_190916_E());
		// an input face gives nothing out: the neighbour's input stays
		assertEquals(2, at(b, 0).func_190916_E());
	}

	@Test
	public void dualLanesWorkTogetherAndSplitFromTheScreenButton() throws ReflectiveOperationException
	{
		MachineTE te = place(EBlocks.BASIC_CRUSHER, 1050, machineItem(EBlocks.BASIC_CRUSHER, 1, false, false, false));
		charge(te, 32000);
		OmegaContainer<?> c = open(te);
		// Seven machine slots plus the player's 36.
		assertEquals(7 + 36, c.field_75151_b.size());
		c.func_75139_a(0).func_75215_d(new ItemStack(Blocks.field_150366_p, 4));
		// Splitting shares the four ore between the lanes, two each. After one recipe, each lane
		// has one ore and two dust, and 2 × 500 FE spent shows that both lanes ran.
		click(SplittingControlButton.class);
		assertTrue(te.splitting);
		tick(200);
		// lane 0 is slots 0-2, the charge slot 3, lane 1 slots 4-6
		assertEquals(1, at(te, 0).func_190916_E());
		assertEquals(1, at(te, 4).func_190916_E());
		assertEquals(2, at(te, 1).func_190916_E());
		assertEquals(2, at(te, 5).func_190916_E());
		assertEquals(32000 - 2 * 500, te.getModule(EnergyHandlerModule.class).getEnergyStored());
	}

	@Test
	public void upgradesSpeedUpCostAndGiveTheFirstUniqueBonusOfTheirMachine()
	{
		MachineTE te = place(EBlocks.ULT_CRUSHER, 1060);
		charge(te, 32000);
		OmegaContainer<?> c = open(te);
		// Four upgrades go in, but te.upgrades ends with only ORE_ONLY and BONUS_PRIMARY, so the
		// furnace upgrade adds nothing to a crusher.
		for (EItems up : new EItems[] {EItems.UPGRADE_SPEED, EItems.UPGRADE_CRUSHER_II, EItems.UPGRADE_CRUSHER_I, EItems.UPGRADE_FURNACE_II})
			shiftIn(c, new ItemStack(up.getItem()));
		shiftIn(c, new ItemStack(Blocks.field_150366_p));
		assertEquals(1, at(te, 0).func_190916_E());
		tick(104);
		assertEquals(Arrays.asList(EUpgrade.ORE_ONLY, EUpgrade.BONUS_PRIMARY), te.upgrades);
		// speed x2, energy x1.5: 13 steps of 16 at 30 FE; the bonus adds one to the primary output
		assertTrue(at(te, 0).func_190926_b());
		assertEquals(3, at(te, 1).func_190916_E());
		// 13 × 30 = 390 FE are spent; the ore gives 2 dust plus 1 from the bonus, 3 in slot 1.
		assertEquals(32000 - 13 * 30, te.getModule(EnergyHandlerModule.class).getEnergyStored());
	}

	@Test
	public void shiftClickMovesBetweenMachineAndPlayer()
	{
		MachineTE te = place(EBlocks.BASIC_CRUSHER, 1070);
		OmegaContainer<?> c = open(te);
		// The 64 ore fill slot 0, so none of the second 10 can move and they stay in player slot
		// 9.
		shiftIn(c, new ItemStack(Blocks.field_150366_p, 64));
		shiftIn(c, new ItemStack(Blocks.field_150366_p, 10));
		assertEquals(64, at(te, 0).func_190916_E());
		// neither the output slots nor the charge slot take ore
		assertEquals(10, host.player.field_71071_by.func_70301_a(9).func_190916_E());
		assertTrue(at(te, 3).func_190926_b());
		host.player.field_71071_by.func_70299_a(9, ItemStack.field_190927_a);
		// With slot 9 cleared, a shift-click on container slot 0 sends the 64 ore back to the
		// player.
		c.func_82846_b(host.player, 0);
		assertTrue(at(te, 0).func_190926_b());
		assertEquals(64, host.player.field_71071_by.func_70301_a(8).func_190916_E()); // the hotbar, from its end
		// Slot 8 is emptied so the ore does not carry over into later tests on the same player.
		host.player.field_71071_by.func_70299_a(8, ItemStack.field_190927_a);
	}
}
