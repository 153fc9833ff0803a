/*
 * Holds the setup that concrete subclasses inherit. Forge runs these steps in its loading stages,
 * in the order preInit, init, postInit. preInit loads the config and registers chat messages, the
 * Registries event listener and the GUI handler. init registers the other network messages and ore
 * generation, and postInit sets up recipes.
 */
package com.dorlaro.omegacraft.Proxy;

import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Utilities.Config.MainConfigFile;
import com.dorlaro.omegacraft.Utilities.Config.RecipeLoader;
import com.dorlaro.omegacraft.Utilities.ForgeEvents.Registries;
import com.dorlaro.omegacraft.Utilities.GuiHandler;
import com.dorlaro.omegacraft.Utilities.Networking.Chat.ChatMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessageS;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;
import com.dorlaro.omegacraft.Utilities.Recipes.PostInitCrafting;
import com.dorlaro.omegacraft.Utilities.WorldGen.OreGen;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class CommonProxy implements IProxy {

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        // Loaded from Forge's suggested configuration file, ahead of every other step in the three
        // stages.
        MainConfigFile.init(e.getSuggestedConfigurationFile());
        ChatMessageS.init();
        MinecraftForge.EVENT_BUS.register(new Registries());
        // Ties GuiHandler to OmegaCraft.instance, the same object GuideItem passes to openGui.
        // Opening GUI ids depends on this registration.
        NetworkRegistry.INSTANCE.registerGuiHandler(OmegaCraft.instance, new GuiHandler());
    }

    @Override
    public void init(FMLInitializationEvent e) {
        // MachineMessageS is set up before MachineGUIMessageS, and both run one stage later than
        // ChatMessageS.
        MachineMessageS.init();
        MachineGUIMessageS.init();
        // OreGen is registered with generation weight 0.
        GameRegistry.registerWorldGenerator(new OreGen(), 0);
    }

    @Override
    public void postInit(FMLPostInitializationEvent e) {
        // PostInitCrafting runs before RecipeLoader, in the final stage after everything else
        // here.
        PostInitCrafting.init();
        RecipeLoader.init();
    }

    /**
     * Left empty, so FMLLoadEvent triggers no shared work.
     */
    @Override
    public void load(FMLLoadEvent e) {
    }

}
