/*
 * Tests the relational component. Left is port 0, Result port 1 and Right port 2, unless the right
 * value is constant, which removes the Right port. The tests cover each operator, a constant right
 * value, a left value forgotten when its wire is cut, and the customizer page, whose unreadable
 * right value becomes 0.
 */
package com.sun.jpro.vj.components.relational;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;

import java.awt.Checkbox;
import java.awt.TextField;
import java.util.List;

import org.junit.jupiter.api.Test;

class RelationalTest {

    VJRelationalVJComponentInfo info = new VJRelationalVJComponentInfo();

    /**
     * Turns the constant right side off so port 2 supplies the right value.
     */
    VJRelational runTime(int function) throws Exception {
        VJRelational c = (VJRelational) VJHost.create(info, "Relational", false);
        c.setRHSConstant(false);
        c.setFunction(function);
        return c;
    }

    @Test
    void comparesLeftWithTheRightPort() throws Exception {
        VJRelational c = runTime(VJRelational.GT);
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "5");
        p.send(2, "3");
        // One result only, after both sides have arrived.
        assertEquals(List.of("1 -> true"), p.received);
    }

    @Test
    void eachOperatorOnLessAndEqualValues() throws Exception {
        // expected[f] holds the results for 2 against 3 and for 3 against 3; indexing it by f
        // assumes EQ is 0 and the six codes run in the order eq, ne, gt, gte, lt, lte.
        String[] expected = { "false true", "true false", "false false",
                              "false true", "true false", "true true" };
        for (int f = VJRelational.EQ; f <= VJRelational.LTE; f++) {
            VJHost.Probe p = new VJHost.Probe(runTime(f));
            p.send(0, "2");
            p.send(2, "3");
            // The new left value alone sends nothing; only two results arrive, so each needs a new
            // right value too.
            p.send(0, "3");
            p.send(2, "3");
            assertEquals(List.of("1 -> " + expected[f].split(" ")[0], "1 -> " + expected[f].split(" ")[1]),
                         p.received, "function " + f);
        }
    }

    @Test
    void aConstantRightValueStays() throws Exception {
        VJRelational c = (VJRelational) VJHost.create(info, "Relational", false);
        c.setRHSConstant(true);
        c.setRHSVal(4);
        c.setFunction(VJRelational.LT);
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "3");
        p.send(0, "5");
        // With the right side constant at 4, each left message sends at once: 3 < 4 is true, 5 < 4
        // false.
        assertEquals(List.of("1 -> true", "1 -> false"), p.received);
    }

    @Test
    void aValueWhoseWireIsCutIsForgotten() throws Exception {
        VJRelational c = runTime(VJRelational.EQ);
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "1");
        // Cutting the left wire forgets its value, so the right value alone sends nothing.
        c.getPortAt(0).disconnect(p.getPortAt(0));
        p.send(2, "1");
        assertEquals(List.of(), p.received);
    }

    @Test
    void pageSetsTheFunctionAndTheRightValue() throws Exception {
        VJRelational c = (VJRelational) VJHost.create(info, "Relational", true);
        assertEquals(List.of("Left", "Result", "Right"), portNames(c));
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        choose(w, VJRelationalDTI18Ned.gteq);
        find(w, Checkbox.class, 0).setState(true);
        find(w, TextField.class, 0).setText("2.5");
        w.close(true);
        // A constant right value removes the Right port.
        assertEquals(List.of("Left", "Result"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "2.5");
        p.send(0, "2");
        assertEquals(List.of("1 -> true", "1 -> false"), p.received);

        w = VJHost.customize(info, c);
        assertEquals("2.5", find(w, TextField.class, 0).getText());
        find(w, TextField.class, 0).setText("abc");
        w.close(true);
        // A right value that is not a number is stored as 0.
        assertEquals(0, c.getRHSVal(), 0);

        w = VJHost.customize(info, c);
        find(w, Checkbox.class, 0).setState(false);
        w.close(true);
        assertEquals(List.of("Left", "Result", "Right"), portNames(c));
        assertFalse(c.isRHSConstant());
    }
}
