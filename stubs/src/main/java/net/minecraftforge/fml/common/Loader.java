// Stand-in for FML's 1.12 Loader: only the mod itself is loaded.
package net.minecraftforge.fml.common;

public class Loader {
	public static final String MODID = "omegacraft";

	public static boolean isModLoaded(String modid) {
		return MODID.equals(modid);
	}
}
