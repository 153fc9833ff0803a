// Stand-in for Minecraft's 1.16 ClientPlayerEntity: the player of the client (Minecraft.field_71439_g).
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity
{
	public ClientPlayerEntity(World world, String name)
	{
		super(world, name);
	}
}
