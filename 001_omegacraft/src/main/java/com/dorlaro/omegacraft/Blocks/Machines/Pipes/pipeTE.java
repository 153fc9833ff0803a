package com.dorlaro.omegacraft.Blocks.Machines.Pipes;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Tile entity holding per-side blocked and connected flags, indexed by EnumFacing index. The flags
 * are saved to NBT and sent to clients in update packets.
 */
public abstract class pipeTE extends TileEntity implements ITickable {
	/** This holds a list of all of the blocked sides */
	public ArrayList<Boolean> blockedSides = new ArrayList<Boolean>();
	/** This holds a list of all of the connected sides */
	public ArrayList<Boolean> connectedSides = new ArrayList<Boolean>();

	// //////////////////////////////////////////////////////////////////////////////////////
	// ///////////////// Constructors //////////////////
	// ////////////////////////////////////////////////////////////////////////////////////

	public pipeTE() {
		// Both lists must hold six entries before any set() call. The NBT readers and
		// setBlockedState use set(), which needs the index to exist.
		populateSides();
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////// Filling All the ArrayList's /////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////

	/** This just fills the lists with data that can be manipulated later */
	public void populateSides() {
		// One entry per face in values() order, so list index i is face i.
		for (EnumFacing side : EnumFacing.values()) {
			this.blockedSides.add(false);
			this.connectedSides.add(false);
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////// Updating TE Data /////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public NBTTagCompound func_189517_E_() {
		// The initial chunk data carries the full saved data, side flags included.
		return this.func_189515_b(super.func_189517_E_());
	}

	/** Build the update packet that syncs the side data to the client. */
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The super packet is discarded. The side flags are written into getTileData() and that
		// compound is sent instead.
		super.func_189518_D_();
		this.writeSynced(this.getTileData());
		return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
	}

	/**
	 * Only refresh the TE when the block itself changes.
	 * 
	 * @param world
	 * @param pos
	 * @param oldState
	 * @param newState
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// The tile entity survives state changes that keep the same block, such as side property
		// updates. It is replaced only when the block itself changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	/** Handle the changes when recieving an update packet. */
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		// The client applies only the side flags from the packet.
		this.synced(packet.func_148857_g());
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////// TE Methods /////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get a bool announcing if the side is blocked.
	 */
	public boolean getBlockedState(EnumFacing side) {
		// Uses the same face index as the list filling order. Example: list entry 2 is the face
		// whose func_176745_a() is 2.
		return this.blockedSides.get(side.func_176745_a());
	}

	/**
	 * Set a side of the block to be blocked off
	 * 
	 * @param side
	 * @param value
	 */
	public void setBlockedState(EnumFacing side, boolean value) {
		this.blockedSides.set(side.func_176745_a(), value);
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////// NBT Data Methods /////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Write the data from this TE to NBT
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		// Writes keys "blocked0" to "blocked5" and "connect0" to "connect5".
		super.func_189515_b(nbt);
		for (int i = 0; i < this.blockedSides.size(); ++i) {
			nbt.func_74757_a("blocked" + i, this.blockedSides.get(i));
		}
		for (int i = 0; i < this.connectedSides.size(); ++i) {
			nbt.func_74757_a("connect" + i, this.connectedSides.get(i));
		}
		return nbt;
	}

	/**
	 * Our function used to check the connections of this pipe with other pipes and
	 * machines
	 * 
	 * @return The number of connections are present.
	 */
	public abstract int checkConnections();

	/**
	 * Read the saved side data from NBT
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		int num;
		super.func_145839_a(nbt);
		// Reads consecutive keys from 0 and stops at the first missing one. Missing keys keep the
		// value false from populateSides. At most six keys are expected.
		for (num = 0; nbt.func_74764_b("blocked" + num); ++num) {
			this.blockedSides.set(num, nbt.func_74767_n("blocked" + num));
		}
		for (num = 0; nbt.func_74764_b("connect" + num); ++num) {
			this.connectedSides.set(num, nbt.func_74767_n("connect" + num));
		}
		this.func_70296_d();
	}

	/**
	 * Restores the side data received in an update packet
	 * 
	 * @param nbt
	 */
	public void synced(NBTTagCompound nbt) {
		/** Restore all of the data that was stored to the NBT */
		int num;
		// Same key format as func_189515_b and writeSynced, so either compound can be read here.
		for (num = 0; nbt.func_74764_b("blocked" + num); ++num) {
			this.blockedSides.set(num, nbt.func_74767_n("blocked" + num));
		}
		for (num = 0; nbt.func_74764_b("connect" + num); ++num) {
			this.connectedSides.set(num, nbt.func_74767_n("connect" + num));
		}
	}

	/**
	 * Used in server side TE to write it's data to be updated on the client
	 * 
	 * @param nbt
	 */
	public void writeSynced(NBTTagCompound nbt) {
		// Preserve all of the current data into the NBT
		for (int i = 0; i < this.blockedSides.size(); ++i) {
			// Keys must stay identical to those read in synced and func_145839_a.
			nbt.func_74757_a("blocked" + i, this.blockedSides.get(i));
		}
		for (int i = 0; i < this.connectedSides.size(); ++i) {
			nbt.func_74757_a("connect" + i, this.connectedSides.get(i));
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////// State Updates /////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////

	/** This method marks the given side as connected in the state */
	public IBlockState updatePipeState(EnumFacing side, IBlockState state) {
		// This only ever sets a side to true. Clearing a side goes through
		// pipeBlock.updatePipeState.
		switch (side) {
		case NORTH:
			return state.func_177226_a(pipeBlock.NORTH, true);
		case SOUTH:
			return state.func_177226_a(pipeBlock.SOUTH, true);
		case EAST:
			return state.func_177226_a(pipeBlock.EAST, true);
		case WEST:
			return state.func_177226_a(pipeBlock.WEST, true);
		case UP:
			return state.func_177226_a(pipeBlock.UP, true);
		case DOWN:
			return state.func_177226_a(pipeBlock.DOWN, true);
		default:
			return state;
		}
	}
}
