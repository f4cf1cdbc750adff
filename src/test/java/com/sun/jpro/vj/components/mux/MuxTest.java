/*
 * Tests the mux component: a message goes out on every connector but the one it came in on,
 * dynamic ones included, and the customizer page adds, deletes and modifies dynamic connectors by
 * name, description and location. java.awt.List is imported for the page's list, so java.util.List
 * is written out in full.
 */
package com.sun.jpro.vj.components.mux;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.Button;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ItemEvent;

import org.junit.jupiter.api.Test;

class MuxTest {

    VJMuxVJComponentInfo info = new VJMuxVJComponentInfo();

    @Test
    void aMessageGoesOutOnEveryOtherConnector() throws Exception {
        VJMux c = (VJMux) VJHost.create(info, "Mux", false);
        // The added port gets index 4, after the four static connectors.
        c.addDynamicPorts(new VJPort[] {
            new VJPort(c, new VJDynamicOutputTransfer(), new VJDynamicInputTransfer()) });
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(1, "hi");
        p.send(4, "yo");
        // "hi" from port 1 goes to 0, 2, 3 and 4; "yo" from the dynamic port 4 goes to 0 to 3.
        assertEquals(java.util.List.of("0 -> hi", "2 -> hi", "3 -> hi", "4 -> hi",
                                       "0 -> yo", "1 -> yo", "2 -> yo", "3 -> yo"), p.received);
    }

    /**
     * List.select alone fires no listeners, so an item event is dispatched as well to make the
     * page react as to a user's choice.
     */
    static void select(List list, int index) {
        list.select(index);
        list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, index, ItemEvent.SELECTED));
    }

    @Test
    void connectorsAreAddedModifiedAndDeleted() throws Exception {
        VJMux c = (VJMux) VJHost.create(info, "Mux", true);
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        VJMuxPage page = find(w, VJMuxPage.class, 0);
        find(page, TextField.class, 0).setText("Extra");
        find(page, TextField.class, 1).setText("More");
        choose(page, VJMuxDTI18Ned.top);
        // Button 0 adds a connector from the fields; pressing it again after a rename adds a
        // second, "Gone".
        press(find(page, Button.class, 0));
        find(page, TextField.class, 0).setText("Gone");
        press(find(page, Button.class, 0));
        w.close(true);
        assertEquals(java.util.List.of("Connector", "Connector", "Connector", "Connector", "Extra", "Gone"),
                     portNames(c));
        VJPortDescriptor extra = VJIntrospector.getVJPortDescriptors(c)[4];
        assertEquals("More", extra.getShortDescription());
        // The location chosen as top reads back as 1.
        assertEquals(1, extra.getPortLocation());

        w = VJHost.customize(info, c);
        page = find(w, VJMuxPage.class, 0);
        // Item 1 is "Gone", which is deleted; item 0, "Extra", is then selected and modified.
        select(find(page, List.class, 0), 1);
        press(find(page, Button.class, 1));  // delete
        select(find(page, List.class, 0), 0);
        find(page, TextField.class, 0).setText("Renamed");
        find(page, TextField.class, 1).setText("Changed");
        press(find(page, Button.class, 2));  // modify
        w.close(true);
        assertEquals(java.util.List.of("Connector", "Connector", "Connector", "Connector", "Renamed"),
                     portNames(c));
        assertEquals("Changed", VJIntrospector.getVJPortDescriptors(c)[4].getShortDescription());
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(4, "m");
        // A message on the remaining dynamic connector goes out on the four static ones.
        assertEquals(java.util.List.of("0 -> m", "1 -> m", "2 -> m", "3 -> m"), p.received);
    }
}
