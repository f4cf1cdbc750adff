package com.sun.jpro.vj.components.constant;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;

/**
 * When it receives a Message on its trigger port, it forwards the current
 * String value on the output port.  The VJConstant has a String value
 * that can be modified at design time or through the optional SetValue port.
 *
 */
public class VJConstant extends VJComponent {

    // version ID for serialzation
    static final long serialVersionUID = 7330254326712137101L;

    // constants
    static final int TRIGGER_PORT = 0;
    static final int OUTPUT_PORT = 1;
    static final int SET_VALUE_PORT = 2;
    static final int MAX_PORTS = 3;

    VJPort[] myPorts;

    private String the_constant;

    /**
     * Default constructor.  Allocates the array holding all ports
     * this component can have.
     */
     public VJConstant() {
         myPorts = new VJPort[MAX_PORTS];
     }

     /**
      * Initializes the constant to "0", creates the trigger and output
      * VJPorts and registers them with the superclass.
      */
    public void VJComponentInit(String nm) {

        the_constant = "0";

        setTransitional(true);

        // create the output transfer and the VJPort array for
        // calling the superclass's method
        StringToBasicOutputTransfer getOut;

        getOut = new StringToBasicOutputTransfer();

        try {

            myPorts[TRIGGER_PORT] = new VJPort(this, new VJTriggerInputTransfer());
            myPorts[OUTPUT_PORT] = new VJPort(this, getOut);

            VJPort[] portList = { myPorts[TRIGGER_PORT], myPorts[OUTPUT_PORT] };

            // register the ports with the superclass
            super.VJComponentInit(null, portList, null);
        }
        catch (Exception e) {
            System.out.println("Exception occurred: " + e.getMessage());
        }

    }

    /**
     * Called by the VJPort of this VJComponent when it receives data
     * from one of its InputTransfers.  A message on the trigger port sends
     * the constant on the output port; a message on the SetValue port
     * replaces the constant.
     *
     * @param msg is the message received.
     * @param portIndex is the index of the VJPort that received this
     *                  message.
     */
    public void receiveMessage(Object msg, int portIndex) {
        
        VJPort port = getPortAt(portIndex);
        
        if(port == myPorts[TRIGGER_PORT]){
            if(myPorts[OUTPUT_PORT] == null) return;
            try{
                myPorts[OUTPUT_PORT].sendMessage(the_constant);
            }
            catch(Exception e1){
                ConsoleWarning.print("Exception when sending message: " +
                                     e1.getMessage());
                ConsoleWarning.printStackTrace(e1);
            }
        }else if(port  == myPorts[SET_VALUE_PORT]){
            setConstant((String)msg);
        }
    }

    /**
     * Determines wether a SetValue port is being used.
     *
     * @return returns true if the SetValue port is being used,
     * otherwise it returns false.
     */
    public boolean isSetValuePortPresent(){
        return myPorts[SET_VALUE_PORT] != null;
    }

    /**
     * Creates a SetValue port.
     *
     * @param val if true and the component is at run time, a SetValue
     * port is created and added; otherwise nothing is done.
     */
    public void setSetValuePortPresent(boolean val){
        if(val && isRunTime()){
            try{
                myPorts[SET_VALUE_PORT] = new VJPort(this, new BasicToStringInputTransfer());
                addDynamicPort(myPorts[SET_VALUE_PORT]);
            }
            catch(Exception e){}
        }
    }

    /**
     * Retrieves the String constant of this VJComponent.
     *
     * @return the String constant of this VJComponent.
     */
    public String getConstant(){
        return the_constant;
    }

    /**
     * Sets the String constant of this VJComponent.
     *
     * @param s is the new String constant of this VJComponent.
     */
    public void setConstant(String s){
        the_constant = s;
    }

    /**
     * This method will return the list of ports that might be custom, they
     * might be removable or added at runtime.
     *
     * Note: This method should only be used within the class or it's
     * customizer classes.
     *
     * @return an array of ports, some of which might be custom.
     */
    VJPort[] getCustomPorts(){
        return myPorts;
    }
}
