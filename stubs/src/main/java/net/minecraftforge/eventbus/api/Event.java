// Stand-in for Forge's base event class (both eras post subclasses of it).
package net.minecraftforge.eventbus.api;

public class Event {
}
