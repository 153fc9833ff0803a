/*
 * Holds the shared data and lookup for machine recipes. Each concrete subclass owns a static list.
 * The base constructor parses inputs, stores the outputs and chance, then appends the recipe to
 * the list that getRecipes returns. getRecipeList maps a recipe type to one of those lists.
 * getRecipe scans that list for a recipe whose inputs match the given stacks in any order and
 * returns it with the required counts in stack order. produceSecondary rolls the chance as a
 * percentage.
 */
package com.dorlaro.omegacraft.Utilities.Recipes.Machines;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class MachineRecipe
{
	/**
	 * Percentage threshold against a roll of 1 to 100, so 0 never passes and 100 or more always
	 * passes.
	 */
	private int chance = 0;
	
	/**
	 * Each entry is a String name or an ItemStack, and inputCounts holds the amount needed at the
	 * same index.
	 */
	public List<Object> inputs = new ArrayList<Object>();
	public List<ItemStack> outputs = new ArrayList<ItemStack>();
	public List<Integer> inputCounts = new ArrayList<Integer>();
	
	/**
	 * Returns null for any type not listed here; getRecipe iterates the result directly, so such a
	 * type throws NullPointerException there.
	 */
	public static List<MachineRecipe> getRecipeList(ERecipeTypes type)
	{
		if (type.equals(ERecipeTypes.CRUSHER)) return CrusherRecipe.recipes;
		else if (type.equals(ERecipeTypes.PLATE)) return PlateRecipe.recipes;
		else if (type.equals(ERecipeTypes.ALLOY)) return AlloyRecipe.recipes;
		else if (type.equals(ERecipeTypes.COMPACT)) return CompactorRecipe.recipes;
		else if (type.equals(ERecipeTypes.COMBINER)) return CombinerRecipe.recipes;
		else if (type.equals(ERecipeTypes.HYDRO)) return HydroRecipe.recipes;
		else if (type.equals(ERecipeTypes.ORE_WASHER)) return OreWasherRecipe.recipes;
		else if (type.equals(ERecipeTypes.COMPACTOR_BLOCK)) return BlockCompactorRecipe.recipes;
		else if (type.equals(ERecipeTypes.ALLOY_SMELTER)) return AlloySmelterRecipe.recipes;
		else if (type.equals(ERecipeTypes.DARK_FAB)) return DarkRecipe.recipes;
		return null;
	}
	
	public abstract List<MachineRecipe> getRecipes();
	
	public MachineRecipe(List<Object> inputs, List<ItemStack> outputs, int chance)
	{
		this.setInputs(inputs);
		this.setOutputs(outputs);
		this.chance = chance;
		// getRecipes is overridden, so this adds to the subclass's static list; building an
		// identical recipe twice lists it twice.
		this.getRecipes().add(this);
	}
	
	public void setInputs(List<Object> inputs)
	{
		// Non-String inputs are cast to ItemStack, so any other type throws ClassCastException;
		// their count is the value of func_190916_E().
		for (Object s : inputs)
		{
			if (s instanceof String) 
			{
				// String inputs may carry a count as "name~count"
				if (((String) s).contains("~"))
				{
					// "name~3" stores "name" with count 3; a non-numeric count makes
					// Integer.valueOf throw NumberFormatException, and text after a second ~ is
					// ignored.
					this.inputs.add(((String) s).split("~")[0]);
					this.inputCounts.add(Integer.valueOf(((String) s).split("~")[1]));
				}
				else
				{
					this.inputs.add(s);
					this.inputCounts.add(1);
				}
			}
			else { this.inputs.add((ItemStack) s); this.inputCounts.add(((ItemStack) s).func_190916_E()); }
		}
	}
	
	public void setOutputs(List<ItemStack> outputs)
	{
		// Keeps the given list itself; the subclass constructors pass fixed-size lists, so it
		// cannot be resized later.
		this.outputs = outputs;
	}
	
	public int getChance()
	{
		return this.chance;
	}
	
	public boolean hasSecond()
	{
		// True only with at least two outputs and a non-null second one.
		return (this.outputs.size() > 1 && this.outputs.get(1) != null);
	}
	
	public boolean produceSecondary()
	{
		// A chance of 25 passes when the roll falls on 1 to 25.
		return (ModHelper.rand.nextInt(100) + 1 <= this.chance);
	}
	public boolean produceSecondary(int mod)
	{
		// The multiplier scales the threshold, so chance 20 with mod 2 passes on rolls 1 to 40.
		return (ModHelper.rand.nextInt(100) + 1 <= this.chance * mod);
	}
	
	public static Object[] getRecipe(ERecipeTypes type, ItemStack... stacks)
	{
		List<MachineRecipe> recipes = getRecipeList(type);
		// Only the first recipe's input size is compared with the stack count; after it, cached
		// stays false and later recipes are tried regardless of size.
		boolean cached = true;
		for (MachineRecipe recipe : recipes)
		{
			List<Object> input = recipe.inputs;
			// Stop searching if the first recipe's input count doesn't match
			if (cached && input.size() != stacks.length) break;
			else 
			{
				cached = false;
				switch(stacks.length)
				{
					// Zero stacks never match any recipe.
					case 0:
						break;
					case 1:
						if (ModHelper.compareStacks(stacks[0], input.get(0))) return new Object[] { recipe, recipe.inputCounts.get(0) };
						break;
					case 2:
						// Tries the stacks in recipe order, then swapped. The counts returned
						// follow stack order: inputs (A, B) with counts (2, 1) and stacks (B, A)
						// give {recipe, 1, 2}.
						if (ModHelper.compareStacks(stacks[0], input.get(0))) { if (ModHelper.compareStacks(stacks[1], input.get(1))) return new Object[] { recipe, recipe.inputCounts.get(0), recipe.inputCounts.get(1) }; }
						else if (ModHelper.compareStacks(stacks[0], input.get(1)))
						{	if (ModHelper.compareStacks(stacks[1], input.get(0))) return new Object[] { recipe, recipe.inputCounts.get(1), recipe.inputCounts.get(0) }; }
						break;
					case 3:
						// Covers all six orderings by choosing which recipe input matches
						// stacks[0], then stacks[1], with the last stack checked against the
						// remaining input; counts again follow stack order.
						if (ModHelper.compareStacks(stacks[0], input.get(0)))
						{ 	if (ModHelper.compareStacks(stacks[1], input.get(1))) { if (ModHelper.compareStacks(stacks[2], input.get(2))) return new Object[] { recipe, recipe.inputCounts.get(0), recipe.inputCounts.get(1), recipe.inputCounts.get(2) };  }
							else if (ModHelper.compareStacks(stacks[1], input.get(2))) { if (ModHelper.compareStacks(stacks[2], input.get(1))) return new Object[] { recipe, recipe.inputCounts.get(0), recipe.inputCounts.get(2), recipe.inputCounts.get(1) }; }
						}
						else if (ModHelper.compareStacks(stacks[0], input.get(1)))
						{	if (ModHelper.compareStacks(stacks[1], input.get(0))) { if (ModHelper.compareStacks(stacks[2], input.get(2))) return new Object[] { recipe, recipe.inputCounts.get(1), recipe.inputCounts.get(0), recipe.inputCounts.get(2) }; }
							else if (ModHelper.compareStacks(stacks[1], input.get(2))) { if (ModHelper.compareStacks(stacks[2], input.get(0))) return new Object[] { recipe, recipe.inputCounts.get(1), recipe.inputCounts.get(2), recipe.inputCounts.get(0) }; }
						}
						else if (ModHelper.compareStacks(stacks[0], input.get(2)))
						{
							if (ModHelper.compareStacks(stacks[1], input.get(0))) { if (ModHelper.compareStacks(stacks[2], input.get(1))) return new Object[] { recipe, recipe.inputCounts.get(2), recipe.inputCounts.get(0), recipe.inputCounts.get(1) }; }
							if (ModHelper.compareStacks(stacks[1], input.get(1))) { if (ModHelper.compareStacks(stacks[2], input.get(0))) return new Object[] { recipe, recipe.inputCounts.get(2), recipe.inputCounts.get(1), recipe.inputCounts.get(0) }; }
						}
						break;
				}
			}
		}
		// Reached when nothing matches, including for an empty list.
		return null;
	}
}
