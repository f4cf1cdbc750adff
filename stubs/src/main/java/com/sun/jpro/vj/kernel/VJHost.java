// Stand-in for Java Studio, the host program (not rebuilt here): what it does
// with a component (create, customize, wire, deploy, save and open), and a
// short example that designs and runs one component.
package com.sun.jpro.vj.kernel;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class VJHost {

    /** Makes a component of the info's descriptor at design or run time. */
    public static VJComponent create(SimpleVJComponentInfo info, String name, boolean designTime)
            throws Exception {
        Beans.setDesignTime(designTime);
        VJComponent c = (VJComponent) info.getVJComponentDescriptor().getComponentClass().newInstance();
        c.VJComponentInit(name);
        return c;
    }

    /** Opens the descriptor's customizer on the component in a window with OK and Cancel. */
    public static CustomizerWindow customize(SimpleVJComponentInfo info, VJComponent c)
            throws Exception {
        VJSimpleCustomizer customizer = (VJSimpleCustomizer)
            info.getVJComponentDescriptor().getCustomizerClass().newInstance();
        customizer.setObject(c);
        return new CustomizerWindow(customizer);
    }

    /**
     * Rebuilds a designed component in run-time form: a new instance given
     * the bean properties of the component's own class, and those of its
     * enclosed bean when that bean is no AWT component.
     */
    public static VJComponent deploy(VJComponent designed, String name) throws Exception {
        Beans.setDesignTime(false);
        VJComponent deployed = (VJComponent) designed.getClass().newInstance();
        deployed.VJComponentInit(name);
        copyProperties(designed, deployed, VJComponent.class);
        Object bean = designed.getEnclosedBean();
        if (bean != null && !(bean instanceof Component)) {
            copyProperties(bean, deployed.getEnclosedBean(), Object.class);
        }
        return deployed;
    }

    private static void copyProperties(Object from, Object to, Class stop) throws Exception {
        PropertyDescriptor[] p = Introspector.getBeanInfo(from.getClass(), stop).getPropertyDescriptors();
        for (int i = 0; i < p.length; i++) {
            if (p[i].getReadMethod() != null && p[i].getWriteMethod() != null) {
                p[i].getWriteMethod().invoke(to, new Object[] { p[i].getReadMethod().invoke(from) });
            }
        }
    }

    /** Saves a component with Java serialization. */
    public static byte[] save(VJComponent c) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(c);
        out.close();
        return bytes.toByteArray();
    }

    /** Reads a saved component back and lets it restore its transient state. */
    public static VJComponent open(byte[] saved, String name) throws Exception {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(saved));
        VJComponent c = (VJComponent) in.readObject();
        in.close();
        c.loadTransient(name);
        return c;
    }

    /**
     * A window around a customizer: OK commits every page, both buttons close it.
     */
    public static class CustomizerWindow extends Frame implements ActionListener {

        private VJSimpleCustomizer customizer;
        private Button ok = new Button("OK");

        CustomizerWindow(VJSimpleCustomizer customizer) {
            super("Customizer");
            this.customizer = customizer;
            Button cancel = new Button("Cancel");
            Panel buttons = new Panel();
            buttons.add(ok);
            buttons.add(cancel);
            ok.addActionListener(this);
            cancel.addActionListener(this);
            add(customizer, BorderLayout.CENTER);
            add(buttons, BorderLayout.SOUTH);
            pack();
            show();
        }

        public void actionPerformed(ActionEvent e) {
            close(e.getSource() == ok);
        }

        /** What OK (true) or Cancel (false) does. */
        public void close(boolean commit) {
            if (commit) {
                customizer.commit();
            }
            dispose();
        }
    }

    /**
     * The host's side of the wires: one port wired to each port of a
     * component, keeping each message it receives as "index -> value".
     */
    public static class Probe extends VJComponent {

        public final Vector received = new Vector();
        boolean echo;

        public Probe(VJComponent target) {
            VJPort[] ports = new VJPort[target.getNumberOfPorts()];
            for (int i = 0; i < ports.length; i++) {
                ports[i] = new VJPort(this, new VJDynamicOutputTransfer(), new VJDynamicInputTransfer());
            }
            VJComponentInit(null, ports);
            for (int i = 0; i < ports.length; i++) {
                ports[i].connect(target.getPortAt(i));
            }
        }

        /** Sends a message into the component's port of that index. */
        public void send(int index, Object message) {
            getPortAt(index).sendMessage(message);
        }

        public void receiveMessage(Object message, int index) {
            String line = index + " -> " + message;
            received.addElement(line);
            if (echo) {
                System.out.println(line);
            }
        }
    }

    static void printPorts(VJComponent c) throws Exception {
        VJPortDescriptor[] d = VJIntrospector.getVJPortDescriptors(c);
        String[] directions = { "?", "in", "out", "in/out" };
        for (int i = 0; i < d.length; i++) {
            System.out.println("  " + i + " " + (d[i] == null ? "?"
                : d[i].getDisplayName() + " (" + directions[d[i].getPortDirection()] + ")"));
        }
    }

    /**
     * The example: VJHost <a VJComponentInfo class>. Designs the component in
     * its customizer, then runs it: lines "<port index> <text>" on standard
     * input go into its ports, and what it sends is printed.
     */
    public static void main(String[] args) throws Exception {
        SimpleVJComponentInfo info = (SimpleVJComponentInfo) Class.forName(args[0]).newInstance();
        String name = info.getVJComponentDescriptor().getDisplayName();
        VJComponent c = create(info, name, true);
        System.out.println(name + " ports:");
        printPorts(c);

        CustomizerWindow w = customize(info, c);
        System.out.println("Customizer open: OK or Cancel in its window, or type ok or cancel.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (w.isDisplayable()) {
            if (in.ready()) {
                String command = in.readLine().trim();
                if (command.equals("ok") || command.equals("cancel")) {
                    w.close(command.equals("ok"));
                } else {
                    System.out.println("Type ok or cancel.");
                }
            } else {
                Thread.sleep(100);
            }
        }
        System.out.println(name + " ports after customizing:");
        printPorts(c);

        Beans.setDesignTime(false);
        if (c.getUIComponent() != null) {
            Frame f = new Frame(name);
            f.add(c.getUIComponent());
            f.pack();
            f.show();
        }
        c.start();
        Probe probe = new Probe(c);
        probe.echo = true;
        System.out.println("Running: type <port index> <text>.");
        String line;
        while ((line = in.readLine()) != null) {
            int space = (line.indexOf(' ') < 0) ? line.length() : line.indexOf(' ');
            int index = -1;
            try {
                index = Integer.parseInt(line.substring(0, space).trim());
            } catch (NumberFormatException e) {
            }
            if (index < 0 || index >= c.getNumberOfPorts()
                    || c.getPortAt(index).getInputDataTransfer() == null) {
                System.out.println("No in-port " + line.substring(0, space));
            } else {
                probe.send(index, line.substring(Math.min(space + 1, line.length())));
            }
        }
        c.stop();
        System.exit(0);
    }
}
