// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. Its title, size and location are constants. With "waitForReset" it shows only
 * when a reset makes it visible. With "exit" closing it runs its "onExit" call and ends the
 * program.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent _event) {
				act("onExit");
				if (getBoolean("exit",false)) System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() { return frame; }

	@Override
	protected Container getContainer() { return frame.getContentPane(); }

	@Override
	public ControlElement setProperty(String _name, String _value) {
		super.setProperty(_name,_value);
		if (_name.equals("title")) frame.setTitle(getString("title"));
		if (_name.equals("size")) frame.setSize(getInts("size")[0],getInts("size")[1]);
		if (_name.equals("location")) frame.setLocation(getInts("location")[0],getInts("location")[1]);
		if (_name.equals("visible") && !getBoolean("waitForReset",false)) reset();
		return this;
	}

	@Override
	public void reset() { frame.setVisible(getBoolean("visible",true)); }
}
