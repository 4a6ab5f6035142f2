// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that makes its "action" call when pressed.
 */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(e -> act("action"));
	}

	@Override
	public Object getObject() { return button; }

	@Override
	public void update() {
		button.setText(getString("text"));
		button.setEnabled(getBoolean("enabled",true));
	}
}
