// Stand-in for Java Studio's console warnings (Java Studio is not rebuilt here).
package com.sun.jpro.vj.util;

/**
 * Prints warnings of the components on standard error.
 */
public class ConsoleWarning {

    public static void print(String message) {
        System.err.println(message);
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
