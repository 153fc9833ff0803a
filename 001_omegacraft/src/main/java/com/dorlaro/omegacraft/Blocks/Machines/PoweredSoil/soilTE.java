/*
 * A tile entity that speeds up whatever IGrowable block sits at the func_177984_a position above
 * it, doing nothing while field_72995_K is true. On each tick with at least 1600 energy it takes
 * 1600 and applies func_176474_b if func_176473_a allows it. Every 30th tick it also calls the
 * block's func_180650_b. Energy can come in from any side except UP, and none can be taken out.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PoweredSoil;

import com.dorlaro.omegacraft.Blocks.EnergyTE;
import com.dorlaro.omegacraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class soilTE extends EnergyTE implements ITickable{
	
	private int maxProc = 30;
	/**
	 * This is a tick counter. It is reset to 0 when it reaches maxProc, so the extra func_180650_b
	 * call happens once every 30 ticks whether or not there is energy.
	 */
	private int proc = 0;

	@Override
	public void func_73660_a() {
		if(!this.func_145831_w().field_72995_K) {
			proc++;
			
			if(this.getEnergy() >= 1600) {
				IBlockState state = this.func_145831_w().func_180495_p(this.field_174879_c.func_177984_a());
				
				if(state.func_177230_c() instanceof IGrowable) {
					IGrowable block = (IGrowable) state.func_177230_c();
					
					if(block.func_176473_a(this.func_145831_w(), this.field_174879_c.func_177984_a(), state, false)) {
						block.func_176474_b(this.func_145831_w(), MainClass.rand, this.field_174879_c.func_177984_a(), state);
					}
				}
				// The 1600 is charged whenever the store holds that much, even when the block
				// above is not growable or refuses the boost.
				this.setEnergy(this.getEnergy() - 1600);
			}
			
			if(proc >= maxProc) {
				proc = 0;
				IBlockState state = this.func_145831_w().func_180495_p(this.field_174879_c.func_177984_a());
				
				if(state.func_177230_c() instanceof IGrowable) {
					Block block = state.func_177230_c();
					block.func_180650_b(this.func_145831_w(), field_174879_c.func_177984_a(), state, MainClass.rand);
				}
			}
		}
	}
	
	@Override
	public boolean canReceiveFrom(EnumFacing side) {
		return !side.equals(EnumFacing.UP);
	}
	
	@Override
	public boolean canExtractFrom(EnumFacing side) {
		return false;
	}
	
}
