/*
 * Runs the mod's shared setup across Forge's loading phases. preInit loads the config and
 * registers one network message, the ore dictionary names, the Forge event handler and the GUI
 * handler. init adds crafting recipes, four more network messages and the ore world generator, and
 * postInit adds the remaining recipes. Because the class is abstract, Forge calls these methods
 * through a subclass instance.
 */
package com.dorlaro.omegacraft.Proxy;

import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Utilities.Config.mainConfigFile;
import com.dorlaro.omegacraft.Utilities.ForgeEvents.ForgeEventHandler;
import com.dorlaro.omegacraft.Utilities.Networking.buttonMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.chatMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.connectMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.pipeMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.pushMessageS;
import com.dorlaro.omegacraft.Utilities.OreDictRegistry;
import com.dorlaro.omegacraft.Utilities.Recipes.initCrafting;
import com.dorlaro.omegacraft.Utilities.Recipes.postInitCrafting;
import com.dorlaro.omegacraft.Utilities.WorldGen.oreGen;
import com.dorlaro.omegacraft.Utilities.guiHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class CommonProxy implements IProxy
{
	/**
	 * Order matters: the config file is read first, and OreDictRegistry.init reads EItems and
	 * EBlocks entries, built by MainClass.init when OmegaCraft was constructed.
	 */
	public void preInit(FMLPreInitializationEvent e)
	{
		mainConfigFile.init(e.getSuggestedConfigurationFile());
		chatMessageS.init();
		OreDictRegistry.init();
		MinecraftForge.EVENT_BUS.register(new ForgeEventHandler());
		// GUI requests opened for the OmegaCraft.instance mod object are routed to this
		// guiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(OmegaCraft.instance, new guiHandler());
	}

	public void init(FMLInitializationEvent e)
	{
		initCrafting.init();
		buttonMessageS.init();
		pushMessageS.init();
		connectMessageS.init();
		pipeMessageS.init();
		// The second argument, 0, is the generator's weight, which Forge uses to order world
		// generators.
		GameRegistry.registerWorldGenerator(new oreGen(), 0);
	}

	public void postInit(FMLPostInitializationEvent e)
	{
		postInitCrafting.init();
	}

	/**
	 * Nothing is done in this phase.
	 */
	public void load(FMLLoadEvent e)
	{

	}

}
