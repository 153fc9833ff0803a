// Stand-in for Minecraft's 1.16 DimensionSavedDataManager: saved data of a world by name, made on first use.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();
	/** What was last saved under each name; reloaded into new data objects. */
	private final Map<String, CompoundNBT> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		return (T) data.computeIfAbsent(name, n -> { T t = factory.get(); CompoundNBT nbt = saved.get(n); if (nbt != null) t.func_76184_a(nbt); return t; });
	}


	/** Writes all dirty data (what the game does when it saves). */
	public void func_212775_b() {
		for (Map.Entry<String, WorldSavedData> e : data.entrySet()) if (e.getValue().func_76188_b()) { saved.put(e.getKey(), e.getValue().func_189551_b(new CompoundNBT())); e.getValue().func_76186_a(false); }
	}
}
