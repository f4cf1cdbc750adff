// Stand-in for Java Studio's conversion of a basic message into a String (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Hands the component the text of a String, Number or Boolean.
 */
public class BasicToStringInputTransfer implements InputDataTransfer {

    public Object transferIn(Object message) {
        return String.valueOf(message);
    }
}
