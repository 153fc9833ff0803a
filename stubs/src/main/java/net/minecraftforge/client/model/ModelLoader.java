// Stand-in for Forge's 1.12 ModelLoader: item model locations and mesh definitions are recorded; nothing is drawn.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Item, Map<Integer, ModelResourceLocation>> MODEL_LOCATIONS = new HashMap<>();
	public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		MODEL_LOCATIONS.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
		MESH_DEFINITIONS.put(item, meshDefinition);
	}
}
