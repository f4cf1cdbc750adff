/*
 * Holds the ticker's localized UI strings, looked up from the shared message catalog once, when
 * the class initializes, and kept as constants. Each key is the component name, a dot, then the
 * value name, so "titlePage" is looked up as "VJTicker.titlePage".
 */
package com.sun.jpro.vj.components.ticker;

import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public final class VJTickerDTI18Ned {
    /**
     * Prefix for every catalog key below, so changing it changes all lookups at once.
     */
    static public final String i18NedCompName = "VJTicker";
    
    // I18N getter method
    static public final String getI18NedString(String valName) {
        return VJMessageCatalog.getMessage(i18NedCompName + "." + valName);
    }

    // design-time customizer pages...
    static public final String titlePage        = getI18NedString("titlePage");
    /**
     * These initializers run in textual order at class load, which works because i18NedCompName is
     * a compile-time constant; any non-constant prefix would have to be declared above them.
     */
    static public final String standardPage     = getI18NedString("standardPage");
	static public final String connectorPage	= getI18NedString("connectorPage");
	
	// label captions
    static public final String titleCaption     = getI18NedString("titleCaption");
    static public final String speedCaption     = getI18NedString("speedCaption");
    static public final String headerText		= getI18NedString("headerText");
	static public final String enable 			= getI18NedString("enable");
	static public final String visible			= getI18NedString("visible");

    // dynamic port labels + short description
    static public final String enablePortDispName  		= getI18NedString("enablePortDispName");
    /**
     * The port page passes each display name and short description pair together to toggleInPort
     * when it changes that port.
     */
    static public final String enablePortShortDescr 	= getI18NedString("enablePortShortDescr");
    static public final String visiblePortDispName  	= getI18NedString("visiblePortDispName");
    static public final String visiblePortShortDescr	= getI18NedString("visiblePortShortDescr");

    // static bean info attributes
    static public final String displayName      = getI18NedString("displayName");
    static public final String manufacturerName = getI18NedString("manufacturerName");
    static public final String contactInfo      = getI18NedString("contactInfo");
    static public final String versionID        = getI18NedString("versionID");
    static public final String helpUrl          = getI18NedString("helpUrl");

    // CUSTOM INPUT PORT strings...
    static public final String xInPortDispName      = getI18NedString("xInPortDispName");
    static public final String xInPortShortDescr    = getI18NedString("xInPortShortDescr");

    static public final String yInPortDispName      = getI18NedString("yInPortDispName");
    static public final String yInPortShortDescr    = getI18NedString("yInPortShortDescr");
}
