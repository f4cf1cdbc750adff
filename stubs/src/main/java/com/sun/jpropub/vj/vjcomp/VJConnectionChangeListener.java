// Stand-in for Java Studio's connection listener (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

/**
 * A component that implements this is told when one of its ports is
 * wired or its wire is cut.
 */
public interface VJConnectionChangeListener extends java.util.EventListener {

    void connectionChange(VJConnectionChangeEvent evt);
}
