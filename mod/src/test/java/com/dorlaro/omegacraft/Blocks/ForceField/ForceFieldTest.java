/*
 * Tests a force field projector. The test sets the block in the test world, calls its
 * func_180633_a with the player and steps the world once. It then checks the segment entities the
 * tile entity holds, how their health changes over further steps and under damage, and that the
 * renderer factory registered for the projector's tile entity type builds a renderer that can be
 * called.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.Test;

public class ForceFieldTest extends ModTest
{
	@Test
	public void projectorRaisesAShellOfSegmentsThatShrugOffSuffocationAndHealOverTime()
	{
		BlockPos pos = new BlockPos(4500, 100, 500);
		BlockState state = EBlocks.FORCE_FIELD.getBlock().func_176223_P();
		host.world.func_175656_a(pos, state);
		state.func_177230_c().func_180633_a(host.world, pos, state, (LivingEntity) host.player, new ItemStack(state.func_177230_c()));
		host.world.func_72835_b();
		ForceFieldTE te = (ForceFieldTE) host.world.func_175625_s(pos);
		assertEquals(60, te.segments.size());
		ForceFieldSegment seg = te.segments.get(0);
		assertTrue(host.world.getEntities().contains(seg));
		// With a delta of 1.5 around 9.5, each segment's measure must fall between 8.0 and 11.0.
		for (ForceFieldSegment s : te.segments) // the shell lies about 10 blocks out from the projector
			assertEquals(9.5, s.func_174813_aQ().func_189972_c().func_178788_d(new Vector3d(4500.5, 100.5, 500.5)).func_72433_c(), 1.5);
		assertEquals(1f, seg.func_110143_aJ(), 0f); // a new shell starts weak
		for (int i = 0; i < 5; i++) host.world.func_72835_b();
		assertEquals(60, te.segments.size());
		assertEquals(6f, seg.func_110143_aJ(), 0f); // and grows 1 a tick
		// From 6: the inWall hit of 3 returns false and leaves 6, the generic 2 brings it to 4,
		// the generic 500 leaves 1 rather than 0, and one more step gives 2.
		assertFalse(seg.func_70097_a(new DamageSource("inWall"), 3f));
		seg.func_70097_a(new DamageSource("generic"), 2f);
		assertEquals(4f, seg.func_110143_aJ(), 0f);
		seg.func_70097_a(new DamageSource("generic"), 500f);
		assertEquals(1f, seg.func_110143_aJ(), 0f); // a hit never breaks a segment
		host.world.func_72835_b();
		assertEquals(2f, seg.func_110143_aJ(), 0f);
		@SuppressWarnings("unchecked") // the renderer bound for the projector's type draws its shell
		TileEntityRenderer<ForceFieldTE> renderer = (TileEntityRenderer<ForceFieldTE>) ((Function<Object, ?>) ClientRegistry.RENDERER_FACTORIES.get(TileEntities.FORCE_FIELD_TE)).apply(null);
		renderer.func_225616_a_(te, 0F, new MatrixStack(), null, 0, 0);
	}
}
