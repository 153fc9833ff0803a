/*
 * Registers the JEI category for EBlocks.FRACTIONING_PLANT under the name fraction. It gives the
 * shared fluid-machine category one item slot and five tank positions; four of the tanks share x
 * 152 and stack by y.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.FluidStructure;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class FractionCategory extends FluidMachineRecipeCategory {

	public FractionCategory(IGuiHelper guiHelper) {
		super(guiHelper, "fraction", new ItemStack(EBlocks.FRACTIONING_PLANT.getBlock()), new SlotStructure[] {
				new SlotStructure(-1,80,26,1,false)
		}, new FluidStructure[] {
				new FluidStructure(0,79,45,1),
				new FluidStructure(0,152,62,2,false),
				new FluidStructure(1,152,43,3,false),
				new FluidStructure(2,152,23,5,false),
				new FluidStructure(3,152,4,6,false)
		});
	}
}
