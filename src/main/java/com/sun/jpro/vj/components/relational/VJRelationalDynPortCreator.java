package com.sun.jpro.vj.components.relational;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.BasicToDoubleInputTransfer;

/**
 * The dynamic port creator for a RelationalComponent.
 *
 */
public class VJRelationalDynPortCreator implements VJDynamicPortInterface {

   /**
    * Create any dynamic ports on the specified component.
    * @param comp the component to create dynamic ports on.
    */
   public void createDynamicPorts(VJComponent comp) {

      // Any exception is only printed, leaving the component without the rhs port. IN_ONLY and
      // type code 9 match the left port's descriptor in VJRelationalVJComponentInfo, and the same
      // double input transfer is used, so both sides of the comparison take the same kind of
      // value.
      try {
         //create a new port
         VJPort dynaPort = new VJPort(comp,
            new BasicToDoubleInputTransfer());

         //Set up the descriptor
         new VJDynamicPortDescriptor(
                                  dynaPort,
                                  VJRelationalDTI18Ned.dynPortDispName,
                                  VJRelationalDTI18Ned.dynPortShortDescr,
                                  VJPortDescriptor.IN_ONLY,
                                  9,
                                  comp.getClass());

         //Add the dynamic port to the component
         comp.addDynamicPort(dynaPort);
      } catch (Exception e) {
         // Complain and dump the exception
         ConsoleWarning.printStackTrace(e);
      }

   }

}
