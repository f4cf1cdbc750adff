// Stand-in for Java Studio's port (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

import com.sun.jpro.vj.util.ConsoleWarning;

import java.util.Vector;

/**
 * A port of a component. A message sent on it is converted by its output
 * transfer and handed to every port wired to it; there the input transfer
 * converts it and the owner receives it with that port's index.
 */
public class VJPort implements java.io.Serializable {

    private VJComponent owner;
    private OutputDataTransfer out;
    private InputDataTransfer in;
    private transient Vector wires;
    private transient VJDynamicPortDescriptor descriptor;

    public VJPort(VJComponent owner, InputDataTransfer in) {
        this(owner, null, in);
    }

    public VJPort(VJComponent owner, OutputDataTransfer out) {
        this(owner, out, null);
    }

    public VJPort(VJComponent owner, OutputDataTransfer out, InputDataTransfer in) {
        this.owner = owner;
        this.out = out;
        this.in = in;
    }

    public InputDataTransfer getInputDataTransfer() {
        return in;
    }

    public VJDynamicPortDescriptor getVJDynamicPortDescriptor() {
        return descriptor;
    }

    void setDescriptor(VJDynamicPortDescriptor d) {
        descriptor = d;
    }

    public void sendMessage(Object message) {
        if (out != null) {
            message = out.transferOut(message);
        }
        Vector targets = (wires == null) ? new Vector() : (Vector) wires.clone();
        for (int i = 0; i < targets.size(); i++) {
            ((VJPort) targets.elementAt(i)).deliver(message);
        }
    }

    private void deliver(Object message) {
        if (in == null) {
            return;
        }
        Object converted;
        try {
            converted = in.transferIn(message);
        } catch (IllegalArgumentException e) {
            ConsoleWarning.print("Message not delivered: " + e.getMessage());
            return;
        }
        owner.receiveMessage(converted, owner.indexOfPort(this));
    }

    /** Wires this port to another (the host's part). */
    public void connect(VJPort other) {
        if (wires != null && wires.contains(other)) {
            return;
        }
        wire(other, true);
        other.wire(this, true);
    }

    /** Cuts the wire between this port and another (the host's part). */
    public void disconnect(VJPort other) {
        if (wires != null && wires.contains(other)) {
            wire(other, false);
            other.wire(this, false);
        }
    }

    /** Cuts every wire of this port. */
    void disconnectAll() {
        while (wires != null && !wires.isEmpty()) {
            disconnect((VJPort) wires.elementAt(0));
        }
    }

    private void wire(VJPort other, boolean connected) {
        if (wires == null) {
            wires = new Vector();
        }
        if (connected) {
            wires.addElement(other);
        } else {
            wires.removeElement(other);
        }
        if (owner instanceof VJConnectionChangeListener) {
            ((VJConnectionChangeListener) owner).connectionChange(
                new VJConnectionChangeEvent(owner, owner.indexOfPort(this), connected));
        }
    }
}
