// Stand-in for Java Studio's connectors page (Java Studio is not rebuilt here).
package com.sun.jpro.vj.designtime;

import com.sun.jpropub.vj.vjcomp.InputDataTransfer;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

/**
 * A page that adds and removes a component's optional in-ports, kept in
 * the component's own array of custom ports.
 */
public class VJPortPage extends VJCustomizerPage {

    private VJComponent component;
    private VJPort[] customPorts;

    public void initComponent(VJComponent component, VJPort[] customPorts) {
        this.component = component;
        this.customPorts = customPorts;
    }

    public boolean customPortExists(int index) {
        return customPorts[index] != null;
    }

    /**
     * Removes the custom in-port at index when it exists, else makes it.
     */
    public void toggleInPort(boolean exists, int index, InputDataTransfer transfer,
                             String name, String description, int location) {
        if (exists) {
            component.removeDynamicPort(customPorts[index]);
            customPorts[index] = null;
        } else {
            VJPort port = new VJPort(component, transfer);
            new VJDynamicPortDescriptor(port, name, description, VJPortDescriptor.IN_ONLY,
                                        location, component.getClass());
            component.addDynamicPort(port);
            customPorts[index] = port;
        }
    }
}
