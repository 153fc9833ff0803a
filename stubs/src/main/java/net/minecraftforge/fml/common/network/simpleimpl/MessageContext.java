// Stand-in for FML's 1.12 MessageContext: the receiving side and, on the server, the sending player's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	public final Side side;
	private final EntityPlayerMP player;

	public MessageContext(Side side, EntityPlayerMP player) {
		this.side = side;
		this.player = player;
	}

	/** On the server: the connection of the player who sent the message (field_147369_b is that player). */
	public NetHandlerPlayServer getServerHandler() { return new NetHandlerPlayServer(player); }
}
