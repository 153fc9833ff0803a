/*
 * Registers the JEI category for EBlocks.POLYMERIZATION_PLANT under the name polymerize, giving
 * the shared fluid-machine category four item slots and three tanks. Its first slot uses the
 * six-argument SlotStructure constructor.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.FluidStructure;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class PolymerizationCategory extends FluidMachineRecipeCategory {

	public PolymerizationCategory(IGuiHelper guiHelper) {
		super(guiHelper, "polymerize", new ItemStack(EBlocks.POLYMERIZATION_PLANT.getBlock()), new SlotStructure[] {
				new SlotStructure(0,152,56,7,false,false),
				new SlotStructure(-1,52,26,1,false),
				new SlotStructure(-1,80,26,2,false),
				new SlotStructure(-1,152,16,5,false)
		}, new FluidStructure[] {
				new FluidStructure(0,51,45,1),
				new FluidStructure(1,79,45,2),
				new FluidStructure(0,151,35,5,false)
		});
	}
}
