/*
 * Design-time customizer showing one VJStringPage card; the field initializer runs before addCard
 * reads it.
 */
package com.sun.jpro.vj.components.string;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;

public class VJStringCustomizer extends VJSimpleCustomizer {
    public VJStringCustomizer() {
	addCard(customPage, VJStringDTI18Ned.titlePage);
    }

    private VJStringPage customPage = new VJStringPage();
}
