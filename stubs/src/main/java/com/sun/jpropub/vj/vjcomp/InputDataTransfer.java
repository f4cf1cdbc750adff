// Stand-in for Java Studio's port input conversion (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

/**
 * Converts a message as it enters a port.
 */
public interface InputDataTransfer extends java.io.Serializable {

    /**
     * @return the message in the form the component takes
     * @exception IllegalArgumentException when the message cannot be converted
     */
    Object transferIn(Object message);
}
