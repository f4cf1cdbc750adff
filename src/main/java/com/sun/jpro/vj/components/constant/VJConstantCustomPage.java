package com.sun.jpro.vj.components.constant;

import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Label;
import java.awt.TextField;

/**
 * This class takes care of setting and retrieving the underlying
 * components String constant.
 *
 */
class VJConstantCustomPage extends VJCustomizerPage {

    TextField value;

    VJConstant comp;

    public VJConstantCustomPage(){

        value = new TextField(25);

        add(new Label(VJMessageCatalog.getMessage("VJConstant.value")));

        add(value);
    }

    /*
     * Sets the component to be customized to the customizer page.
     *
     * @param obj the component that is to be customized
     */
    public void initPage(Object obj){

        comp = (VJConstant)obj;

        value.setText(comp.getConstant());
    }

    /*
     * Informs the customized component that the current customizations are
     * to be persistents.
     */
    public void commitPage(){

        comp.setConstant(value.getText());

    }

}
