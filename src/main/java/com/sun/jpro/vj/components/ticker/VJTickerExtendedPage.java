/*
 * Customizer page that edits the ticker's text and speed through two text fields. initPage binds
 * the page to the bean and fills the fields. commitPage writes them back, while setTitle and
 * setSpeed reload a field from the bean when the customizer reports a change.
 */
package com.sun.jpro.vj.components.ticker;

import com.sun.jpro.vj.designtime.VJCustomizerPage;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

class VJTickerExtendedPage extends VJCustomizerPage  {
	
	private TextField title = new TextField(30);
	private Label titleCaption = new Label(VJTickerDTI18Ned.titleCaption, Label.RIGHT);
	private TextField speed = new TextField(5);
	private Label speedCaption = new Label(VJTickerDTI18Ned.speedCaption, Label.RIGHT);
	/**
	 * Set by initPage. commitPage, setTitle and setSpeed all use it, so initPage must run first.
	 */
	private TickerBean target;
	private TextField labelField;
	
	public VJTickerExtendedPage() {
		super();
		initInstance();
	}
		
	private void initInstance() {
		
        makeLayout(titleCaption, 0, 0, 1, 1, 0.0, 0.0, 
                   GridBagConstraints.NONE,
                   GridBagConstraints.EAST);
        makeLayout(title, 1, 0, 1, 1, 0.0, 0.0, 
                   GridBagConstraints.NONE,
                   GridBagConstraints.WEST);
        // The speed row gets a bottom inset of 10 pixels.
        makeLayout(speedCaption, 0, 1, 1, 1, 0.0, 0.0, 
                   GridBagConstraints.NONE,
                   GridBagConstraints.EAST, new Insets(0,0,10,0));
        makeLayout(speed, 1, 1, 1, 1, 0.0, 0.0, 
                   GridBagConstraints.NONE,
                   GridBagConstraints.WEST, new Insets(0,0,10,0));
	}
	
	public void initPage(Object obj) {
		VJTicker b = (VJTicker)obj;	    
		target = (TickerBean) b.getUIComponent( );
		
		title.setText(target.getText());
    	speed.setText((String.valueOf(target.getSpeed())));
	}
	
    public void commitPage() {
    	target.setText(title.getText());
        
        // The bean's setSpeed ignores a number outside 0 to 100. Text such as "abc" makes the
        // field show the bean's current speed again.
        try {
        Integer intObj = new Integer(speed.getText());
    	target.setSpeed(intObj.intValue());
        } catch (NumberFormatException e) {
        	setSpeed();		// no number: keep the ticker's speed
        }
	}
	
	public void setTitle() {
    	title.setText(target.getText());
	}

	public void setSpeed() {
    	speed.setText((String.valueOf(target.getSpeed())));
	}
}
