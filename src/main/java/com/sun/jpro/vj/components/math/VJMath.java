package com.sun.jpro.vj.components.math;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToDoubleInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.DoubleToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

/**
 * Wrapper class for ourMath 
 *
 * A generic VisualJava component consists of 0 or more
 * inputs and 1 or more outputs.
 *
 * Each component can also have a set of (optional) <i>dynamic ports</i>
 * that may be added and removed as needed.
 *
 */

public class VJMath extends VJComponent {

    static final long serialVersionUID = -5242154674897458243L;
    /**
     * transitional bit is used to specify if the component 
     * has side-effects that are important to the application.
     */
    private static final boolean TRANSITIONAL = true;

    /**
     * Port kinds serve as indexes into myPorts and as the values getDeployPorts saves for
     * restoring a component, so renumbering them breaks components saved earlier.
     */
    static final int TRIGGER_PORT = 0;
    static final int ARG1_PORT = 1;
    static final int ARG2_PORT = 2;
    static final int OUTPUT_PORT = 3;
    final static int MAX_PORTS = 4;
    /**
     * Only the output slot is filled at init. Input slots stay null until the page or
     * setDeployPorts adds the matching dynamic port.
     */
    VJPort [] myPorts = new VJPort[MAX_PORTS];
    /**
     * Filled only by getDeployPorts(). Until that runs, getDeployPorts(int) returns -1 for every
     * index.
     */
    int [] dynamicPorts;
    boolean arg1Ready = false;
    boolean arg2Ready = false;

    /**
     * Creates the component.
     *
     */
    public VJMath() {
    }

    ourMath enclosed;

    /**
     * Init resources here.
     *
     * @param	nm   The name assigned to the component.
     */
    public void VJComponentInit(String nm) {
	super.setTransitional(TRANSITIONAL);
	enclosed = new ourMath();
	try {
	    // The output is the only static port. All inputs are added later as dynamic ports.
	    VJPort ports[] = new VJPort[1];
	    ports[0] = new VJPort(this,new DoubleToBasicOutputTransfer());
	    myPorts[OUTPUT_PORT] = ports[0];
	    super.VJComponentInit(enclosed, ports, null);
	} catch (Exception e) {
	    ConsoleWarning.print("VJMath exception in VJComponentInit " + e);
	    ConsoleWarning.printStackTrace(e);
	}
    }

    /**
     * Invoked on arrival and processing of each message.
     *
     *
     * @param  data The message carried to this component.
     *
     * @param  portInx Index of the port on which message arrived.
     *
     */
    public void	receiveMessage(Object data, int portInx) {
	VJPort port = super.getPortAt(portInx);

	// Ports are matched by identity, so a port no longer held in myPorts is ignored here. The cast
	// throws ClassCastException if an argument arrives as anything but a Double.
	if (port == myPorts[ARG1_PORT]) {
	    enclosed.setXval(((Double) data));
	    arg1Ready = true;
	} else if (port == myPorts[ARG2_PORT]) {
	    enclosed.setYval(((Double) data));
	    arg2Ready = true;
	}

	// A trigger always evaluates, even with arguments missing, using the values last set on
	// ourMath.
	if (ready() || port == myPorts[TRIGGER_PORT]) {
	    double r = enclosed.evalExpr();
	    // Only argument-driven evaluations clear the flags, so the next one waits for fresh values
	    // of every needed argument. Triggers leave the flags as they are.
	    if (port != myPorts[TRIGGER_PORT]) {
		arg1Ready = false;
		arg2Ready = false;
	    }

	    try {
		myPorts[OUTPUT_PORT].sendMessage(new Double(r));
	    } catch (Exception e) {
		ConsoleWarning.print("VJMath exception during sendMessage " 
				+ e);
		ConsoleWarning.printStackTrace(e);
	    }
	}
    }

    public boolean ready() {
	// For example, 2015 needs no argument, 1014 needs both, and 5 needs only the first.
	int function = enclosed.getFunction();

	// codes >= 2000 take no argument, >= 1000 take two, the rest one
	if (function >= 2000) {
	    return true;
	}

	if ((function < 1000) && (arg1Ready)) {
	    return true;
	}
	if (arg1Ready && arg2Ready) {
	    return true;
	}
	return false;
    }


    /**
     * Get a "deploy runtime" port type corresponding to a 
     * given index.
     *
     * @param  index Index of a dynamic port.
     * @return A "deploy runtime" port type value.
     */
    public int getDeployPorts(int index) {
	if (dynamicPorts == null || (index >= dynamicPorts.length)) {
	    return -1;
	}
	return dynamicPorts[index];
    }
    /** 
     * Set a "deploy runtime" port type for a specified dynamic port entry. <br>
     */
    public void setDeployPorts(int index, int value) {
    }
    /**
     * Get "deploy runtime" port descriptors for this class. <br>
     *
     * The VJ deployment runtime uses this method to
     * collect information about the dynamic ports of a particular
     * component class.  The values returned refer to the kind of
     * transfer objects that need to be used to instantiate the dynamic
     * ports when restoring the persisted component.
     *
     *
     * @return 	Deploy runtime port descriptors for this class.
     *          A value of <b>null</b> means that
     *		there are no dynamic ports.
     */
    public int[] getDeployPorts() {

	int totalPorts = super.getNumberOfPorts();
	int staticPorts = super.getNumberOfStaticPorts();

	if (staticPorts == totalPorts) {
	    return null;
	}

	dynamicPorts = new int[totalPorts - staticPorts];
	// Dynamic ports follow the static ones, so entry i - staticPorts describes port i.
	for (int i = staticPorts; i < totalPorts; i++) {
	    VJPort port = super.getPortAt(i);
	    if (port == myPorts[TRIGGER_PORT]) {
		dynamicPorts[i - staticPorts] = TRIGGER_PORT;
	    } else if (port == myPorts[ARG1_PORT]) {
		dynamicPorts[i - staticPorts] = ARG1_PORT;
	    } else if (port == myPorts[ARG2_PORT]) {
		dynamicPorts[i - staticPorts] = ARG2_PORT;
	    }
	}
	return dynamicPorts;
    }
    /**
     * Set "deploy runtime" port descriptors for this class. <br>
     * 
     * This method is
     * invoked during restore of a persisted component.  The array
     * contains port types for each corresponding dynamic port so
     * that the appropriate transfer object can be reconstructed.
     *
     * @param deployPorts Deploy runtime port type values.
     *
     */
    public void setDeployPorts(int[] deployPorts) {
	if (deployPorts == null) {
	    return;
	}
	try {
	    // Each entry recreates one port, in the saved order. Values other than the three input
	    // kinds are skipped.
	    for (int i = 0; i < deployPorts. length; i++) {
		if (deployPorts[i] == TRIGGER_PORT) {
		    myPorts[TRIGGER_PORT] = 
			    new VJPort(this, new VJDynamicInputTransfer());
		    super.addDynamicPort(myPorts[TRIGGER_PORT]);
		} else if (deployPorts[i] == ARG1_PORT) {
		    myPorts[ARG1_PORT] = 
			    new VJPort(this, new BasicToDoubleInputTransfer());
		    super.addDynamicPort(myPorts[ARG1_PORT]);
		} else if (deployPorts[i] == ARG2_PORT) {
		    myPorts[ARG2_PORT] = 
			    new VJPort(this, new BasicToDoubleInputTransfer());
		    super.addDynamicPort(myPorts[ARG2_PORT]);
		}
	    }
	} catch (Exception e) {}
    }
}
