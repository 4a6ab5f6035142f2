// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A text in color. Its elementposition tells which point of the text stands at (x,y): the
 * middle, or a side or corner such as WEST or NORTH_EAST.
 */
public class InteractiveText extends InteractiveElement {
	public String text;
	public String elementposition;

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		if (text == null) return;
		String position = elementposition == null ? "CENTERED" : elementposition;
		FontMetrics metrics = _g.getFontMetrics();
		double px = _panel.xToPixel(x), py = _panel.yToPixel(y);
		if (position.contains("EAST")) px -= metrics.stringWidth(text);
		else if (!position.contains("WEST")) px -= metrics.stringWidth(text)/2.0;
		if (position.contains("NORTH")) py += metrics.getAscent();
		else if (position.contains("SOUTH")) py -= metrics.getDescent();
		else py += (metrics.getAscent() - metrics.getDescent())/2.0;
		_g.setColor(color);
		_g.drawString(text,(float)px,(float)py);
	}
}
