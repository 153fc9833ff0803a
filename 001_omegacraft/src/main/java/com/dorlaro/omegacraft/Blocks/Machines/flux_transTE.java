/*
 * Energy tile entity with a 160000 storage that, on the server only, offers its stored energy each
 * tick to one neighbour. The convert_to_long flag picks that neighbour: a longEnergyPipeTE on the
 * io_long side (UP) when true, or any IEnergyTE on the io_short side (DOWN) when false. Energy may
 * enter and leave through UP and DOWN. The flag is saved and synced under "long"; the two sides
 * are not.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.longEnergyPipeTE;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class flux_transTE extends EnergyTE implements ITickable{

	public EnumFacing io_long = EnumFacing.UP;
	public EnumFacing io_short = EnumFacing.DOWN;
	public boolean convert_to_long = true;
	
	public flux_transTE(){
		createEnergyStorage(160000, 160000, 0);
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);
        nbt.func_74757_a("long", convert_to_long);

        return nbt;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Reading must use the same "long" key that func_189515_b writes.
        convert_to_long = nbt.func_74767_n("long");
        this.func_70296_d();
    }
	
	@Override
	public void synced(NBTTagCompound nbt){
		super.synced(nbt);
		convert_to_long=nbt.func_74767_n("long");
	}
	
	@Override
	public void writeSynced(NBTTagCompound nbt){
		super.writeSynced(nbt);
		nbt.func_74757_a("long", convert_to_long);
	}

	@Override
	public boolean canReceiveFrom(EnumFacing side) {
		// Receiving and extracting are both allowed on UP and DOWN only.
		return side.equals(EnumFacing.UP)||side.equals(EnumFacing.DOWN);
	}

	@Override
	public boolean canExtractFrom(EnumFacing side) {
		return side.equals(EnumFacing.UP)||side.equals(EnumFacing.DOWN);
	}

	@Override
	public void func_73660_a() {
		// The client does nothing here, so transfers happen only where the world flag
		// field_72995_K is false.
		if(!func_145831_w().field_72995_K){
			if(convert_to_long){
				// The upper neighbour must be a longEnergyPipeTE or a subclass of it; other energy
				// tile entities above are ignored.
				if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long))!=null&&func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)) instanceof longEnergyPipeTE){
					longEnergyPipeTE te = (longEnergyPipeTE) func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long));
					// The pipe is asked whether it accepts from its face touching this block, the
					// opposite of io_long.
					if(te.canReceiveFrom(io_long.func_176734_d())){
						// All stored energy is offered, and only the accepted part is extracted:
						// with 5000 stored and 1200 taken, 3800 remains.
						extractEnergy(io_long, te.receiveEnergy(io_long.func_176734_d(), getEnergy(), false), false);
						// The neighbour's unchanged state is passed as both the old and new value
						// with flag 3, and its tile entity is handed to func_175646_b.
						func_145831_w().func_184138_a(field_174879_c.func_177972_a(io_long), func_145831_w().func_180495_p(field_174879_c.func_177972_a(io_long)), func_145831_w().func_180495_p(field_174879_c.func_177972_a(io_long)), 3);
						func_145831_w().func_175646_b(field_174879_c.func_177972_a(io_long), func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)));		
					}
				}
			}else{
				// In this mode any IEnergyTE below qualifies, using the same offer, extract and
				// report steps as the pipe branch.
				if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short))!=null&&func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short)) instanceof IEnergyTE){
					IEnergyTE te = (IEnergyTE) func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short));
					if(te.canReceiveFrom(io_short.func_176734_d())){
						extractEnergy(io_short, te.receiveEnergy(io_short.func_176734_d(), getEnergy(), false), false);
						func_145831_w().func_184138_a(field_174879_c.func_177972_a(io_short), func_145831_w().func_180495_p(field_174879_c.func_177972_a(io_short)), func_145831_w().func_180495_p(field_174879_c.func_177972_a(io_short)), 3);
						func_145831_w().func_175646_b(field_174879_c.func_177972_a(io_short), func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short)));		
					}
				}
			}
		}
		
	}

}
