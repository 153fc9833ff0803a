// Stand-in for Forge's 1.16 FMLServerStartedEvent (posted on the Forge bus once the server runs).
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartedEvent extends Event {
	private final MinecraftServer server;

	public FMLServerStartedEvent(MinecraftServer server) { this.server = server; }

	public MinecraftServer getServer() { return server; }
}
