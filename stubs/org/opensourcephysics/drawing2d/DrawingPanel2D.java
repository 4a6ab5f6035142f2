// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * Draws its visible elements in the world region from minimumX to maximumX and from minimumY
 * to maximumY, centred. When square, one unit is as long on both axes.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square = false;
	public final List<InteractiveElement> elements = new ArrayList<>();
	private double scaleX = 1, scaleY = 1;

	public DrawingPanel2D() { setBackground(Color.white); }

	public double xToPixel(double _x) { return getWidth()/2.0 + (_x - (minimumX + maximumX)/2)*scaleX; }

	public double yToPixel(double _y) { return getHeight()/2.0 - (_y - (minimumY + maximumY)/2)*scaleY; }

	@Override
	protected void paintComponent(Graphics _g) {
		super.paintComponent(_g);
		scaleX = getWidth()/(maximumX - minimumX);
		scaleY = getHeight()/(maximumY - minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX,scaleY);
		Graphics2D g2 = (Graphics2D)_g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveElement element : elements) if (element.visible) element.draw(this,g2);
	}
}
