// Stand-in for Minecraft's MinecraftServer: owns the simulated worlds by dimension key.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();

	public MinecraftServer(ServerWorld overworld) { worlds.put(World.field_234918_g_, overworld); }

	public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
}
