/*
 * Registry event handlers that register every queued block and item, then the recipes.
 * BlockRegister also queues an ItemBlock for each block under the same registry name, and
 * ItemRegister later registers it. This relies on Forge firing the block registry event before the
 * item one.
 */
package com.dorlaro.omegacraft.Utilities.ForgeEvents;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Proxy.ClientProxy;
import com.dorlaro.omegacraft.Utilities.Recipes.InitCrafting;
import com.dorlaro.omegacraft.Utilities.Recipes.OreDictRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Registries{
	@SubscribeEvent
	public void ItemRegister(RegistryEvent.Register<Item> event)
	{
		for(Item i : OmegaCraft.instance.itemToReg)
		{
			event.getRegistry().register(i);
		}
		// Rendering setup runs only with the client proxy, and ore dictionary setup runs only
		// after every queued item is registered.
		if(OmegaCraft.proxy instanceof ClientProxy) {
			MainClass.prepareRendering();
		}
		OreDictRegistry.init();
	}
	@SubscribeEvent
	public void BlockRegister(RegistryEvent.Register<Block> event)
	{
		
		for(Block b : OmegaCraft.instance.blockToReg)
		{
			event.getRegistry().register(b);
			ItemBlock itemBlock = new ItemBlock(b);
			itemBlock.setRegistryName(b.getRegistryName());
			((List) OmegaCraft.instance.itemToReg).add(itemBlock);
			
		}
	}
	@SubscribeEvent
	public void RecipeRegister(RegistryEvent.Register<IRecipe> event)
	{
		InitCrafting.init(event);
	}
}
