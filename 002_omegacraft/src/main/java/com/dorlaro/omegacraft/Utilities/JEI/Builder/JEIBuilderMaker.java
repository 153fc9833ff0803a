/*
 * Builds the workbench recipes shown in JEI by crossing eight machine names with four tier
 * suffixes and looking up each machine block, its controller block and its module item by registry
 * name. Each recipe pairs one controller and one module with the shared list of three batteries
 * and outputs the machine block.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Builder;

import com.dorlaro.omegacraft.Items.EItems;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class JEIBuilderMaker 
{
	public static List<JEIBuilderRecipe> getRecipes(IJeiHelpers helpers)
	{
		List<JEIBuilderRecipe> recipes = new ArrayList();
		
		String[] machineNames = new String[] { "furnace", "crusher", "plate", "alloy", "compactor", "hydro", "combiner", "darkfab" };
		String[] levels = new String[] { "", "adv", "ult", "dark" };
		List<ItemStack> input3 = new ArrayList();
		input3.add(new ItemStack(EItems.BATTERY_BASIC.getItem()));
		input3.add(new ItemStack(EItems.BATTERY_ADVANCED.getItem()));
		input3.add(new ItemStack(EItems.BATTERY_ULTIMATE.getItem()));
		
		for(String s1 : machineNames)
		{
			for(String s2 : levels)
			{
				// darkfab only gets the base tier, so the loops yield 7 x 4 + 1 = 29 recipes.
				if(s2.equals("") || !s1.equals("darkfab"))
				{
					String ioName = "machine_io";
					// Worked names: "crusher" with "adv" gives machine "electric_crusher_advb",
					// controller "machine_io_advb" and module "module_crusher"; "darkfab" drops
					// the electric_ prefix and gives "darkfabb" with controller "machine_iob".
					String machineName = "electric_" + s1;
					if(machineName.contains("darkfab"))
						machineName = s1;
					String moduleName = "module_" + s1;
					
					if(!s2.equals(""))
					{	
						machineName += "_" + s2;
						ioName += "_" + s2;
					}
					machineName += "b";
					
					ioName += "b";
					
					Block machineBlock = Block.func_149684_b("omegacraft:" + machineName);
					Block controller = Block.func_149684_b("omegacraft:" + ioName);
					Item moduleItem = Item.func_111206_d("omegacraft:" + moduleName);
					
					List<ItemStack> input1 = new ArrayList();
					input1.add(new ItemStack(controller));
					
					List<ItemStack> input2 = new ArrayList();
					input2.add(new ItemStack(moduleItem));
					
					// input3 is the same list object for every recipe, so changing it changes the
					// battery slot of all of them.
					recipes.add(new JEIBuilderRecipe(input1, input2, input3, new ItemStack(machineBlock)));
				}
			}
		}
		
		return recipes;
	}
}
