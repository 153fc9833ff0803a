// Stand-in for Forge's 1.16 FMLCommonSetupEvent (posted on the mod bus).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
