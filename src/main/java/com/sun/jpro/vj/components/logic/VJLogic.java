/*
 * Wraps a Logic bean as a visual component with one boolean output port, created at init, and one
 * boolean input port per primitive of the bean's expression, added when the expression is set.
 * Each incoming message stores its value in the bean and marks that input ready. Once every input
 * has arrived since the last evaluation, the expression is evaluated, the ready flags are cleared
 * and the result is sent out port 0. The flags in readyVec are shared by setEvalExpr,
 * receiveMessage and the reset helpers, so setEvalExpr must run before any input can be evaluated.
 */
package com.sun.jpro.vj.components.logic;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BooleanToBasicOutputTransfer;

public class VJLogic extends VJComponent {
        private static final long serialVersionUID = -8553263566351559365L;
        private boolean port0Ready, port1Ready;
        private static final boolean TRANSITIONAL = true;
        
        VJPort[]    ports;
        
        /**
         * Holds one flag per primitive, set when that input has received a value in the current
         * round; it stays null until an expression with at least one primitive is set.
         */
        boolean[] readyVec;
        
        
        Logic enclosed;

        public VJLogic() {
                super.setTransitional(TRANSITIONAL);
                enclosed = new Logic();
                }

        public void VJComponentInit(final String nm) {
                try {
                        // Only the output port exists at init; input ports are added later by
                        // setEvalExpr because their count depends on the expression.
                        ports = new VJPort[1];
                        ports[0] = new VJPort(this, new BooleanToBasicOutputTransfer());
                        super.VJComponentInit(enclosed, ports, null);
                        } catch(Exception e) {
                                ConsoleWarning.print("VJLogic exception in VJComponentInit "+ e);
                                ConsoleWarning.printStackTrace(e);
                                }
                }
                
        public String getEvalExpr() {return enclosed.getEvalExpr(); }
        
        public void setEvalExpr(String s) {
                enclosed.setEvalExpr(s);
                final int numPrims = enclosed.getNumberOfPrimitives();
                // Builds one boolean input port per primitive, so an expression with 3 primitives
                // adds ports 1 to 3 after output port 0.
                VJPort[] dynPorts = new VJPort[numPrims];
                try {
                        for(int i = 0; i< numPrims; i++ )
                                dynPorts[i] = new VJPort(this, new BasicToBooleanInputTransfer());
                        super.addDynamicPorts(dynPorts);
                        initReady();
                        }
                catch(Exception ex) {}
                }
             
        /**
         * Allocates the flag array only when the expression has at least one primitive; with zero
         * primitives, resetReady clears whatever array is already held.
         */
        void initReady() {
                int numPrims = enclosed.getNumberOfPrimitives();
                if(numPrims > 0) {
                        readyVec = new boolean[numPrims];
                        }
                resetReady();
                }                                
            
        void resetReady() {
                if(readyVec != null) 
                        for(int i = 0; i < readyVec.length; i++) 
                                readyVec[i] = false;
                }
               
        /**
         * Returns false while no flag array exists, so a component with no inputs never evaluates.
         */
        private boolean readyToEval() {
                if(readyVec == null)
                        return false;
                for(int i = 0; i < readyVec.length; i++) 
                        if(readyVec[i] == false) 
                                return false;
                return true;
                }
                
        public void receiveMessage(Object msg, int port) {
                // Input port p maps to primitive p-1 because port 0 is the output; with 2
                // primitives, a message on port 2 sets primitive 1 and port 3 is rejected.
                if(port >= 1 && port <= enclosed.getNumberOfPrimitives()) {
                        // A message that is not a Boolean throws ClassCastException out of this
                        // method.
                        enclosed.setValue(port-1, ((Boolean)msg).booleanValue());
                        readyVec[port-1] = true;
                        if(readyToEval()) {
                                boolean val = enclosed.evalExpr();
                                try {
                                        // Flags are cleared before sending, so a failed send still
                                        // starts a fresh round that waits for every input again.
                                        resetReady();
                                        ports[0].sendMessage(new Boolean(val));
                                        } catch(Exception e) {
                                                ConsoleWarning.print("VJLogic exception during sendMessage "+e);
                                                ConsoleWarning.printStackTrace(e);
                                                }
                                }
                        }
                else
                        ConsoleWarning.print("Invalid Port");
                }
}
