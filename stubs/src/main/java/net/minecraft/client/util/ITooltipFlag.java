// Stand-in for Minecraft's ITooltipFlag (1.12 and 1.16).
package net.minecraft.client.util;

public interface ITooltipFlag
{
}
