// Stand-in for Minecraft 1.12's NetworkManager: the connection a packet came over (one in-process link).
package net.minecraft.network;

public class NetworkManager {
}
