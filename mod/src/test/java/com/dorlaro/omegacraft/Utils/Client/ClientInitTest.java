/*
 * Checks what client setup installs: the creative tab icon, the battery's tint by voltage tier, a
 * cutout layer for every ICutoutBlock, and the crusher's block colour, which follows the side type
 * set through an "ms" packet after the machine is opened.
 */
package com.dorlaro.omegacraft.Utils.Client;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.ICutoutBlock;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.ContentTest;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class ClientInitTest extends ModTest
{
	@Test
	public void tabIconColourHandlersAndCutoutLayersAreSetAtClientSetup()
	{
		ItemStack icon = MainClass.tab1.func_78016_d();
		// The tab's icon is the basic crusher's item.
		assertSame(EBlocks.BASIC_CRUSHER.getBlock().func_199767_j(), icon.func_77973_b());

		ItemStack bat = new ItemStack(EItems.BAT_HV.getItem());
		// Tint index 1 takes the colour of volt level 2, while index 0 returns -1 and is not
		// tinted.
		assertEquals(ColorHelper.volt_level[2], Minecraft.func_71410_x().getItemColors().handlers.get(EItems.BAT_HV.getItem()).getColor(bat, 1));
		assertEquals(-1, Minecraft.func_71410_x().getItemColors().handlers.get(EItems.BAT_HV.getItem()).getColor(bat, 0));

		for (Block b : MainClass.registeredBlocks)
			if (b instanceof ICutoutBlock)
				assertSame(b.getRegistryName().toString(), RenderType.func_228641_d_(), RenderTypeLookup.LAYERS.get(b));
		Block crusher = EBlocks.BASIC_CRUSHER.getBlock();
		BlockPos pos = new BlockPos(2700, 16, 0);
		ContentTest.place(new ItemStack(crusher), pos);
		IBlockColor color = Minecraft.func_71410_x().func_184125_al().handlers.get(crusher);
		// With no world position the colour falls back to io_colors[0].
		assertEquals(ColorHelper.io_colors[0], color.getColor(crusher.func_176223_P(), host.world, null, 0));
		// Activating the crusher first makes the following "ms" packet act on it; the side and
		// type are sent as ordinal strings.
		host.world.func_180495_p(pos).func_177230_c().func_225533_a_(host.world.func_180495_p(pos), host.world, pos, host.player, Hand.MAIN_HAND, null);
		ModHelper.dataToServer("ms", "" + ESide.TOP.ordinal(), "" + ESideType.INPUT1.ordinal());
		// The tint index is the side's ordinal: only TOP shows INPUT1's colour, and every other
		// side shows NONE's.
		for (ESide side : ESide.values())
			assertEquals(side.name(), ColorHelper.io_colors[(side == ESide.TOP ? ESideType.INPUT1 : ESideType.NONE).ordinal()], color.getColor(host.world.func_180495_p(pos), host.world, pos, side.ordinal()));
		host.world.func_175698_g(pos);
	}
}
