// Stand-in for Tesla's ITeslaConsumer (Tesla is never loaded; only the type exists).
package net.darkhax.tesla.api;

public interface ITeslaConsumer {
	long givePower(long power, boolean simulated);
}
