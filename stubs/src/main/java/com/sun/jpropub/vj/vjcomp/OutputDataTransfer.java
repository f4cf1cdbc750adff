// Stand-in for Java Studio's port output conversion (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

/**
 * Converts a message as it leaves a port.
 */
public interface OutputDataTransfer extends java.io.Serializable {

    Object transferOut(Object message);
}
