// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line in color from (x,y) to (x+sizex,y+sizey), with a head filled with secondaryColor
 * unless its style is SEGMENT.
 */
public class InteractiveArrow extends InteractiveElement {
	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		double x0 = _panel.xToPixel(x), y0 = _panel.yToPixel(y);
		double x1 = _panel.xToPixel(x + sizex), y1 = _panel.yToPixel(y + sizey);
		double length = Math.hypot(x1 - x0,y1 - y0);
		_g.setColor(color);
		_g.setStroke(new BasicStroke(stroke));
		_g.draw(new Line2D.Double(x0,y0,x1,y1));
		if ("SEGMENT".equals(style) || length == 0) return;
		// The head: a triangle at most 10 pixels long, its back 10 pixels wide.
		double head = Math.min(10,length), ux = (x1 - x0)/length*head, uy = (y1 - y0)/length*head;
		Path2D triangle = new Path2D.Double();
		triangle.moveTo(x1,y1);
		triangle.lineTo(x1 - ux - uy/2,y1 - uy + ux/2);
		triangle.lineTo(x1 - ux + uy/2,y1 - uy - ux/2);
		triangle.closePath();
		if (secondaryColor != null) {
			_g.setColor(secondaryColor);
			_g.fill(triangle);
		}
		_g.setColor(color);
		_g.draw(triangle);
	}
}
