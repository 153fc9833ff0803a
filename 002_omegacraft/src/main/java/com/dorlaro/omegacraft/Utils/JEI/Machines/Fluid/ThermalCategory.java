/*
 * Registers the JEI category for EBlocks.THERMAL_CRACKER under the name thermal. Three item slots
 * and three tanks are handed to the shared fluid-machine category, which turns them into JEI
 * slots, frames and tanks.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.FluidStructure;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class ThermalCategory extends FluidMachineRecipeCategory {

	public ThermalCategory(IGuiHelper guiHelper) {
		super(guiHelper, "thermal", new ItemStack(EBlocks.THERMAL_CRACKER.getBlock()), new SlotStructure[] {
				new SlotStructure(-1,52,26,1,false),
				new SlotStructure(-1,80,26,2,false),
				new SlotStructure(-1,153,26,5,false)
		}, new FluidStructure[] {
				new FluidStructure(0,51,45,1),
				new FluidStructure(1,79,45,2),
				new FluidStructure(0,152,45,5,false)
		});
	}
}
