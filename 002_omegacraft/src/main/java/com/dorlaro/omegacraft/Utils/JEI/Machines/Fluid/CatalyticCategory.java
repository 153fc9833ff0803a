/*
 * Registers the JEI category for EBlocks.CATALYTIC_CRACKER recipes. It reuses the shared
 * fluid-machine category with the name catalytic, that block as its icon, and a fixed layout of
 * three item slots and two tanks.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.FluidStructure;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class CatalyticCategory extends FluidMachineRecipeCategory {

	public CatalyticCategory(IGuiHelper guiHelper) {
		super(guiHelper, "catalytic", new ItemStack(EBlocks.CATALYTIC_CRACKER.getBlock()), new SlotStructure[] {
				new SlotStructure(0,80,34,2,false),
				new SlotStructure(-1,52,26,1,false),
				new SlotStructure(-1,153,26,5,false)
		}, new FluidStructure[] {
				new FluidStructure(0,51,45,1),
				new FluidStructure(0,152,45,5,false)
		});
	}
}
