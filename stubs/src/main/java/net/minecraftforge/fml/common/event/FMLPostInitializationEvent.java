// Stand-in for FML's 1.12 FMLPostInitializationEvent (handed by the host to the mod's lifecycle hooks).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
