// Stand-in for Minecraft 1.12's EntityPlayerMP: the simulated server player, also a 1.16 ServerPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends ServerPlayerEntity {
	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}
}
