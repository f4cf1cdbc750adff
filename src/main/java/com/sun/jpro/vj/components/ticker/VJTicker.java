/*
 * Wraps a TickerBean as a visual component with message ports, so other components can set its
 * text and speed and, once the extra ports are deployed, enable or show it. VJComponentInit
 * creates the bean and its two static ports. setDeployPorts later adds the enable and visible
 * ports as dynamic ports, and getDeployPorts reports which of them exist so they can be rebuilt.
 * receiveMessage looks up the sending port by index and forwards the typed value to the enclosed
 * bean.
 */
package com.sun.jpro.vj.components.ticker;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToIntegerInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;

import sunw.io.Serializable;

public class VJTicker extends VJComponent implements Serializable {
	static final long serialVersionUID = 5252593261718819287L;
	static final int SETLABEL_PORT = 0;
	static final int SETSPEED_PORT = 1;
	static final int ENABLE_PORT = 2;
	static final int VISIBLE_PORT = 3;
    static final int MAX_PORTS =  4;



	/**
	 * Indexed by the port constants. The enable and visible slots stay null until setDeployPorts
	 * creates them, and receiveMessage matches ports against these entries by identity.
	 */
	VJPort[] myPorts = new VJPort[MAX_PORTS];
    /**
     * Codes of the dynamic ports in port order, filled by getDeployPorts() and read by
     * getDeployPorts(int).
     */
    int[] dynamicPorts;
    TickerBean ttBean;

    public void VJComponentInit(String nm)  {

        ttBean = new TickerBean();
        setTransitional(true);

        // Create our custom input ports first
        // They must have the static numbers ...
        
        BasicToStringInputTransfer xIn;
        BasicToIntegerInputTransfer yIn;
                
        xIn = new BasicToStringInputTransfer();
        yIn = new BasicToIntegerInputTransfer();
        
        try {
            // The string transfer feeds setText and the integer transfer feeds setSpeed. These two
            // are passed to the superclass in the same order as their constants.
            myPorts[SETLABEL_PORT] = new VJPort(this, xIn);
            myPorts[SETSPEED_PORT] = new VJPort(this, yIn);

        	// create array of static ports
            VJPort[] tmpPorts = { myPorts[SETLABEL_PORT], myPorts[SETSPEED_PORT] } ;
            super.VJComponentInit( ttBean, tmpPorts );

        }
        catch (Exception _e)	{
        	System.out.println("Exception occurred: " + _e.getMessage());
        }
    }
    
    public void load(String arg) { } 

    public String save(){ return "" ; }
    
    public void start() { ttBean.start(); }
    public void stop()  { ttBean.stop(); }
	
	public void setSpeed(int i) { ttBean.setSpeed(i); }
	public void setText(String s) { ttBean.setText(s); }
	public int getSpeed() { return ttBean.getSpeed(); }
	public String getText() { return ttBean.getText(); }  
	private void EnableComponent(boolean boolVal) {
		TickerBean ticker = (TickerBean) getEnclosedBean( );
		ticker.enable(boolVal);
	}
	
    /**
     * The value is cast according to its port: String for the label, Integer for the speed, and
     * Boolean for enable and visible. A message of any other type raises ClassCastException.
     */
    public void receiveMessage(Object obj, int p) {
        TickerBean tt = (TickerBean) getEnclosedBean( );
        			
		// figure out which port sent the message
		VJPort key = getPortAt(p);
		
		if(key == myPorts[SETLABEL_PORT])
			tt.setText((String)obj);
		else if(key == myPorts[SETSPEED_PORT])
			tt.setSpeed(((Integer) obj).intValue());
		else if(key == myPorts[ENABLE_PORT]) {
			EnableComponent(((Boolean) obj).booleanValue());
		}
		else if(key == myPorts[VISIBLE_PORT]) {
			tt.show( ((Boolean) obj).booleanValue() );
        }

    }

    public VJPort[] getCustomPorts() {
        return myPorts;
    }

    // DynamicDeploymentInterface
    public int getDeployPorts(int pIndex) {
        // Returns -1 when getDeployPorts() has not built the array or the index is past its end.
        if((dynamicPorts != null)&&(pIndex < dynamicPorts.length))
            return dynamicPorts[pIndex];
        else return -1;
    }
    
    public void setDeployPorts(int pIndex, int flag) {
        // do nothing for now
    }
    
    /**
     * Example: with 2 static and 4 registered ports the array has 2 entries, so the port at index
     * 2 maps to entry 0 and index 3 to entry 1. A null result means there are no dynamic ports.
     */
    public int[] getDeployPorts() {
        // how many static ports we got?
        int tNumAllPorts = getNumberOfPorts();
        int tNumStaticPorts = getNumberOfStaticPorts();
        
        // if all registered ports are static
        if (tNumStaticPorts == tNumAllPorts) return null;
        
        // create the integer array
        dynamicPorts = new int[tNumAllPorts-tNumStaticPorts];
            
        // run for dynamic ports, which follow the static ones
        for (int i=tNumStaticPorts; i < tNumAllPorts; i++) {
            VJPort tmpPort = getPortAt(i);

				if(tmpPort == myPorts[ENABLE_PORT])
	            dynamicPorts[i-tNumStaticPorts] = ENABLE_PORT;
				else if (tmpPort == myPorts[VISIBLE_PORT] )
					dynamicPorts[i-tNumStaticPorts] = VISIBLE_PORT;
                
        }
        return dynamicPorts;
    }

    public void setDeployPorts(int[] ports) {
    	
        // if null don't do anything;
        if ( ports == null ) return;
        
        try {
		    // for all the ports on a redeploy
		    for (int i = 0; i < ports.length; i++) {
		        // an enabler!!!
			    	if(ports[i] == ENABLE_PORT) {
		            // Each code rebuilds its port with a boolean transfer and registers it, so a
		            // list returned by getDeployPorts restores the same ports. Any exception
		            // silently ends the loop.
		            myPorts[ENABLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
		            // add the new port.
		            addDynamicPort(myPorts[ENABLE_PORT]);
		        }
	            else if(ports[i] == VISIBLE_PORT) {
		            myPorts[VISIBLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
		            // add the new port.
		            addDynamicPort(myPorts[VISIBLE_PORT]);
	            }
		    }
		}
		catch (Exception e) { }
    }
    
    /**
     * Delegates to the bean so its transient listener list and font metrics are set up again after
     * a restore.
     */
    public void loadTransient( String args )	{
    	ttBean.loadTransient( args );										
    	
    }
}
