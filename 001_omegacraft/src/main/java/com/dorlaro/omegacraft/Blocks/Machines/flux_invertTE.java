/*
 * Energy tile entity with a 640000 storage that moves power between Forge energy and, when the
 * tesla mod is loaded, Tesla. The convert_to_long flag, saved and synced under "long", picks the
 * direction. When the flag is true, each tick offers stored energy through io_long (UP) to a Forge
 * receiver and a Tesla consumer. When it is false, the server offers stored energy through
 * io_short (DOWN) to an IEnergyTE and pulls Tesla power from a producer at io_long. Capabilities
 * are exposed only on UP: Forge energy always, and the Tesla capability that matches the flag.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.EnergyTE;
import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaProducer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Optional;

public class flux_invertTE extends EnergyTE implements ITickable{

	/**
	 * Forge fills these in when the Tesla API is present and otherwise leaves them null, so every
	 * use checks for null first.
	 */
	@CapabilityInject(net.darkhax.tesla.api.ITeslaConsumer.class)
	public static Capability<net.darkhax.tesla.api.ITeslaConsumer> CAPABILITY_CONSUMER = null;
	
	@CapabilityInject(net.darkhax.tesla.api.ITeslaProducer.class)
	public static Capability<net.darkhax.tesla.api.ITeslaProducer> CAPABILITY_PRODUCER = null;
	
	/**
	 * Only convert_to_long is saved and synced; these two sides stay at their initial values after
	 * a reload.
	 */
	public EnumFacing io_long = EnumFacing.UP;
	public EnumFacing io_short = EnumFacing.DOWN;
	public boolean convert_to_long = true;
	
	public flux_invertTE(){
		createEnergyStorage(640000, 640000, 0);
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);
        // The key "long" must match the one read in func_145839_a, synced and writeSynced.
        nbt.func_74757_a("long", convert_to_long);

        return nbt;
    }

	@Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing){
    	// Forge energy is offered on UP in both modes; EnumFacing.UP.equals(facing) is simply
    	// false for a null facing.
    	if(capability.equals(CapabilityEnergy.ENERGY)&& EnumFacing.UP.equals(facing))
    		return true;
    	// The Tesla consumer is advertised only on the server, on UP, and while the flag is false;
    	// the producer check below is the same but requires the flag to be true.
    	if(CAPABILITY_CONSUMER!=null&&!func_145831_w().field_72995_K&&capability.equals(CAPABILITY_CONSUMER)&&facing.equals(EnumFacing.UP)&&(!convert_to_long))
        	return true;
    	if(CAPABILITY_PRODUCER!=null&&!func_145831_w().field_72995_K&&capability.equals(CAPABILITY_PRODUCER)&&facing.equals(EnumFacing.UP)&&(convert_to_long))
    			return true;
        return super.hasCapability(capability, facing);
        }
	@SuppressWarnings("unchecked")
	@Override
  public <T> T getCapability(Capability<T> capability, net.minecraft.util.EnumFacing facing){
		// Forge callers get the shared energyStorage itself, while each Tesla request builds a new
		// teslaStorage wrapped around that same storage.
		if (capability.equals(CapabilityEnergy.ENERGY)&& EnumFacing.UP.equals(facing))
		return (T)energyStorage;
		if (CAPABILITY_CONSUMER!=null&&capability.equals(CAPABILITY_CONSUMER)&& facing.equals(EnumFacing.UP)&&(!convert_to_long))
    		return (T)new teslaStorage(this.func_145831_w(),energyStorage);
			if (CAPABILITY_PRODUCER!=null&&capability.equals(CAPABILITY_PRODUCER)&& facing.equals(EnumFacing.UP)&&(convert_to_long))
	    		return (T)new teslaStorage(this.func_145831_w(),energyStorage);
			return super.getCapability(capability, facing);
	}
	
	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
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
		return side.equals(EnumFacing.DOWN);
	}

	@Override
	public boolean canExtractFrom(EnumFacing side) {
		return side.equals(EnumFacing.DOWN)||side.equals(EnumFacing.UP);
	}

	@Override
	public void func_73660_a() {
		if(convert_to_long){
			// The neighbour is looked up on the io_long side and asked for energy on its opposite
			// face, i.e. the face touching this block.
			if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long))!=null){
				if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)).hasCapability(CapabilityEnergy.ENERGY, io_long.func_176734_d())){
					IEnergyStorage es = func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)).getCapability(CapabilityEnergy.ENERGY, io_long.func_176734_d());
					if(es.canReceive())
						extractEnergy(io_long,es.receiveEnergy(getEnergy(), false), false);
				}
				// The Tesla push is attempted only when a tile entity exists on the io_long side.
				if(Loader.isModLoaded("tesla"))
					giveTeslaPower();
			}
		}else{
			if(!func_145831_w().field_72995_K){
				// The neighbour below must be an IEnergyTE; any other tile entity is skipped.
				if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short))!=null&&func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short)) instanceof IEnergyTE){
					IEnergyTE te = (IEnergyTE) func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short));
					if(te.canReceiveFrom(io_short.func_176734_d())){
						// As in the other branch, only the amount the neighbour accepts leaves
						// this storage.
						extractEnergy(io_short, te.receiveEnergy(io_short.func_176734_d(), getEnergy(), false), false);
						// The neighbour's own state is passed as both the old and new value with
						// flag 3, and its tile entity is then handed to func_175646_b at its
						// position.
						func_145831_w().func_184138_a(field_174879_c.func_177972_a(io_short), func_145831_w().func_180495_p(field_174879_c.func_177972_a(io_short)), func_145831_w().func_180495_p(field_174879_c.func_177972_a(io_short)), 3);
						func_145831_w().func_175646_b(field_174879_c.func_177972_a(io_short), func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_short)));		
					}
				}
				if(Loader.isModLoaded("tesla"))
					takeTeslaPower();
			}
		}
	}
	
	/**
	 * Forge strips this method when tesla is absent, which is why both callers check
	 * Loader.isModLoaded first.
	 */
	@Optional.Method(modid="tesla")
	public void takeTeslaPower(){
		if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long))!=null&&CAPABILITY_PRODUCER!=null){
		if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)).hasCapability(CAPABILITY_PRODUCER, io_long.func_176734_d())){
			ITeslaProducer es = func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)).getCapability(CAPABILITY_PRODUCER, io_long.func_176734_d());
			// A simulated take up to maxTrans sizes the request, the storage then really receives
			// what fits, and only that amount is really taken. For example, if the producer could
			// give 500 and the storage has room for 200, 200 is received and 200 taken; the (int)
			// cast truncates the long result.
			es.takePower( energyStorage.receiveEnergy((int) es.takePower(energyStorage.maxTrans, true), false), false);
		}
		
		}
	}
	
	@Optional.Method(modid="tesla")
	public void giveTeslaPower(){
		if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long))!=null&&CAPABILITY_CONSUMER!=null){
		if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)).hasCapability(CAPABILITY_CONSUMER, io_long.func_176734_d())){
			net.darkhax.tesla.api.ITeslaConsumer es = func_145831_w().func_175625_s(field_174879_c.func_177972_a(io_long)).getCapability(CAPABILITY_CONSUMER, io_long.func_176734_d());
			// The whole stored amount is offered, and only the amount the consumer reports
			// accepting is extracted.
			energyStorage.extractEnergy((int) es.givePower(energyStorage.energy, false), false);
		}
		}
	}

}
