// Stand-in for Minecraft's InventoryHelper: drops stacks into the world as item entities.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
	public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
		if (stack == null || stack.func_190926_b()) return;
		// Drops one entity holding the whole stack at the block centre; Minecraft splits the stack
		// into random smaller pieces with random offsets and motion.
		world.func_72838_d(new ItemEntity(world, x + 0.5, y + 0.5, z + 0.5, stack.func_77946_l()));
		stack.func_190920_e(0);
	}

	public static void func_180175_a(World world, BlockPos pos, IInventory inv) {
		for (int i = 0; i < inv.func_70302_i_(); i++)
			func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inv.func_70301_a(i));
	}

	public static void func_219961_a(World world, BlockPos pos, NonNullList<ItemStack> stacks) {
		for (ItemStack s : stacks) func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), s);
	}
}
