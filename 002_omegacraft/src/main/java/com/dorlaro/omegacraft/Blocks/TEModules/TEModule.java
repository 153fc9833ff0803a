package com.dorlaro.omegacraft.Blocks.TEModules;

import net.minecraft.nbt.CompoundNBT;

/**
 * Modules are designed to add functionality to TileEntities in a standardized functions
 * TileEntities extending OmegaTileEntity can attach a module for management
 *
 */
public interface TEModule {

    /**
     * Writes into the tile entity's shared compound, so keys must not clash with other modules'
     * keys.
     */
    void serialize(CompoundNBT compound);

    /**
     * Must read back exactly what serialize wrote.
     */
    void deserialize(CompoundNBT compound);

    /**
     * This string is used for serialization and must be UNIQUE.
     * Common practice is to prepend with 'module:' and use an unlocalized display name
     *
     * @return Returns an identifier for the module
     */
    String getHandlerId();

}
