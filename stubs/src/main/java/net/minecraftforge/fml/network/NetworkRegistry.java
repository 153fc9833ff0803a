// Stand-in for Forge's 1.16 NetworkRegistry with its ChannelBuilder (versions are kept; the loopback has one peer).
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static class ChannelBuilder {
		private final ResourceLocation name;
		private Supplier<String> version = () -> "";
		private Predicate<String> clientAccepted = v -> true, serverAccepted = v -> true;

		private ChannelBuilder(ResourceLocation name) { this.name = name; }

		public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }

		public ChannelBuilder networkProtocolVersion(Supplier<String> version) { this.version = version; return this; }

		public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { this.clientAccepted = accepted; return this; }

		public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { this.serverAccepted = accepted; return this; }

		/** Both ends of the loopback speak this channel's own version, which each side must accept. */
		public SimpleChannel simpleChannel() {
			String v = version.get();
			if (!clientAccepted.test(v) || !serverAccepted.test(v)) throw new IllegalStateException("channel " + name + " rejects its own version " + v);
			return new SimpleChannel(name);
		}
	}
}
