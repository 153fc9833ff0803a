/*
 * Holds three-input recipes with a primary output and an optional secondary output given by
 * percent chance, registered in a static list like the two-input recipes. Unlike those, matching
 * ignores which slot each given stack is in. Each given stack is paired with a different recipe
 * input. getRequiredSizes then reports, in the caller's order, the count each given stack needs.
 * getRecipe, getResult and hasOutput return the first registered recipe that matches.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class combinerRecipe {

	/**
	 * Shared by every instance and filled only by the constructor, so registration order decides
	 * the winner among several matches.
	 */
	public static ArrayList<combinerRecipe> recipes = new ArrayList<combinerRecipe>();

	private Object input1 = null;
	private Object input2 = null;
	private Object input3 = null;

	/**
	 * Always three entries: primary ItemStack, secondary ItemStack or null, and the percent chance
	 * boxed as an Integer.
	 */
	private ArrayList<Object> output = new ArrayList<Object>();
	
	private int inputStackSize1 = 0;
	private int inputStackSize2 = 0;
	private int inputStackSize3 = 0;

	/**
	 * Each String input may carry "~count": "dustCoal~2" stores name "dustCoal" with count 2, and
	 * no suffix means count 1. An ItemStack input gives its own count, and any other type fails
	 * the cast before registration.
	 */
	public combinerRecipe(Object input1, Object input2, Object input3, ItemStack output, ItemStack secondOutput, int percentChance) {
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

		if(input3 instanceof String) {
			String s = (String)input3;
			if(s.contains("~")) {
				this.input3 = s.split("~")[0];
				this.inputStackSize3 = Integer.valueOf(s.split("~")[1]);
			} else {
				this.input3 = (String)input3;
				this.inputStackSize3 = 1;
			}
        } else {
        	this.input3 = input3;
        	this.inputStackSize3 = ((ItemStack)input3).field_77994_a;
        }

		this.output.add(output);
		this.output.add(secondOutput);
		this.output.add(percentChance);
		
		recipes.add(this);
	}

	/**
	 * Works on a copy of the three inputs. Each given stack that ModHelper finds in the copy
	 * removes the entry it found, so one recipe input cannot serve two stacks. Against inputs A,
	 * A, B the stacks B, A, A match, while A, B, B fail because the second B finds no entry left.
	 */
	public boolean matches(ItemStack input1, ItemStack input2, ItemStack input3) {
		boolean match1 = false, match2 = false, match3 = false;
		List<Object> tempList = new ArrayList<Object>();
		for(Object o : this.getInput()) tempList.add(o);
		if(ModHelper.listContainsItemStack(input1, tempList)) { match1 = true; tempList.remove(ModHelper.getIndexInList(input1, tempList)); }
		if(ModHelper.listContainsItemStack(input2, tempList)) { match2 = true; tempList.remove(ModHelper.getIndexInList(input2, tempList)); }
		if(ModHelper.listContainsItemStack(input3, tempList)) { match3 = true; tempList.remove(ModHelper.getIndexInList(input3, tempList)); }
		return match1 && match2 && match3;
	}
	
	public boolean produceSecondary() {
	    // nextInt(100) yields 0 to 99, so a chance of 30 succeeds on 30 of the 100 values, and 0
	    // never does.
	    if (MainClass.rand.nextInt(100) >= this.chance()) return false; else return true;
	}
	
	public List<Object> getInput() {
		List<Object> list = new ArrayList<Object>();
		list.add(input1);
		list.add(input2);
		list.add(input3);
		return list;
	}
	
	public boolean stackIsBigEnough1(ItemStack input) {
		return input.field_77994_a >= this.inputStackSize1;
	}
	
	public boolean stackIsBigEnough2(ItemStack input) {
		return input.field_77994_a >= this.inputStackSize2;
	}
	
	public boolean stackIsBigEnough3(ItemStack input) {
		return input.field_77994_a >= this.inputStackSize3;
	}
	
	/**
	 * Checks counts slot by slot in the recipe's own order, unlike matches. For stacks given in
	 * another order, getRequiredSizes gives the count for each given stack.
	 */
	public boolean stackIsBigEnough(ItemStack input1, ItemStack input2, ItemStack input3) {
		return this.stackIsBigEnough1(input1) && this.stackIsBigEnough2(input2) && this.stackIsBigEnough3(input3);
	}
	
	/**
	 * Entry n of the result is the count needed by the nth given stack. Example: inputs A (1), B
	 * (4), C (2) and given stacks C, A, B give [2, 1, 4]. Each lookup uses the full input list, so
	 * a stack gets the first slot it matches. When matches fails, the list is padded to [0, 0, 0].
	 */
	public List<Integer> getRequiredSizes(ItemStack input1, ItemStack input2, ItemStack input3) {
		List<Integer> list = new ArrayList<Integer>();
		
		if(this.matches(input1, input2, input3)) {
			if(ModHelper.getIndexInList(input1, this.getInput()) == 0) list.add(this.getInputStackSize1());
			if(ModHelper.getIndexInList(input1, this.getInput()) == 1) list.add(this.getInputStackSize2());
			if(ModHelper.getIndexInList(input1, this.getInput()) == 2) list.add(this.getInputStackSize3());
			
			if(ModHelper.getIndexInList(input2, this.getInput()) == 0) list.add(this.getInputStackSize1());
			if(ModHelper.getIndexInList(input2, this.getInput()) == 1) list.add(this.getInputStackSize2());
			if(ModHelper.getIndexInList(input2, this.getInput()) == 2) list.add(this.getInputStackSize3());
			
			if(ModHelper.getIndexInList(input3, this.getInput()) == 0) list.add(this.getInputStackSize1());
			if(ModHelper.getIndexInList(input3, this.getInput()) == 1) list.add(this.getInputStackSize2());
			if(ModHelper.getIndexInList(input3, this.getInput()) == 2) list.add(this.getInputStackSize3());
		}
		
		while(list.size() != 3) list.add(0);
		
		return list;
	}
	
	public int getInputStackSize1() {
		return this.inputStackSize1;
	}
	
	public int getInputStackSize2() {
		return this.inputStackSize2;
	}
	
	public int getInputStackSize3() {
		return this.inputStackSize3;
	}

	public static combinerRecipe getRecipe(ItemStack input1, ItemStack input2, ItemStack input3) {
		// A null among the three stacks returns null before scanning; getResult and hasOutput
		// below pass the stacks straight to matches.
		if(input1 == null || input2 == null || input3 == null) return null; else { for (combinerRecipe recipe : recipes) if(recipe.matches(input1, input2, input3)) return recipe; return null; }
	}

	public static ArrayList<Object> getResult(ItemStack input1, ItemStack input2, ItemStack input3) {
		// Returns the recipe's own output list, so a caller that changes it changes the recipe.
		for (combinerRecipe recipe : recipes) if(recipe.matches(input1, input2, input3)) return recipe.output;
		return null;
	}
	
	public ItemStack getPrimaryOutput() {
		return (ItemStack) output.get(0);
	}
	
	public ItemStack getSecondaryOutput() {
		if(hasSecondOutput()) return (ItemStack) output.get(1); else return null;
	}
	
	public static boolean hasOutput(ItemStack input1, ItemStack input2, ItemStack input3) {
		for(combinerRecipe recipe : recipes) if(recipe.matches(input1, input2, input3)) return true;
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
