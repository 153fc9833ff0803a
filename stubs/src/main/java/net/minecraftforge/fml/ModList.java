// Stand-in for Forge's 1.16 ModList: only the mod itself is loaded.
package net.minecraftforge.fml;

public class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() { return INSTANCE; }

	public boolean isLoaded(String modId) { return net.minecraftforge.fml.common.Loader.isModLoaded(modId); }
}
