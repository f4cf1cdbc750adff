/*
 * Tests the checkbox component at run time and through its customizer. The first test switches on
 * all seven optional ports and drives them through a Probe; the second sets the value, standard
 * and connector pages, commits, and checks the label, size, enabled state and port names. It then
 * shows that values changed on the component while a page is open appear in that page, and that
 * clearing every connector leaves only the output.
 */
package com.sun.jpro.vj.components.checkbox;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.designtime.VJUIGeneralPage;
import com.sun.jpro.vj.kernel.VJHost;

import java.awt.Checkbox;
import java.awt.TextField;
import java.util.List;

import org.junit.jupiter.api.Test;

class CheckBoxTest {

    VJCheckBoxVJComponentInfo info = new VJCheckBoxVJComponentInfo();

    @Test
    void clickSendsItsValueAndTheInPortsActOnIt() throws Exception {
        VJCheckBox c = (VJCheckBox) VJHost.create(info, "Agree", false);
        // Indices 0 to 6 switch on all seven optional ports, which follow the output as ports 1 to
        // 7: trigger, enable, hide, set label, set state, set checked value and set unchecked
        // value.
        c.setDeployPorts(new int[] { 0, 1, 2, 3, 4, 5, 6 });
        VJHost.Probe p = new VJHost.Probe(c);
        CheckBox cb = (CheckBox) c.getUIComponent();

        cb.setState(true);
        // The click sends "true", before any value has been set through a port.
        click(cb);
        // Setting a value or the state sends nothing; only the triggers on port 1 send, first the
        // unchecked value "no", then the checked value "yes".
        p.send(7, "no");     // set unchecked value
        p.send(5, "false");  // set state
        p.send(1, "now");    // trigger
        p.send(6, "yes");    // set checked value
        p.send(5, "true");
        p.send(1, "now");
        assertEquals(List.of("0 -> true", "0 -> no", "0 -> yes"), p.received);

        // Port 2 with "false" disables the box, port 3 with "false" leaves it invisible, and port
        // 4 sets its label.
        p.send(2, "false");
        p.send(3, "false");
        p.send(4, "Sure");
        assertFalse(cb.isEnabled());
        assertFalse(cb.isVisible());
        assertEquals("Sure", cb.getLabel());
    }

    @Test
    void pagesCommitAndFollowTheCheckbox() throws Exception {
        VJCheckBox c = (VJCheckBox) VJHost.create(info, "name", true);
        CheckBox cb = (CheckBox) c.getUIComponent();
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        VJCheckBoxExtendedPage values = find(w, VJCheckBoxExtendedPage.class, 0);
        VJUIGeneralPage standard = find(w, VJUIGeneralPage.class, 0);
        VJCheckBoxPortPage connectors = find(w, VJCheckBoxPortPage.class, 0);
        assertEquals("name", values.textField.getText());
        // While the window is open, a resize of the box shows in the standard page's first text
        // field.
        cb.setSize(50, 10);  // the pages follow the checkbox while open
        assertEquals("50", find(standard, TextField.class, 0).getText());
        values.textField.setText("Agree");
        values.checkedValue.setText("yes");
        values.uncheckedValue.setText("no");
        find(standard, TextField.class, 0).setText("80");
        find(standard, TextField.class, 1).setText("20");
        // The standard page's first checkbox is cleared here, and after the commit the box is
        // disabled.
        find(standard, Checkbox.class, 0).setState(false);
        // The seven connector checkboxes are in the same order as the optional ports.
        for (int i = 0; i < 7; i++) {
            find(connectors, Checkbox.class, i).setState(true);
        }
        w.close(true);

        assertEquals("Agree", cb.getLabel());
        assertEquals(80, cb.getSize().width);
        assertEquals(20, cb.getSize().height);
        assertFalse(cb.isEnabled());
        assertEquals(List.of("Output", "Trigger", "Enable", "Hide", "Set label", "Set state",
                             "Set checked value", "Set unchecked value"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(1, "now");
        // The unchecked value comes out, so the box is not checked at this point.
        assertEquals(List.of("0 -> no"), p.received);

        w = VJHost.customize(info, c);
        values = find(w, VJCheckBoxExtendedPage.class, 0);
        // Changes made on the component while this window is open must show in the value page
        // fields.
        cb.setLabel("Changed");
        c.setCheckedValue("si");
        c.setUncheckedValue("non");
        assertEquals("Changed", values.textField.getText());
        assertEquals("si", values.checkedValue.getText());
        assertEquals("non", values.uncheckedValue.getText());
        connectors = find(w, VJCheckBoxPortPage.class, 0);
        for (int i = 0; i < 7; i++) {
            find(connectors, Checkbox.class, i).setState(false);
        }
        w.close(true);
        // Clearing all seven connector checkboxes and committing leaves only the output port.
        assertEquals(List.of("Output"), portNames(c));
    }
}
