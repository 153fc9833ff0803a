/*
 * Runs an oil processing chain and a catalytic cracker in the test world and checks which fluids
 * reach which faces. The helpers share ModTest's static host world and player: place puts down a
 * block, powered also charges it, sides opens its screen and sends side messages, and fluid reads
 * a face's fluid handler. Side and type numbers are ordinals, so each face follows from the
 * machine facing north, with the back to the south.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.Test;

public class OilChainTest extends ModTest
{
	// ESide ordinals (the machines face north, so LEFT is east and RIGHT west) and ESideType ordinals
	static final int TOP = 1, BACK = 3, RIGHT = 4, LEFT = 5, BOTTOM = 0, INPUT1 = 1, INPUT2 = 2, OUTPUT1 = 5;

	/**
	 * Sets the block's default state directly, then runs the block's placement hook with the host
	 * player and a stack of the block, so the tile entity gets the setup a player placing it would
	 * give.
	 */
	static BlockPos place(EBlocks b, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = b.getBlock().func_176223_P();
		host.world.func_175656_a(pos, state);
		state.func_177230_c().func_180633_a(host.world, pos, state, (LivingEntity) host.player, new ItemStack(state.func_177230_c()));
		return pos;
	}

	static BlockPos powered(EBlocks b, int x, int y, int z)
	{
		BlockPos pos = place(b, x, y, z);
		// Energy goes in through the bottom face; orElse(null) means a machine without an energy
		// capability there fails here with a NullPointerException rather than an assertion.
		host.world.func_175625_s(pos).getCapability(CapabilityEnergy.ENERGY, Direction.DOWN).orElse(null).receiveEnergy(16000, false);
		return pos;
	}

	/** Opens the machine's screen as a right click would and sets sides with its buttons' messages. */
	static void sides(BlockPos pos, int... sideAndType)
	{
		BlockState s = host.world.func_180495_p(pos);
		s.func_177230_c().func_225533_a_(s, host.world, pos, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
		// Arguments come in pairs of side then type, so an odd count throws on sideAndType[i + 1].
		// The right click comes first so the messages reach this machine's open screen.
		for (int i = 0; i < sideAndType.length; i += 2) ModHelper.dataToServer("ms", sideAndType[i], sideAndType[i + 1]);
	}

	static IFluidHandler fluid(BlockPos pos, Direction side)
	{
		// Returns null when the face has no fluid handler, so a wrong side shows up as a
		// NullPointerException in the caller.
		return host.world.func_175625_s(pos).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side).orElse(null);
	}

	@Test
	public void oilIsWelledFractionedCrackedAndPolymerized()
	{
		powered(EBlocks.OIL_WELL, 4000, 64, 70);
		BlockPos plant = powered(EBlocks.FRACTIONING_PLANT, 4001, 64, 70);
		// The plant plus three tower blocks at y 65 to 67 make the four column levels checked
		// below.
		for (int y = 65; y < 68; y++) place(EBlocks.FRACTION_TOWER, 4001, y, 70);
		sides(plant, RIGHT, INPUT1, LEFT, INPUT2, BACK, OUTPUT1);
		BlockPos cracker = powered(EBlocks.THERMAL_CRACKER, 4002, 64, 70);
		place(EBlocks.FABRICATOR_TANK, 4002, 64, 71);
		sides(cracker, RIGHT, INPUT1, BACK, INPUT2, BOTTOM, OUTPUT1);
		BlockPos poly = powered(EBlocks.POLYMERIZATION_PLANT, 4002, 63, 70);
		sides(poly, TOP, INPUT2, BACK, INPUT1, LEFT, OUTPUT1);
		// 200 world ticks for the well to pump and the column to fill.
		for (int i = 0; i < 200; i++) host.world.func_72835_b();
		// four column levels: tar and naphtha leave or wait, petrol waits behind the OUTPUT1 side
		FluidStack petrol = fluid(plant, Direction.SOUTH).drain(1000, FluidAction.EXECUTE);
		assertSame(EFluid.PETROL.asFluid(), petrol.getFluid());
		assertTrue(petrol.getAmount() >= 10);
		// WEST is the cracker's RIGHT face, INPUT1, which borders the plant at x 4001.
		assertTrue(fluid(cracker, Direction.WEST).getFluidInTank(0).getAmount() > 0); // tar arrived
		// Petrol is poured by hand into the polymerization plant's BACK face (SOUTH, INPUT1), and
		// all of it must be taken.
		assertEquals(petrol.getAmount(), fluid(poly, Direction.SOUTH).fill(petrol, FluidAction.EXECUTE));
		for (int i = 0; i < 8; i++) host.world.func_72835_b();
		// EAST is the polymerization plant's LEFT face, OUTPUT1.
		FluidStack out = fluid(poly, Direction.EAST).getFluidInTank(0);
		assertSame(EFluid.REFINED_PETROL.asFluid(), out.getFluid());
		assertEquals(10, out.getAmount());
	}

	@Test
	public void catalyticCrackerWorksOnlyWithACatalyst()
	{
		BlockPos cracker = powered(EBlocks.CATALYTIC_CRACKER, 4010, 64, 70);
		// RIGHT (west) takes naphtha as INPUT1 and LEFT (east) gives OUTPUT1.
		sides(cracker, RIGHT, INPUT1, LEFT, OUTPUT1);
		assertEquals(100, fluid(cracker, Direction.WEST).fill(new FluidStack(EFluid.NAPHTHA.asFluid(), 100), FluidAction.EXECUTE));
		for (int i = 0; i < 8; i++) host.world.func_72835_b();
		// Eight ticks without a catalyst leave the output tank empty.
		assertTrue(fluid(cracker, Direction.EAST).getFluidInTank(0).isEmpty());
		// sides left the cracker's container open, so slot 2 of the player's open container is a
		// cracker slot; zeolite goes there.
		host.player.field_71070_bA.func_75139_a(2).func_75215_d(new ItemStack(EItems.ZEOLITE.getItem()));
		for (int i = 0; i < 8; i++) host.world.func_72835_b();
		FluidStack out = fluid(cracker, Direction.EAST).getFluidInTank(0);
		assertSame(EFluid.PETROL.asFluid(), out.getFluid());
		assertEquals(16, out.getAmount()); // 8 per 10 of naphtha, two runs
		// 100 - 2 * 10 = 80 of naphtha left after the two runs that made 16 petrol.
		assertEquals(80, fluid(cracker, Direction.WEST).getFluidInTank(0).getAmount());
	}
}
