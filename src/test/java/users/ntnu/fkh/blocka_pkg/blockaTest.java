/*
 * Each test gets a fresh model from start, which builds the view and shows its window, and close
 * stops the timer and disposes every frame afterwards. User actions go through the Swing buttons
 * and sliders on the event thread, and the physics checks call the model's methods directly. A
 * run's length depends on the 50 ms timer, so the timed tests check formulas in the final t, not
 * fixed values.
 */
package users.ntnu.fkh.blocka_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job as a user does it, through the model that main creates, then the rules they rest
 * on. The sliders move in ticks: m1 and m2 by 0.5 kg from 1 kg, F by 5 N from 0.
 */
class blockaTest {
	private blocka model;
	private blockaView view;

	@BeforeEach
	void start() {
		model = new blocka();
		view = (blockaView)model._simulation.getView();
	}

	/**
	 * Pausing first keeps a running timer from stepping a model whose window is being disposed.
	 */
	@AfterEach
	void close() throws Exception {
		onEventThread(() -> {
			model._simulation.pause();
			for (Frame frame : Frame.getFrames()) frame.dispose();
		});
	}

	/**
	 * invokeAndWait blocks until the action has run, so each assertion after click or move sees
	 * its effect.
	 */
	private static void onEventThread(Runnable _action) throws Exception { SwingUtilities.invokeAndWait(_action); }

	private static void click(JButton _button) throws Exception { onEventThread(_button::doClick); }

	private static void move(JSlider _slider, int _tick) throws Exception { onEventThread(() -> _slider.setValue(_tick)); }

	private void playFor(long _millis) throws Exception {
		click(view.playpause);
		Thread.sleep(_millis);
		click(view.playpause);
	}

	@Test
	void startShowsTheStartValues() {
		assertTrue(view.Frame.isShowing());
		assertEquals("Frame",((JFrame)view.Frame).getTitle());
		assertEquals(1.0,model.m1);
		assertEquals(2.0,model.m2);
		assertEquals(0,model.F);
		assertEquals(0,model.t);
		assertEquals(0,model.T);
		assertEquals(9.8,model.N1,1e-9);
		assertEquals(19.6,model.N2,1e-9);
		assertEquals(model.size2,view.Particlem1.y);
		assertEquals(model.size2,view.Particlem2.y);
		assertEquals("N1 = 9.8 N",view.TextN1.text);
		assertEquals(0,view.Sliderm1.getValue());
		assertEquals(2,view.Sliderm2.getValue());
		assertEquals(0,view.SliderF.getValue());
		assertEquals("Play",view.playpause.getText());
	}

	@Test
	void aMassSliderSetsTheMassAndItsForcesAtOnce() throws Exception {
		// Tick 8 gives m2 = 1 + 8*0.5 = 5 kg, so with F = 0 the base pushes with N2 = 5*9.8 = 49
		// N.
		move(view.Sliderm2,8);
		assertEquals(5.0,model.m2);
		assertEquals(49.0,model.N2,1e-9);
		assertEquals(49.0,view.ArrowN2.sizey,1e-9);
		assertEquals("N2 = 49.0 N",view.TextN2.text);
	}

	@Test
	void theForceSliderSetsTheTensionAndWhatFollowsAtOnce() throws Exception {
		// Tick 6 gives F = 30 N and T = 15 N. That lifts m1 (weight 9.8 N, a1 = 15 - 9.8 = 5.2)
		// but not m2 (weight 19.6 N, N2 = 4.6 N, a2 = 0), so a = (5.2 + 0)/2 = 2.6.
		move(view.SliderF,6);
		assertEquals(30,model.F,1e-9);
		assertEquals(15,model.T,1e-9);
		assertEquals(15,view.ArrowTr.sizey,1e-9);
		assertEquals(0,model.N1,1e-9);
		assertFalse(view.ArrowN1.visible);
		assertFalse(view.TextN1.visible);
		assertEquals(4.6,model.N2,1e-9);
		assertEquals(2.6,model.a,1e-9);
		assertEquals("a1 = 5.2 m/s^2",view.Texta1.text);
		assertEquals("a2 = 0.0 m/s^2",view.Texta2.text);
	}

	@Test
	void playRunsThePhysicsAndPauseStopsIt() throws Exception {
		move(view.SliderF,6);
		click(view.playpause);
		assertEquals("Pause",view.playpause.getText());
		// While a run plays, the test expects these controls to be disabled.
		assertFalse(view.Sliderm1.isEnabled() || view.SliderF.isEnabled() || view.reset.isEnabled() || view.initialize.isEnabled());
		Thread.sleep(600);
		click(view.playpause);
		double t = model.t;
		assertTrue(t > 0);
		// The forces stay constant, so each step is exact: y1 rises by a1 t^2/2 = 2.6 t^2, and the
		// axis by half of that, since m2 stays on the base.
		assertEquals(2.6*t*t,model.y1 - model.size2,1e-9);
		assertEquals(1.3*t*t,model.y - model.y0,1e-9);
		assertEquals(model.size2,model.y2);
		assertEquals(model.y1,view.Particlem1.y);
		assertEquals(model.y,view.axis.y);
		assertEquals("Play",view.playpause.getText());
		assertTrue(view.Sliderm1.isEnabled() && view.SliderF.isEnabled() && view.reset.isEnabled());
	}

	@Test
	void resetBringsBackEveryStartValue() throws Exception {
		move(view.Sliderm1,4);
		// Tick 4 gives m1 = 3 kg and tick 20 gives F = 100 N, so both differ from the start
		// values.
		move(view.SliderF,20);
		playFor(200);
		click(view.reset);
		assertTrue(model._simulation.isPaused());
		assertEquals(1.0,model.m1);
		assertEquals(0,model.F);
		assertEquals(0,model.t);
		assertEquals(model.size2,model.y1);
		assertEquals(model.y0,model.y);
		assertEquals(9.8,model.N1,1e-9);
		assertEquals(0,view.Sliderm1.getValue());
		assertEquals(0,view.SliderF.getValue());
		assertEquals(model.size2,view.Particlem1.y);
	}

	@Test
	void initializePutsTheBlocksBackAndKeepsMassesAndForce() throws Exception {
		// m1 = 1.5 kg weighs 14.7 N, under T = 15 N, so the block rises slowly during the run.
		move(view.Sliderm1,1);
		move(view.SliderF,6);
		playFor(200);
		assertTrue(model.y1 > model.size2);
		click(view.initialize);
		assertEquals(0,model.t);
		assertEquals(model.size2,model.y1);
		assertEquals(0,model.vy1);
		assertEquals(model.y0,model.y);
		assertEquals(1.5,model.m1);
		assertEquals(30,model.F,1e-9);
		assertEquals("N2 = 4.6 N",view.TextN2.text);
		assertEquals(model.size2,view.Particlem1.y);
	}

	@Test
	@SuppressWarnings("removal")
	void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
		click(view.playpause);
		// Every permission is allowed except exiting, which throws instead, so the program's exit
		// becomes an exception the test can catch.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission _permission) { }

			@Override
			public void checkExit(int _status) { throw new SecurityException("exit " + _status); }
		});
		try {
			onEventThread(() -> view.Frame.dispatchEvent(new WindowEvent((JFrame)view.Frame,WindowEvent.WINDOW_CLOSING)));
			fail("the program did not end");
		} catch (InvocationTargetException exc) {
			assertEquals("exit 0",exc.getCause().getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// The timer was started, so a pause here shows that the onExit call ran before the exit.
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void aBlockLiftsOnlyWhenTheTensionExceedsItsWeightAndTheAxisMovesAtTheMean() {
		// F = 2 m1 g gives T equal to the weight of m1, so N1 = 0 and a1 = 0: the block stays on
		// the base.
		model.F = 2*model.m1*model.g;
		model._method_for_SliderF_dragaction();
		model.step();
		assertEquals(0,model.N1,1e-9);
		assertEquals(model.size2,model.y1);
		model.F = model.Fmax;
		model._method_for_SliderF_dragaction();
		model.step();
		// With T = 50 N both blocks lift: a1 = 50 - 9.8 = 40.2 and a2 = 25 - 9.8 = 15.2.
		assertEquals((40.2 + 15.2)/2,model.a,1e-9);
		assertEquals((model.vy1 + model.vy2)/2,model.vy,1e-12);
		assertEquals(model.y0 + (model.y1 + model.y2)/2 - model.size2,model.y,1e-12);
	}

	@Test
	void noBlockSinksBelowTheBase() {
		// With F = 0 a block in the air falls at g. From 30 it lands within the 5 s of the 100
		// steps, and it is then held at size2.
		model.y1 = 30;
		model._method_for_Sliderm1_dragaction();
		for (int i = 0; i < 100; i++) {
			model.step();
			assertTrue(model.y1 >= model.size2);
		}
		assertEquals(0,model.vy1);
		assertEquals(9.8,model.N1,1e-9);
	}

	@Test
	void aRunPausesWhenABlockReachesThePulleyOrTheAxisReachesYmax() throws Exception {
		model.F = model.Fmax;
		model._method_for_SliderF_dragaction();
		runUntilPaused();
		assertTrue(model.y1 + model.size2 >= model.y - model.R && model.y < model.ymax);
		// With equal masses both blocks rise with the axis, so the gap between block and pulley
		// stays 20 and only ymax can end the run.
		model.m2 = model.m1;
		model.initialize();
		runUntilPaused();
		assertTrue(model.y >= model.ymax && model.y1 + model.size2 < model.y - model.R);
	}

	private void runUntilPaused() throws Exception {
		// The timer cannot tick while this code holds the event thread, so the loop steps the
		// model itself until step pauses the run, for at most 1000 steps.
		onEventThread(() -> {
			model._simulation.play();
			for (int i = 0; i < 1000 && model._simulation.isPlaying(); i++) model.step();
		});
		assertTrue(model._simulation.isPaused());
	}
}
