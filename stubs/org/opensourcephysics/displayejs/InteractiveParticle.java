// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A RECTANGLE or an ellipse centred at (x,y), filled with color and edged with
 * secondaryColor; a null colour draws nothing.
 */
public class InteractiveParticle extends InteractiveElement {
	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		double left = _panel.xToPixel(x - sizex/2), top = _panel.yToPixel(y + sizey/2);
		double width = _panel.xToPixel(x + sizex/2) - left, height = _panel.yToPixel(y - sizey/2) - top;
		Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(left,top,width,height) : new Ellipse2D.Double(left,top,width,height);
		if (color != null) {
			_g.setColor(color);
			_g.fill(shape);
		}
		if (secondaryColor != null) {
			_g.setColor(secondaryColor);
			_g.setStroke(new BasicStroke(stroke));
			_g.draw(shape);
		}
	}
}
