/*
 * Enumerates seven recipe kinds as plain constants with no behaviour.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

public enum recipeTypes {
	FURNACE, CRUSHER, PLATE, HYDRO, ALLOY, COMPACT, COMBINER;
}
