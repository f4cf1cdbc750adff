/*
 * Event carrying the source component plus an integer id that tells listeners which change
 * occurred.
 */
package com.sun.jpro.vj.components.ticker;

import java.awt.Component;

import sunw.util.EventObject;

public class TickerBeanEvent extends EventObject {
	public int		_iEventId;					

    public TickerBeanEvent(Component source, int iEventId)	{
		super(source);
		setEventId(iEventId);
	}
	
	public int getEventId() {
		return _iEventId;
	}
	
	public void setEventId(int iEventId) {
		_iEventId = iEventId;
	}
	
}
