// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider over the doubles from "minimum" to "maximum", bound both ways to its "variable".
 * Its "ticks" split the range; with "closest" it takes only the ticks, else ten steps between
 * two ticks. Its title shows the value in the DecimalFormat "format".
 */
public class ControlSlider extends ControlElement {
	private final JSlider slider = new JSlider(0,1,0);
	private boolean updating = false;

	public ControlSlider() {
		slider.addChangeListener(e -> {
			if (updating) return;
			double value = getDouble("minimum",0) + (getDouble("maximum",1) - getDouble("minimum",0))*slider.getValue()/slider.getMaximum();
			if (properties.containsKey("variable")) control.variableChanged(properties.get("variable"),value);
			act("dragaction");
		});
	}

	@Override
	public Object getObject() { return slider; }

	@Override
	public void update() {
		updating = true;
		double minimum = getDouble("minimum",0), maximum = getDouble("maximum",1);
		double value = getDouble("variable",getDouble("value",minimum));
		int steps = getBoolean("closest",false) ? 1 : 10;
		slider.setMaximum(Math.max((int)getDouble("ticks",2) - 1,1)*steps);
		slider.setMajorTickSpacing(steps);
		slider.setPaintTicks(true);
		slider.setValue((int)Math.round((value - minimum)/(maximum - minimum)*slider.getMaximum()));
		slider.setOrientation("VERTICAL".equals(getString("orientation")) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
		slider.setEnabled(getBoolean("enabled",true));
		if (properties.containsKey("format")) slider.setBorder(BorderFactory.createTitledBorder(new DecimalFormat(getString("format")).format(value)));
		if (properties.containsKey("size")) slider.setPreferredSize(new Dimension(getInts("size")[0],getInts("size")[1]));
		updating = false;
	}
}
