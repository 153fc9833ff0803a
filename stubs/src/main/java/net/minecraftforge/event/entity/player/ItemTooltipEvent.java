// Stand-in for Forge's 1.12 ItemTooltipEvent: the tooltip lines of a stack, editable by listeners.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
	private final List<String> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip) {
		this.toolTip = toolTip;
	}

	public List<String> getToolTip() { return toolTip; }
}
