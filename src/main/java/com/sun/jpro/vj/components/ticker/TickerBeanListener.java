/*
 * Callback interface that receives a TickerBeanEvent naming which change occurred.
 */
package com.sun.jpro.vj.components.ticker;

import sunw.util.EventListener;

public interface TickerBeanListener extends EventListener {
	
    public abstract void componentChanged(TickerBeanEvent tickerBeanEvent);
}
