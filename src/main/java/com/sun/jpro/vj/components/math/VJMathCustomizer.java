package com.sun.jpro.vj.components.math;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

/**
 * A VisualJava Component customizer is a specialized kind of 
 * Bean customizer.  All customizers of VisualJava components
 * should subclass VJSimpleCustomizer.  A component customizer
 * as any other Bean customizer implements the Customizer interface.  
 * A customizer of a component in VisualJava has four key responsibilities:
 *
 * <li> Initialize itself with a target object (a VisualJava component).
 * <li> Update the specific visual components in the page with specific values obtained
 *	from the target object (a VisualJava component) to be customized.
 * <li> Update the target object with values selected by the user in the customizer.
 * <li> Copy each visual component of the page to a separate custom page so that
 *	the IDE can insert (embed) the custom page in the appropriate context.
 */
public class VJMathCustomizer extends VJSimpleCustomizer {

    public VJMathCustomizer() {

	super.addCard( customPage, 
	    VJMessageCatalog.getMessage("VJMath.mathPage"));
    }

    private VJMathPage customPage = new VJMathPage();
}
