// Stand-in for FML's 1.12 FMLPreInitializationEvent: tells the mod where its config lives.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId) {
		this.configDir = configDir;
		this.modId = modId;
	}

	/** config/<modid>.cfg */
	public File getSuggestedConfigurationFile() { return new File(configDir, modId + ".cfg"); }
}
