// Stand-in for Minecraft 1.16's ItemEntity: the same as the 1.12 EntityItem.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends EntityItem {
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z, stack);
	}
}
