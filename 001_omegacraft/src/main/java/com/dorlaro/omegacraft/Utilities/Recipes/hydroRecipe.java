/*
 * Holds recipes that turn one input (an ItemStack, or an ore dictionary name) into a primary
 * output plus an optional secondary output with a percent chance. Each new recipe adds itself to
 * the shared static list, and every static lookup scans that list in insertion order and uses the
 * first recipe whose matches accepts the stack.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class hydroRecipe {
	/**
	 * Only the constructor fills this list; duplicate inputs are all kept, but the lookups only
	 * ever find the earliest one.
	 */
	public static ArrayList<hydroRecipe> recipes = new ArrayList<hydroRecipe>();

	private Object input = null;
	// primary output, secondary output (may be null), percent chance of the secondary
	private ArrayList<Object> output = new ArrayList<Object>();
	private int inputStackSize = 0;

	/**
	 * A string such as "ingotCopper~4" needs four items and a bare name needs one; a non-numeric
	 * count makes Integer.valueOf throw. Any other input is cast to ItemStack, and its
	 * field_77994_a becomes the required amount.
	 */
	public hydroRecipe(Object input, ItemStack output, ItemStack secondOutput, int percentChance) {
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
		this.output.add(output);
		this.output.add(secondOutput);
		this.output.add(percentChance);
		recipes.add(this);
	}


	/**
	 * Stack size plays no part here; stackIsBigEnough checks it separately.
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

	/**
	 * With a chance of 25, nextInt(100) values 0 to 24 pass, so 25 of 100 rolls give the secondary
	 * output; with no secondary output, chance is 0 and this is always false.
	 */
	public boolean produceSecondary() {
		return MainClass.rand.nextInt(100) < chance();
	}

	public Object getInput() {return this.input;}

	public boolean stackIsBigEnough(ItemStack input) {return input.field_77994_a >= inputStackSize;}

	public int getInputStackSize() {return this.inputStackSize;}

	public static hydroRecipe getRecipe(ItemStack input) {
		for(hydroRecipe recipe : recipes) {
			if(recipe.matches(input)) return recipe;
		}
		return null;
	}

	public static ArrayList<Object> getResult(ItemStack input) {
		for(hydroRecipe recipe : recipes) {
			if(recipe.matches(input)) return recipe.output;
		}
		return null;
	}

	public ItemStack getPrimaryOutput() {return (ItemStack)output.get(0);}

	public ItemStack getSecondaryOutput() {
		if(hasSecondOutput()) return (ItemStack)output.get(1);
		return null;
	}

	public static boolean hasOutput(ItemStack input) {
		for(hydroRecipe recipe : recipes) {
			if(recipe.matches(input)) return true;
		}
		return false;
	}

	public boolean hasSecondOutput() {return output.get(1) != null;}

	public int chance() {
		if(hasSecondOutput()) return (Integer)output.get(2);
		return 0;
	}
}
