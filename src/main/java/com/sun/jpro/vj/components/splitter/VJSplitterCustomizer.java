package com.sun.jpro.vj.components.splitter;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;

/**
  *	VJSplitterCustomizer is a class for the ModalDesigner (MD)
  * It is responsible for creating the user interface
  * used by the MD.  
  */

public class VJSplitterCustomizer extends VJSimpleCustomizer {

    /**
     * The customizer page, created and added in initInstance.
     */
    VJSplitterExtendedPage extendedPage;


    /**
     * The constructor of the VJSplitter Customizer.
     */
    public VJSplitterCustomizer() {
	initInstance();
    }


    /**
     * The initInstance method creates instances of all the CustomizerPage
     * classes, and adds them to the Customizer notebook.
     */
    private void initInstance() {

	extendedPage = new VJSplitterExtendedPage();
	addCard( extendedPage, VJSplitterDTI18Ned.titlePage);
    }
    
    /*
     * Returns the title of the initial page. 
     */

    protected String getDefaultPage() {
	return VJSplitterDTI18Ned.titlePage;
    }

}
