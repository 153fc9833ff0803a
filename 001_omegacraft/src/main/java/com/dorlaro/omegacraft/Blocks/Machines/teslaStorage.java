package com.dorlaro.omegacraft.Blocks.Machines;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaHolder;
import net.darkhax.tesla.api.ITeslaProducer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;

/**
 * Forge strips these Tesla interfaces when the "tesla" mod is absent, so this class still loads
 * without it; none of them may be referenced outside such a guard.
 */
@Optional.InterfaceList({@Optional.Interface(iface = "net.darkhax.tesla.api.ITeslaConsumer", modid = "tesla"),
		@Optional.Interface(iface = "net.darkhax.tesla.api.ITeslaHolder", modid = "tesla"),
		@Optional.Interface(iface = "net.darkhax.tesla.api.ITeslaProducer", modid = "tesla")})
public class teslaStorage implements ITeslaConsumer, ITeslaProducer, ITeslaHolder {
	EnergyStorage energyStore;
	World world;
	
	private long stored, capacity, inputRate, outputRate;

	public teslaStorage(World world, EnergyStorage energyStore) {
		// Takes a one-time copy of the EnergyStorage's current and maximum energy, so later
		// changes there don't show up in stored or capacity. maxTrans sets both the input and
		// output rates.
		this(energyStore.getEnergyStored(), energyStore.getMaxEnergyStored(), energyStore.maxTrans, energyStore.maxTrans);
		this.world = world;
		this.energyStore = energyStore;
	}
	
	public teslaStorage(long capacity, long input, long output) {
		// Starts empty.
		this(0, capacity, input, output);
	}

	/**
	 * Initializes this storage device with a set amount of stored power, capacity, input rate and output rate.
	 *
	 * @param power    The amount of power stored.
	 * @param capacity The maximum capacity of the power storage device.
	 * @param input    The input rate.
	 * @param output   The output rate.
	 */
	public teslaStorage(long power, long capacity, long input, long output) {

		this.stored = power;
		this.capacity = capacity;
		this.inputRate = input;
		this.outputRate = output;
	}

	/**
	 * Reads the nbtTagCompound to initializes this storage device.
	 *
	 * @param dataTag The NBTTagCompound holding the power data.
	 */
	public teslaStorage(NBTTagCompound dataTag) {

		this.deserializeNBT(dataTag);
	}

	@Override
	public long getStoredPower() {

		return this.stored;
	}

	@Override
	public long givePower(long Tesla, boolean simulated) {
		return 0;
		
	}

	@Override
	public long takePower(long Tesla, boolean simulated) {
		return 0;
	}

	public long getCapacity() {

		return this.capacity;
	}

	public NBTTagCompound serializeNBT() {

		final NBTTagCompound dataTag = new NBTTagCompound();

		// These keys must match the ones read in deserializeNBT.
		dataTag.func_74772_a("TeslaPower", this.stored);
		dataTag.func_74772_a("TeslaCapacity", this.capacity);
		dataTag.func_74772_a("TeslaInput", this.inputRate);
		dataTag.func_74772_a("TeslaOutput", this.outputRate);

		return dataTag;
	}
	// Capacity and the rates keep their current values when their key is missing. From the NBT
	// constructor those values are the Java default 0, so a tag without "TeslaCapacity" ends with
	// stored clamped to 0.
	public void deserializeNBT(final NBTTagCompound nbt) {

		this.stored = nbt.func_74763_f("TeslaPower");

		if (nbt.func_74764_b("TeslaCapacity"))
			this.capacity = nbt.func_74763_f("TeslaCapacity");

		if (nbt.func_74764_b("TeslaInput"))
			this.inputRate = nbt.func_74763_f("TeslaInput");

		if (nbt.func_74764_b("TeslaOutput"))
			this.outputRate = nbt.func_74763_f("TeslaOutput");

		// Clamps only after capacity has been read, so a saved power above the saved capacity is
		// cut down to it.
		if (this.stored > this.getCapacity()) this.stored = this.getCapacity();
	}
	

	/**
	 * Sets the maximum capacity of this storage device.
	 *
	 * @param capacity The new maximum capacity.
	 * @return This same instance, for chaining purposes.
	 */
	public teslaStorage setCapacity(long capacity) {

		this.capacity = capacity;

		// Lowering the capacity below the current charge discards the excess. For example, stored
		// 500 and setCapacity(300) leave stored at 300.
		if (this.stored > capacity) {

			this.stored = capacity;
		}

		return this;
	}

	/**
	 * Gets the input rate of this storage device.
	 *
	 * @return The input rate.
	 */
	public long getInputRate() {

		return this.inputRate;
	}

	/**
	 * Sets the maximum input of this storage device.
	 *
	 * @param rate The new maximum input.
	 * @return This same instance, for chaining purposes.
	 */
	public teslaStorage setInputRate(long rate) {

		this.inputRate = rate;
		return this;
	}

	/**
	 * Gets the output rate of this storage device.
	 *
	 * @return The output rate.
	 */
	public long getOutputRate() {

		return this.outputRate;
	}

	/**
	 * Sets the output rate of this storage device.
	 *
	 * @param rate The new output rate.
	 * @return This same instance, for chaining purposes.
	 */
	public teslaStorage setOutputRate(long rate) {

		this.outputRate = rate;
		return this;
	}

	/**
	 * Updates the input and output rate to a specific number.
	 *
	 * @param rate The new input and output rate.
	 * @return This same instance, for chaining purposes.
	 */
	public teslaStorage setTransferRate(long rate) {

		this.setInputRate(rate);
		this.setOutputRate(rate);
		return this;
	}
}
