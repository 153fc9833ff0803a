// Stand-in for Minecraft's 1.16 ServerWorld: the simulated server world (also a 1.12 WorldServer).
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends WorldServer {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld() { this.server = new MinecraftServer(this); }
	public ServerWorld(MinecraftServer server) { this.server = server; }

	public MinecraftServer func_73046_m() { return server; }
	public DimensionSavedDataManager func_217481_x() { return savedData; }
	/** Plays a world event (sound and particles): nothing to show on the server. */
	public void func_217379_c(int type, BlockPos pos, int data) {}
}
