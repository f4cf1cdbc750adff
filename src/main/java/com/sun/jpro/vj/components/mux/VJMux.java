package com.sun.jpro.vj.components.mux;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

/**
 * The VJMux component sends a message that arrives on any of its
 * connectors out of every other connector, the dynamic ones included.
 * Its four static connectors are north, south, east and west.
 */
public class VJMux extends VJComponent {

    static final long serialVersionUID = -3174502219876503118L;

    static final int MAX_STATIC_PORTS = 4;

    public void VJComponentInit(String nm) {
	setTransitional(true);
	try {
	    VJPort[] portList = new VJPort[MAX_STATIC_PORTS];
	    for (int i = 0; i < portList.length; i++) {
		portList[i] = new VJPort(this, new VJDynamicOutputTransfer(),
					 new VJDynamicInputTransfer());
	    }
	    super.VJComponentInit(null, portList);
	} catch (Exception e) {
	    ConsoleWarning.print("Cannot initialize the component: " +
				 e.getMessage());
	}
    }

    public void receiveMessage(Object msg, int portIndex) {
	for (int i = 0; i < getNumberOfPorts(); i++) {
	    if (i == portIndex) {
		continue;
	    }
	    try {
		getPortAt(i).sendMessage(msg);
	    } catch (Exception e) {
		ConsoleWarning.print("Exception when sending message: " +
				     e.getMessage());
		ConsoleWarning.printStackTrace(e);
	    }
	}
    }
}
