/*
 * A MachineSlot built with the same constructor arguments. It overrides two int-returning methods
 * to return 1, and the second ignores the stack it is given.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MachineBuilderSlot extends MachineSlot {
	public MachineBuilderSlot(OmegaContainer container, IItemHandlerModifiable inventory, int index, int x, int y, int cIndex, boolean big) {
		super(container, inventory, index, x, y, cIndex, big);
	};
	
	public MachineBuilderSlot(OmegaContainer container, IItemHandlerModifiable inventory, int index, int x, int y, int cIndex, boolean big, boolean border) {
		// The border flag is passed straight through to MachineSlot.
		super(container, inventory, index, x, y, cIndex, big, border);
	};
	
	public int func_75219_a() {
		return 1;
	};
	
	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		return 1;
	};
}
