// Stand-in for Minecraft 1.12's SPacketUpdateTileEntity: a tile entity's update tag for the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements IPacket<Object> {
	private final NBTTagCompound nbt;

	/** Only the tag is read back; the position and type number are not kept. */
	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
		this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
