// Stand-in for Minecraft's 1.16 FurnaceTileEntity (only the fuel burn time table is used).
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class FurnaceTileEntity extends TileEntity {
	/** Burn times in ticks (vanilla values for the fuels the project names). */
	public static Map<Item, Integer> func_214001_f() {
		Map<Item, Integer> m = new LinkedHashMap<>();
		m.put(Items.field_151129_at, 20000); m.put(Items.field_151044_h, 1600); m.put(Items.field_151055_y, 100);
		return m;
	}
}
