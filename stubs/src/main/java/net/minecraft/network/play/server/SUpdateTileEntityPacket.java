// Stand-in for Minecraft 1.16's SUpdateTileEntityPacket (extends the 1.12 packet).
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket extends SPacketUpdateTileEntity {
	public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
		super(pos, type, nbt);
	}

	@Override
	public CompoundNBT func_148857_g() {
		return CompoundNBT.of(super.func_148857_g());
	}
}
