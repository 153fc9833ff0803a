/*
 * Gives a block a name and a client-only model setup; basicBlock implements both.
 */
package com.dorlaro.omegacraft.Blocks;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IOmegaCraftBlock {
    String getName();

    @SideOnly(Side.CLIENT)
    void initModel();
}
