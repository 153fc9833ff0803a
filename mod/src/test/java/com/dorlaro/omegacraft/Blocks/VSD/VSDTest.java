/*
 * Drives the VSD block end to end on the test host's world. Two placed VSDs share a channel, and
 * energy and items cross between them. Only the channel's owner can rename or delete it, and an
 * NBT round trip of the saved data reflects the deletion. A second test swaps in its own
 * client-side channel groups and clicks the screen's list to see which group and index a row maps
 * to. Both tests set blocks with place and activate them with open, and the packets sent after an
 * open are expected to act on the block opened last.
 */
package com.dorlaro.omegacraft.Blocks.VSD;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Utils.Client.ClientData;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.Test;

public class VSDTest extends ModTest
{
	// ESide RIGHT (west, facing north) and LEFT (east); ESideType INPUT1, INPUT3, OUTPUT1, OUTPUT3
	static final int RIGHT = 4, LEFT = 5, INPUT1 = 1, INPUT3 = 3, OUTPUT1 = 5, OUTPUT3 = 7;

	/**
	 * Sets the block's state at height 64, then runs the block's placement call with the host
	 * player and a one-item stack of that block, so blocks that prepare themselves on placement
	 * get that setup; the position is returned for later lookups.
	 */
	static BlockPos place(EBlocks b, int x, int z)
	{
		BlockPos pos = new BlockPos(x, 64, z);
		BlockState state = b.getBlock().func_176223_P();
		host.world.func_175656_a(pos, state);
		state.func_177230_c().func_180633_a(host.world, pos, state, (LivingEntity) host.player, new ItemStack(state.func_177230_c()));
		return pos;
	}

	/**
	 * Activates the block at pos as the host player with the main hand and a hit on its top face;
	 * for a VSD this opens the VSDScreen that the following dataToServer calls and the second test
	 * work on.
	 */
	static void open(BlockPos pos)
	{
		BlockState s = host.world.func_180495_p(pos);
		s.func_177230_c().func_225533_a_(s, host.world, pos, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
	}

	@Test
	public void channelCarriesEnergyAndItemsBetweenFarDevicesUntilDeleted()
	{
		// This is the world's live saved data, so the asserts below read the effects of the
		// packets straight from it.
		VsdSavedData data = VsdSavedData.get(host.world);
		String me = host.player.func_110124_au().toString();
		assertTrue(data.players.stream().anyMatch(p -> p.getKey().equals(me))); // added at login
		// The two VSDs are 400 blocks apart, so the transfer cannot come from neighbouring blocks;
		// the receptor sits at x+1 of b, on the east (LEFT) side that b outputs items to.
		BlockPos a = place(EBlocks.VSD_BLOCK, 4000, 80), b = place(EBlocks.VSD_BLOCK, 4400, 80), out = place(EBlocks.ITEM_RECEPTOR, 4401, 80);
		open(a);
		// The new channel is appended to group 0, so its index is the last one in that group.
		ModHelper.dataToServer("vsdn", me, "Stash", 0);
		int id = data.channels.get(0).size() - 1;
		// a uses the new channel, takes energy on its west side and items on its east side.
		ModHelper.dataToServer("vsds", 0, id);
		ModHelper.dataToServer("ms", RIGHT, INPUT3);
		ModHelper.dataToServer("ms", LEFT, INPUT1);
		open(b);
		// b uses the same channel with outputs on the matching sides.
		ModHelper.dataToServer("vsds", 0, id);
		ModHelper.dataToServer("ms", RIGHT, OUTPUT3);
		ModHelper.dataToServer("ms", LEFT, OUTPUT1);
		ModHelper.dataToServer("vsde", 0, 0); // items: off -> push out
		// The 7000 fed into a comes out of b; asking b for 9000 yields only the 7000 that went in.
		assertEquals(7000, host.world.func_175625_s(a).getCapability(CapabilityEnergy.ENERGY, Direction.WEST).orElse(null).receiveEnergy(7000, false));
		assertEquals(7000, host.world.func_175625_s(b).getCapability(CapabilityEnergy.ENERGY, Direction.WEST).orElse(null).extractEnergy(9000, false));
		IItemHandler in = host.world.func_175625_s(a).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.EAST).orElse(null);
		// An empty remainder means all 5 items were taken; one world tick then pushes them through
		// b into the receptor's first slot.
		assertTrue(in.insertItem(0, new ItemStack(Blocks.field_150347_e, 5), false).func_190926_b());
		host.world.func_72835_b();
		assertEquals(5, host.world.func_175625_s(out).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse(null).getStackInSlot(0).func_190916_E());
		ModHelper.dataToServer("vsdr", "Vault", 0, id);
		assertEquals("Vault", ClientData.vsdData.getChannel(0, id).name); // synced to the client
		// A delete that names someone else does nothing, and so do a delete and a rename sent as
		// another player, even when that delete names the real owner.
		ModHelper.dataToServer("vsdd", 0, id, "someone else");
		NetworkHooks.serverPlayer = new EntityPlayerMP(host.world, "Other");
		ModHelper.dataToServer("vsdd", 0, id, me); // another player, naming the owner
		ModHelper.dataToServer("vsdr", "Taken", 0, id);
		// The host player is restored so the later packets, and other tests, act as the owner
		// again.
		NetworkHooks.serverPlayer = host.player;
		assertNotNull(data.getChannel(0, id)); // only the owner deletes
		assertEquals("Vault", data.getChannel(0, id).name); // and renames
		ModHelper.dataToServer("vsdd", 0, id, me);
		// Once the owner deletes the channel, b no longer offers energy on its west side.
		assertFalse(host.world.func_175625_s(b).getCapability(CapabilityEnergy.ENERGY, Direction.WEST).isPresent());
		// A save and load into a fresh instance must keep the deletion and every player entry.
		VsdSavedData loaded = new VsdSavedData();
		loaded.func_76184_a(data.func_189551_b(new CompoundNBT()));
		assertNull(loaded.getChannel(0, id));
		assertEquals(data.players.size(), loaded.players.size());
	}

	@Test
	public void aChannelInALaterGroupIsPickedByItsPlaceInThatGroup()
	{
		// The client data is swapped for a built one and restored in finally, so other tests see
		// the synced data again.
		VsdSavedData shown = ClientData.vsdData;
		String me = host.player.func_110124_au().toString();
		try
		{
			VsdSavedData data = ClientData.vsdData = new VsdSavedData();
			// Group 0 gets two channels and a new group 1 gets one, so the list rows read Near,
			// Near too, Far.
			data.addChannel(me, "Near", false);
			data.addChannel(me, "Near too", false);
			data.channels.add(new ArrayList<>());
			data.channels.get(1).add(new Channel(data, me, "Far", false));
			open(place(EBlocks.VSD_BLOCK, 4010, 80));
			VSDScreen screen = (VSDScreen) Minecraft.func_71410_x().field_71462_r;
			// Rendering once lays out the list before the click.
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0F);
			// With 10-pixel rows, an offset of 4 + 2 * 10 lands in the third row; Far is the first
			// channel of group 1, so the selection is group 1, index 0 and not a flat index of 2.
			screen.func_231044_a_(screen.cList.getX() + 4, screen.cList.getY() + 4 + 2 * 10, 0); // third row
			assertEquals(1, screen.getSelectedChannel1());
			assertEquals(0, screen.getSelectedChannel2());
		}
		finally
		{
			ClientData.vsdData = shown;
		}
	}
}
