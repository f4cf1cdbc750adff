// Stand-in for Java Studio's conversion of a basic message into a Boolean (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Hands the component a Boolean: a Boolean as it is, "true" or "false" in
 * any case, or a number, non-zero being true.
 */
public class BasicToBooleanInputTransfer implements InputDataTransfer {

    public Object transferIn(Object message) {
        if (message instanceof Boolean) {
            return message;
        }
        String text = String.valueOf(message).trim();
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
            return Boolean.valueOf(text);
        }
        return Boolean.valueOf(BasicToDoubleInputTransfer.toDouble(message) != 0);
    }
}
