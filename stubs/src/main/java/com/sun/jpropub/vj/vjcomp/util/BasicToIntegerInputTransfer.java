// Stand-in for Java Studio's conversion of a basic message into an Integer (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Hands the component an Integer: a number truncated, a Boolean as 1 or 0.
 */
public class BasicToIntegerInputTransfer implements InputDataTransfer {

    public Object transferIn(Object message) {
        return new Integer((int) BasicToDoubleInputTransfer.toDouble(message));
    }
}
