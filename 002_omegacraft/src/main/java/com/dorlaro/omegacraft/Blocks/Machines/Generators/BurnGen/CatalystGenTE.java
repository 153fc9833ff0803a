/*
 * A burn generator of the CATALYST type, which burns items from slot 0 and has no tank. It also
 * holds a static item-to-integer map shared by all instances.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CatalystGenTE extends BurnGenTE {
	public static Map<Item, Integer> burnTimes = new HashMap<Item, Integer>();
	
	public CatalystGenTE() {
		super(TileEntities.CATALYST_GEN_TE);
	}
	
	public EGenerator getBurnType() {
		return EGenerator.CATALYST;
	}
}
