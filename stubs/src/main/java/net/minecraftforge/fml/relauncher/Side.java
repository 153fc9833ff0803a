// Stand-in for FML's 1.12 Side enum.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
