// Stand-in for Java Studio's trigger input (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.util;

/**
 * Any message is a trigger, handed on as it is.
 */
public class VJTriggerInputTransfer extends VJDynamicInputTransfer {
}
