/*
 * Holds two-input recipes with a primary output and an optional secondary output given by percent
 * chance. Each constructor call adds the new recipe to the static list. getRecipe, getResult and
 * hasOutput scan that list in order and use the first recipe whose matches accepts the pair. Each
 * input is an ItemStack, whose own count becomes the required count, or an ore dictionary name
 * with an optional "~count" suffix. matches compares kinds slot by slot, and callers check counts
 * separately with stackIsBigEnough.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class alloyRecipe {

	/**
	 * Shared by every instance and filled only by the constructor; when several recipes match,
	 * registration order decides which one wins.
	 */
	public static ArrayList<alloyRecipe> recipes = new ArrayList<alloyRecipe>();

	private Object input1 = null;
	private Object input2 = null;

	/**
	 * Always three entries: primary ItemStack, secondary ItemStack or null, and the percent chance
	 * boxed as an Integer.
	 */
	private ArrayList<Object> output = new ArrayList<Object>();
	
	private int inputStackSize1 = 0;
	private int inputStackSize2 = 0;

	/**
	 * Example: "ingotCopper~3" stores name "ingotCopper" with count 3, and "ingotTin" alone gets
	 * count 1. An input that is neither a String nor an ItemStack fails the cast, and a
	 * non-numeric count throws NumberFormatException; both happen before the recipe is registered.
	 */
	public alloyRecipe(Object input1, Object input2, ItemStack output, ItemStack secondOutput, int percentChance) {
		if(input1 instanceof String) {
			String s = (String)input1;
			if(s.contains("~")) {
				this.input1 = s.split("~")[0];
				this.inputStackSize1 = Integer.valueOf(s.split("~")[1]);
			} else {
				this.input1 = (String)input1;
				this.inputStackSize1 = 1;
			}
        } else {
        	this.input1 = input1;
        	this.inputStackSize1 = ((ItemStack)input1).field_77994_a;
        }

		if(input2 instanceof String) {
			String s = (String)input2;
			if(s.contains("~")) {
				this.input2 = s.split("~")[0];
				this.inputStackSize2 = Integer.valueOf(s.split("~")[1]);
			} else {
				this.input2 = (String)input2;
				this.inputStackSize2 = 1;
			}
        } else {
        	this.input2 = input2;
        	this.inputStackSize2 = ((ItemStack)input2).field_77994_a;
        }

		this.output.add(output);
		this.output.add(secondOutput);
		this.output.add(percentChance);
		
		recipes.add(this);
	}

	/**
	 * Order-sensitive: the first given stack is tried only against the first recipe input. An ore
	 * name matches when any ore ID of the given stack maps to that same name.
	 */
	public boolean matches(ItemStack input1, ItemStack input2) {
		if(this.input1 instanceof ItemStack) {
			if(MainClass.compareItemStacks(input1, (ItemStack)this.input1)) {
				if(this.input2 instanceof ItemStack) {
					if(MainClass.compareItemStacks(input2, (ItemStack)this.input2)) return true;
				} else if(this.input2 instanceof String) {
					for (int x : OreDictionary.getOreIDs(input2)) if (OreDictionary.getOreName(x).equals((String) this.input2)) return true;
				}
			}
		} else if(this.input1 instanceof String) {
			for (int x : OreDictionary.getOreIDs(input1)) if (OreDictionary.getOreName(x).equals((String) this.input1)) {
				if(this.input2 instanceof ItemStack) {
					if(MainClass.compareItemStacks(input2, (ItemStack)this.input2)) return true;
				} else if(this.input2 instanceof String) {
					for (int x2 : OreDictionary.getOreIDs(input2)) if (OreDictionary.getOreName(x2).equals((String) this.input2)) return true;
				}
			}
		}
		return false;
	}
	
	public boolean produceSecondary() {
	    // nextInt(100) gives 0 to 99, so a chance of 25 succeeds on 25 of the 100 values. A chance
	    // of 0, which includes any recipe without a secondary, never succeeds, and 100 or more
	    // always does.
	    if (MainClass.rand.nextInt(100) >= this.chance()) return false; else return true;
	}
	
	/**
	 * A new list of the two stored inputs, each an ItemStack or an ore name with any count suffix
	 * already removed.
	 */
	public List<Object> getInput() {
		List<Object> list = new ArrayList<Object>();
		list.add(input1);
		list.add(input2);
		return list;
	}
	
	/**
	 * For example, a stack of 2 fails a required count of 3.
	 */
	public boolean stackIsBigEnough1(ItemStack input) {
		return input.field_77994_a >= this.inputStackSize1;
	}
	
	public boolean stackIsBigEnough2(ItemStack input) {
		return input.field_77994_a >= this.inputStackSize2;
	}
	
	public boolean stackIsBigEnough(ItemStack input1, ItemStack input2) {
		return this.stackIsBigEnough1(input1) && this.stackIsBigEnough2(input2);
	}
	
	public int getInputStackSize1() {
		return this.inputStackSize1;
	}
	
	public int getInputStackSize2() {
		return this.inputStackSize2;
	}

	public static alloyRecipe getRecipe(ItemStack input1, ItemStack input2) {
		for (alloyRecipe recipe : recipes) if(recipe.matches(input1, input2)) return recipe;
		return null;
	}

	public static ArrayList<Object> getResult(ItemStack input1, ItemStack input2) {
		// Returns the recipe's own output list, so a caller that changes it changes the recipe.
		for (alloyRecipe recipe : recipes) if(recipe.matches(input1, input2)) return recipe.output;
		return null;
	}
	
	public ItemStack getPrimaryOutput() {
		return (ItemStack) output.get(0);
	}
	
	public ItemStack getSecondaryOutput() {
		if(hasSecondOutput()) return (ItemStack) output.get(1); else return null;
	}
	
	public static boolean hasOutput(ItemStack input1, ItemStack input2) {
		for(alloyRecipe recipe : recipes) if(recipe.matches(input1, input2)) return true;
		return false;
	}
	
	public boolean hasSecondOutput() {
		return output.get(1) != null;
	}
	
	public int chance() {
		// When there is no secondary output, the stored chance is ignored.
		if(hasSecondOutput()) return (int)output.get(2); else return 0;
	}

}
