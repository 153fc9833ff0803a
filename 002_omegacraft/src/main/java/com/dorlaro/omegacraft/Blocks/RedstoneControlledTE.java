package com.dorlaro.omegacraft.Blocks;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;

/**
 * Tile entity that stores its redstone mode (0 by default, so it ignores redstone) and saves and
 * syncs it with its modules.
 */
public class RedstoneControlledTE extends OmegaTileEntity implements IRedstoneControllable {
	protected int redstoneMode = 0;

	public RedstoneControlledTE(TileEntityType<?> type) {
		super(type);
	}

	@Override
	public int getRedstoneMode() {
		return redstoneMode;
	}

	@Override
	public void setRedstoneMode(int mode) {
		this.redstoneMode = mode;
		func_70296_d();
	}

	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		tag = super.writeSynced(tag);
		tag.func_74768_a("redstone_mode", redstoneMode);
		return tag;
	}

	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		redstoneMode = tag.func_74762_e("redstone_mode");
	}
}
