/*
 * Client-side tooltip filter subscribed to the item tooltip event. It edits the event's tooltip
 * list in place.
 */
package com.dorlaro.omegacraft.Utilities.ForgeEvents;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ClientEvents{
	// Removes the first tooltip line containing "level.0"
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void eventToolTip(ItemTooltipEvent event){
		for (String s : event.getToolTip()){
			if (s.contains("level.0")){
				event.getToolTip().remove(s);
				// Leaving right after the removal keeps the for-each iterator from advancing over
				// a list that has changed under it.
				break;
			}
		}
	}
}
