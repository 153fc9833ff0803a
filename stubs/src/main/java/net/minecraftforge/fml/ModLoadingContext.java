// Stand-in for Forge's 1.16 ModLoadingContext: collects the mod's registered configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() { return INSTANCE; }

	/** Registers a config, saved as <modid>-<type>.toml in the config folder. */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, Loader.MODID, Loader.MODID + "-" + type.name().toLowerCase() + ".toml"));
	}

	public List<ModConfig> getConfigs() { return Collections.unmodifiableList(configs); }
}
