// Stand-in for Minecraft's 1.16 ScreenManager: keeps a screen factory per container type and opens the screen of a container.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager
{
	public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory)
	{
		FACTORIES.put(type, factory);
	}

	/**
	 * Host entry (for NetworkHooks.openGui): builds the screen registered for the container's type, makes it
	 * Minecraft's current screen and runs its init. Returns null when no screen is registered for the type.
	 */
	@SuppressWarnings("unchecked")
	public static <M extends Container> ContainerScreen<M> openScreen(M container, PlayerInventory inventory, ITextComponent title)
	{
		IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(container.func_216957_a());
		if (factory == null)
			return null;
		ContainerScreen<M> screen = factory.create(container, inventory, title);
		Minecraft.func_71410_x().func_147108_a(screen);
		return screen;
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>>
	{
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
