// Stand-in for Java Studio's message catalog (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.io.InputStream;
import java.util.Properties;

/**
 * Gives the components' text for a message key, read from the
 * properties resource com/sun/jpro/vj/components/VJComponents.properties.
 * A key the catalog lacks comes back as itself.
 */
public class VJMessageCatalog {

    static final String RESOURCE = "/com/sun/jpro/vj/components/VJComponents.properties";

    private static Properties messages;

    public static synchronized String getMessage(String key) {
        if (messages == null) {
            messages = new Properties();
            try {
                InputStream in = VJMessageCatalog.class.getResourceAsStream(RESOURCE);
                if (in != null) {
                    messages.load(in);
                    in.close();
                }
            } catch (Exception e) {
                System.err.println("Cannot read " + RESOURCE + ": " + e);
            }
        }
        return messages.getProperty(key, key);
    }
}
