/*
 * Checks the item pusher, connector and receptor end to end, and checks that an item in a pipe
 * follows its route, in the live test world from ModTest. Blocks are put down through place and
 * recorded in placed, which the @After method uses to clear them between tests. Links come from
 * wrench uses and from the connector and pusher GUI messages. The payloads of those messages are
 * built from positions with at.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import static com.dorlaro.omegacraft.Blocks.Machines.EnergyTest.*;
import static org.junit.Assert.*;

import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Items.PipeItem;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Items.Route;
import com.dorlaro.omegacraft.Utilities.Networking.connectMessage;
import com.dorlaro.omegacraft.Utilities.Networking.connectMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.pushMessage;
import com.dorlaro.omegacraft.Utilities.Networking.pushMessageS;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.After;
import org.junit.Test;

/** Gen A's item pusher, connector and receptor with wrench links, filters and their GUI messages (x 6700-6799). */
public class ItemTransportTest extends ModTest
{
	@After
	public void clear()
	{
		// Every recorded block is cleared and the list emptied, so the positions these tests reuse
		// start empty in the next test; the player is put back at 0, 64, 0.
		for (BlockPos p : placed) host.world.func_175698_g(p);
		placed.clear();
		host.player.func_70107_b(0, 64, 0);
	}

	private static String at(BlockPos p)
	{
		// Joins the three coordinates with "~", the same separator the message payloads below use
		// between fields; for 6700, 64, 0 it gives "6700~64~0".
		return p.func_177958_n() + "~" + p.func_177956_o() + "~" + p.func_177952_p();
	}

	@Test
	public void pusherSendsFilteredItemsThroughConnectorAndReceptor()
	{
		// The connector sits three blocks and the receptor six blocks from the pusher, both along
		// one axis.
		BlockPos push = new BlockPos(6700, 64, 0), conn = push.func_177970_e(3), rec = push.func_177970_e(6);
		pusherTE p = (pusherTE) place(EBlocks.ITEM_PUSHER, push);
		// The source inventory goes on the side the pusher faces and the target on the side the
		// receptor faces, so items have a set start and end.
		IInventory source = (IInventory) place(EBlocks.COAL_GEN, push.func_177972_a(p.facing));
		connectorTE c = (connectorTE) place(EBlocks.ITEM_CONNECTOR, conn);
		receptorTE r = (receptorTE) place(EBlocks.ITEM_RECEPTOR, rec);
		IInventory target = (IInventory) place(EBlocks.COAL_GEN, rec.func_177972_a(r.facing));
		// wrench: the connector's position goes to the pusher
		ItemStack w = wrench();
		// Connector first, then pusher: the wrench carries the connector's position to the pusher,
		// as the assertion checks.
		use(conn, w, EnumFacing.UP);
		use(push, w, EnumFacing.UP);
		assertEquals(conn, p.linkedBlock);
		// the connector's GUI sends its link
		host.player.func_70107_b(conn.func_177958_n(), conn.func_177956_o(), conn.func_177952_p());
		// The payload is the connector's position followed by the receptor's, and it sets the
		// receptor as the connector's link.
		connectMessageS.sendToServer(new connectMessage(at(conn) + "~" + at(rec)));
		assertEquals(rec, c.linkedBlock);
		// whitelist (pusher GUI) with an empty filter lets nothing through
		host.player.func_70107_b(push.func_177958_n(), push.func_177956_o(), push.func_177952_p());
		// The two trailing zeros after the pusher's position leave it in whitelist mode, which the
		// next line asserts.
		pushMessageS.sendToServer(new pushMessage(at(push) + "~0~0"));
		assertFalse(p.blacklist);
		source.func_70299_a(0, new ItemStack(Items.field_151042_j, 5));
		tick(5);
		// With nothing in the whitelist, all five items are still in the source after five ticks.
		assertEquals(5, source.func_70301_a(0).field_77994_a);
		// Slot 9 of the pusher holds the filter item; one matching item there lets the whole stack
		// of five reach the target within five ticks.
		p.func_70299_a(9, new ItemStack(Items.field_151042_j));
		tick(5);
		assertNull(source.func_70301_a(0));
		assertEquals(5, target.func_70301_a(0).field_77994_a);
		assertEquals(Items.field_151042_j, target.func_70301_a(0).func_77973_b());
	}

	@Test
	public void aPipeItemFollowsItsRouteRoundATurnAndComesToRestAtTheEnd()
	{
		BlockPos start = new BlockPos(6750, 64, 0), corner = start.func_177965_g(2);
		Route route = new Route(); // east two blocks, then south two
		for (BlockPos p : new BlockPos[] {start, start.func_177974_f(), corner, corner.func_177968_d(), corner.func_177970_e(2)})
		{
			place(EBlocks.ENERGY_PIPE, p);
			route.addNode(p);
		}
		// The item starts 0.3 into each axis of the first pipe block, and that offset is kept
		// through the turn: the end node at x + 2, z + 2 gives 6752.3 and 2.3.
		PipeItem item = new PipeItem(host.world, (pipeTE) host.world.func_175625_s(start), 6750.3, 64.3, 0.3, new ItemStack(Items.field_151042_j));
		item.setRoute(route);
		// Twenty updates take the item along the four segments; the assertions require it to be
		// out of the pipe, stopped at the last node, with that velocity component exactly zero.
		for (int i = 0; i < 20; i++) item.func_70071_h_();
		assertFalse(item.func_189652_ae()); // out of the pipe
		assertEquals(6752.3, item.field_70165_t, 1e-6);
		assertEquals(2.3, item.field_70161_v, 1e-6);
		assertEquals(0.0, item.field_70159_w, 0.0);
	}
}
