/*
 * Tests the math component and its enclosed ourMath bean: function codes set directly, evaluation
 * with X and Y, messages that cannot be read as numbers, and how choosing a function in the
 * customizer sets the ports to one argument, two arguments, or a trigger for constants.
 */
package com.sun.jpro.vj.components.math;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;

import java.util.List;

import org.junit.jupiter.api.Test;

class MathTest {

    VJMathVJComponentInfo info = new VJMathVJComponentInfo();

    @Test
    void twoArgumentFunctionGoesOutOnceBothHaveArrived() throws Exception {
        VJMath c = (VJMath) VJHost.create(info, "Math", false);
        ((ourMath) c.getEnclosedBean()).setFunction(1014);  // pow
        c.setDeployPorts(new int[] { VJMath.ARG1_PORT, VJMath.ARG2_PORT });
        VJHost.Probe p = new VJHost.Probe(c);
        // pow is code 14 in the two-argument range, so nothing goes out until both X and Y have
        // arrived; 2 to the power 10 then gives 1024.0.
        p.send(1, "2");
        assertEquals(List.of(), p.received);
        p.send(2, "10");
        assertEquals(List.of("0 -> 1024.0"), p.received);
    }

    @Test
    void functionsOfEachArity() {
        ourMath m = new ourMath();
        // A new bean's function code is 2007, and 2007 % 1000 = 7 selects Math.E without any
        // argument.
        assertEquals(Math.E, m.evalExpr(), 0);
        m.setXval(new Double(2));
        m.setYval(new Double(3));
        m.setFunction(1014);
        assertEquals(8, m.evalExpr(), 0);      // X first, Y second
        m.setFunction(5);
        m.setXval(new Double(-2.5));
        // Code 5 with no thousands is ceil of one argument: ceil(-2.5) is -2.
        assertEquals(-2, m.evalExpr(), 0);     // ceil
    }

    @Test
    void aMessageThatCannotBeConvertedDoesNotArrive() throws Exception {
        VJMath c = (VJMath) VJHost.create(info, "Math", false);
        ((ourMath) c.getEnclosedBean()).setFunction(20);  // sqrt
        c.setDeployPorts(new int[] { VJMath.ARG1_PORT });
        VJHost.Probe p = new VJHost.Probe(c);
        // "abc" is not a number and gives no output; the later "9" gives sqrt 3.0.
        p.send(1, "abc");
        p.send(1, "9");
        assertEquals(List.of("0 -> 3.0"), p.received);
    }

    @Test
    void choosingAFunctionLeavesThePortsItNeeds() throws Exception {
        VJMath c = (VJMath) VJHost.create(info, "Math", true);
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        choose(w, "sqrt");
        w.close(true);
        assertEquals(List.of("Result", "Argument 1"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(1, "16");
        assertEquals(List.of("0 -> 4.0"), p.received);

        w = VJHost.customize(info, c);
        choose(w, "max");
        w.close(true);
        assertEquals(List.of("Result", "Argument 1", "Argument 2"), portNames(c));

        w = VJHost.customize(info, c);
        choose(w, "PI");
        w.close(true);
        // A constant such as PI replaces the argument ports with a Trigger, and any message on it
        // sends the value.
        assertEquals(List.of("Result", "Trigger"), portNames(c));
        p = new VJHost.Probe(c);
        p.send(1, "go");
        assertEquals(List.of("0 -> " + Math.PI), p.received);

        w = VJHost.customize(info, c);
        choose(w, "atan2");
        w.close(true);
        assertEquals(List.of("Result", "Argument 1", "Argument 2"), portNames(c));
    }
}
