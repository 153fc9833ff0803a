/*
 * Contract for modules that need a per-tick callback through onTick.
 */
package com.dorlaro.omegacraft.Blocks.TEModules;

public interface ITickingModule {

    void onTick();

}
