// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * What particles, arrows and texts share: the position, size, visibility, colours, stroke and
 * style of their drawable, in world units.
 */
public abstract class ControlDrawable extends ControlElement {
	protected final InteractiveElement element;

	protected ControlDrawable(InteractiveElement _element) { element = _element; }

	@Override
	public Object getObject() { return element; }

	@Override
	public void update() {
		element.x = getDouble("x",0);
		element.y = getDouble("y",0);
		element.sizex = getDouble("sizex",1);
		element.sizey = getDouble("sizey",1);
		element.visible = getBoolean("visible",true);
		element.color = getColor("color",Color.black);
		element.secondaryColor = getColor("secondaryColor",Color.black);
		element.stroke = (float)getDouble("stroke",1);
		element.style = getString("style");
	}
}
