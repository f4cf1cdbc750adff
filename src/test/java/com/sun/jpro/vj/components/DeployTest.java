/*
 * Checks that components configured through their customizers keep that configuration once
 * deployed, or once saved and opened again. designed creates a design-time component, opens its
 * customizer, lets a lambda work the widgets and closes the window with true, as the other tests
 * do to commit; deployed passes the result to VJHost.deploy and compares port counts. run feeds
 * port and message pairs through a Probe and returns what came out, each entry written as "port ->
 * value".
 */
package com.sun.jpro.vj.components;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.components.checkbox.CheckBox;
import com.sun.jpro.vj.components.checkbox.VJCheckBoxVJComponentInfo;
import com.sun.jpro.vj.components.constant.VJConstantVJComponentInfo;
import com.sun.jpro.vj.components.logic.VJLogicVJComponentInfo;
import com.sun.jpro.vj.components.math.VJMathVJComponentInfo;
import com.sun.jpro.vj.components.relational.VJRelationalDTI18Ned;
import com.sun.jpro.vj.components.relational.VJRelationalVJComponentInfo;
import com.sun.jpro.vj.components.string.VJStringDTI18Ned;
import com.sun.jpro.vj.components.string.VJStringVJComponentInfo;
import com.sun.jpro.vj.kernel.VJHost;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.TextField;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeployTest {

    /**
     * Works the widgets of an open customizer window; it may throw so lambdas can call the widget
     * helpers directly.
     */
    interface Design {
        void on(VJHost.CustomizerWindow w) throws Exception;
    }

    static VJComponent designed(SimpleVJComponentInfo info, Design design) throws Exception {
        VJComponent c = VJHost.create(info, "Designed", true);
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        design.on(w);
        // The window is closed with true before the component is returned, so the deploy sees the
        // settings the lambda made.
        w.close(true);
        return c;
    }

    static VJComponent deployed(VJComponent designed) throws Exception {
        VJComponent d = VJHost.deploy(designed, "Deployed");
        // The deployed copy must have one port per port descriptor of the designed one, so
        // connectors switched on in the customizer survive; the class name shows which component
        // failed.
        assertEquals(portNames(designed).size(), d.getNumberOfPorts(), designed.getClass().getName());
        return d;
    }

    static List<?> run(VJComponent c, Object... messages) {
        VJHost.Probe p = new VJHost.Probe(c);
        // Arguments alternate port index and message, so an odd count throws on the last pair and
        // a non-Integer index fails the cast.
        for (int i = 0; i < messages.length; i += 2) {
            p.send((Integer) messages[i], messages[i + 1]);
        }
        return p.received;
    }

    /**
     * Sets the checked value to "yes" and the unchecked value to "no", and switches on the trigger
     * and set-label connectors; the text fields are found by position, so the order of the page's
     * fields matters.
     */
    static VJComponent designedCheckBox() throws Exception {
        return designed(new VJCheckBoxVJComponentInfo(), w -> {
            find(w, TextField.class, 1).setText("yes");
            find(w, TextField.class, 2).setText("no");
            checkbox(w, VJMessageCatalog.getMessage("VJCheckbox.trigger")).setState(true);
            checkbox(w, VJMessageCatalog.getMessage("VJCheckbox.setLabel")).setState(true);
        });
    }

    @Test
    void designedComponentsWorkAgainAfterDeployment() throws Exception {
        // pow with 2 on port 1 and 3 on port 2 gives 2 to the power 3, 8.0, on port 0.
        VJComponent math = deployed(designed(new VJMathVJComponentInfo(), w -> choose(w, "pow")));
        assertEquals(List.of("0 -> 8.0"), run(math, 1, "2", 2, "3"));

        VJComponent string = deployed(designed(new VJStringVJComponentInfo(),
                                               w -> choose(w, VJStringDTI18Ned.substring)));
        // The expected "ell" is the three characters of "hello" that begin at index 1.
        assertEquals(List.of("0 -> ell"), run(string, 1, "hello", 2, "1", 3, "3"));

        VJComponent checkBox = deployed(designedCheckBox());
        // Only the trigger gives an output: the label "Sure" on port 2 changes the label and sends
        // nothing, and the unchecked box sends "no".
        assertEquals(List.of("0 -> no"), run(checkBox, 2, "Sure", 1, "now"));
        assertEquals("Sure", ((CheckBox) checkBox.getUIComponent()).getLabel());

        VJComponent constant = deployed(designed(new VJConstantVJComponentInfo(), w -> {
            find(w, TextField.class, 0).setText("K");
            checkbox(w, VJMessageCatalog.getMessage("VJConstant.addConnector")).setState(true);
        }));
        // Each trigger on port 0 sends the current constant on port 1; "L" on port 2 replaces "K"
        // between the two triggers.
        assertEquals(List.of("1 -> K", "1 -> L"), run(constant, 0, "go", 2, "L", 0, "go"));

        VJComponent relational = deployed(designed(new VJRelationalVJComponentInfo(),
                                                   w -> choose(w, VJRelationalDTI18Ned.gt)));
        // 5 on the left port 0 is greater than 3 on the right port 2, and the result goes out on
        // port 1.
        assertEquals(List.of("1 -> true"), run(relational, 0, "5", 2, "3"));

        VJComponent logic = deployed(designed(new VJLogicVJComponentInfo(),
                                              w -> find(w, TextField.class, 0).setText("a & !b")));
        // With a true and b false, a & !b is true & true, which is true.
        assertEquals(List.of("0 -> true"), run(logic, 1, "true", 2, "false"));
    }

    @Test
    void aSavedCheckBoxClicksOnceAfterItIsOpened() throws Exception {
        // After a save and open, the list must hold exactly two outputs, one from the click and
        // one from the trigger on port 1.
        VJComponent opened = VJHost.open(VJHost.save(designedCheckBox()), "Opened");
        VJHost.Probe p = new VJHost.Probe(opened);
        CheckBox cb = (CheckBox) opened.getUIComponent();
        cb.setState(true);
        click(cb);
        p.send(1, "now");
        assertEquals(List.of("0 -> yes", "0 -> yes"), p.received);
    }
}
