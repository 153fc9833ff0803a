/*
 * Tile entity for transmitters. Each server tick runs the connector tick, which calls
 * attemptTransmit when linked, and then calls pullIn when canRun allows it. The redstone mode is
 * fixed at 2, and capabilities are passed to the superclass.
 */
package com.dorlaro.omegacraft.Blocks.Transporters;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;

import net.minecraft.tileentity.TileEntityType;

public abstract class TransmitterTE extends ConnectorTE implements IRedstoneControllable {
	public TransmitterTE(TileEntityType<?> type) {
		super(type);
	}

	@Override
	public void onServerTick() {
		super.onServerTick();
		if (canRun(field_145850_b, field_174879_c)) {
			pullIn();
		}
	}

	public abstract void pullIn();

	@Override
	public int getRedstoneMode() {
		// Always 2, and setRedstoneMode stores nothing.
		return 2;
	}

	@Override
	public void setRedstoneMode(int value) {
	}

	@Override
	public boolean overridesCapabilities() {
		return false;
	}
}
