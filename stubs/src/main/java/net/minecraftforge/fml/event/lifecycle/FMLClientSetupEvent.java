// Stand-in for Forge's 1.16 FMLClientSetupEvent (posted on the mod bus).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
