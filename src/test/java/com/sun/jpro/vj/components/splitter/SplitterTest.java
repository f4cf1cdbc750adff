/*
 * Checks the splitter through a probe wired to its ports. A message into port 0 comes out of port
 * 2, and a message into port 2 comes out of port 1. Its customizer shows the explanation one line
 * per label.
 */
package com.sun.jpro.vj.components.splitter;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;

import java.awt.Label;
import java.util.List;

import org.junit.jupiter.api.Test;

class SplitterTest {

    VJSplitterVJComponentInfo info = new VJSplitterVJComponentInfo();

    @Test
    void inGoesToInOutAndInOutGoesToOut() throws Exception {
        VJHost.Probe p = new VJHost.Probe(VJHost.create(info, "Splitter", false));
        p.send(0, "a");
        p.send(2, "b");
        assertEquals(List.of("2 -> a", "1 -> b"), p.received);
    }

    @Test
    void customizerShowsTheExplanation() throws Exception {
        VJHost.CustomizerWindow w = VJHost.customize(info, VJHost.create(info, "Splitter", true));
        String[] lines = VJSplitterDTI18Ned.msg.split("\n");
        // This guards that the message really has several lines, so the loop checks more than one
        // label.
        assertTrue(lines.length > 1);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], find(w, Label.class, i).getText());
        }
        w.close(false);
    }
}
