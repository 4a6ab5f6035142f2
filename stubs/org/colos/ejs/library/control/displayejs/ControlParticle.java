// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
	public ControlParticle() { super(new InteractiveParticle()); }
}
