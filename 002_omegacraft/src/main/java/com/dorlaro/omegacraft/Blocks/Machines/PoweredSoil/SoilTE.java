/*
 * Powered soil that speeds growth of the block directly above it. Each server tick, if enough
 * energy is stored, it applies the plant's growth method and charges the cost. If the plant
 * refuses that step and is a stem, it runs four random ticks on it instead and charges the cost.
 * Every 24 ticks the plant also gets one free random tick. The energy capability is hidden on the
 * top face.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PoweredSoil;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStem;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;

public class SoilTE extends EnergyTE implements ITickable{

	private static int maxProc = 24;
	private int proc = 0;
	
	public static int pwrMulti = 1;
	
	public SoilTE() {
		super(64000);
	}
	
	public void func_73660_a(){

		// Runs only when the world is not remote.
		if(!func_145831_w().field_72995_K){
			proc++;
			
			// The cost is 800 × pwrMulti, clamped to 800..64000. For example, pwrMulti 3 gives
			// 2400, and 0 or a negative value still gives 800.
			int energyCost = Math.max(800, Math.min(800*pwrMulti, 64000));
			
			// Energy is taken only when the full cost is stored and a growth action actually runs.
			if(energyStorage.getEnergyStored() >= energyCost){
				IBlockState state;
				if((state = func_145831_w().func_180495_p(field_174879_c.func_177984_a())).func_177230_c() instanceof IGrowable){
					final IGrowable block = (IGrowable) state.func_177230_c();
					if(block.func_176473_a(func_145831_w(), field_174879_c.func_177984_a(), state, false)){
						block.func_176474_b(func_145831_w(), ModHelper.rand, field_174879_c.func_177984_a(), state);
						energyStorage.extractEnergy(energyCost, false);
					}else if(state.func_177230_c() instanceof BlockStem){
						for(int i = 0; i < 4; i++)
							state.func_177230_c().func_180650_b(func_145831_w(), field_174879_c.func_177984_a(), state, ModHelper.rand);
						
						energyStorage.extractEnergy(energyCost, false);
					}
				}
			}
			
			// proc counts every server tick, powered or not, so the free tick comes every 24 ticks
			// regardless of energy.
			if(proc >= maxProc){
				proc = 0;
				IBlockState state = func_145831_w().func_180495_p(field_174879_c.func_177984_a());
				if(state.func_177230_c() instanceof IGrowable){
					Block block = state.func_177230_c();
					block.func_180650_b(func_145831_w(), field_174879_c.func_177984_a(), state, ModHelper.rand);
				}
			}
		}
		
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing){
		// The top face reports no energy capability; a null facing and every other face defer to
		// the base class.
		if (capability.equals(CapabilityEnergy.ENERGY) && EnumFacing.UP == facing) return false;
		return super.hasCapability(capability, facing);
	}
	
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing){
		// Returns null on the top face, matching hasCapability.
		if (capability.equals(CapabilityEnergy.ENERGY) && EnumFacing.UP == facing) return null;
		return super.getCapability(capability, facing);
	}
	
}
