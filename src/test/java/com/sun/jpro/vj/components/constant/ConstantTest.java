/*
 * Checks the constant component. A trigger on port 0 sends the value on port 1, and the optional
 * SetValue port 2, switched on by a setter or by the customizer's checkbox, replaces the value for
 * later triggers.
 */
package com.sun.jpro.vj.components.constant;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.TextField;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConstantTest {

    VJConstantVJComponentInfo info = new VJConstantVJComponentInfo();

    @Test
    void triggerSendsTheConstantAndSetValueReplacesIt() throws Exception {
        VJConstant c = (VJConstant) VJHost.create(info, "Constant", false);
        c.setSetValuePortPresent(true);
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "go");
        p.send(2, "42");
        p.send(0, "go");
        // Before any value is set, the first trigger sends "0".
        assertEquals(List.of("1 -> 0", "1 -> 42"), p.received);
    }

    @Test
    void pagesSetTheValueAndTheSetValuePort() throws Exception {
        VJConstant c = (VJConstant) VJHost.create(info, "Constant", true);
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        find(w, TextField.class, 0).setText("Hello");
        checkbox(w, VJMessageCatalog.getMessage("VJConstant.addConnector")).setState(true);
        w.close(true);
        // The SetValue port comes after Trigger and Output.
        assertEquals(List.of("Trigger", "Output", "SetValue"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "go");
        p.send(2, "Bye");
        p.send(0, "go");
        assertEquals(List.of("1 -> Hello", "1 -> Bye"), p.received);

        w = VJHost.customize(info, c);
        checkbox(w, VJMessageCatalog.getMessage("VJConstant.addConnector")).setState(false);
        w.close(true);
        // Clearing the checkbox again removes the SetValue port, leaving two.
        assertEquals(2, c.getNumberOfPorts());
    }
}
