/*
 * Tests the basic energy storage block through its energy capability. comparator reads the block's
 * func_180641_l value at a position. The test fills one store from the south face, runs tick(1),
 * and checks that the energy moved into the store placed in front and that both comparator
 * readings followed it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ESD;

import static com.dorlaro.omegacraft.Blocks.Machines.Generators.GeneratorsTest.*;
import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;

import org.junit.Test;

public class EsdTest extends ModTest
{
	static int comparator(BlockPos pos)
	{
		BlockState s = host.world.func_180495_p(pos);
		return s.func_177230_c().func_180641_l(s, host.world, pos);
	}

	@Test
	public void esdStoresEnergyPassesItOutOfItsFrontAndTellsTheComparator()
	{
		// placed by a player looking south, both face north: the second stands in front of the first
		BlockPos esd = place(EBlocks.ESD_BASIC, 3100, 0), next = place(EBlocks.ESD_BASIC, 3100, -1);
		assertEquals(0, comparator(esd));
		assertEquals(0, cap(esd, CapabilityEnergy.ENERGY, Direction.NORTH).receiveEnergy(1000, false));
		assertEquals(1536000, cap(esd, CapabilityEnergy.ENERGY, Direction.SOUTH).receiveEnergy(1536000, false));
		// Worked through: after 1536000 goes in, esd reads 7. One tick(1) moves all of it to next,
		// leaving esd at 0 with both readings swapped. A further 3072000 offered to next brings
		// its reading to 15.
		assertEquals(7, comparator(esd));
		tick(1);
		assertEquals(0, energy(esd));
		assertEquals(1536000, energy(next));
		assertEquals(0, comparator(esd));
		assertEquals(7, comparator(next));
		cap(next, CapabilityEnergy.ENERGY, Direction.UP).receiveEnergy(3072000, false);
		assertEquals(15, comparator(next));
		// the placed block's tier sets its store: 8 times more per tier
		assertEquals(196608000, cap(place(EBlocks.ESD_ULT, 3112, 0), CapabilityEnergy.ENERGY, Direction.SOUTH).getMaxEnergyStored());
	}
}
