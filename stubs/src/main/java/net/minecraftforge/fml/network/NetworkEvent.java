// Stand-in for Forge's 1.16 NetworkEvent with its Context (sender, queued work).
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) { this.sender = sender; }

		/** The player who sent a message to the server; null on the client. */
		public ServerPlayerEntity getSender() { return sender; }

		/** The loopback has one thread: the work runs at once. */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		/** The loopback needs no such mark: not kept. */
		public void setPacketHandled(boolean handled) { }
	}
}
