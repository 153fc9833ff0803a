// Stand-in for Minecraft 1.16's IPacket (packets never leave the process here).
package net.minecraft.network;

public interface IPacket<T> {
}
