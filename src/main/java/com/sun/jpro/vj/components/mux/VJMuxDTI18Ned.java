/*
 * Holds the localized strings of the mux component. Each constant is read once, when the class is
 * initialized, from the message catalog under "VJMux." followed by its key, so a catalog change
 * after the class has loaded is not seen. The groups cover the customizer card, the connector
 * locations offered for new connectors, the labels and buttons of the customizer page, the static
 * ports, and the component-level text. MuxTest picks a location on the page by matching the value
 * of top.
 */
package com.sun.jpro.vj.components.mux;

import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public final class VJMuxDTI18Ned {

    /**
     * The key prefix; every lookup puts it and a dot in front of the key, so "top" is looked up as
     * "VJMux.top".
     */
    public static final String i18NedCompName = "VJMux";

    /**
     * Because the static fields below call this during class initialization, it must not depend on
     * any of them.
     */
    public static final String getI18NedString(String name) {
        return VJMessageCatalog.getMessage(i18NedCompName + "." + name);
    }

    // the card name in the customizer
    public static final String titlePage = getI18NedString("titlePage");

    // the connector locations
    public static final String top = getI18NedString("top");
    public static final String bottom = getI18NedString("bottom");
    public static final String right = getI18NedString("right");
    public static final String left = getI18NedString("left");
    public static final String anywhere = getI18NedString("anywhere");

    // the customizer page
    public static final String connectorName = getI18NedString("connectorName");
    public static final String connectorDescription = getI18NedString("connectorDescription");
    public static final String connectorLocation = getI18NedString("connectorLocation");
    public static final String currentDynConnectors = getI18NedString("currentDynConnectors");
    public static final String newPort = getI18NedString("newPort");
    public static final String portName = getI18NedString("portName");
    public static final String portDescr = getI18NedString("portDescr");
    public static final String addButton = getI18NedString("addButton");
    public static final String deleteButton = getI18NedString("deleteButton");
    public static final String modifyButton = getI18NedString("modifyButton");

    // the static ports
    public static final String portDispName = getI18NedString("portDispName");
    public static final String portShortDescr = getI18NedString("portShortDescr");

    /**
     * Component-level text such as the display name, manufacturer, contact, version and help page.
     */
    public static final String displayName = getI18NedString("displayName");
    public static final String manufacturerName = getI18NedString("manufacturerName");
    public static final String contactInfo = getI18NedString("contactInfo");
    public static final String versionID = getI18NedString("versionID");
    public static final String helpUrl = getI18NedString("helpUrl");
}
