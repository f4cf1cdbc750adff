// Stand-in for Java Studio's conversion of a basic message into a Double (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Hands the component a Double: a number as it is, a String parsed as a
 * number, a Boolean as 1 or 0.
 */
public class BasicToDoubleInputTransfer implements InputDataTransfer {

    public Object transferIn(Object message) {
        return new Double(toDouble(message));
    }

    static double toDouble(Object message) {
        if (message instanceof Number) {
            return ((Number) message).doubleValue();
        }
        if (message instanceof Boolean) {
            return ((Boolean) message).booleanValue() ? 1 : 0;
        }
        try {
            return Double.valueOf(String.valueOf(message).trim()).doubleValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + message);
        }
    }
}
