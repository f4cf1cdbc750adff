/*
 * Builds each user-visible string of the VJString component by looking up keys of the form
 * "VJString.<name>" in the shared message catalog. All fields are static finals filled once, when
 * the class is first initialized, and the customizer page and the component info read their labels
 * from here.
 */
package com.sun.jpro.vj.components.string;

import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public final class VJStringDTI18Ned {

    public static final String i18NedCompName = "VJString";


    /**
     * Prefixes the name with the component name and a dot, so "msg" becomes the key
     * "VJString.msg", and passes the catalog's answer straight through.
     */
    public static final String getI18NedString(String name) {
        return VJMessageCatalog.getMessage(i18NedCompName + "." + name);
    }

    // the card name in the customizer
    public static final String titlePage = getI18NedString("titlePage");

    // the Customizer Description
    public static final String msg = getI18NedString("msg");

    // the Choice strings
    public static final String append = getI18NedString("append");
    public static final String compare = getI18NedString("compare");
    public static final String endsWith = getI18NedString("endsWith");
    public static final String equal = getI18NedString("equal");
    public static final String equalIgnoreCase = getI18NedString("equalIgnoreCase");
    public static final String indexOf = getI18NedString("indexOf");
    public static final String lastIndexOf = getI18NedString("lastIndexOf");
    public static final String length = getI18NedString("length");
    public static final String lowerCase = getI18NedString("lowerCase");
    public static final String prepend = getI18NedString("prepend");
    public static final String replace = getI18NedString("replace");
    public static final String startsWith = getI18NedString("startsWith");
    public static final String substring = getI18NedString("substring");
    public static final String trim = getI18NedString("trim");
    public static final String upperCase = getI18NedString("upperCase");

    /**
     * Title of the box drawn around the function menu on the customizer page.
     */
    public static final String funcGBox = getI18NedString("funcGBox");

    /**
     * The three argument labels name the dynamic input ports; the page picks one by port slot when
     * it adds a port.
     */
    public static final String argument1 = getI18NedString("argument1");
    public static final String argument2 = getI18NedString("argument2");
    public static final String argument3 = getI18NedString("argument3");
    public static final String portDescr = getI18NedString("portDescr");
    public static final String displayName = getI18NedString("displayName");
    public static final String manufacturerName = getI18NedString("manufacturerName");
    public static final String contactInfo = getI18NedString("contactInfo");
    public static final String versionID = getI18NedString("versionID");
    public static final String helpUrl = getI18NedString("helpUrl");
    /**
     * These two strings label the single output port that the component info describes.
     */
    public static final String resultPortDispName = getI18NedString("resultPortDispName");
    public static final String resultPortShortDescr = getI18NedString("resultPortShortDescr");

}
