/*
 * Design-time page with two checkboxes that control the ticker's enable and visible input ports.
 * initPage must run first: it binds the ticker, hands its custom ports to the base page, and sets
 * each box to show whether its port exists. commitPage compares each box with the current port
 * state and calls toggleInPort only for ports whose state differs.
 */
package com.sun.jpro.vj.components.ticker;

import com.sun.jpro.vj.designtime.VJPortPage;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;

import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;

class VJTickerPortPage extends VJPortPage {
	Label header = new Label( VJTickerDTI18Ned.headerText );
	Checkbox enable = new Checkbox( VJTickerDTI18Ned.enable );
	Checkbox visible = new Checkbox( VJTickerDTI18Ned.visible );
	VJTicker ticker;

	public VJTickerPortPage() {
		super();
		initInstance();
	}

	private void initInstance() {
		// The header sits in row 0 with 10 pixels below it, and the checkboxes take rows 1 and 2,
		// left-aligned.
		setInsets( new Insets( 10, 10, 10, 10 ) );

		makeLayout(header, 0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE,
			GridBagConstraints.WEST, new Insets( 0, 0, 10, 0 ) );
		makeLayout(enable, 0, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE,
			GridBagConstraints.WEST);
		makeLayout(visible, 0, 2, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE,
			GridBagConstraints.WEST);
	}

	public void initPage(Object obj) {
		ticker   = (VJTicker)obj;
	    super.initComponent(ticker, ticker.getCustomPorts());

	    enable.setState( customPortExists( ticker.ENABLE_PORT ) );
	    visible.setState( customPortExists( ticker.VISIBLE_PORT ) );
	}

	public void commitPage() {
	    boolean tmpState;
	    
	    // first check if this is a toggle or not...
    	tmpState = customPortExists( ticker.ENABLE_PORT );
	    // A mismatch means the user changed this box after initPage, so only then is this port
	    // toggled.
	    if( tmpState != enable.getState() )
		    toggleInPort( tmpState, ticker.ENABLE_PORT, new BasicToBooleanInputTransfer(),
		    		VJTickerDTI18Ned.enablePortDispName,
		    		VJTickerDTI18Ned.enablePortShortDescr, 4 );

    	tmpState = customPortExists( ticker.VISIBLE_PORT );
	    if( tmpState != visible.getState() )
	    	toggleInPort( tmpState, ticker.VISIBLE_PORT, new BasicToBooleanInputTransfer(),
		    		VJTickerDTI18Ned.visiblePortDispName,
		    		VJTickerDTI18Ned.visiblePortShortDescr, 9 );

	}
}
