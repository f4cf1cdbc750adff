/*
 * Tests the string component at three levels. At run time a probe feeds argument ports 1 to 3, and
 * the result leaves on port 0 only after the last argument arrives. Directly on StringFunc,
 * functions are evaluated without any ports. Through the customizer, choosing a function must
 * leave the result port plus one argument port per operand.
 */
package com.sun.jpro.vj.components.string;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.kernel.VJHost;

import java.util.List;

import org.junit.jupiter.api.Test;

class StringTest {

    VJStringVJComponentInfo info = new VJStringVJComponentInfo();

    @Test
    void resultGoesOutOnceAllArgumentsHaveArrived() throws Exception {
        VJString c = (VJString) VJHost.create(info, "String", false);
        ((StringFunc) c.getEnclosedBean()).setFunction(StringFunc.SUBSTR);
        // SUBSTR takes three arguments, so all three argument ports are deployed.
        c.setDeployPorts(new int[] { VJString.ARG0_PORT, VJString.ARG1_PORT, VJString.ARG2_PORT });
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(1, "hello world");
        p.send(2, "6");
        assertEquals(List.of(), p.received);
        // The substring of "hello world" from index 6, 5 characters long, is "world", and it is
        // sent only now that the third argument is in.
        p.send(3, "5");
        assertEquals(List.of("0 -> world"), p.received);
    }

    /**
     * Evaluates a function on a fresh StringFunc with no component or ports; arguments the
     * function does not use are passed as null.
     */
    static String eval(int function, String x, String y, String z) {
        StringFunc f = new StringFunc();
        f.setFunction(function);
        f.setXval(x);
        f.setYval(y);
        f.setZval(z);
        return f.evalExpr();
    }

    @Test
    void functionsOfOneTwoAndThreeArguments() {
        assertEquals("5", eval(StringFunc.LENGTH, "hello", null, null));
        assertEquals("ABC", eval(StringFunc.UPPERCASE, "abc", null, null));
        // The first argument is searched for inside the second: "lo" starts at index 3 of "hello".
        assertEquals("3", eval(StringFunc.INDEXOF, "lo", "hello", null));
        assertEquals("true", eval(StringFunc.STARTSWITH, "hello", "he", null));
        // Every occurrence is replaced, not only the first.
        assertEquals("bANANa", eval(StringFunc.REPLACE, "banana", "an", "AN"));
        assertEquals("bonono", eval(StringFunc.REPLACE, "banana", "a", "o"));
        // SUBSTR takes a start index and a length: from index 1, 3 characters of "hello" give
        // "ell". A length running past the end (start 3, length 9) is cut at the end, giving "lo".
        assertEquals("ell", eval(StringFunc.SUBSTR, "hello", "1", "3"));
        assertEquals("lo", eval(StringFunc.SUBSTR, "hello", "3", "9"));
    }

    @Test
    void choosingAFunctionLeavesThePortsItNeeds() throws Exception {
        VJString c = (VJString) VJHost.create(info, "String", true);
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        choose(w, VJStringDTI18Ned.upperCase);
        w.close(true);
        // After upper case only the result port and one argument port remain, and one argument is
        // enough for the result to go out.
        assertEquals(List.of("Result", "Argument 1"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(1, "abc");
        assertEquals(List.of("0 -> ABC"), p.received);

        // Each row holds a function's label followed by the argument port names it should leave.
        // The same component is reused, so each step also checks that ports left by the previous
        // function are added or removed, for example three arguments after replace dropping to one
        // after trim.
        String[][] steps = {
            { VJStringDTI18Ned.startsWith, "Argument 1", "Argument 2" },
            { VJStringDTI18Ned.replace, "Argument 1", "Argument 2", "Argument 3" },
            { VJStringDTI18Ned.trim, "Argument 1" },
            { VJStringDTI18Ned.substring, "Argument 1", "Argument 2", "Argument 3" },
            { VJStringDTI18Ned.compare, "Argument 1", "Argument 2" } };
        for (String[] step : steps) {
            w = VJHost.customize(info, c);
            choose(w, step[0]);
            w.close(true);
            // The result port always comes first, so replacing the label with its name turns the
            // row into the full expected port list.
            step[0] = "Result";
            assertEquals(List.of(step), portNames(c));
        }
    }
}
