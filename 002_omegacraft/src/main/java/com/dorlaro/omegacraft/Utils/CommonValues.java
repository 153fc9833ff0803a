/*
 * Provides a supplier whose get() builds a new AbstractBlock.Properties each call, with pickaxe as
 * harvest tool and level -1.
 */
package com.dorlaro.omegacraft.Utils;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class CommonValues
{
	public static final Supplier<AbstractBlock.Properties> MACHINE_PROPERTIES = () -> AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
			.harvestTool(ToolType.PICKAXE).harvestLevel(-1).func_200948_a(0.75F, 100000F);
}
