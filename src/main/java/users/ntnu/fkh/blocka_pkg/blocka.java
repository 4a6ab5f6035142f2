package users.ntnu.fkh.blocka_pkg;

import org.colos.ejs.library.Model;

/**
 * Two blocks m1 and m2 rest on the base and hang on one light rope over a light pulley, whose
 * axis the force F pulls up. The rope pulls each block up with the tension T = F/2. A block
 * that T can't lift stays on the base, which pushes it up with the normal force m g - T. Since
 * the rope keeps its length, the axis moves at the mean of the two blocks. Forces are drawn
 * as world lengths, one unit a newton, and so are the heights, one unit a metre.
 */
public class blocka extends Model {
	public blockaSimulation _simulation;

	// The scene: the world region, the block's size and half size, the pulley's diameter and
	// radius, and the line width of the arrows.
	public double range, xmin, xmax, ymin, ymax, zero, size, size2, D, R, stroke;
	// Time, the blocks at (x1,y1) and (x2,y2), the axis at (zero,y), and the axis's start
	// height, speed and acceleration.
	public double t, dt, x1, x2, y1, y2, vy1, vy2, y, vy, a, y0, vy0, a0;
	// Masses and forces in kg, m/s^2 and N.
	public double m1, m2, g, F, T, N1, N2;
	public int Fmax;
	public String l_play, l_pause, l_reset, l_init, label, l_step, l_Fh, l_Th, l_F, l_T, l_a1, l_a2, l_N1, l_N2;

	public static void main(String[] _args) {
		new blocka();
	}

	public blocka() {
		_simulation = new blockaSimulation(this);
	}

	/**
	 * The start values: m1 = 1 kg, m2 = 2 kg, no force, both blocks at rest on the base. The
	 * region leaves room above the axis for the arrow of Fmax.
	 */
	@Override
	public void reset() {
		zero = 0;
		size = 10;
		size2 = size/2;
		D = 20;
		R = D/2;
		stroke = 2;
		x1 = -R;
		x2 = R;
		y0 = 40;
		vy0 = 0;
		dt = 0.05;
		g = 9.8;
		m1 = 1;
		m2 = 2;
		F = 0;
		Fmax = 100;
		range = 60;
		xmin = -range;
		xmax = range;
		ymin = -size;
		ymax = y0 + Fmax + size;
		l_play = "Play";
		l_pause = "Pause";
		l_reset = "Reset";
		l_init = "Initialize";
		l_step = "Step";
		l_Fh = "F (N)";
		l_Th = "T (N)";
		label = l_play;
		initialize();
	}

	/**
	 * Time zero, both blocks at rest on the base and the axis at its start height. The masses
	 * and F stay.
	 */
	@Override
	public void initialize() {
		t = 0;
		y1 = y2 = size2;
		vy1 = vy2 = vy = 0;
		y = y0;
		forces();
	}

	/**
	 * One step of dt. The forces stay constant through it, so the step is exact. No block
	 * sinks below the base. The run pauses when a block reaches the pulley or the axis
	 * reaches ymax.
	 */
	@Override
	public void step() {
		double a1 = acceleration(m1,N1), a2 = acceleration(m2,N2);
		t += dt;
		y1 += (vy1 + a1*dt/2)*dt;
		y2 += (vy2 + a2*dt/2)*dt;
		vy1 += a1*dt;
		vy2 += a2*dt;
		if (y1 < size2) { y1 = size2; vy1 = 0; }
		if (y2 < size2) { y2 = size2; vy2 = 0; }
		y = y0 + (y1 + y2)/2 - size2;
		vy = (vy1 + vy2)/2;
		forces();
		if (Math.max(y1,y2) + size2 >= y - R || y >= ymax) {
			label = l_play;
			_simulation.pause();
		}
	}

	/**
	 * The tension, the normal forces, the axis's acceleration and the labels, for the present
	 * F, masses and heights.
	 */
	private void forces() {
		T = F/2;
		N1 = normal(m1,y1);
		N2 = normal(m2,y2);
		double a1 = acceleration(m1,N1), a2 = acceleration(m2,N2);
		a = (a1 + a2)/2;
		if (t == 0) a0 = a;
		l_F = String.format("F = %.1f N",F);
		l_T = String.format("T = %.1f N",T);
		l_N1 = String.format("N1 = %.1f N",N1);
		l_N2 = String.format("N2 = %.1f N",N2);
		l_a1 = String.format("a1 = %.1f m/s^2",a1);
		l_a2 = String.format("a2 = %.1f m/s^2",a2);
	}

	/**
	 * A block on the base that T can't lift rests on it with the normal force m g - T.
	 */
	private double normal(double _m, double _y) {
		return _y <= size2 && T <= _m*g ? _m*g - T : 0;
	}

	private double acceleration(double _m, double _N) {
		return (T + _N)/_m - g;
	}

	public void _onExit() {
		_simulation.pause();
	}

	public double _method_for_base_y() { return -size2; }

	public double _method_for_base_sizex() { return xmax - xmin; }

	public double _method_for_TextN1_y() { return y1 - size2; }

	public boolean _method_for_TextN1_visible() { return N1 > 0; }

	public double _method_for_TextN2_y() { return y2 - size2; }

	public boolean _method_for_TextN2_visible() { return N2 > 0; }

	public double _method_for_ArrowL_sizey() { return y1 + size2 - y; }

	public double _method_for_ArrowR_sizey() { return y2 + size2 - y; }

	public double _method_for_TextF_y() { return y + F; }

	public double _method_for_TextT_x() { return x2 + size2; }

	public double _method_for_TextT_y() { return y2 + size2 + T; }

	public double _method_for_Texta1_x() { return x1 - size2; }

	public double _method_for_Texta2_x() { return x2 + size2; }

	public double _method_for_ArrowN1_y() { return y1 - size2; }

	public boolean _method_for_ArrowN1_visible() { return N1 > 0; }

	public double _method_for_ArrowN2_y() { return y2 - size2; }

	public boolean _method_for_ArrowN2_visible() { return N2 > 0; }

	public double _method_for_ArrowTl_y() { return y1 + size2; }

	public double _method_for_ArrowTr_y() { return y2 + size2; }

	public void _method_for_Sliderm1_dragaction() { forces(); }

	public void _method_for_Sliderm2_dragaction() { forces(); }

	public int _method_for_SliderF_ticks() { return Fmax/5 + 1; }

	public void _method_for_SliderF_dragaction() { forces(); }

	public void _method_for_reset_action() { _simulation.reset(); }

	public void _method_for_initialize_action() { _simulation.initialize(); }

	/**
	 * Plays when paused and pauses when playing; the button's label tells what it does next.
	 */
	public void _method_for_playpause_action() {
		if (_simulation.isPaused()) {
			label = l_pause;
			_simulation.play();
		} else {
			label = l_play;
			_simulation.pause();
		}
	}
}
