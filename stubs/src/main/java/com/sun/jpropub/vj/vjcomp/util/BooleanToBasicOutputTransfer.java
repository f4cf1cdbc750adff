// Stand-in for Java Studio's output of a Boolean as a basic message (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Sends a Boolean as it is.
 */
public class BooleanToBasicOutputTransfer implements OutputDataTransfer {

    public Object transferOut(Object message) {
        return (Boolean) message;
    }
}
