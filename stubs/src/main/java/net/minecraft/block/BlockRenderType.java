// Stand-in for Minecraft's 1.16 BlockRenderType.
package net.minecraft.block;

public enum BlockRenderType { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
