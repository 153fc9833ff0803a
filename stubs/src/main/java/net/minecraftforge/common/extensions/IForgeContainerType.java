// Stand-in for Forge's 1.16 IForgeContainerType: container types whose factory reads extra data from the opener.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;

public interface IForgeContainerType<T> {
	static <T extends Container> ContainerType<T> create(IContainerFactory<T> factory) { return new Type<>(factory); }

	T create(int windowId, PlayerInventory playerInv, PacketBuffer extraData);

	/** The container type made by create(factory). */
	class Type<T extends Container> extends ContainerType<T> implements IForgeContainerType<T> {
		private final IContainerFactory<T> factory;

		Type(IContainerFactory<T> factory) {
			super(factory);
			this.factory = factory;
		}

		@Override
		public T create(int windowId, PlayerInventory playerInv, PacketBuffer extraData) { return factory.create(windowId, playerInv, extraData); }
	}
}
