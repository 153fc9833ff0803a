/*
 * Reports the recipe types a machine accepts and its total energy.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

public interface IProcessor {
    public ERecipeTypes[] getRecipeTypes();
    public int getTotalEnergy();
}
