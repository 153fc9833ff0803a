/*
 * Follows the same registry pattern as the hydro recipes, but with a single output and no chance.
 * Each new recipe appends itself to the static list, and getRecipe, getResult and hasOutput each
 * return on the first recipe whose matches accepts the stack.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class plateRecipe {
	public static ArrayList<plateRecipe> recipes = new ArrayList<plateRecipe>();

	private Object input = null;
	private ItemStack output = null;
	private int inputStackSize = 0;

	/**
	 * The tilde form sets the amount, so "plateIron~2" needs two items; a plain name needs one,
	 * and an ItemStack input supplies its own field_77994_a.
	 */
	public plateRecipe(Object input, ItemStack output) {
		if(input instanceof String) {
			// ore dictionary name, optionally followed by "~count"
			String s = (String)input;
			if(s.contains("~")) {
				this.input = s.split("~")[0];
				this.inputStackSize = Integer.valueOf(s.split("~")[1]);
			} else {
				this.input =  (String)input;
				this.inputStackSize = 1;
			}
		} else {
			this.input = input;
			this.inputStackSize = ((ItemStack)input).field_77994_a;
		}
		this.output = output;
		recipes.add(this);
	}


	/**
	 * This ignores stack size; stackIsBigEnough compares it against inputStackSize separately.
	 */
	public boolean matches(ItemStack input) {
		if(this.input instanceof ItemStack) {
			if(MainClass.compareItemStacks(input, (ItemStack)this.input)) return true;
		} else if(this.input instanceof String) {
			for(int i : OreDictionary.getOreIDs(input)) {
				if(OreDictionary.getOreName(i).equals((String)this.input)) return true;
			}
		}
		return false;
	}

	public Object getInput() {return this.input;}

	public boolean stackIsBigEnough(ItemStack input) {return input.field_77994_a >= inputStackSize;}

	public int getInputStackSize() {return this.inputStackSize;}

	public static plateRecipe getRecipe(ItemStack input) {
		for(plateRecipe recipe : recipes) {
			if(recipe.matches(input)) return recipe;
		}
		return null;
	}

	/**
	 * Returns null when no recipe matches, so a caller must test for null or check hasOutput
	 * first.
	 */
	public static ItemStack getResult(ItemStack input) {
		for(plateRecipe recipe : recipes) {
			if(recipe.matches(input)) return recipe.output;
		}
		return null;
	}

	public ItemStack getPrimaryOutput() {return output;}

	public static boolean hasOutput(ItemStack input) {
		for(plateRecipe recipe : recipes) {
			if(recipe.matches(input)) return true;
		}
		return false;
	}
}
