/*
 * Checks the mod's two network channels and the handling of button messages. It places a VSD
 * block, runs its placed-by hook and uses it so that its screen opens, then sends messages through
 * ModHelper. Each effect is asserted right after the send, so in this setup a message is handled
 * before the send returns.
 */
package com.dorlaro.omegacraft.Utils.Network;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.VSD.VSDTE;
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
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.junit.Test;

public class PacketTest extends ModTest
{
	@Test
	public void buttonMessagesCrossBothChannelsAndReachTheOpenScreensTileEntity()
	{
		// SimpleChannel's toString gives the channel name and its message count; each channel must
		// have exactly one message.
		assertTrue(SimpleChannel.CHANNELS.stream().anyMatch(c -> c.toString().equals("omegacraft:c2s (1 messages)")));
		assertTrue(SimpleChannel.CHANNELS.stream().anyMatch(c -> c.toString().equals("omegacraft:s2c (1 messages)")));
		BlockPos pos = new BlockPos(4700, 64, 700);
		BlockState state = EBlocks.VSD_BLOCK.getBlock().func_176223_P();
		host.world.func_175656_a(pos, state);
		// setBlockState does not run the placed-by hook, so it is called directly with the player
		// and a stack of the block.
		state.func_177230_c().func_180633_a(host.world, pos, state, (LivingEntity) host.player, new ItemStack(state.func_177230_c()));
		state.func_177230_c().func_225533_a_(state, host.world, pos, host.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
		VSDTE te = (VSDTE) host.world.func_175625_s(pos);
		ModHelper.dataToServer("mr", 2);
		assertEquals(2, te.getRedstoneMode());
		ModHelper.dataToServer("vsdf", 0);
		// Sending 0 still leaves filterEnabled true, so the value sent is not the flag itself.
		assertTrue(te.filterEnabled);
		ModHelper.dataToServer("no such button", 1); // ignored
		// The position travels flattened to one value. Of the last two arguments, the 3 comes back
		// as energyState.
		ModHelper.dataToDimension(host.world, "vsde", ModHelper.flatten(pos), 1, 3); // server tells clients a mode
		assertEquals(3, te.energyState);
		// The mode is also written under energy_state in the tile entity's saved tag.
		assertEquals(3, host.world.saveTileEntity(pos).func_74762_e("energy_state"));
	}
}
