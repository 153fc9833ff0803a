// Stand-in for Minecraft 1.16's ContainerType: makes a container for a window id and player inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	public T func_221506_a(int windowId, PlayerInventory inv) {
		return factory.create(windowId, inv);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inv);
	}
}
