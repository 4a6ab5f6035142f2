// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the named variables, the elements built on them and the listeners that carry a user's
 * change back. Calls written in strings, "target.method()" or "method(\"argument\")" on the
 * default target, are made by name.
 */
public class EjsControl {
	private final Object defaultTarget;
	private final Map<String,Object> targets = new HashMap<>();
	private final Map<String,Object> variables = new HashMap<>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<>();
	private final Map<String,List<String>> listeners = new HashMap<>();
	private boolean updateSimulation = true;

	public EjsControl(Object _target, String _name, Frame _frame) {
		defaultTarget = _target;
	}

	public void addTarget(String _name, Object _target) { targets.put(_name,_target); }

	public void setValue(String _name, Object _value) { variables.put(_name,_value); }

	public double getDouble(String _name) { return ((Number)variables.get(_name)).doubleValue(); }

	public int getInt(String _name) { return ((Number)variables.get(_name)).intValue(); }

	public String getString(String _name) { return String.valueOf(variables.get(_name)); }

	public ControlElement addElement(ControlElement _element, String _name) {
		_element.control = this;
		elements.put(_name,_element);
		return _element;
	}

	public ControlElement getElement(String _name) { return elements.get(_name); }

	public void addListener(String _name, String _call) {
		listeners.computeIfAbsent(_name,k -> new ArrayList<>()).add(_call);
	}

	/**
	 * Filled in by the view: copies the model's values into the variables.
	 */
	public void propagateValues() { }

	/**
	 * Takes the model's values, then lets every element show its bound and computed values.
	 */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	public void initialize() { update(); }

	/**
	 * While off, a user's change is stored but runs no listeners.
	 */
	public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

	/**
	 * Nothing to do: there is no Web Start here.
	 */
	public void setUserCodebase(URL _codebase) { }

	/**
	 * Nothing to do: the elements have no menus here.
	 */
	public void addElementsMenuEntries() { }

	/**
	 * A user's change to a variable: stores it and runs the listeners added for its name.
	 */
	public void variableChanged(String _name, Object _value) {
		variables.put(_name,_value);
		if (updateSimulation) for (String call : listeners.getOrDefault(_name,List.of())) invoke(call);
	}

	/**
	 * What a property's value stands for now: a variable by its plain name, a variable or a
	 * call between percent signs, or else the constant itself without quote marks.
	 */
	Object resolve(String _value) {
		if (_value == null) return null;
		if (_value.length() > 1 && _value.startsWith("%") && _value.endsWith("%")) {
			String inner = _value.substring(1,_value.length()-1);
			return inner.endsWith(")") ? invoke(inner) : variables.get(inner);
		}
		if (variables.containsKey(_value)) return variables.get(_value);
		return _value.replace("\"","");
	}

	/**
	 * Makes a call written as "target.method()" or as "method(\"argument\")" on the default
	 * target, and gives back what it returns.
	 */
	Object invoke(String _call) {
		if (_call == null) return null;
		int open = _call.indexOf('(');
		String head = _call.substring(0,open).trim();
		String argument = _call.substring(open+1,_call.lastIndexOf(')')).replace("\"","").trim();
		int dot = head.lastIndexOf('.');
		Object target = dot < 0 ? defaultTarget : targets.get(head.substring(0,dot));
		for (Method method : target.getClass().getMethods()) {
			if (!method.getName().equals(head.substring(dot+1)) || method.getParameterCount() != (argument.isEmpty() ? 0 : 1)) continue;
			try {
				return argument.isEmpty() ? method.invoke(target) : method.invoke(target,argument);
			} catch (ReflectiveOperationException exc) {
				throw new IllegalStateException(_call,exc);
			}
		}
		throw new IllegalArgumentException("No method for " + _call);
	}
}
