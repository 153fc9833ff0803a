/*
 * Mod entry point. It wires the newer event-bus setup alongside the older annotation-driven
 * lifecycle, which forwards to sidedProxy. The constructor registers the common config, builds the
 * content through MainClass.init and subscribes the setup handlers to the mod event bus. Common
 * setup then initialises the proxy, crafting, recipe loading from configDir and ore entries, and
 * client setup loads client-only initialisation and IO colours.
 */
package com.dorlaro.omegacraft;

import com.dorlaro.omegacraft.Proxy.IProxy;
import com.dorlaro.omegacraft.Utilities.Reference;
import com.dorlaro.omegacraft.Utils.Client.ClientInit;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Config.RecipeLoader;
import com.dorlaro.omegacraft.Utils.Crafting.InitCrafting;
import com.dorlaro.omegacraft.Utils.Proxy.ClientProxy;
import com.dorlaro.omegacraft.Utils.Proxy.CommonProxy;
import com.dorlaro.omegacraft.Utils.Proxy.ServerProxy;
import com.dorlaro.omegacraft.Utils.WorldGen.OreEntry;

import java.nio.file.Path;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("omegacraft")
public class OmegaCraft
{
	public static final Logger LOGGER = LogManager.getLogger();
	public static Path configDir;
	/**
	 * DistExecutor creates a ClientProxy on the physical client and a ServerProxy on the dedicated
	 * server.
	 */
	public static CommonProxy proxy = DistExecutor.runForDist(() -> ClientProxy::new, () -> ServerProxy::new);
	/**
	 * The mod object the 1.12-era classes pass to openGui and registerGuiHandler.
	 */
	public static OmegaCraft instance;
	/**
	 * The 1.12-era proxy, of the class Reference names for the physical side; it starts the
	 * config, chat and machine messages, GUI handler, ore dictionary, recipes and ore generation.
	 */
	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
	public static IProxy sidedProxy;
	
	/**
	 * instance is set first so that code run later in the constructor can already reach it.
	 */
	public OmegaCraft() {
		instance = this;
		// Ore pre-initialisation runs before the config is registered. OreEntry.init completes it
		// later, during common setup.
		OreEntry.preInit();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MainConfig.spec);
        MainClass.init();
        // These handlers are called by the mod event bus when each loading phase fires, not from
        // this constructor.
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::setup);
        bus.addListener(this::enqueueIMC);
        bus.addListener(this::processIMC);
        bus.addListener(this::doClientStuff);
	}
	
	/**
	 * The 1.12-era lifecycle, handed to sidedProxy in FML's order. MainClass.init() has already
	 * run in the constructor, so pre-init does not build the content again.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		sidedProxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		sidedProxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		sidedProxy.postInit(event);
	}
	
	/**
	 * Runs on both sides, after the constructor's registrations. Crafting is initialised before
	 * recipes are loaded from the config directory.
	 */
	private void setup(final FMLCommonSetupEvent event) {
		proxy.init();
		InitCrafting.init();
		RecipeLoader.init(configDir);
		OreEntry.init();
    }
	
	/**
	 * Fired only on the client, so the client-only initialisation and colour config loading stay
	 * out of the server.
	 */
	private void doClientStuff(final FMLClientSetupEvent event) {
        ClientInit.init();
        ColorHelper.loadIoColorsConfig();
    }
	
	  private void enqueueIMC(final InterModEnqueueEvent event) {
	    }

	    private void processIMC(final InterModProcessEvent event) {
	    }
}
