/*
 * Adds a per-side index lookup and a side configuration kind to the facing query.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.ESideConfigType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;

public interface ISideConfiguredDevice extends IFacingTE {
    public int getMachineIndex(ESide side);
    public ESideConfigType getConfigType();
}
