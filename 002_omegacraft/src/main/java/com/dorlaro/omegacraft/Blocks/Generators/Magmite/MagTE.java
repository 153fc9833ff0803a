package com.dorlaro.omegacraft.Blocks.Generators.Magmite;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteTE;

/**
 * The magmite reactor as MagGenGUIContainer reads it: the reactor tile, with cave_fuel set after
 * each tick while cave magmite rods are burning.
 */
public class MagTE extends magmiteTE {
	public boolean cave_fuel = false;

	@Override
	public void func_73660_a() {
		super.func_73660_a();
		cave_fuel = !normalFuel;
	}
}
