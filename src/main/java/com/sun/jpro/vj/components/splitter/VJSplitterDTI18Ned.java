package com.sun.jpro.vj.components.splitter;

import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

/**
 * This class provides a set of static fields which take
 * their values from the message catalog. These fields are specific
 * to <i>this</i> VJ component. Each key looked up begins with the
 * component name, followed by a dot and the name of the item.
 */

public final class VJSplitterDTI18Ned {


	/**
	 * i18NedCompName defines the prefix of all message keys for this
	 * VJ component.
	 */

	public static final String  i18NedCompName = "VJSplitter";

	// This method is a helper method for extracting the i18N string value for
	// this VJComponent. The name parameter passed in is the item name that
	// is appended to the component name to form the key.

    public static final String getI18NedString(String name) {
        return VJMessageCatalog.getMessage( i18NedCompName + "." + name);
    }
	/* The following is a list of the catalog entries used by this
	 * component.
	 */

	public static final String titlePage = getI18NedString( "titlePage" );
	public static final String msg = getI18NedString( "msg" );

    public static final String displayName = getI18NedString( "displayName" );
    public static final String manufacturerName =
				getI18NedString( "manufacturerName" );
    public static final String contactInfo = getI18NedString( "contactInfo" );
    public static final String versionID = getI18NedString( "versionID" );
    public static final String helpUrl = getI18NedString( "helpUrl" );
    public static final String outPortDispName =
				getI18NedString( "outPortDispName" );
    public static final String inPortDispName =
				getI18NedString( "inPortDispName" );
    public static final String inPortShortDescr =
				getI18NedString( "inPortShortDescr" );
    public static final String inOutPortDispName=
				getI18NedString( "inOutPortDispName" );

}
