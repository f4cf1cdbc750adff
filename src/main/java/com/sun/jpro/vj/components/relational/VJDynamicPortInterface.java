package com.sun.jpro.vj.components.relational;

import com.sun.jpropub.vj.vjcomp.VJComponent;

/**
 * This is the interface to allow one component to create dynamic
 * ports on another component without having to be able to instantiate
 * the other component (which may be an optional library).
 * This is used mostly by dialogs used to configure components
 * and to allow <b>VJ</b> to reestablish dynamic ports.
 *
 * @see VJDynamicPortDescriptor
 */
public interface VJDynamicPortInterface {

   /**
    * Create any dynamic ports on the specified component.
    * The dynamic port classes and interfaces are somewhat
    * arbitrary, but it is recommended that they are packaged
    * with the component they are associated with.
    * @param comp the component to create dynamic ports on.
    */
   public void createDynamicPorts(VJComponent comp);

}
