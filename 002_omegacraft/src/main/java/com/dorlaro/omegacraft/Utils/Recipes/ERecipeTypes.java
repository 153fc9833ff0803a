/*
 * Lists the machine recipe categories, and each one carries how many input ingredients its recipes
 * take. A category can be resolved from text by its localized display name or by a fixed lowercase
 * key, matched without regard to case.
 */
package com.dorlaro.omegacraft.Utils.Recipes;

import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.client.resources.I18n;

public enum ERecipeTypes
{
	FURNACE, CRUSHER, ALLOY(2), PLATE, COMPACTOR, HYDRO,
	COMBINER(3), DARK_FAB, ORE_WASHER, ALLOY_SMELTER(2),
	BLOCK_COMPACT;
	
	/**
	 * Count of input ingredients; MachineRecipe.loadMachineRecipe copies twice this many leading
	 * arguments (ingredient and count pairs) unchanged.
	 */
	public final int inputs;
	
	ERecipeTypes(int inputs)
	{
		this.inputs = inputs;
	}
	ERecipeTypes()
	{
		this(1);
	}
	
	public String getDisplayName()
	{
		// Builds the translation key from the lowercased constant name, e.g. ALLOY_SMELTER gives
		// recipes.alloy_smelter.
		return I18n.func_135052_a(ModHelper.concat("recipes.", this.toString().toLowerCase()), new Object[0]);
	}
	
	public String getKey()
	{
		return this.equals(FURNACE) ? "furnace" : this.equals(CRUSHER) ? "crusher" : this.equals(PLATE) ? "plate" : this.equals(HYDRO) ? "hydrator" : this.equals(ALLOY) ? "alloy" : this.equals(COMPACTOR) ? "compactor" : this.equals(COMBINER) ? "combiner" : this.equals(DARK_FAB) ? "darkfabrictor" : this.equals(ORE_WASHER) ? "orewasher" : this.equals(ALLOY_SMELTER) ? "alloysmelter" : this.equals(BLOCK_COMPACT) ? "blockcompactor" : "";
	}
	
	public static ERecipeTypes getRecipe(String s)
	{
		for(ERecipeTypes r : values())
		{
			if(r.getDisplayName().equalsIgnoreCase(s) || r.getKey().equalsIgnoreCase(s))
				return r;
		}
		// Any text that matches no display name or key, null included (equalsIgnoreCase returns
		// false for it), falls back to FURNACE.
		return FURNACE;
	}
}
