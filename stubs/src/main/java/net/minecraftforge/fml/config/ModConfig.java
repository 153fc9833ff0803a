// Stand-in for Forge's 1.16 ModConfig (a spec bound to a file) with Type and ModConfigEvent.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;
	private Path fullPath;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public Type getType() { return type; }

	public ForgeConfigSpec getSpec() { return spec; }

	/** The config file (set by load). */
	public Path getFullPath() { return fullPath; }

	/** Reads the file in the config folder (values missing there keep their defaults) and writes it back complete. */
	public void load(Path configDir) {
		fullPath = configDir.resolve(fileName);
		spec.load(fullPath);
	}

	public enum Type { COMMON, CLIENT, SERVER }

	public static class ModConfigEvent extends Event {
		private final ModConfig config;

		public ModConfigEvent(ModConfig config) { this.config = config; }

		public ModConfig getConfig() { return config; }
	}

	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) { super(config); }
	}
}
