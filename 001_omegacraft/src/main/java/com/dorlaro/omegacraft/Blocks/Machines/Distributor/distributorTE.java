/*
 * Holds energy and a list of target positions. The list is written to and read from NBT under
 * x_link_i, y_link_i and z_link_i keys for both saving and syncing. On each update the entity
 * offers its energy to the targets that are pylonTE or distributorTE entities.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Distributor;

import com.dorlaro.omegacraft.Blocks.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.pylonTE;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class distributorTE extends EnergyTE implements ITickable {
	/**
	 * blockDistributor adds to this list directly when a wrench links this entity to another
	 * block.
	 */
	public ArrayList<BlockPos> linkedBlocks = new ArrayList<BlockPos>(); 
	
	public distributorTE() {  }
	
	public distributorTE(int maxEnergy, int maxTrans, int energy) {
		this.createEnergyStorage(maxEnergy, maxTrans, energy);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		for(int i = 0; i<linkedBlocks.size(); i++){
			nbt.func_74768_a("x_link_" + i, linkedBlocks.get(i).func_177958_n());
			nbt.func_74768_a("y_link_" + i, linkedBlocks.get(i).func_177956_o());
			nbt.func_74768_a("z_link_" + i, linkedBlocks.get(i).func_177952_p());
		}
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Reading stops at the first missing x_link key, so indexes must run from 0 without gaps;
		// this loop appends without clearing the list, unlike synced.
		for(int num = 0; nbt.func_74764_b("x_link_" + num); num++){
			linkedBlocks.add(new BlockPos(nbt.func_74762_e("x_link_" + num), nbt.func_74762_e("y_link_" + num), nbt.func_74762_e("z_link_" + num)));
		}
		func_70296_d();
	}
	
	@Override
	public void synced(NBTTagCompound nbt) {
		super.synced(nbt);
		// Clearing first keeps repeated syncs from stacking duplicate positions.
		linkedBlocks.clear();
		for(int num = 0; nbt.func_74764_b("x_link_" + num); num++){
			linkedBlocks.add(new BlockPos(nbt.func_74762_e("x_link_" + num), nbt.func_74762_e("y_link_" + num), nbt.func_74762_e("z_link_" + num)));
		}
	}

	@Override
	public void writeSynced(NBTTagCompound nbt) {
		super.writeSynced(nbt);
		for(int i = 0; i<linkedBlocks.size(); i++){
			nbt.func_74768_a("x_link_" + i, linkedBlocks.get(i).func_177958_n());
			nbt.func_74768_a("y_link_" + i, linkedBlocks.get(i).func_177956_o());
			nbt.func_74768_a("z_link_" + i, linkedBlocks.get(i).func_177952_p());
		}
	}
	
	public void func_73660_a() {
		if(!func_145831_w().field_72995_K && linkedBlocks.size() != 0){
			// Energy is split evenly between all linked blocks
			int energyTrans = (this.getEnergy()/linkedBlocks.size());
			// The share is computed once with integer division: 1000 energy and 3 links gives 333
			// each, with 1 left over. Links skipped below still count in the divisor.
			for(BlockPos position : linkedBlocks){
				if(func_145831_w().func_175625_s(position) != null && (func_145831_w().func_175625_s(position) instanceof pylonTE || func_145831_w().func_175625_s(position) instanceof distributorTE)){
					IEnergyTE te = (IEnergyTE)func_145831_w().func_175625_s(position);
					// Only the amount the target's receiveEnergy accepted is extracted, so a full
					// target costs nothing.
					this.extractEnergy(EnumFacing.UP, te.receiveEnergy(EnumFacing.UP, energyTrans, false), false);
				}
			}
		}
	}
}
