// Plain stand-in for the Easy Java Simulations runtime, not the real one.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Joins a model and its view. A Swing timer on the event thread runs the model: each tick
 * steps it once and updates the view. It starts paused.
 */
public class Simulation {
	private Model model;
	private View view;
	private final Timer timer = new Timer(50,e -> { model.step(); view.update(); });

	public void setModel(Model _model) { model = _model; }

	public Model getModel() { return model; }

	public void setView(View _view) { view = _view; }

	public View getView() { return view; }

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	/**
	 * Pauses, brings the model and the view back to their start, then shows the values.
	 */
	public void reset() {
		pause();
		model.reset();
		view.reset();
		view.update();
	}

	public void initialize() {
		model.initialize();
		view.initialize();
	}

	/**
	 * No translations ship, so the default is the text.
	 */
	public String translateString(String _key, String _default) { return _default; }

	/**
	 * Carries the one variable a user changed from the view into the model.
	 */
	public void apply(String _name) { view.read(_name); }

	public void updateAfterModelAction() { view.update(); }
}
