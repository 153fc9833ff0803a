/*
 * Exposes SpecialRecipeSerializer through a public constructor that hands a raw Function factory
 * straight to the superclass.
 */
package com.dorlaro.omegacraft.Utils.Datapacks;

import java.util.function.Function;

import net.minecraft.item.crafting.SpecialRecipeSerializer;

public class MachineRecipeSerializer extends SpecialRecipeSerializer {

	public MachineRecipeSerializer(Function factory) {
		super(factory);
	}

}
