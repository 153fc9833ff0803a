/*
 * Strips the first tooltip line that contains "level.0" from every item tooltip; the loop breaks
 * right after removing it, so iteration never continues over the changed list.
 */
package com.dorlaro.omegacraft.Utilities.ForgeEvents;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ForgeEventHandler
{
  @SubscribeEvent
  public void eventToolTip(ItemTooltipEvent event)
  {
    for (String s : event.getToolTip())
    {
      if (s.contains("level.0"))
      {
        event.getToolTip().remove(s);
        break;
      }
    }
  }
}
