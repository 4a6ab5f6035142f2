// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * One element of a view. Its properties are kept as written and resolved by the control each
 * time they are read, so a bound or computed property follows its variable at every update.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected final Map<String,String> properties = new HashMap<>();

	/**
	 * The Swing component or drawable that the element shows.
	 */
	public abstract Object getObject();

	public ControlElement setProperty(String _name, String _value) {
		properties.put(_name,_value);
		if (_name.equals("parent")) control.getElement(_value).addChild(this);
		if (_name.equals("layout")) getContainer().setLayout(layout(_value));
		return this;
	}

	/**
	 * Shows the bound and computed values. Constants alone need nothing.
	 */
	public void update() { }

	public void reset() { }

	/**
	 * The container that children go into; only frames and panels have one.
	 */
	protected Container getContainer() { return null; }

	/**
	 * Adds a child at its "position": center, north, south, east or west.
	 */
	protected void addChild(ControlElement _child) {
		String position = _child.properties.get("position");
		getContainer().add((Component)_child.getObject(),position == null ? null : position.substring(0,1).toUpperCase() + position.substring(1));
	}

	/**
	 * "border", "vbox" or "grid:rows,columns,hgap,vgap".
	 */
	private LayoutManager layout(String _value) {
		if (_value.equals("vbox")) return new BoxLayout(getContainer(),BoxLayout.Y_AXIS);
		if (!_value.startsWith("grid:")) return new BorderLayout();
		int[] grid = ints(_value.substring(5));
		return new GridLayout(grid[0],grid[1],grid[2],grid[3]);
	}

	protected void act(String _name) {
		control.invoke(properties.get(_name));
		control.invoke(properties.get("_ejs_SecondAction_"));
	}

	protected Object getValue(String _name) { return control.resolve(properties.get(_name)); }

	protected String getString(String _name) {
		Object value = getValue(_name);
		return value == null ? null : value.toString();
	}

	protected double getDouble(String _name, double _default) {
		Object value = getValue(_name);
		if (value instanceof Number) return ((Number)value).doubleValue();
		return value == null ? _default : Double.parseDouble(value.toString());
	}

	protected boolean getBoolean(String _name, boolean _default) {
		Object value = getValue(_name);
		return value == null ? _default : Boolean.parseBoolean(value.toString());
	}

	/**
	 * A list of whole numbers such as "413,502" or "0,0,255,128".
	 */
	protected int[] getInts(String _name) { return ints(getString(_name)); }

	private static int[] ints(String _list) {
		String[] parts = _list.split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/**
	 * A colour by its name in java.awt.Color, as "r,g,b" or "r,g,b,a", or none for "null".
	 */
	protected Color getColor(String _name, Color _default) {
		String value = getString(_name);
		if (value == null) return _default;
		if (value.equals("null")) return null;
		if (value.contains(",")) {
			int[] rgba = ints(value);
			return new Color(rgba[0],rgba[1],rgba[2],rgba.length > 3 ? rgba[3] : 255);
		}
		try {
			return (Color)Color.class.getField(value).get(null);
		} catch (ReflectiveOperationException exc) {
			return _default;
		}
	}
}
