/*
 * Builds the design-time customizer for the mux component, whose single card is a VJMuxPage titled
 * from VJMuxDTI18Ned.
 */
package com.sun.jpro.vj.components.mux;

import com.sun.jpro.vj.designtime.VJGeneralPage;
import com.sun.jpro.vj.designtime.VJSimpleCustomizer;

public class VJMuxCustomizer extends VJSimpleCustomizer {

    public VJMuxCustomizer() {	
	addCard(customPage, VJMuxDTI18Ned.titlePage);
    }

    private VJGeneralPage generalPage;
    private VJMuxPage customPage = new VJMuxPage();

}
