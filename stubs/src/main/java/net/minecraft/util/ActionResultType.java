// Stand-in for Minecraft's 1.16 ActionResultType.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL;
}
