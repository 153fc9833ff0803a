// Stand-in for Tesla's ITeslaProducer (Tesla is never loaded; only the type exists).
package net.darkhax.tesla.api;

public interface ITeslaProducer {
	long takePower(long power, boolean simulated);
}
