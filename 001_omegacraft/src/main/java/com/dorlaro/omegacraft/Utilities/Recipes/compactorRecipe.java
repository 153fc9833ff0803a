/*
 * Holds single-input recipes with exactly one output and no secondary or chance. Each constructor
 * call registers itself in the static list. getRecipe, getResult and hasOutput return the first
 * registered recipe whose matches accepts the stack. The input is an ItemStack, whose own count is
 * required, or an ore dictionary name with an optional "~count" suffix.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class compactorRecipe {

	public static ArrayList<compactorRecipe> recipes = new ArrayList<compactorRecipe>();

	private Object input = null;

	private ItemStack output = null;
	
	private int inputStackSize = 0;

	/**
	 * Example: "ingotIron~9" stores name "ingotIron" with count 9, and a name without a suffix
	 * gets count 1.
	 */
	public compactorRecipe(Object input, ItemStack output) {
		if(input instanceof String) {
			String s = (String)input;
			if(s.contains("~")) {
				this.input = s.split("~")[0];
				this.inputStackSize = Integer.valueOf(s.split("~")[1]);
			} else {
				this.input = (String)input;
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
	 * Compares kind only, through compareItemStacks or a shared ore name; callers check the count
	 * separately with stackIsBigEnough.
	 */
	public boolean matches(ItemStack input) {
		if(this.input instanceof ItemStack) {
			if(MainClass.compareItemStacks(input, (ItemStack)this.input)) return true;
		} else if(this.input instanceof String) {
			for (int x : OreDictionary.getOreIDs(input)) if (OreDictionary.getOreName(x).equals((String) this.input)) return true;
		}
		return false;
	}
	
	public Object getInput() {
		return this.input;
	}
	
	public boolean stackIsBigEnough(ItemStack input) {
		return input.field_77994_a >= this.inputStackSize;
	}
	
	public int getInputStackSize() {
		return this.inputStackSize;
	}

	public static compactorRecipe getRecipe(ItemStack input) {
		for (compactorRecipe recipe : recipes) if(recipe.matches(input)) return recipe;
		return null;
	}

	/**
	 * Returns the stored output stack itself, taken from the first recipe that matches.
	 */
	public static ItemStack getResult(ItemStack input) {
		for (compactorRecipe recipe : recipes) if(recipe.matches(input)) return recipe.output;
		return null;
	}
	
	public ItemStack getPrimaryOutput() {
		return output;
	}
	
	public static boolean hasOutput(ItemStack input) {
		for(compactorRecipe recipe : recipes) if(recipe.matches(input)) return true;
		return false;
	}

}
