package users.ntnu.fkh.blocka_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Joins a blocka model to its view. The reset at the end shows the window with the start
 * values.
 */
class blockaSimulation extends Simulation {
	public blockaSimulation(blocka _model) {
		setModel(_model);
		setView(new blockaView(this,null,null));
		reset();
	}
}
