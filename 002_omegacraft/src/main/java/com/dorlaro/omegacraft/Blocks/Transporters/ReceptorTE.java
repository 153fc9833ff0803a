/*
 * Base tile entity for receptors that calls the subclass's pushOut on every server tick, after the
 * base tick, and reports field_200663_e as its transfer type.
 */
package com.dorlaro.omegacraft.Blocks.Transporters;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;

public abstract class ReceptorTE extends OmegaTileEntity implements ITickableTileEntity, ITransporter {
	protected int field_200663_e;

	public ReceptorTE(TileEntityType<?> type) {
		super(type);
	}

	@Override
	public void onServerTick() {
		super.onServerTick();
		pushOut();
	}
	
	public abstract void pushOut();
	
	@Override
	public int getTransferType() {
		return field_200663_e;
	}
}
