// Stand-in for Minecraft's 1.16 TileEntityRendererDispatcher.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher
{
}
