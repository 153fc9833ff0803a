/*
 * Checks stacked basic tanks and the fabricator tank through the fluid capability, bucket
 * right-clicks and world ticks. What does not fit in a fill goes up into the tank above, and the
 * upper tank passes fluid down on the next tick. A fabricator tank on top keeps the stack topped
 * up, and a tank's contents survive save and load. place puts down the block's default state and
 * calls its placement hook with the block's own item, as a player placing it would.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.Test;

public class TanksTest extends ModTest
{
	static BlockPos place(EBlocks b, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = b.getBlock().func_176223_P();
		host.world.func_175656_a(pos, state);
		state.func_177230_c().func_180633_a(host.world, pos, state, (LivingEntity) host.player, new ItemStack(state.func_177230_c()));
		return pos;
	}

	static int amount(BlockPos pos)
	{
		// Reads tank 0 through the capability on the top face.
		return host.world.func_175625_s(pos).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).orElse(null).getFluidInTank(0).getAmount();
	}

	@Test
	public void tanksOverflowUpPassDownTakeBucketsAndTheFabricatorTankNeverRunsDry()
	{
		BlockPos low = place(EBlocks.BASIC_TANK, 4000, 64, 30), high = place(EBlocks.BASIC_TANK, 4000, 65, 30);
		IFluidHandler tank = host.world.func_175625_s(low).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.NORTH).orElse(null);
		// All 20000 offered to the low tank are taken: 16000 stay in it and the 4000 that do not
		// fit go to the tank above.
		assertEquals(20000, tank.fill(new FluidStack(Fluids.field_204546_a, 20000), FluidAction.EXECUTE));
		assertEquals(16000, amount(low));
		assertEquals(4000, amount(high)); // what did not fit went up
		host.player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(Items.field_151133_ar));
		BlockState s = host.world.func_180495_p(low);
		s.func_177230_c().func_225533_a_(s, host.world, low, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, low, false));
		// A click with an empty bucket takes 1000 from the low tank, leaving 15000, and the stack
		// in the hand becomes empty.
		assertEquals(15000, amount(low));
		assertTrue(host.player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
		host.world.func_72835_b();
		// One tick later, the upper tank has passed 1000 down: 16000 below and 3000 above.
		assertEquals(16000, amount(low)); // the upper tank passes fluid down
		assertEquals(3000, amount(high));
		place(EBlocks.FABRICATOR_TANK, 4000, 66, 30);
		for (int i = 0; i < 3; i++) host.world.func_72835_b();
		// Three ticks with a fabricator tank on top bring the upper tank back up to 16000.
		assertEquals(16000, amount(high));
		tank.drain(5000, FluidAction.EXECUTE);
		host.world.func_72835_b();
		host.world.func_72835_b();
		// After 5000 are drained from the low tank, two ticks fill it back to 16000.
		assertEquals(16000, amount(low));
		BlockPos copy = place(EBlocks.BASIC_TANK, 4002, 64, 30);
		// A new tank at 4002 loads the low tank's saved compound and reads the same 16000.
		host.world.loadTileEntity(copy, host.world.saveTileEntity(low));
		assertEquals(16000, amount(copy));
	}

	@Test
	public void anEmptyBucketTakesOnlyAWholeBucketFromTheTank()
	{
		BlockPos pos = place(EBlocks.BASIC_TANK, 4004, 64, 30);
		host.world.func_175625_s(pos).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.UP).orElse(null).fill(new FluidStack(Fluids.field_204546_a, 500), FluidAction.EXECUTE);
		host.player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(Items.field_151133_ar));
		BlockState s = host.world.func_180495_p(pos);
		s.func_177230_c().func_225533_a_(s, host.world, pos, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
		// With only 500 in the tank, a bucket's 1000 is not there: nothing is taken and the hand
		// still holds the empty bucket.
		assertEquals(500, amount(pos));
		assertSame(Items.field_151133_ar, host.player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
	}
}
