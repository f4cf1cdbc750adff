// Stand-in for Java Studio's output of a Double as a basic message (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Sends a Double as it is.
 */
public class DoubleToBasicOutputTransfer implements OutputDataTransfer {

    public Object transferOut(Object message) {
        return (Double) message;
    }
}
