// Stand-in for Minecraft's 1.16 EntityRendererManager.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager
{
}
