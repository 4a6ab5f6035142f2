// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A panel that draws its drawables in the world region from "minimumX" to "maximumX" and
 * from "minimumY" to "maximumY".
 */
public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void addChild(ControlElement _child) { panel.elements.add((InteractiveElement)_child.getObject()); }

	@Override
	public void update() {
		panel.minimumX = getDouble("minimumX",-1);
		panel.maximumX = getDouble("maximumX",1);
		panel.minimumY = getDouble("minimumY",-1);
		panel.maximumY = getDouble("maximumY",1);
		panel.square = getBoolean("square",false);
		panel.repaint();
	}
}
