// Stand-in for Tesla's ITeslaHolder (Tesla is never loaded; only the type exists).
package net.darkhax.tesla.api;

public interface ITeslaHolder {
	long getStoredPower();

	long getCapacity();
}
