/*
 * Tests the logic component and its Logic evaluator: when a result goes out, operator precedence,
 * numbers used as booleans, case-insensitive names, and expression validation. The customizer
 * tests show one input port per distinct variable, named in order of first appearance, and a
 * warning dialog when Enter is pressed on an invalid expression.
 */
package com.sun.jpro.vj.components.logic;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;

import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

import sun.jws.vj.ui.util.VJMessageDialog;

class LogicTest {

    VJLogicVJComponentInfo info = new VJLogicVJComponentInfo();

    @Test
    void resultGoesOutOnceEveryVariableHasANewValue() throws Exception {
        VJLogic c = (VJLogic) VJHost.create(info, "Logic", false);
        c.setEvalExpr("(a | b) & c");
        VJHost.Probe p = new VJHost.Probe(c);
        // Nothing goes out while c has no value; "1" then counts as true, so (true | false) & true
        // sends true.
        p.send(1, "true");
        p.send(2, "false");
        assertEquals(List.of(), p.received);
        p.send(3, "1");
        // After all three variables get new values, (false | false) & true sends false.
        p.send(1, "false");
        p.send(2, "false");
        p.send(3, "true");
        assertEquals(List.of("0 -> true", "0 -> false"), p.received);
    }

    /**
     * Values are bound to variables by index from 0, which the tests pair with the order in which
     * the variables first appear.
     */
    static boolean eval(String expr, boolean... values) {
        Logic l = new Logic();
        l.setEvalExpr(expr);
        for (int i = 0; i < values.length; i++) {
            l.setValue(i, values[i]);
        }
        return l.evalExpr();
    }

    @Test
    void expressionRules() {
        // With & first this is true | (false & false), which is true.
        assertTrue(eval("a | b & c", true, false, false));    // & before |
        assertFalse(eval("(a | b) & c", true, false, false));
        // With ^ first this is (true ^ true) | true, which is true; with | first it would be true
        // ^ true, which is false.
        assertTrue(eval("a ^ b | c", true, true, true));      // ^ before |
        // With a false and b true, !a ^ b is true ^ true, which is false.
        assertFalse(eval("!a ^ b", false, true));
        assertTrue(eval("a & 2", true));                      // numbers count as booleans
        assertFalse(eval("a & 0", true));
        assertTrue(eval("A & a", true));                      // names ignore case: one variable

        Logic l = new Logic();
        assertTrue(l.validExpression("(a | b) & !c"));
        assertFalse(l.validExpression("a &"));
        assertFalse(l.validExpression("(a | b"));
        assertFalse(l.validExpression("a b"));
    }

    @Test
    void anExpressionMakesOneInPortPerVariable() throws Exception {
        VJLogic c = (VJLogic) VJHost.create(info, "Logic", true);
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        find(w, TextField.class, 0).setText("x & y | x");
        w.close(true);
        // The repeated x gives no second port, and the ports after Result follow first appearance.
        assertEquals(List.of("Result", "x", "y"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(1, "true");
        p.send(2, "false");
        // With x true and y false, (true & false) | true sends true.
        assertEquals(List.of("0 -> true"), p.received);

        w = VJHost.customize(info, c);
        find(w, TextField.class, 0).setText("p ^ q ^ r");
        w.close(true);
        assertEquals(List.of("Result", "p", "q", "r"), portNames(c));

        w = VJHost.customize(info, c);
        TextField expr = find(w, TextField.class, 0);
        expr.setText("p &");
        // Sending the action event, as pressing Enter would, makes the page check the expression;
        // the invalid one must open a VJMessageDialog, which the loop finds and disposes.
        expr.dispatchEvent(new ActionEvent(expr, ActionEvent.ACTION_PERFORMED, "p &"));
        boolean warned = false;
        for (Window shown : Window.getWindows()) {
            if (shown instanceof VJMessageDialog && shown.isShowing()) {
                warned = true;
                shown.dispose();
            }
        }
        assertTrue(warned);
        // Closed with false, unlike the commits above, after the invalid expression.
        w.close(false);
    }
}
