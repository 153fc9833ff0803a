/*
 * Declares the four loading-phase callbacks a proxy must implement: preInit, init, postInit and
 * load, each receiving its Forge lifecycle event.
 */
package com.dorlaro.omegacraft.Proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface IProxy
{
	public void preInit(FMLPreInitializationEvent e);

	public void init(FMLInitializationEvent e);

	public void postInit(FMLPostInitializationEvent e);

	public void load(FMLLoadEvent e);
}
