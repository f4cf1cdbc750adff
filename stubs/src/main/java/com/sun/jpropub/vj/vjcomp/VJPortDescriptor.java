// Stand-in for Java Studio's port descriptor (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

import java.beans.FeatureDescriptor;

/**
 * Describes a port: name, description, direction and location
 * (0 anywhere, 1 to 4 north, 5 to 8 south, 9 to 12 west, 13 to 16 east).
 */
public class VJPortDescriptor extends FeatureDescriptor {

    public static final int IN_ONLY = 1;
    public static final int OUT_ONLY = 2;
    public static final int TWO_WAY = IN_ONLY | OUT_ONLY;

    private int direction;
    private int location;

    public VJPortDescriptor(String displayName, String shortDescription,
                            int direction, int location, Class componentClass) {
        setName(displayName);
        setDisplayName(displayName);
        setShortDescription(shortDescription);
        this.direction = direction;
        this.location = location;
    }

    public int getPortDirection() {
        return direction;
    }

    public int getPortLocation() {
        return location;
    }

    public void setPortLocation(int location) {
        this.location = location;
    }
}
