// Stand-in for Forge's 1.16 BiomeLoadingEvent: a biome's category and its generation settings, open to additions.
package net.minecraftforge.event.world;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final Biome.Category category;
	private final BiomeGenerationSettingsBuilder gen;

	public BiomeLoadingEvent(Biome.Category category, BiomeGenerationSettingsBuilder gen) {
		this.category = category;
		this.gen = gen;
	}

	public Biome.Category getCategory() { return category; }

	public BiomeGenerationSettingsBuilder getGeneration() { return gen; }
}
