/*
 * Keeps one list of machine recipes per category and does the matching that machines use.
 * loadMachineRecipe normalizes the raw arguments and passes them to the constructor, which parses
 * them by category and appends the new recipe to recipeList. getRecipe scans a category's list and
 * asks each recipe's returnMatch whether the given stacks satisfy it. attempt and attemptFurnace
 * then check whether the output slots have room. procSecond rolls for the optional second output.
 */
package com.dorlaro.omegacraft.Utils.Recipes;

import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.Ingredient;

public class MachineRecipe
{
	public static Map<ERecipeTypes, List<MachineRecipe>> recipeList = new HashMap<ERecipeTypes, List<MachineRecipe>>();
	static
	{
		// Starting at 1 skips FURNACE, the first constant, so FURNACE gets no list; getRecipeCount
		// special-cases it for this reason.
		for(int i = 1; i < ERecipeTypes.values().length; i++) 
		{
			recipeList.put(ERecipeTypes.values()[i], new LinkedList<MachineRecipe>());
		}
	}
	
	public static void loadMachineRecipe(ERecipeTypes type, Object... ingredients)
	{
		List<Object> transform = new ArrayList<Object>();
		for(int i = 0; i < type.inputs*2; i++)
			transform.add(ingredients[i]);	
		// The output part is read in pairs. An Ingredient becomes its first matching stack, with
		// its count taken from the next argument. An Integer or any other object is kept, and the
		// element after it is skipped. For example, CRUSHER with (ore, 1, dustIng, 2, gravelIng,
		// 1, 25) becomes [ore, 1, dust×2, gravel×1, 25].
		for(int i = type.inputs*2; i < ingredients.length; i+=2)
		{
			Object o = ingredients[i];
			if(o instanceof Integer)
				transform.add(o);
			else if(o instanceof Ingredient)
			{
				ItemStack stack = ((Ingredient)o).func_193365_a()[0];
				stack.func_190920_e((int)ingredients[i + 1]);
				transform.add(stack);
			}
			else
				transform.add(ingredients[i]);
		}
		new MachineRecipe(type, transform.toArray(new Object[transform.size()]));
	}
	
	public ERecipeTypes type;
	public List<Object> inputs;
	public List<ItemStack> outputs;
	public List<Integer> inputsSizes;
	/**
	 * Percent chance of the second output. It is set to 100 when a second output is given without
	 * a chance.
	 */
	public int secondChance = 0;
	public MachineRecipe(ERecipeTypes type, Object... ingredients)
	{
		this.type = type;
		this.inputs = new ArrayList<Object>();
		this.outputs = new ArrayList<ItemStack>();
		this.inputsSizes = new ArrayList<Integer>();
		
		// Layouts are ingredient/count pairs for each input, then the outputs, then an optional
		// chance. So the argument count decides whether a second output and a chance are present.
		switch(type)
		{
			case ORE_WASHER:
			case HYDRO:
			case CRUSHER:
				this.inputs.add(ingredients[0]);
				this.inputsSizes.add((int)ingredients[1]);
				this.outputs.add((ItemStack)(ingredients[2]));
				if(ingredients.length >= 4)
				{
					this.outputs.add((ItemStack)(ingredients[3]));
					if(ingredients.length == 5)
						this.secondChance = (int)ingredients[4];
					else
						this.secondChance = 100;
				}	
				break;
			case ALLOY_SMELTER:
			case ALLOY:
				this.inputs.add(ingredients[0]);
				this.inputsSizes.add((int)ingredients[1]);
				this.inputs.add(ingredients[2]);
				this.inputsSizes.add((int)ingredients[3]);
				this.outputs.add((ItemStack)(ingredients[4]));
				if(ingredients.length >= 6)
				{
					this.outputs.add((ItemStack)(ingredients[5]));
					if(ingredients.length == 7)
						this.secondChance = (int)ingredients[6];
					else
						this.secondChance = 100;
				}		
				break;
			case BLOCK_COMPACT:
			case DARK_FAB:
			case COMPACTOR:
			case PLATE:
				this.inputs.add(ingredients[0]);
				this.inputsSizes.add((int)ingredients[1]);
				this.outputs.add((ItemStack)(ingredients[2]));
				break;
			case COMBINER:
				this.inputs.add(ingredients[0]);
				this.inputsSizes.add((int)ingredients[1]);
				this.inputs.add(ingredients[2]);
				this.inputsSizes.add((int)ingredients[3]);		
				this.inputs.add(ingredients[4]);
				this.inputsSizes.add((int)ingredients[5]);
				this.outputs.add((ItemStack)(ingredients[6]));
				if(ingredients.length >= 8)
				{
					this.outputs.add((ItemStack)(ingredients[7]));
					if(ingredients.length == 9)
						this.secondChance = (int)ingredients[8];
					else
						this.secondChance = 100;
				}		
				break;
			default:
				break;		
		}
		
		// Construction alone registers the recipe, so every instance ends up in its category's
		// list.
		recipeList.get(type).add(this);
	}
	
	public boolean hasSecond()
	{
		return this.outputs.size() > 1;
	}
	public boolean procSecond(int modules)
	{
		// The chance scales with the module count. For example, 25 with 2 modules gives 75. Since
		// nextInt(100) yields 0 to 99, a beat of 100 or more always succeeds.
		int beat = this.secondChance + (modules*this.secondChance);
		return ModHelper.rand.nextInt(100) < beat;
	}	
	
	/**
	 * protocols is indexed per output: 1 skips that output, and 2 reserves room for one extra
	 * item. An empty recipe output or an empty slot always passes. For example, an output of 2
	 * with protocol 2 into a slot holding 62 of max 64 gives 65, which is rejected.
	 */
	public boolean attempt(int[] protocols, ItemStack... outputSlots)
	{
		boolean canDo = true;
		int outs = this.outputs.size();
		for(int i = 0; i < outs; i++)
		{
			if(protocols[i] == 1) continue;
			ItemStack stack = this.outputs.get(i);
			if(!stack.func_190926_b())
			{
				ItemStack current = outputSlots[i];
				if(!current.func_190926_b())
				{
					if(!ModHelper.matchStacks(stack, current))
					{
						canDo = false;
						break;
					}
					else
					{
						int stkCount = stack.func_190916_E();
						if(protocols[i] == 2)
							stkCount++;
						
						if((stkCount + current.func_190916_E() > stack.func_77976_d()))
						{
							canDo = false;
							break;
						}
					}	
				}	
			}
		}

		return canDo;
	}
	/**
	 * An empty slot always accepts. Otherwise the slot must match the furnace result and fit it,
	 * doubled when bonus is set.
	 */
	public static boolean attemptFurnace(AbstractCookingRecipe recipe, ItemStack stack, boolean bonus)
	{
		if(stack.func_190926_b())
			return true;
		
		ItemStack current = recipe.func_77571_b();
		if(ModHelper.matchStacks(stack, current))
		{
			int cSize = current.func_190916_E();
			if(bonus)
				cSize *= 2;
			
			if(stack.func_190916_E() + cSize > stack.func_77976_d())
			{
				return false;
			}
			
			return true;
		}
		
		return false;
	}		
	
	/**
	 * Returns {recipe, slot indices} for the first recipe in list order that matches, or null if
	 * none does.
	 */
	public static Object[] getRecipe(ERecipeTypes type, ItemStack... inputs)
	{
		List<MachineRecipe> recipes = recipeList.get(type);
		
		for(MachineRecipe r : recipes)
		{
			Object[] o = r.returnMatch(inputs);
			if(o != null)
				return o;
		}
		
		return null;
	}
	public Object[] returnMatch(ItemStack... inputs)
	{
		List<Object> rInputs = this.inputs;
		int[] slots = new int[rInputs.size()];
		
		int inputCount = 0;
		for(ItemStack i : inputs)
		{
			if(!i.func_190926_b())
				inputCount++;
		}
		// The number of non-empty stacks must equal the recipe's ingredient count exactly, so
		// extra stacks reject the match.
		if(inputCount != rInputs.size())
			return null;
		
		boolean matches = true;
		List<ItemStack> stacks = ModHelper.wrap(inputs);
		// Holds the original slot index of each entry in stacks, so indices stay correct after
		// matched entries are removed.
		List<Integer> stackSlots = new ArrayList<Integer>();
		for(int i = 0, max = stacks.size(); i < max; i++) 
			stackSlots.add(i);
		
		// Each ingredient in order claims the first unused stack that it accepts and that holds at
		// least the required count. For example, inputs [empty, tin×3, copper×1] against the
		// recipe (copper 1, tin 2) give slots [2, 1].
		for(int j = 0, max1 = rInputs.size(); j < max1; j++)
		{
			Ingredient i = ModHelper.getIngredient(rInputs.get(j));
			boolean foundMatch = false;
			int k = 0;
			for(int kMax = stacks.size(); k < kMax; k++)
			{
				ItemStack stack = stacks.get(k);
				if(stack.func_190926_b()) continue;
				
				if(i.test(stack))
				{
					if(stack.func_190916_E() >= this.inputsSizes.get(j))
					{
						foundMatch = true;
						slots[j] = (int) stackSlots.get(k); 
						stacks.remove(k);
						stackSlots.remove(k);
						break;
					}
				}
			}
			if(!foundMatch)
			{
				matches = false;
				break;
			}
		}
		if(matches)
			return new Object[] { this, slots };
		else
			return null;
	}
	
	public static int getRecipeCount(ERecipeTypes type)
	{
		switch(type)
		{
			case FURNACE:
				return 0;
			default:
				return recipeList.get(type).size();
		}
	}
}
