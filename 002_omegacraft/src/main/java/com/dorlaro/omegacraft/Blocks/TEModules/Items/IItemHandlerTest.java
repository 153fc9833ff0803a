/*
 * Decides whether a slot may be used from a given side.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Items;

import net.minecraft.util.Direction;

public interface IItemHandlerTest {
    public boolean test(int slot, Direction dir);
}
