// Stand-in for Forge's 1.16 SimpleChannel: an in-process loopback that encodes, decodes and handles each message.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A message is written by its encoder into a PacketBuffer, read back by its decoder and handed at once to its
 * handler. Messages to the server come from NetworkHooks.serverPlayer (set by the host); messages to clients reach
 * the one client (the Context has no sender there).
 */
public class SimpleChannel {
	private static final class Entry<M> {
		final BiConsumer<M, PacketBuffer> encoder; final Function<PacketBuffer, M> decoder; final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
		Entry(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { this.encoder = encoder; this.decoder = decoder; this.handler = handler; }
	}

	/** Every channel made, for the host's list. */
	public static final java.util.List<SimpleChannel> CHANNELS = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final ResourceLocation name;
	private final Map<Class<?>, Entry<?>> entries = new HashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; CHANNELS.add(this); }

	@Override public String toString() { return name + " (" + entries.size() + " messages)"; }

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		entries.put(messageType, new Entry<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER); }

	public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, target.getDirection()); }

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction) {
		Entry<M> e = (Entry<M>) entries.get(message.getClass());
		if (e == null) throw new IllegalArgumentException("message " + message.getClass().getName() + " not registered on channel " + name);
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		e.encoder.accept(message, buf);
		M copy = e.decoder.apply(buf);
		NetworkEvent.Context ctx = new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? NetworkHooks.serverPlayer : null);
		e.handler.accept(copy, () -> ctx);
	}
}
