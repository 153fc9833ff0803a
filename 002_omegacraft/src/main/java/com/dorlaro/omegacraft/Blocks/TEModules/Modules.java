/*
 * A static registry mapping each module's handler ID string to its class. It is filled once when
 * the class loads and covers five module types.
 */
package com.dorlaro.omegacraft.Blocks.TEModules;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Processing.ProcessingModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;

import java.util.HashMap;
import java.util.Map;

public class Modules {

    /**
     * Each ID must be unique, since putting the same ID again would replace the earlier class in
     * this map.
     */
    public static Map<String, Class<? extends TEModule>> modules = new HashMap<>();

    static {
        modules.put(ItemHandlerModule.handlerID, ItemHandlerModule.class);
        modules.put(EnergyHandlerModule.handlerID, EnergyHandlerModule.class);
        modules.put(SideConfigModule.handlerID, SideConfigModule.class);
        modules.put(ProcessingModule.handlerID, ProcessingModule.class);
        modules.put(FluidHandlerModule.handlerID, FluidHandlerModule.class);
    }

}
