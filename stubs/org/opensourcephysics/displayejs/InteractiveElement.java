// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawable at (x,y) of size (sizex,sizey), in world units.
 */
public abstract class InteractiveElement {
	public double x, y, sizex, sizey;
	public boolean visible = true;
	public Color color = Color.black, secondaryColor = Color.black;
	public float stroke = 1;
	public String style;

	public abstract void draw(DrawingPanel2D _panel, Graphics2D _g);
}
