/*
 * Fetches localized text for the relational component from the shared message catalog and exposes
 * each entry as a public constant. Every field passes a short key to getI18NedString, which adds
 * the component prefix before asking the catalog. All lookups run once, while the class is
 * initialized.
 */
package com.sun.jpro.vj.components.relational;

import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

/** Convenience class to centralize all of the I18NBuilder deferred resources. */
public final class VJRelationalDTI18Ned {
    /**
     * Prefix shared by every key this class looks up, so changing it moves every field below to a
     * different set of catalog entries.
     */
    public static final String i18NedCompName = "VJRelational";

    /**
     * Joins the prefix and the name with a dot, so "msg" is looked up as "VJRelational.msg", and
     * returns whatever the catalog gives for that key.
     */
    public static final String getI18NedString(String name) {
        return VJMessageCatalog.getMessage(i18NedCompName + "." + name);
    }

    // Title of the customizer page
    public static final String titlePage =
        getI18NedString("titlePage");

    // Message describing component
    public static final String msg =
        getI18NedString("msg");

    // right label
    public static final String right =
        getI18NedString("right");

    // left label
    public static final String left =
        getI18NedString("left");

    // Element: eq
    public static final String eq =
        getI18NedString("eq");

    // Element: neq
    public static final String neq =
        getI18NedString("neq");

    // Element: gt
    public static final String gt =
        getI18NedString("gt");

    // Element: gteq
    public static final String gteq =
        getI18NedString("gteq");

    // Element: le
    public static final String le =
        getI18NedString("le");

    // Element: leeq
    public static final String leeq =
        getI18NedString("leeq");

    // Element: const
    public static final String constRhsValue =
        getI18NedString("constRhsValue");

    // Function group box title
    public static final String funcGBox =
        getI18NedString("funcGBox");

    /**
     * This and the remaining fields follow the same pattern; each value is fixed when the class
     * initializes, so catalog changes made afterwards are not seen here.
     */
    public static final String dynPortDispName =
        getI18NedString("dynPortDispName");

    public static final String dynPortShortDescr =
        getI18NedString("dynPortShortDescr");

    public static final String displayName =
        getI18NedString("displayName");

    public static final String manufacturerName =
        getI18NedString("manufacturerName");

    public static final String contactInfo =
        getI18NedString("contactInfo");

    public static final String versionID =
        getI18NedString("versionID");

    public static final String helpUrl =
        getI18NedString("helpUrl");

    public static final String leftPortDispName =
        getI18NedString("leftPortDispName");

    public static final String leftPortShortDescr =
        getI18NedString("leftPortShortDescr");

    public static final String resultPortDispName =
        getI18NedString("resultPortDispName");

    /**
     * Looked up under the key "VJRelational.resultPortShortDescr".
     */
    public static final String resultPortShortDescr =
        getI18NedString("resultPortShortDescr");

}
