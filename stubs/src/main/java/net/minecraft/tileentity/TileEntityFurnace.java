// Stand-in for Minecraft's 1.12 TileEntityFurnace (only the fuel burn time lookup is used).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
	private static Map<Item, Integer> fuels;

	/** Burn time in ticks of a fuel stack (vanilla values for the fuels the project names). */
	public static int func_145952_a(ItemStack stack) {
		if (stack == null || stack.func_190926_b()) return 0;
		if (fuels == null) {
			fuels = new HashMap<>();
			fuels.put(Items.field_151044_h, 1600); fuels.put(Items.field_151055_y, 100);
			fuels.put(Items.field_151072_bj, 2400); fuels.put(Items.field_151129_at, 20000);
		}
		Integer t = fuels.get(stack.func_77973_b());
		return t == null ? 0 : t;
	}
}
