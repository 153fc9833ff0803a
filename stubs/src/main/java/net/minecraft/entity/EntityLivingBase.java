// Stand-in for Minecraft 1.12's EntityLivingBase (one class line with 1.16's LivingEntity).
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends LivingEntity {
	protected EntityLivingBase(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	/** Horizontal facing from the yaw. */
	public EnumFacing func_174811_aO() {
		return new EnumFacing[] { EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST }[horizontalIndex()];
	}
}
