package com.sun.jpro.vj.components.relational;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;

/**
 * Customizer class for the relational component.
 *
 */
public class VJRelationalCustomizer extends VJSimpleCustomizer
{
    /**
     * Create the customizer.
     */
    public VJRelationalCustomizer()
    {
        super();

        addCard(relationalPage, VJRelationalDTI18Ned.titlePage);
    }

    // A private instance of our tabbed pane
    private VJRelationalPage relationalPage = new VJRelationalPage();
}
