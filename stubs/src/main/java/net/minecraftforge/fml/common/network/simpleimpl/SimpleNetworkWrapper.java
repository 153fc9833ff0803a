// Stand-in for FML's 1.12 SimpleNetworkWrapper: an in-process loopback channel.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Messages are written with toBytes, read back into a new instance with fromBytes and handed at once to the handler
 * registered for the receiving side. Messages to the server come from NetworkHooks.serverPlayer (the one client's
 * player on the server, set by the host); messages to clients reach the one client. A handler's reply goes back.
 */
public class SimpleNetworkWrapper {
	private static final class Registration {
		final Class<? extends IMessage> message; final IMessageHandler<IMessage, IMessage> handler; final Side side;
		Registration(Class<? extends IMessage> message, IMessageHandler<IMessage, IMessage> handler, Side side) { this.message = message; this.handler = handler; this.side = side; }
	}

	/** Every channel made, for the host's list. */
	public static final List<SimpleNetworkWrapper> CHANNELS = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final String name;
	private final List<Registration> registrations = new ArrayList<>();

	public SimpleNetworkWrapper(String channelName) { this.name = channelName; CHANNELS.add(this); }

	@Override public String toString() { return name + " (" + registrations.size() + " messages)"; }

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = handler.getDeclaredConstructor();
			c.setAccessible(true);
			registrations.add(new Registration(message, (IMessageHandler<IMessage, IMessage>) c.newInstance(), side));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot make handler " + handler.getName() + " on channel " + name, e);
		}
	}

	public void sendToServer(IMessage message) { deliver(message, Side.SERVER, NetworkHooks.serverPlayer); }

	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, player); }

	public void sendToDimension(IMessage message, int dimensionId) { deliver(message, Side.CLIENT, NetworkHooks.serverPlayer); }

	private void deliver(IMessage message, Side to, EntityPlayerMP player) {
		for (Registration r : registrations) {
			if (r.side != to || r.message != message.getClass()) continue;
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage copy;
			try {
				java.lang.reflect.Constructor<? extends IMessage> c = r.message.getDeclaredConstructor();
				c.setAccessible(true);
				copy = c.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("message " + r.message.getName() + " needs a no-argument constructor", e);
			}
			copy.fromBytes(buf);
			IMessage reply = r.handler.onMessage(copy, new MessageContext(to, player));
			if (reply != null) deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
		}
	}
}
