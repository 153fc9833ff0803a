// Stand-in for Minecraft's 1.16 HandSide.
package net.minecraft.util;

public enum HandSide { LEFT, RIGHT }
