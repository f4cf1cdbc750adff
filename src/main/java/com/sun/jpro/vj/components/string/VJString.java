/*
 * Collects up to three string arguments from input ports into a StringFunc and, once as many have
 * arrived as the function needs, evaluates it and sends the result out the output port. The output
 * port is created in VJComponentInit, while argument ports are added later through setDeployPorts.
 * getDeployPorts records which argument each dynamic port carries so that the layout can be
 * rebuilt. Ready flags are cleared after each evaluation, so each result needs a fresh set of
 * arguments.
 */
package com.sun.jpro.vj.components.string;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;

/**
 * Class that provides String functions.
 */
public class VJString extends VJComponent {

    static final long serialVersionUID = -6804215535634781707L;

    private static final boolean TRANSITIONAL = true;

    // port constants
    static final int ARG0_PORT = 0; // argument port
    static final int ARG1_PORT = 1; // argument port
    static final int ARG2_PORT = 2; // argument port
    static final int OUTPUT_PORT = 3; // data output port
    static final int MAX_PORTS = 4;

    /**
     * Indexed by the port constants; argument slots stay null until setDeployPorts fills them, and
     * receiveMessage identifies a sender by reference against these entries.
     */
    VJPort[] myPorts;

    /**
     * Filled by getDeployPorts() and read by getDeployPorts(int); null until the array form finds
     * dynamic ports.
     */
    int[] dynamicPorts;

    boolean arg0Ready;
    boolean arg1Ready;
    boolean arg2Ready;

    StringFunc enclosed;

    public VJString() {
	myPorts = new VJPort[MAX_PORTS];
	arg0Ready = false;
	arg1Ready = false;
	arg2Ready = false;
    }

    public void VJComponentInit(String nm) {
	this.setTransitional(TRANSITIONAL);
	enclosed = new StringFunc();
	VJPort[] ports;
	try {
	    // Only the output port goes to the base initializer; argument ports are registered later
	    // as dynamic ports.
	    ports = new VJPort[]{new VJPort(this, new StringToBasicOutputTransfer())};
	    this.myPorts[OUTPUT_PORT] = ports[0];
	    super.VJComponentInit(enclosed, ports, null);
	} catch (Exception e) {
	    ConsoleWarning.print("VJString exception in VJComponentInit " +
				 e);
	    ConsoleWarning.printStackTrace(e);
	}
    }

    // inputs will be Strings
    public void receiveMessage (Object msg, int portInx) {
	VJPort port = this.getPortAt(portInx);
	if (port == myPorts[ARG0_PORT]) {
	    enclosed.setXval((String)msg);
	    arg0Ready = true;
	} else if (port == myPorts[ARG1_PORT]) {
	    enclosed.setYval((String)msg);
	    arg1Ready = true;
	} else if (port == myPorts[ARG2_PORT]) {
	    enclosed.setZval((String)msg);
	    arg2Ready = true;
	}

	// if ready (has enough args) then send output to port 3
	if (this.ready()) {
	    String r = enclosed.evalExpr();
	    arg0Ready = false;
	    arg1Ready = false;
	    arg2Ready = false;
	    try {
		myPorts[OUTPUT_PORT].sendMessage(r);
	    } catch (Exception e) {
		ConsoleWarning.print("VJString exception during sendMessage " +
				     e);
		ConsoleWarning.printStackTrace(e);
	    }
	}
    }

    /**
     * One argument needs arg0, two need arg0 and arg1, and any other count, including zero, needs
     * all three.
     */
    public boolean ready() {
	int args = enclosed.getFunctionNumArgs();
	if (args == 1) {
	    if (arg0Ready) return true;
	    else return false;
	}
	if (args == 2) {
	    if (arg0Ready && arg1Ready) return true;
	    else return false;
	}
	if (arg0Ready && arg1Ready && arg2Ready) return true;
	else return false;
    }

    public int getDeployPorts(int i) {
	// Returns -1 when nothing is cached or the index is past the end.
	if (dynamicPorts != null && i < dynamicPorts.length) {
	    return dynamicPorts[i];
	} else {
	    return -1;
	}
    }

    public void setDeployPorts(int i, int j) {
    }

    public int[] getDeployPorts() {
	VJPort port;
	int totalPorts = this.getNumberOfPorts();
	int staticPorts = this.getNumberOfStaticPorts();

	// No dynamic ports
	if (staticPorts == totalPorts) {
	    return null;
	}
	// For example, with 2 static ports out of 5 there are 3 dynamic ports, and port i is stored at
	// i-2.
	dynamicPorts = new int[totalPorts - staticPorts];

	// Iterate through, mapping type amongst dynamic elements
	for (int i = staticPorts; i < totalPorts; i++) {
	    port = this.getPortAt(i);
	    if (port == myPorts[ARG0_PORT]) {
		dynamicPorts[i-staticPorts] = ARG0_PORT;
	    } else if (port == myPorts[ARG1_PORT]) {
		dynamicPorts[i-staticPorts] = ARG1_PORT;
	    } else if (port == myPorts[ARG2_PORT]) {
		dynamicPorts[i-staticPorts] = ARG2_PORT;
	    }
	}
	return dynamicPorts;
    }

    public void setDeployPorts(int[] dynamicPorts) {
	if (dynamicPorts == null) {
	    return;
        }

	try {
	    // Add the ports
	    for (int i = 0; i < dynamicPorts.length; i++) {
		if (dynamicPorts[i] == ARG0_PORT) {
		    myPorts[ARG0_PORT] = new VJPort(this, new BasicToStringInputTransfer());
		    this.addDynamicPort(myPorts[ARG0_PORT]);
		} else if (dynamicPorts[i] == ARG1_PORT) {
		    myPorts[ARG1_PORT] = new VJPort(this, new BasicToStringInputTransfer());
		    this.addDynamicPort(myPorts[ARG1_PORT]);
		} else if (dynamicPorts[i] == ARG2_PORT) {
		    myPorts[ARG2_PORT] = new VJPort(this, new BasicToStringInputTransfer());
		    this.addDynamicPort(myPorts[ARG2_PORT]);
		}
	    }
	}
	catch (Exception e) {
	}
    }
}
