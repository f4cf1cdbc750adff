package com.sun.jpro.vj.components.splitter;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import sunw.io.Serializable;

/**
  * The VJSplitter component forwards messages arriving on its input port
  * to its in/out port, and messages arriving on its in/out port to its
  * output port.
  */

public class VJSplitter extends VJComponent implements Serializable {

    private static final long serialVersionUID = 4591242416062709796L;
    
    /**
      *	The input port (index 0).
      */
    private VJPort inPort;        

    /**
      *	The output port (index 1).
      */
    private VJPort outPort;       

    /**
      *	The inOut port (index 2). This port is used for both input and
      * output. 
      */
    private VJPort inOutPort;     


    /**
      * This is the initialization routine invoked by the framework.  
      * The input, output and inOut ports are created and collected in an
      * array, which is then passed to the super class initialization.
      */
    public void VJComponentInit( String nm )
    {
        setTransitional( true );  // set the componet as VJTransitional

	try {
	    VJDynamicInputTransfer inType = new VJDynamicInputTransfer();
	    VJDynamicOutputTransfer outType = new VJDynamicOutputTransfer();
	    
	    inPort = new VJPort( this, inType );
	    outPort = new VJPort( this, outType );
	    inOutPort = new VJPort( this, outType, inType );
	    
	    VJPort[] portList = {inPort, outPort, inOutPort};
	    	
	    super.VJComponentInit( null, portList );
	} catch ( Exception e ) {
	    ConsoleWarning.print("Cannot initialize the component: " + 
	    		e.getMessage());
	}
    }

   /**
     *  Invoked when a message arrives on one of this component's ports.
     *  Messages from the input port are sent out through the inOut port,
     *  and messages from the inOut port are sent out through the output port.
     *
     *  @param  msg	 	received message
     *  @param  portIndex 	index of the port on which the object has been received
     */

    public void receiveMessage(Object msg, int portIndex)
    {
	if ((portIndex != 0) && (portIndex != 2)) {
	    ConsoleWarning.print("VJSplitter: Invalid Receive on PortIndex" + 
	    		portIndex);
	    return;
	} 

	try {
	if (portIndex == 0) {
		inOutPort.sendMessage(msg);
	} else if (portIndex == 2) {
		outPort.sendMessage(msg);
	}
	} catch (Exception e) {
		ConsoleWarning.print("Exception when sending message: " +
			e.getMessage());
		ConsoleWarning.printStackTrace(e);
	}
    }
}
