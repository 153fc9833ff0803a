// Stand-in for Minecraft's 1.16 ItemColors: keeps the colour handler per item.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class ItemColors
{
	public final Map<Item, IItemColor> handlers = new HashMap<>();

	public void func_199877_a(IItemColor color, Item... items)
	{
		for (Item i : items)
			handlers.put(i, color);
	}
}
