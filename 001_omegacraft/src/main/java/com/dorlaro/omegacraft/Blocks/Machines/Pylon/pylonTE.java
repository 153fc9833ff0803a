/*
 * A pylon's tile entity. On each tick it checks its six neighbours, records in connectedSides
 * which ones are usable energy machines, and rebuilds the block state from them. Then, when
 * field_72995_K is false, it spends its energy. Adjacent receivers split the store equally. Only
 * when no neighbour will take any energy does the whole store go to linkedBlock, and only if that
 * holds a pylonTE or distributorTE. Saving and syncing write connectedSides and linkedBlock under
 * the same keys, and func_145839_a and synced read them back the same way.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pylon;

import com.dorlaro.omegacraft.Blocks.Machines.Distributor.distributorTE;
import com.dorlaro.omegacraft.Blocks.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.generatorTE;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeTE;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class pylonTE extends EnergyTE implements ITickable{

	/**
	 * This list holds one flag per EnumFacing, indexed by func_176745_a. populateSides fills six
	 * false entries in each constructor, so later set() calls on indices 0 to 5 have entries to
	 * replace.
	 */
	public ArrayList<Boolean> connectedSides = new ArrayList<Boolean>();
	/**
	 * The default target is (0, -10, 0), whose y is the same -10 that blockPylon treats as an
	 * empty wrench.
	 */
	public BlockPos linkedBlock = new BlockPos(0, -10, 0);
	
	public pylonTE() {
		populateSides();
	}
	
	/**
	 * blockPylon calls this with (400, 400, 0) or (1600, 1600, 0), passing the values straight to
	 * createEnergyStorage.
	 */
	public pylonTE(int maxEnergy, int maxTrans, int energy){
		populateSides();
		createEnergyStorage(maxEnergy, maxTrans, energy);
	}
	
	public void populateSides() {
		for(EnumFacing side: EnumFacing.values()) {
			this.connectedSides.add(false);
		}
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		
		// The keys written are connect0 through connect5, one per list entry.
		for(int i = 0; i < this.connectedSides.size(); i++) {
			nbt.func_74757_a("connect" + i, this.connectedSides.get(i));
		}
		
		nbt.func_74768_a("x_link", this.linkedBlock.func_177958_n());
		nbt.func_74768_a("y_link", this.linkedBlock.func_177956_o());
		nbt.func_74768_a("z_link", this.linkedBlock.func_177952_p());

		return nbt;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		
		int num = 0;
		// This reads consecutive connectN keys until the first missing index. Each set() replaces
		// an entry already made by populateSides.
		while(nbt.func_74764_b("connect" + num)){
			connectedSides.set(num, nbt.func_74767_n("connect" + num));
			num++;
		}
		this.linkedBlock = new BlockPos(nbt.func_74762_e("x_link"),
				nbt.func_74762_e("y_link"), nbt.func_74762_e("z_link"));
		func_70296_d();
	}
	
	@Override
	public void synced(NBTTagCompound nbt) {
		super.synced(nbt);
		
		int num = 0;
		while(nbt.func_74764_b("connect" + num)){
			connectedSides.set(num, nbt.func_74767_n("connect" + num));
			num++;
		}
		
		this.linkedBlock = new BlockPos(nbt.func_74762_e("x_link"),
				nbt.func_74762_e("y_link"), nbt.func_74762_e("z_link"));
	}
	
	@Override
	public void writeSynced(NBTTagCompound nbt) {
		super.writeSynced(nbt);
		
		for(int i = 0; i < this.connectedSides.size(); i++){
			nbt.func_74757_a("connect" + i, this.connectedSides.get(i));
		}
		
		nbt.func_74768_a("x_link", this.linkedBlock.func_177958_n());
		nbt.func_74768_a("y_link", this.linkedBlock.func_177956_o());
		nbt.func_74768_a("z_link", this.linkedBlock.func_177952_p());
	}
	
	/**
	 * This only ever sets a flag to true. A side is cleared because the tick starts from the
	 * block's default state rather than the current one.
	 */
	public IBlockState updatePylonState(EnumFacing side, IBlockState state){
		switch(side){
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

	@Override
	public void func_73660_a() {
		IBlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);
		// state1 starts from the default state with all flags false, and only connected sides are
		// switched on. A side that has lost its neighbour therefore differs from the current state
		// and gets cleared.
		IBlockState state1 = this.func_145831_w().func_180495_p(this.field_174879_c).func_177230_c().func_176223_P();
		
		for(EnumFacing side: EnumFacing.values()){
			if(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) != null){
				// Only other IEnergyTE machines count as connected sides. Pylons, distributors and
				// pipes never do.
				if(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof IEnergyTE
						&& !(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof pylonTE)
						&& !(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof distributorTE)
						&& !(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof pipeTE)){
					IEnergyTE te = (IEnergyTE) this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side));
					
					// A neighbour counts if it can either receive or extract on
					// side.func_176734_d().
					if(te.canReceiveFrom(side.func_176734_d()) || te.canExtractFrom(side.func_176734_d())){
						if(!this.func_145831_w().field_72995_K){
							// connectedSides changes only when field_72995_K is false, while
							// state1 is rebuilt in every case.
							this.connectedSides.set(side.func_176745_a(), true);
						}
						state1 = updatePylonState(side, state1);
					}else{
						if(!this.func_145831_w().field_72995_K){
							this.connectedSides.set(side.func_176745_a(), false);
						}
					}
				}else{
					if(!this.func_145831_w().field_72995_K){
						this.connectedSides.set(side.func_176745_a(), false);
					}
				}
			}else{
				if(!this.func_145831_w().field_72995_K){
					this.connectedSides.set(side.func_176745_a(), false);
				}
			}
		}
		
		// The block is written only on a change, not on every tick.
		if(!state.equals(state1)){
			this.func_145831_w().func_175656_a(this.field_174879_c, state1);
		}
		
		if(!this.func_145831_w().field_72995_K){
			boolean sendEnergy = true;
			
			HashMap<Integer,IEnergyTE> adjMachines = new HashMap<Integer,IEnergyTE>();
		
			// This is a second pass that picks output targets. Generators and pipes are excluded
			// here, but pylons and distributors are allowed. A neighbour qualifies when a
			// simulated receive of 1 returns nonzero.
			for(EnumFacing side: EnumFacing.values()){
				if(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) != null 
						&& this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof IEnergyTE
						&& !(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof generatorTE)
						&& !(this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)) instanceof pipeTE)){

					IEnergyTE te = (IEnergyTE) this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side));
					
					if(te.canReceiveFrom(side.func_176734_d())){
						if(te.receiveEnergy(side.func_176734_d(), 1, true) != 0){
							adjMachines.put(side.func_176745_a(), te);
						}
					}
				}
			}
			
			if(adjMachines.size() > 0){
				// Any willing neighbour stops forwarding to linkedBlock for this tick, even if it
				// takes only part of its share.
				sendEnergy = false;
				
				// This is integer division: 1000 energy over 3 receivers gives 333 each, and 1
				// stays in the store. Each receiver's real intake is then extracted from this
				// store.
				int outputEnergy = this.getEnergy() / adjMachines.size();
				
				for(Integer i: adjMachines.keySet()){
					EnumFacing side = EnumFacing.values()[i];
					if(this.extractEnergy(side, adjMachines.get(i).receiveEnergy(side.func_176734_d(), outputEnergy, false), false) > 0){
						// After a positive transfer the neighbour goes through func_184138_a with
						// flag 3 and through func_175646_b.
						this.func_145831_w().func_184138_a(this.field_174879_c.func_177972_a(side), this.func_145831_w().func_180495_p(this.field_174879_c.func_177972_a(side)), this.func_145831_w().func_180495_p(this.field_174879_c.func_177972_a(side)), 3);
						this.func_145831_w().func_175646_b(this.field_174879_c.func_177972_a(side), this.func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side)));
					}
				}
			}
			
			if(sendEnergy){
				// Forwarding goes only to a pylonTE or a distributorTE. Any other tile entity at
				// linkedBlock is ignored.
				if(this.func_145831_w().func_175625_s(this.linkedBlock) != null){
					
					IEnergyTE te = null;
					
					if(this.func_145831_w().func_175625_s(this.linkedBlock) instanceof pylonTE){
						te = (IEnergyTE) this.func_145831_w().func_175625_s(this.linkedBlock);
					}else if(this.func_145831_w().func_175625_s(this.linkedBlock) instanceof distributorTE){
						te = (IEnergyTE) this.func_145831_w().func_175625_s(this.linkedBlock);
					}
					
					if(te != null){
						// The whole store is offered, and only what the target accepts is
						// extracted, so the rest waits for the next tick. Both calls use UP as the
						// side.
						this.extractEnergy(EnumFacing.UP, te.receiveEnergy(EnumFacing.UP, this.getEnergy(), false), false);
					}
				}
			}
		}
	}
}
