// Stand-in for Java Studio's pass-through output of any message (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.OutputDataTransfer;

/**
 * Sends any message unchanged.
 */
public class VJDynamicOutputTransfer implements OutputDataTransfer {

    public Object transferOut(Object message) {
        return message;
    }
}
