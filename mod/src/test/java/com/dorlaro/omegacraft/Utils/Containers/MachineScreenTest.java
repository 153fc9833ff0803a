/*
 * Places a basic crusher and uses it as the player, so that Minecraft's current screen becomes a
 * CrusherScreen bound to the placed tile entity. It then clicks the first tab open, clicks the
 * redstone control button and checks that the machine's mode went from 0 to 1.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherScreen;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.ContentTest;
import com.dorlaro.omegacraft.ModTest;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class MachineScreenTest extends ModTest
{
	/**
	 * Clicks one pixel inside the element's top-left corner with mouse button 0, the left button
	 * in vanilla.
	 */
	private static void click(OmegaScreen<?> screen, GuiElement e)
	{
		screen.func_231044_a_(e.getX() + 1, e.getY() + 1, 0);
	}

	@Test
	public void crusherScreenOpensOnUseAndItsRedstoneButtonReachesTheMachine()
	{
		ItemStack stack = new ItemStack(EBlocks.BASIC_CRUSHER.getBlock());
		MachineBlock.createMachineTag(stack, 0, 0, true, false, false);
		// The x coordinate 2200 keeps this machine apart from those of the other tests (2300,
		// 2400, 4608, 4700) in the shared host world.
		BlockPos pos = new BlockPos(2200, 12, 0);
		TileEntity te = ContentTest.place(stack, pos);
		// Activating the block with the main hand and a null hit result is what opens the screen
		// read back below.
		host.world.func_180495_p(pos).func_177230_c().func_225533_a_(host.world.func_180495_p(pos), host.world, pos, host.player, Hand.MAIN_HAND, null);

		CrusherScreen screen = (CrusherScreen) Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen.func_212873_a_() instanceof CrusherContainer);
		assertSame(te, screen.func_212873_a_().te);
		assertEquals(0, ((IRedstoneControllable) te).getRedstoneMode());

		Tab config = screen.tabs.get(0);
		click(screen, config);
		// Eight render passes with a fresh MatrixStack run between the click and the isOpen check.
		// The button is looked up only after that.
		for (int i = 0; i < 8; i++)
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0F);
		assertTrue(config.isOpen());
		// get() throws if no RedstoneControlButton is in elements, which fails the test.
		GuiElement button = screen.elements.stream().filter(e -> e instanceof RedstoneControlButton).findFirst().get();
		click(screen, button);
		assertEquals(1, ((IRedstoneControllable) te).getRedstoneMode());
		// Removes the block so that this position is clear for later tests.
		host.world.func_175698_g(pos);
	}
}
