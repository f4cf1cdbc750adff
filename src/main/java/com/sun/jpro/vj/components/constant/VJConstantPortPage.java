/*
 * Lets the user add or drop the constant's set-value input port with one checkbox: initPage sets
 * the box from the existing ports, and commitPage toggles the port when the box disagrees.
 */
package com.sun.jpro.vj.components.constant;

import com.sun.jpro.vj.designtime.VJPortPage;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;

import java.awt.Checkbox;

/**
 * This class takes care of enabling and disabling ports.
 *
 */
class VJConstantPortPage extends VJPortPage {

    /**
     * Checked means the set-value port should exist.
     */
    Checkbox value;

    public VJConstantPortPage(){

        value = new Checkbox(VJMessageCatalog.getMessage("VJConstant.addConnector"));

        setInsets(10,10,10,10);

        add(value);
    }

    public void initPage(Object obj){
        VJConstant comp = (VJConstant)obj;

        // Registers the component and its custom ports with the base page before customPortExists
        // queries them below.
        super.initComponent(comp, comp.getCustomPorts());

        value.setState(customPortExists(VJConstant.SET_VALUE_PORT));
    }

    public void commitPage(){

        boolean exists = customPortExists(VJConstant.SET_VALUE_PORT);

        // The port state is reread on each commit, so an unchanged box leaves the ports as they
        // are.
        if(exists != value.getState()){
            toggleInPort(exists, VJConstant.SET_VALUE_PORT,
                         new BasicToStringInputTransfer(),
                         VJMessageCatalog.getMessage("VJConstant.setValue"),
                         VJMessageCatalog.getMessage("VJConstant.setValueMessage"),
                         9);
        }
    }
}
