package com.sun.jpro.vj.components.splitter;

import com.sun.jpro.vj.designtime.VJCustomizerPage;

import java.awt.GridBagConstraints;

import sun.jws.vj.ui.util.VJMultiLineLabel;

/**
 * VJSplitterExtendedPage is a CustomizerPage for the ModalDesigner (MD).
 * It defines the layout of the page using a label. VJSplitterCustomizer class
 * does the task of adding the page to the VJSplitterCustomizer notebook.
 */

class VJSplitterExtendedPage extends VJCustomizerPage {

    public VJSplitterExtendedPage() {
	initInstance();
    }

    public void initInstance(){
	VJMultiLineLabel msg = new VJMultiLineLabel(
		VJSplitterDTI18Ned.msg);
	makeLayout( msg, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
    }
    public void initPage(Object obj){
    }
    public void commitPage(){
    }
}
