/*
 * Holds single-input recipes with a primary output and an optional secondary output granted by
 * percent chance. Each constructor call registers itself in the static list. Lookups return the
 * first registered recipe whose matches accepts the stack. The input is an ItemStack, whose own
 * count is required, or an ore dictionary name with an optional "~count" suffix. Counts are
 * checked separately through stackIsBigEnough.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class crusherRecipe {

	public static ArrayList<crusherRecipe> recipes = new ArrayList<crusherRecipe>();

	private Object input = null;

	/**
	 * Always three entries: primary ItemStack, secondary ItemStack or null, and the percent chance
	 * boxed as an Integer.
	 */
	private ArrayList<Object> output = new ArrayList<Object>();
	
	private int inputStackSize = 0;

	/**
	 * secondOutput may be null; percentChance is still stored, but chance() then reports 0.
	 */
	public crusherRecipe(Object input, ItemStack output, ItemStack secondOutput, int percentChance) {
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

		this.output.add(output);
		this.output.add(secondOutput);
		this.output.add(percentChance);
		
		recipes.add(this);
	}

	public boolean matches(ItemStack input) {
		if(this.input instanceof ItemStack) {
			if(MainClass.compareItemStacks(input, (ItemStack)this.input)) return true;
		} else if(this.input instanceof String) {
			for (int x : OreDictionary.getOreIDs(input)) if (OreDictionary.getOreName(x).equals((String) this.input)) return true;
		}
		return false;
	}
	
	/**
	 * With a chance of 40, the nextInt(100) values 0 to 39 succeed, which is 40 of 100.
	 */
	public boolean produceSecondary() {
	    if (MainClass.rand.nextInt(100) >= this.chance()) return false; else return true;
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

	public static crusherRecipe getRecipe(ItemStack input) {
		for (crusherRecipe recipe : recipes) if(recipe.matches(input)) return recipe;
		return null;
	}

	public static ArrayList<Object> getResult(ItemStack input) {
		// Returns the recipe's own output list, so a caller that changes it changes the recipe.
		for (crusherRecipe recipe : recipes) if(recipe.matches(input)) return recipe.output;
		return null;
	}
	
	public ItemStack getPrimaryOutput() {
		return (ItemStack) output.get(0);
	}
	
	public ItemStack getSecondaryOutput() {
		if(hasSecondOutput()) return (ItemStack) output.get(1); else return null;
	}
	
	public static boolean hasOutput(ItemStack input) {
		for(crusherRecipe recipe : recipes) if(recipe.matches(input)) return true;
		return false;
	}
	
	public boolean hasSecondOutput() {
		return output.get(1) != null;
	}
	
	public int chance() {
		if(hasSecondOutput()) return (int)output.get(2); else return 0;
	}

}
