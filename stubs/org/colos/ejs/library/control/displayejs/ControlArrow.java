// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
	public ControlArrow() { super(new InteractiveArrow()); }
}
