// Stand-in for Java Studio's dynamic port descriptor (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

/**
 * Describes a dynamic port; making one attaches it to the port.
 */
public class VJDynamicPortDescriptor extends VJPortDescriptor {

    private VJPort port;

    public VJDynamicPortDescriptor(VJPort port, String displayName, String shortDescription,
                                   int direction, int location, Class componentClass) {
        super(displayName, shortDescription, direction, location, componentClass);
        this.port = port;
        port.setDescriptor(this);
    }

    public VJPort getVJDynamicPort() {
        return port;
    }
}
