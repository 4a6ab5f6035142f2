// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library;

/**
 * The model that a Simulation resets, initializes and steps once a tick.
 */
public abstract class Model {
	public abstract void reset();

	public abstract void initialize();

	public abstract void step();
}
