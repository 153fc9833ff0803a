// Stand-in for Forge's 1.16 NetworkDirection.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
