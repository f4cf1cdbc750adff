// Stand-in for Java Studio's output of a String as a basic message (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Sends a String as it is.
 */
public class StringToBasicOutputTransfer implements OutputDataTransfer {

    public Object transferOut(Object message) {
        return (String) message;
    }
}
