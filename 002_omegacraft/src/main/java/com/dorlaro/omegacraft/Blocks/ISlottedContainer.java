package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;

import java.util.List;

/**
 * A container whose MachineSlots register themselves here, so OmegaScreen draws a frame for each.
 */
public interface ISlottedContainer {

	List<MachineSlot> getMSlots();
}
