package com.dorlaro.omegacraft.Blocks.Generators.Magmite;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteContainer;

import net.minecraft.inventory.IInventory;

/**
 * The reactor's rod, coolant and player slots, with te typed as the MagTE the GUI reads.
 */
public class MagContainer extends magmiteContainer {
	public MagTE te;

	public MagContainer(IInventory player, MagTE te) {
		super(player, te);
		this.te = te;
	}
}
