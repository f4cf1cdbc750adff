// Stand-in for Java Studio's connection event (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

import java.util.EventObject;

public class VJConnectionChangeEvent extends EventObject {

    private int portIndex;
    private boolean connected;

    public VJConnectionChangeEvent(VJComponent source, int portIndex, boolean connected) {
        super(source);
        this.portIndex = portIndex;
        this.connected = connected;
    }

    public int getVJPortIndex() {
        return portIndex;
    }

    public boolean isConnected() {
        return connected;
    }
}
