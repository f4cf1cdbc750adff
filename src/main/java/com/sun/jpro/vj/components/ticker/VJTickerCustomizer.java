/*
 * Design-time customizer for the ticker with three pages, opening on the title page. setObject
 * registers it as a listener on the ticker's bean. After that, each change event from the bean
 * refreshes the matching field on the general or extended page.
 */
package com.sun.jpro.vj.components.ticker;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpro.vj.designtime.VJUIGeneralPage;
import com.sun.jpro.vj.util.ConsoleWarning;

public class VJTickerCustomizer extends VJSimpleCustomizer
        implements TickerBeanListener {
    
    VJUIGeneralPage generalPage;
    VJTickerExtendedPage extendedPage;
    VJTickerPortPage portPage;
    
    public VJTickerCustomizer() {
        super();
        initInstance();
    }
    
    private void initInstance() {
        generalPage = new VJUIGeneralPage();
        extendedPage = new VJTickerExtendedPage();
        portPage = new VJTickerPortPage();
        
        addCard(extendedPage, VJTickerDTI18Ned.titlePage);
        addCard(generalPage, VJTickerDTI18Ned.standardPage);
        addCard(portPage, VJTickerDTI18Ned.connectorPage);        
    }
    
    protected String getDefaultPage() {
        return VJTickerDTI18Ned.titlePage;
    }
    
    /**
     * The pages are refreshed only through this listener, so bean changes made before this call
     * are not reflected by events.
     */
    public void setObject(Object obj) {
        super.setObject(obj);
        VJTicker vjTicker = (VJTicker)obj;
        TickerBean tickerBean = (TickerBean)vjTicker.getUIComponent();
        tickerBean.addTickerBeanListener(this);	
    }
    
    /**
     * Each event id maps to one page refresh, and unknown ids are ignored. Any exception from a
     * page is printed instead of reaching the bean that fired the event.
     */
    public void componentChanged(TickerBeanEvent tickerEvent)   {
		try	{
			switch(tickerEvent.getEventId())	{ 
			    case TickerBean.RESHAPE_EVENT:
			        generalPage.setSize();
					break;
				case TickerBean.VISIBLE_EVENT:
			        generalPage.setVisible();
					break;
				case TickerBean.ENABLE_EVENT:
			        generalPage.setEnabled();
			        break;
			    case TickerBean.TITLE_EVENT:
				    extendedPage.setTitle();
				    break;
				case TickerBean.SPEED_EVENT:
				    extendedPage.setSpeed();
				    break;
				}
		}
		catch( Exception _e )	{
			ConsoleWarning.print("VJButtonCustomizer: Exception occured");
			ConsoleWarning.printStackTrace(_e);
		}
	}
}
