package com.dorlaro.omegacraft.Blocks.EnergyDistributor;

import static com.dorlaro.omegacraft.Blocks.Machines.Generators.GeneratorsTest.*;
import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ModTest;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;

import org.junit.Test;

public class DistributorTest extends ModTest
{
	@Test
	public void distributorFeedsReceiversInTheBoxInFrontAndShowsItsLinks()
	{
		// placed on a top face, it faces up: energy comes in from below, the box reaches 6 blocks up and 3 to each side
		BlockPos dist = place(EBlocks.ENERGY_DISTRIBUTOR, 3200, 0);
		BlockPos inside = place(EBlocks.ESD_BASIC.getBlock(), 3203, 70, -3), outside = place(EBlocks.ESD_BASIC.getBlock(), 3200, 71, 0);
		assertEquals(0, cap(dist, CapabilityEnergy.ENERGY, Direction.UP).receiveEnergy(1000, false));
		assertEquals(10000, cap(dist, CapabilityEnergy.ENERGY, Direction.DOWN).receiveEnergy(10000, false));
		tick(5);
		assertEquals(10000, energy(inside));
		assertEquals(0, energy(outside));
		assertEquals(0, energy(dist));
		List<BlockPos> linked = ((EnergyDistributorTE) host.world.func_175625_s(dist)).linkedPos;
		assertEquals(List.of(inside), linked);
		// a click sends one "dr" line per linked receiver to the player's client, which draws it
		BlockState s = host.world.func_180495_p(dist);
		assertEquals(ActionResultType.SUCCESS, s.func_177230_c().func_225533_a_(s, host.world, dist, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, dist, false)));
	}
}
