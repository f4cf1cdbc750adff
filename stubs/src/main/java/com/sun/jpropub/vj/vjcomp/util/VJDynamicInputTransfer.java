// Stand-in for Java Studio's pass-through input of any message (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;

/**
 * Hands any message on unchanged.
 */
public class VJDynamicInputTransfer implements InputDataTransfer {

    public Object transferIn(Object message) {
        return message;
    }
}
