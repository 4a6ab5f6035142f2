/*
 * Connects the blocka model's public fields to a Swing window of drawing elements, sliders and
 * buttons built with the EJS control library, and keeps the two in step in both directions. The
 * constructor resets the model, builds every element on the Swing event thread, and then registers
 * one listener per variable name. propagateValues copies the listed model fields, plus the
 * simulation's playing and paused flags, into view variables of the same names. read(String)
 * copies one named view variable back into the model. Element properties refer to those variable
 * names or to %...% expressions that call model methods, so the name lists in the constructor,
 * read(String), propagateValues and createControl must agree.
 */
package users.ntnu.fkh.blocka_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Serves both as the EJS control container and as the model's View; every element lookup uses the
 * name given to addElement in createControl.
 */
class blockaView extends EjsControl implements View {
	/**
	 * Set once in the constructor and used to query isPlaying and isPaused and to translate
	 * localizable strings.
	 */
	private blockaSimulation _simulation = null;
	/**
	 * The object the simulation returns from getModel, cast to blocka; read(String) writes into
	 * its fields and propagateValues reads from them.
	 */
	private blocka _model = null;

	/**
	 * One public field per element, named like the element; each is null until createControl
	 * assigns it the underlying Swing or drawing object.
	 */
	public Component Frame;
	public DrawingPanel2D DrawingPanel;
	public InteractiveParticle base;
	public InteractiveText TextN2;
	public InteractiveText TextN1;
	public InteractiveParticle axis;
	public InteractiveArrow ArrowL;
	public InteractiveArrow ArrowR;
	public InteractiveParticle Particlem1;
	public InteractiveParticle Particlem2;
	public InteractiveArrow Arrowu;
	public InteractiveText TextF;
	public InteractiveText TextT;
	public InteractiveText Texta1;
	public InteractiveText Texta2;
	public InteractiveArrow ArrowN1;
	public InteractiveArrow ArrowN2;
	public InteractiveArrow ArrowTl;
	public InteractiveArrow ArrowTr;
	public JPanel Panel2;
	public JPanel Panel3;
	public JSlider Sliderm1;
	public JSlider Sliderm2;
	public JPanel Panel;
	public JButton reset;
	public JButton initialize;
	public JButton playpause;
	public JSlider SliderF;

	public blockaView(blockaSimulation simulation, String _name, Frame _frame) {
		super(simulation,_name,_frame);
		_simulation = simulation;
		_model = (blocka)simulation.getModel();
		// Registers both objects under these names so that action and property strings such as
		// _model._method_for_reset_action() can reach them.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before any update(), so the first values pushed to the view are its
		// starting values.
		_model.reset();
		initialize();
		// Stays false while the elements are built and is set back to true only after the second
		// update() has filled them.
		setUpdateSimulation(false);
		try {
			// Outside a web-start launch the property is absent, the URL constructor throws, and
			// the empty catch leaves the user codebase unset.
			this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception e) {}
		update();
		// Swing components must be built on the event dispatch thread. invokeAndWait blocks the
		// caller, so createControl has finished before menu entries are added and update() runs
		// again. Exceptions from the wait are dropped, so a failed build leaves the element fields
		// null.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } );
			} catch(InvocationTargetException exc) {  
			} catch(InterruptedException exc) { }
		}
		addElementsMenuEntries(); 
		// This second update() pushes model values into the elements that now exist; the first one
		// ran before any element had been added.
		update();
		setUpdateSimulation(true);
		// Each name here has a matching branch in read(String) and a setValue in propagateValues.
		// A new model variable needs all three, or changes made in the view will not reach the
		// model. _isPlaying and _isPaused get no listener because they only travel from simulation
		// to view.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("D","apply(\"D\")");
		addListener("R","apply(\"R\")");
		addListener("x1","apply(\"x1\")");
		addListener("x2","apply(\"x2\")");
		addListener("y1","apply(\"y1\")");
		addListener("y2","apply(\"y2\")");
		addListener("F","apply(\"F\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("m1","apply(\"m1\")");
		addListener("m2","apply(\"m2\")");
		addListener("g","apply(\"g\")");
		addListener("T","apply(\"T\")");
		addListener("N1","apply(\"N1\")");
		addListener("N2","apply(\"N2\")");
		addListener("Fmax","apply(\"Fmax\")");
		addListener("zero","apply(\"zero\")");
		addListener("y","apply(\"y\")");
		addListener("vy","apply(\"vy\")");
		addListener("a","apply(\"a\")");
		addListener("y0","apply(\"y0\")");
		addListener("vy0","apply(\"vy0\")");
		addListener("a0","apply(\"a0\")");
		addListener("vy1","apply(\"vy1\")");
		addListener("vy2","apply(\"vy2\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("l_Fh","apply(\"l_Fh\")");
		addListener("l_Th","apply(\"l_Th\")");
		addListener("l_F","apply(\"l_F\")");
		addListener("l_T","apply(\"l_T\")");
		addListener("l_a1","apply(\"l_a1\")");
		addListener("l_a2","apply(\"l_a2\")");
		addListener("l_N1","apply(\"l_N1\")");
		addListener("l_N2","apply(\"l_N2\")");
	}

	/**
	 * There is no bulk read: values move back into the model one name at a time through
	 * read(String).
	 */
	public void read() { }

	/**
	 * Compares the name against each known variable. The checks are independent ifs, not else-ifs,
	 * so all of them run. A null or unknown name matches none of them and changes nothing. For
	 * example, after Sliderm1 is dragged to 2.5, read("m1") sets _model.m1 to 2.5.
	 */
	public void read(String _name) {
		if (("range").equals(_name)) _model.range = getDouble("range");
		if (("xmin").equals(_name)) _model.xmin = getDouble("xmin");
		if (("xmax").equals(_name)) _model.xmax = getDouble("xmax");
		if (("ymin").equals(_name)) _model.ymin = getDouble("ymin");
		if (("ymax").equals(_name)) _model.ymax = getDouble("ymax");
		if (("t").equals(_name)) _model.t = getDouble("t");
		if (("dt").equals(_name)) _model.dt = getDouble("dt");
		if (("size").equals(_name)) _model.size = getDouble("size");
		if (("size2").equals(_name)) _model.size2 = getDouble("size2");
		if (("D").equals(_name)) _model.D = getDouble("D");
		if (("R").equals(_name)) _model.R = getDouble("R");
		if (("x1").equals(_name)) _model.x1 = getDouble("x1");
		if (("x2").equals(_name)) _model.x2 = getDouble("x2");
		if (("y1").equals(_name)) _model.y1 = getDouble("y1");
		if (("y2").equals(_name)) _model.y2 = getDouble("y2");
		if (("F").equals(_name)) _model.F = getDouble("F");
		if (("stroke").equals(_name)) _model.stroke = getDouble("stroke");
		if (("m1").equals(_name)) _model.m1 = getDouble("m1");
		if (("m2").equals(_name)) _model.m2 = getDouble("m2");
		if (("g").equals(_name)) _model.g = getDouble("g");
		if (("T").equals(_name)) _model.T = getDouble("T");
		if (("N1").equals(_name)) _model.N1 = getDouble("N1");
		if (("N2").equals(_name)) _model.N2 = getDouble("N2");
		// Fmax is read with getInt, unlike its neighbours, so the model field is integer-typed; it
		// also serves as the maximum of SliderF.
		if (("Fmax").equals(_name)) _model.Fmax = getInt("Fmax");
		if (("zero").equals(_name)) _model.zero = getDouble("zero");
		if (("y").equals(_name)) _model.y = getDouble("y");
		if (("vy").equals(_name)) _model.vy = getDouble("vy");
		if (("a").equals(_name)) _model.a = getDouble("a");
		if (("y0").equals(_name)) _model.y0 = getDouble("y0");
		if (("vy0").equals(_name)) _model.vy0 = getDouble("vy0");
		if (("a0").equals(_name)) _model.a0 = getDouble("a0");
		if (("vy1").equals(_name)) _model.vy1 = getDouble("vy1");
		if (("vy2").equals(_name)) _model.vy2 = getDouble("vy2");
		// The l_ variables and label are strings that appear as element text through %name%
		// placeholders, such as the button captions and the force labels.
		if (("l_play").equals(_name)) _model.l_play = getString("l_play");
		if (("l_pause").equals(_name)) _model.l_pause = getString("l_pause");
		if (("l_reset").equals(_name)) _model.l_reset = getString("l_reset");
		if (("l_init").equals(_name)) _model.l_init = getString("l_init");
		if (("label").equals(_name)) _model.label = getString("label");
		if (("l_step").equals(_name)) _model.l_step = getString("l_step");
		if (("l_Fh").equals(_name)) _model.l_Fh = getString("l_Fh");
		if (("l_Th").equals(_name)) _model.l_Th = getString("l_Th");
		if (("l_F").equals(_name)) _model.l_F = getString("l_F");
		if (("l_T").equals(_name)) _model.l_T = getString("l_T");
		if (("l_a1").equals(_name)) _model.l_a1 = getString("l_a1");
		if (("l_a2").equals(_name)) _model.l_a2 = getString("l_a2");
		if (("l_N1").equals(_name)) _model.l_N1 = getString("l_N1");
		if (("l_N2").equals(_name)) _model.l_N2 = getString("l_N2");
	}

	/**
	 * Pushes model state out under the same names read(String) uses, so a value written back and
	 * then propagated again arrives unchanged.
	 */
	@Override
	public void propagateValues() {
		// These two flags are not model fields. The mass sliders, SliderF and the reset and
		// initialize buttons bind enabled to _isPaused, so those controls follow the pause state.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("range",_model.range);
		setValue("xmin",_model.xmin);
		setValue("xmax",_model.xmax);
		setValue("ymin",_model.ymin);
		setValue("ymax",_model.ymax);
		setValue("t",_model.t);
		setValue("dt",_model.dt);
		setValue("size",_model.size);
		setValue("size2",_model.size2);
		setValue("D",_model.D);
		setValue("R",_model.R);
		setValue("x1",_model.x1);
		setValue("x2",_model.x2);
		setValue("y1",_model.y1);
		setValue("y2",_model.y2);
		setValue("F",_model.F);
		setValue("stroke",_model.stroke);
		setValue("m1",_model.m1);
		setValue("m2",_model.m2);
		setValue("g",_model.g);
		setValue("T",_model.T);
		setValue("N1",_model.N1);
		setValue("N2",_model.N2);
		// Fmax goes out as an int under the name that SliderF uses for its maximum.
		setValue("Fmax",_model.Fmax);
		setValue("zero",_model.zero);
		setValue("y",_model.y);
		setValue("vy",_model.vy);
		setValue("a",_model.a);
		setValue("y0",_model.y0);
		setValue("vy0",_model.vy0);
		setValue("a0",_model.a0);
		setValue("vy1",_model.vy1);
		setValue("vy2",_model.vy2);
		setValue("l_play",_model.l_play);
		setValue("l_pause",_model.l_pause);
		setValue("l_reset",_model.l_reset);
		setValue("l_init",_model.l_init);
		setValue("label",_model.label);
		setValue("l_step",_model.l_step);
		setValue("l_Fh",_model.l_Fh);
		setValue("l_Th",_model.l_Th);
		setValue("l_F",_model.l_F);
		setValue("l_T",_model.l_T);
		setValue("l_a1",_model.l_a1);
		setValue("l_a2",_model.l_a2);
		setValue("l_N1",_model.l_N1);
		setValue("l_N2",_model.l_N2);
	}

	/**
	 * Builds the element tree with parents before children: every parent property names an element
	 * that was added earlier. Property values are literal constants, names of view variables bound
	 * to the model, or %...% expressions that call a model method. getObject returns the
	 * underlying component, and each cast must match the control type, for example ControlSlider
	 * to JSlider.
	 */
	private void createControl() {
		// A frame added before the visible Frame, with visible set to false; no element names it
		// as parent.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// exit is true and onExit calls _model._onExit(). The title and the default 413 by 502
		// size go through translateString, so a translation can replace them.
		Frame = (Component)addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("layout","border").setProperty("visible","true").setProperty("location","8,-1").setProperty("size",_simulation.translateString("View.Frame.size","\"413,502\"")).getObject();
		// Autoscale is off, so the plotted region is exactly xmin..xmax by ymin..ymax taken from
		// the model. square keeps one unit the same length on both axes.
		DrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").getObject();
		// x is the model variable zero, while y and width come from model methods and height
		// tracks size.
		base = (InteractiveParticle)addElement(new ControlParticle(),"base").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","%_model._method_for_base_y()%").setProperty("sizex","%_model._method_for_base_sizex()%").setProperty("sizey","size").setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("secondaryColor","null").setProperty("color","lightGray").getObject();
		// TextN2 and TextN1 appear only when their model visibility methods allow it, anchored
		// beside x2 and x1 with the N labels as text.
		TextN2 = (InteractiveText)addElement(new ControlText(),"TextN2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_TextN2_y()%").setProperty("visible","%_model._method_for_TextN2_visible()%").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.TextN2.text","%l_N2%")).setProperty("elementposition","NORTH_WEST").setProperty("color","blue").getObject();
		TextN1 = (InteractiveText)addElement(new ControlText(),"TextN1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","%_model._method_for_TextN1_y()%").setProperty("visible","%_model._method_for_TextN1_visible()%").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.TextN1.text","%l_N1%")).setProperty("elementposition","NORTH_EAST").setProperty("color","blue").getObject();
		// A particle at (zero, y) whose width and height are both D, drawn with the shared stroke
		// width.
		axis = (InteractiveParticle)addElement(new ControlParticle(),"axis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","y").setProperty("sizex","D").setProperty("sizey","D").setProperty("enabled","true").setProperty("secondaryColor","null").setProperty("color","gray").setProperty("stroke","stroke").getObject();
		// ArrowL and ArrowR are vertical segments, since sizex is zero, starting at height y at x1
		// and at x2. Their lengths are computed by the model.
		ArrowL = (InteractiveArrow)addElement(new ControlArrow(),"ArrowL").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y").setProperty("sizex","zero").setProperty("sizey","%_model._method_for_ArrowL_sizey()%").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("stroke","stroke").getObject();
		ArrowR = (InteractiveArrow)addElement(new ControlArrow(),"ArrowR").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("sizex","zero").setProperty("sizey","%_model._method_for_ArrowR_sizey()%").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("stroke","stroke").getObject();
		// The two blocks are squares of side size centred at (x1, y1) and (x2, y2). enabled is
		// false, so the user cannot drag them.
		Particlem1 = (InteractiveParticle)addElement(new ControlParticle(),"Particlem1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","size").setProperty("sizey","size").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("color","lightGray").getObject();
		Particlem2 = (InteractiveParticle)addElement(new ControlParticle(),"Particlem2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","size").setProperty("sizey","size").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("color","gray").getObject();
		// A vertical arrow from (zero, y) whose length is the force F, so moving SliderF changes
		// its length directly.
		Arrowu = (InteractiveArrow)addElement(new ControlArrow(),"Arrowu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","y").setProperty("sizex","zero").setProperty("sizey","F").setProperty("enabled","true").setProperty("color","black").setProperty("secondaryColor","black").setProperty("stroke","stroke").getObject();
		TextF = (InteractiveText)addElement(new ControlText(),"TextF").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","%_model._method_for_TextF_y()%").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.TextF.text","%l_F%")).setProperty("elementposition","WEST").getObject();
		// TextT takes both coordinates from model methods. Texta1 and Texta2 take only x from the
		// model and sit at the height of their own block.
		TextT = (InteractiveText)addElement(new ControlText(),"TextT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_TextT_x()%").setProperty("y","%_model._method_for_TextT_y()%").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.TextT.text","%l_T%")).setProperty("elementposition","WEST").setProperty("color","red").getObject();
		Texta1 = (InteractiveText)addElement(new ControlText(),"Texta1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Texta1_x()%").setProperty("y","y1").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.Texta1.text","%l_a1%")).setProperty("elementposition","EAST").getObject();
		Texta2 = (InteractiveText)addElement(new ControlText(),"Texta2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Texta2_x()%").setProperty("y","y2").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.Texta2.text","%l_a2%")).setProperty("elementposition","WEST").getObject();
		// Normal-force arrows at each block, shown only when the model's visibility methods allow
		// it. The value 0,0,255,128 is blue with alpha 128, so the fill is half transparent.
		ArrowN1 = (InteractiveArrow)addElement(new ControlArrow(),"ArrowN1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","%_model._method_for_ArrowN1_y()%").setProperty("sizex","zero").setProperty("sizey","N1").setProperty("visible","%_model._method_for_ArrowN1_visible()%").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","0,0,255,128").setProperty("stroke","stroke").getObject();
		ArrowN2 = (InteractiveArrow)addElement(new ControlArrow(),"ArrowN2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_ArrowN2_y()%").setProperty("sizex","zero").setProperty("sizey","N2").setProperty("visible","%_model._method_for_ArrowN2_visible()%").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","0,0,255,128").setProperty("stroke","stroke").getObject();
		// Both T arrows have length T, at x1 and at x2, and are drawn in red with alpha 192.
		ArrowTl = (InteractiveArrow)addElement(new ControlArrow(),"ArrowTl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","%_model._method_for_ArrowTl_y()%").setProperty("sizex","zero").setProperty("sizey","T").setProperty("enabled","false").setProperty("color","255,0,0,192").setProperty("secondaryColor","255,0,0,192").setProperty("stroke","stroke").getObject();
		ArrowTr = (InteractiveArrow)addElement(new ControlArrow(),"ArrowTr").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_ArrowTr_y()%").setProperty("sizex","zero").setProperty("sizey","T").setProperty("enabled","false").setProperty("color","255,0,0,192").setProperty("secondaryColor","255,0,0,192").setProperty("stroke","stroke").getObject();
		// The south area stacks Panel3, which holds the mass sliders, above Panel, which holds the
		// buttons, in a vertical box. Each inner panel lays out its children in a single row.
		Panel2 = (JPanel)addElement(new ControlPanel(),"Panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","vbox").getObject();
		Panel3 = (JPanel)addElement(new ControlPanel(),"Panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel2").setProperty("layout","grid:1,0,0,0").getObject();
		// Nine ticks over 1.0 to 5.0 give steps of 0.5 (1.0, 1.5, ... 5.0), and closest snaps m1
		// to the nearest step. The slider is bound to m1, its enabled follows _isPaused, and a
		// drag calls a model method.
		Sliderm1 = (JSlider)addElement(new ControlSlider(),"Sliderm1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("variable","m1").setProperty("value","1.0").setProperty("minimum","1.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.Sliderm1.format","m1=0.0")).setProperty("ticks","9").setProperty("closest","true").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_Sliderm1_dragaction()").getObject();
		// Same range and steps as Sliderm1, but it starts at 2.0.
		Sliderm2 = (JSlider)addElement(new ControlSlider(),"Sliderm2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("variable","m2").setProperty("value","2.0").setProperty("minimum","1.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.Sliderm2.format","m2=0.0")).setProperty("ticks","9").setProperty("closest","true").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_Sliderm2_dragaction()").getObject();
		Panel = (JPanel)addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Panel2").setProperty("layout","grid:1,0,0,0").getObject();
		// The reset and initialize buttons have enabled bound to _isPaused. playpause stays
		// enabled and takes its caption from label, so the caption changes whenever the model
		// changes label.
		reset = (JButton)addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("text",_simulation.translateString("View.reset.text","%l_reset%")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_reset_action()").getObject();
		initialize = (JButton)addElement(new ControlButton(),"initialize").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("text",_simulation.translateString("View.initialize.text","%l_init%")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_initialize_action()").getObject();
		playpause = (JButton)addElement(new ControlButton(),"playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("text",_simulation.translateString("View.playpause.text","%label%")).setProperty("enabled","true").setProperty("action","_model._method_for_playpause_action()").getObject();
		// A vertical slider on the east edge, bound to F and ranging from zero to Fmax. The model
		// chooses the tick count, and closest snaps F to those ticks.
		SliderF = (JSlider)addElement(new ControlSlider(),"SliderF").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Frame").setProperty("variable","F").setProperty("minimum","zero").setProperty("maximum","Fmax").setProperty("format",_simulation.translateString("View.SliderF.format","F=0")).setProperty("orientation","VERTICAL").setProperty("ticks","%_model._method_for_SliderF_ticks()%").setProperty("closest","true").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_SliderF_dragaction()").setProperty("size",_simulation.translateString("View.SliderF.size","50,0")).getObject();
	}

	/**
	 * Reapplies only the constant-valued properties from createControl. Properties bound to
	 * variables or %...% expressions are left for update to refresh. Elements that have no
	 * constant properties, such as Panel2 and reset, are only looked up.
	 */
	@Override
	public void reset() {
		getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("visible","true");
		getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
		getElement("base").setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("secondaryColor","null").setProperty("color","lightGray");
		getElement("TextN2").setProperty("enabled","false").setProperty("elementposition","NORTH_WEST").setProperty("color","blue");
		getElement("TextN1").setProperty("enabled","false").setProperty("elementposition","NORTH_EAST").setProperty("color","blue");
		getElement("axis").setProperty("enabled","true").setProperty("secondaryColor","null").setProperty("color","gray");
		getElement("ArrowL").setProperty("enabled","false").setProperty("style","SEGMENT");
		getElement("ArrowR").setProperty("enabled","false").setProperty("style","SEGMENT");
		getElement("Particlem1").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("color","lightGray");
		getElement("Particlem2").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("color","gray");
		getElement("Arrowu").setProperty("enabled","true").setProperty("color","black").setProperty("secondaryColor","black");
		getElement("TextF").setProperty("enabled","false").setProperty("elementposition","WEST");
		getElement("TextT").setProperty("enabled","false").setProperty("elementposition","WEST").setProperty("color","red");
		getElement("Texta1").setProperty("enabled","true").setProperty("elementposition","EAST");
		getElement("Texta2").setProperty("enabled","true").setProperty("elementposition","WEST");
		getElement("ArrowN1").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","0,0,255,128");
		getElement("ArrowN2").setProperty("enabled","false").setProperty("color","blue").setProperty("secondaryColor","0,0,255,128");
		getElement("ArrowTl").setProperty("enabled","false").setProperty("color","255,0,0,192").setProperty("secondaryColor","255,0,0,192");
		getElement("ArrowTr").setProperty("enabled","false").setProperty("color","255,0,0,192").setProperty("secondaryColor","255,0,0,192");
		getElement("Panel2");
		getElement("Panel3");
		// Setting value here returns the mass sliders to 1.0 and 2.0 on every reset, the same
		// values used at creation.
		getElement("Sliderm1").setProperty("value","1.0").setProperty("minimum","1.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.Sliderm1.format","m1=0.0")).setProperty("ticks","9").setProperty("closest","true");
		getElement("Sliderm2").setProperty("value","2.0").setProperty("minimum","1.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.Sliderm2.format","m2=0.0")).setProperty("ticks","9").setProperty("closest","true");
		getElement("Panel");
		getElement("reset");
		getElement("initialize");
		getElement("playpause").setProperty("enabled","true");
		getElement("SliderF").setProperty("format",_simulation.translateString("View.SliderF.format","F=0")).setProperty("orientation","VERTICAL").setProperty("closest","true").setProperty("size",_simulation.translateString("View.SliderF.size","50,0"));
		// Called last, so the inherited reset runs after the constant properties have been
		// restored.
		super.reset();
	}
}
