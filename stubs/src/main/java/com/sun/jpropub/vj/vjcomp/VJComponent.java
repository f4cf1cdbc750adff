// Stand-in for Java Studio's component base class (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.beans.Beans;
import java.util.Vector;

/**
 * The base of every component: its enclosed bean, its UI component and its
 * ports, the static ones first, then the dynamic ones.
 */
public abstract class VJComponent implements java.io.Serializable {

    private Object enclosedBean;
    private Component uiComponent;
    private Vector ports = new Vector();
    private int numberOfStaticPorts;
    private boolean transitional;

    /** Called by the host on a new component; the components override it. */
    public void VJComponentInit(String name) {
    }

    public void VJComponentInit(Object bean, VJPort[] staticPorts) {
        VJComponentInit(bean, staticPorts, (bean instanceof Component) ? (Component) bean : null);
    }

    public void VJComponentInit(Object bean, VJPort[] staticPorts, Component ui) {
        enclosedBean = bean;
        uiComponent = ui;
        ports.removeAllElements();
        for (int i = 0; i < staticPorts.length; i++) {
            ports.addElement(staticPorts[i]);
        }
        numberOfStaticPorts = staticPorts.length;
    }

    public abstract void receiveMessage(Object message, int portIndex);

    public VJPort getPortAt(int index) {
        return (VJPort) ports.elementAt(index);
    }

    public int getNumberOfPorts() {
        return ports.size();
    }

    public int getNumberOfStaticPorts() {
        return numberOfStaticPorts;
    }

    int indexOfPort(VJPort port) {
        return ports.indexOf(port);
    }

    public void addDynamicPort(VJPort port) {
        ports.addElement(port);
    }

    public void addDynamicPorts(VJPort[] newPorts) {
        for (int i = 0; i < newPorts.length; i++) {
            addDynamicPort(newPorts[i]);
        }
    }

    /** Removes a dynamic port and cuts its wires; the ports after it move down. */
    public void removeDynamicPort(VJPort port) {
        if (ports.indexOf(port) >= numberOfStaticPorts) {
            port.disconnectAll();
            ports.removeElement(port);
        }
    }

    public void removeDynamicPorts(VJPort[] oldPorts) {
        for (int i = 0; i < oldPorts.length; i++) {
            removeDynamicPort(oldPorts[i]);
        }
    }

    public Object getEnclosedBean() {
        return enclosedBean;
    }

    public Component getUIComponent() {
        return uiComponent;
    }

    public void setTransitional(boolean transitional) {
        this.transitional = transitional;
    }

    public boolean isDesignTime() {
        return Beans.isDesignTime();
    }

    public boolean isRunTime() {
        return !Beans.isDesignTime();
    }

    /** Called by the host when the application starts running. */
    public void start() {
    }

    /** Called by the host when the application stops. */
    public void stop() {
    }

    /** Called by the host on a component read back from a saved design. */
    public void loadTransient(String name) {
    }
}
