// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

/**
 * A text drawn at its position; "elementposition" tells which point of the text stands there.
 */
public class ControlText extends ControlDrawable {
	public ControlText() { super(new InteractiveText()); }

	@Override
	public void update() {
		super.update();
		((InteractiveText)element).text = getString("text");
		((InteractiveText)element).elementposition = getString("elementposition");
	}
}
