/*
 * Builds the constant component's customizer from two cards titled from the message catalog: a
 * value page, then a connector page.
 */
package com.sun.jpro.vj.components.constant;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public class VJConstantCustomizer extends VJSimpleCustomizer {

    public VJConstantCustomizer(){
        VJConstantCustomPage compPage = new VJConstantCustomPage();
        VJConstantPortPage portPage = new VJConstantPortPage();

        // Card titles are looked up by catalog key, not hard-coded.
        addCard(compPage, VJMessageCatalog.getMessage("VJConstant.constantPage"));
        addCard(portPage, VJMessageCatalog.getMessage("VJConstant.connectors"));
    }
}
