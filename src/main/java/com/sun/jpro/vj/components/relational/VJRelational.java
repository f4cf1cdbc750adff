package com.sun.jpro.vj.components.relational;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeEvent;
import com.sun.jpropub.vj.vjcomp.VJConnectionChangeListener;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToDoubleInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BooleanToBasicOutputTransfer;

  /*
   * Component that takes a value from an input port, compares it with
   * another value on another input port or a constant value, and outputs a boolean
   * result.
   *
   */

public class VJRelational extends VJComponent implements VJConnectionChangeListener
{
    /**
     * Serialization version identifier
     */
    static final long serialVersionUID = -8891928550320451090L;

    /** Name of the package containing this class. */
    private static final String PKG =
        "com.sun.jpro.vj.components.relational";


    // Relational functions

    /** Equality function */
    public static final int EQ = 0;

    /** Not equal function */
    public static final int NEQ = 1;

    /** Greater than function */
    public static final int GT = 2;

    /** Greater than or equal to function */
    public static final int GTE = 3;

    /** Less than function */
    public static final int LT = 4;

    /** Less than or equal to function */
    public static final int LTE = 5;


    // Inport 1
    static final int INPORT1 = 0;

    // Outport
    static final int OUTPORT = 1;

    // Inport 2
    static final int INPORT2 = 2;

    // The ports associated with this component
    private VJPort[] ports;

    // The lhs and rhs values
    private double rhs;
    /**
     * rhs also serves as the stored constant when rhsConstant is set, so setRHSVal and INPORT2
     * messages write the same field.
     */
    private double lhs;

    // Has the lhs value been defined?
    private boolean lhsDefined;

    // Has the rhs value been defined?
    private boolean rhsDefined;

    // Can the rhs value be treated as a constant?
    private boolean rhsConstant;

    // The function to perform on the lhs and rhs values
    private int function;


    // Default constructor
    public VJRelational()
    {
        setTransitional(true);

        // Initialize the inputs
        lhsDefined = false;
        // Neither side starts defined, so nothing is sent until both values are present.
        rhsDefined = false;
        // Starting non-constant means the comparison waits for a value on the second input port
        // rather than using rhs.
        rhsConstant = false;

        // Create the ports
        ports = new VJPort[2];

        // Only EQ..LTE (0..5) are evaluated; any other function code makes every result false.
        function = EQ;
    }

    /**
     * The component initialization method that takes the instantiation
     * name.  This method is called to perform initialization which varies
     * based on the name.
     * @param nm the instnatiation name.
     */
    public void VJComponentInit(String nm)
    {
        try
        {
            // Create the ports required by this component
            ports[INPORT1] = new VJPort(this,
                                      new BasicToDoubleInputTransfer());

            // The array holds only the fixed ports at INPORT1 and OUTPORT; the input at INPORT2 is
            // added later as a dynamic port.
            ports[OUTPORT] = new VJPort(this,
                                       new BooleanToBasicOutputTransfer());

            // pass the ports to the super class method
            VJComponentInit(null, ports, null);

            // At design time, create the missing port
            if (isDesignTime())
            {
                // A separate try keeps the fixed ports registered above when the creator cannot be
                // loaded; only the warning is printed.
                try
                {
                    // Get the class object for the dyn ports creator
                    String dpcName = PKG + ".VJRelationalDynPortCreator";
                    // The creator is loaded by name, so this class does not link to it directly.
                    // The deploy list names only VJRelational and the interface, so at run time
                    // this lookup may fail and the component runs without the second input.
                    Class dpcClass = Class.forName(dpcName);

                    // Create an instance of the class
                    Object o = dpcClass.newInstance();

                    // Cast to the dynamic port creation interface
                    VJDynamicPortInterface dpc = (VJDynamicPortInterface)o;

                    // Create the missing dynamic port
                    dpc.createDynamicPorts(this);
                }
                catch (Exception e)
                {
                    // Complain and dump the exception
                    ConsoleWarning.print("Cannot find Dyn Port " +
                                         "Creator class: " + e);
                    ConsoleWarning.printStackTrace(e);
                }
            }
        }
        catch (Exception e)
        {
            // Complain and dump the exception
            ConsoleWarning.printStackTrace(e);
        }
    }

    // Process incoming messages
    public void receiveMessage(Object msg, int port)
    {
        switch(port)
        {
            case INPORT1:
                lhs = ((Double)msg).doubleValue();
                lhsDefined = true;
            break;

            case INPORT2:
                rhs = ((Double)msg).doubleValue();
                rhsDefined = true;
            break;

            // Should never reach here
            default:

            break;
        }

        /*
         * If we've got a value for the lhs and rhs
         * then evaluate the relation and deliver the result.
         */
        if ((lhsDefined) && (rhsDefined))
        {
            // The lhs is used once per result, so each new lhs message produces exactly one
            // output.
            lhsDefined = false;
            // A constant rhs stays defined, so every later lhs compares against it. An external
            // rhs must arrive again before the next result. Example with GT and a constant rhs of
            // 5: lhs 3 then 7 sends false, then true.
            rhsDefined = rhsConstant;
            sendResult();
        }
    }

    /**
     * Get the RHS value constant value, that is the value the LHS
     * is compared to.
     * @return the RHS constant value
     */
    public double getRHSVal()
    {
        // This is the last value seen, either the constant or the latest INPORT2 message.
        return rhs;
    }

    /**
     * Set the RHS value constant value, that is the value the LHS
     * is compared to.
     * @param rhsVal the RHS constant value
     */
    public void setRHSVal(double rhsVal)
    {
        // rhsDefined is left unchanged; with an external rhs, the next INPORT2 message overwrites
        // this value.
        rhs = rhsVal;
    }

    /**
     * Get the RHS value constant flag. If true, the
     * RHS value is a constant value that the LHS is compared to.
     * When false, the RHS is external and comes into another port.
     * @return the RHS constant flag
     */
    public boolean isRHSConstant()
    {
        return rhsConstant;
    }

    /**
     * Set the RHS value constant flag. If true, the
     * RHS value is a constant value that the LHS is compared to.
     * When false, the RHS is external and comes into another port.
     * @param rhsCons the RHS constant flag
     */
    public void setRHSConstant(boolean rhsCons)
    {
        // Set the flags
        rhsConstant = rhsCons;
        // Setting the constant marks rhs as already defined, so a single lhs is enough to produce
        // a result. Clearing it means a port value must arrive first.
        rhsDefined = rhsCons;

        // If the rhs is no longer a constant value, let's create a new port
        if (!rhsConstant && !isDesignTime())
        {
            // Only outside design time does this add the rhs port. At design time the customizer
            // page creates it through VJRelationalDynPortCreator before calling this.
            try
            {
                //create a new port
                VJPort dynaPort = new VJPort(this,
                                      new BasicToDoubleInputTransfer());

                // Add the dynamic port to the component
                this.addDynamicPort(dynaPort);
            }
            catch (Exception e)
            {
                // Complain and dump the exception
                ConsoleWarning.printStackTrace(e);
            }
        }
    }

    /*
     * Send a result appropriate to the function and the
     * input values.
     */
    private void sendResult()
    {
        // Get the result
        boolean r = evalExpr();

        // Send it
        try
        {
            ports[OUTPORT].sendMessage(new Boolean(r));
        }
        catch (Exception e)
        {
            // Complain and dump the exception
            ConsoleWarning.print("VJRelational exception during " +
                                 "sendMessage " + e);
            // A failed send is only logged. The input flags were already reset, so this pair is
            // not sent again.
            ConsoleWarning.printStackTrace(e);
        }
    }

    /*
     * Evaluate the relation.
     */
    private boolean evalExpr()
    {
        // Java double comparison applies here. If either side is NaN, every relation is false
        // except NEQ, which is true. Also -0.0 == 0.0 is true.
        switch(function)
        {
            case EQ:
                return (lhs == rhs);

            case NEQ:
                return (lhs != rhs);

            case GT:
                return (lhs > rhs);

            case GTE:
                return (lhs >= rhs);

            case LT:
                return (lhs < rhs);

            case LTE:
                return (lhs <= rhs);
        }

        // This shouldn't really happen
        return false;
    }

    /**
     * Get the relational function used to relate the LHS and RHS values.
     * This value must be one of the function constants.
     * @return the function
     * @see #setFunction
     */
    public int getFunction()
    {
        return function;
    }

    /**
     * Set the relational function used to relate the LHS and RHS values.
     * This value must be one of the function constants.
     * @param func the function
     * @see #getFunction
     */
    public void setFunction(int func)
    {
        // No range check; the value is stored as given.
        function = func;
    }

    /**
     * Callback from port when connection changes. This is used
     * to determine if the other side of the equation has a value
     * to compare.
     * @param evt the connection change event describing the port
     * and the state of the connection.
     */
    public void connectionChange(VJConnectionChangeEvent evt)
    {
        // If the port has been disconnected, then clear the appropriate
        // values
        if (!evt.isConnected())
        {
            // Disconnect occurred.  Get the port index.
            int portIndex = evt.getVJPortIndex();

            // Check for inport1 and mark it is undefined when disconnected.
            if (portIndex == VJRelational.INPORT1)
            {
                // Discarding a pending lhs on disconnect stops it from being paired with a later
                // rhs.
                lhsDefined = false;
            }

            // Check for inport2 and mark it is undefined when disconnected.
            else if (portIndex == VJRelational.INPORT2)
            {
                // Likewise, a pending external rhs is dropped so it is not compared with a future
                // lhs.
                rhsDefined = false;
            }
        }
    }
}
