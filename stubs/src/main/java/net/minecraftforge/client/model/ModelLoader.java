// Stand-in for Forge's 1.12 ModelLoader: nothing is drawn, so item models are not kept.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
	}
}
