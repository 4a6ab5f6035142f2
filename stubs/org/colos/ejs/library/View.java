// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library;

/**
 * What a Simulation asks of its view.
 */
public interface View {
	public void reset();

	public void initialize();

	public void update();

	public void read(String _name);
}
