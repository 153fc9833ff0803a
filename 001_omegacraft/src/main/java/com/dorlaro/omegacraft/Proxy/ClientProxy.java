/*
 * Client-side start-up that runs the shared pre-initialisation, then MainClass.prepareRendering,
 * then binds one machineSideRenderer as the tile entity special renderer for nine machine tile
 * entity classes, the plain and double crusher and furnace among them. The order matters only in
 * that the common steps come first and the renderer bindings come last.
 */
package com.dorlaro.omegacraft.Proxy;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Blocks.Machines.machineSideRenderer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerTE;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateTE;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Client proxy: after the common start it sets up what only a client draws, the item and block
 * models and the side overlays of every machine.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit(FMLPreInitializationEvent e)
	{
		// The shared pre-initialisation runs before any client-only step.
		super.preInit(e);
		MainClass.prepareRendering();
		// One instance serves all nine bindings, so any state it holds is shared across those
		// machines.
		machineSideRenderer sides = new machineSideRenderer();
		// A machine tile class left out of this list gets no side overlay from this renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(furnaceTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(crusherTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(plateTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(compactorTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(alloyTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(hydroTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(combinerTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(crusherDoubleTE.class, sides);
		ClientRegistry.bindTileEntitySpecialRenderer(furnaceDoubleTE.class, sides);
	}
}
