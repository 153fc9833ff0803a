// Stand-in for Forge's 1.16 PacketDistributor: where a message goes (the server, one player, a dimension).
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER);
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	/** The argument is the dimension's key. */
	public static final PacketDistributor<Object> DIMENSION = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

	private final NetworkDirection direction;

	private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

	/**
	 * The supplier is called here at once, whereas Forge calls it only when a packet is sent to
	 * the target.
	 */
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input.get()); }

	public PacketTarget noArg() { return new PacketTarget(this, null); }

	public static class PacketTarget {
		public final PacketDistributor<?> distributor;
		public final Object argument;

		PacketTarget(PacketDistributor<?> distributor, Object argument) {
			this.distributor = distributor;
			this.argument = argument;
		}

		public NetworkDirection getDirection() { return distributor.direction; }
	}
}
