/*
 * Looks up display text for a message key in the text resource bundle for a given locale. When no
 * lookup is possible, it falls back to the key itself rather than failing.
 */
package net.dranerel.growiep.text;

import com.google.common.base.CharMatcher;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class LanguageUtils {

    public static final Logger logger = Logger.getLogger(LanguageUtils.class.getSimpleName());
    public static final String BUNDLE = "net.dranerel.growiep.text.text";

    /**
     * Prefers the thread's context class loader and falls back to the loader of the given object's
     * class.
     */
    protected static ClassLoader getCurrentClassLoader(Object defaultObject) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = defaultObject.getClass().getClassLoader();
        }
        return loader;
    }

    public static String getResourceMessage(String key, Locale l) {
        String res = key;
        try {
            if (key == null) {
                return res;
            }
            // A key that contains whitespace is treated as ready-made text and returned unchanged
            // without opening the bundle, so "Disk is full" comes back as is.
            if (CharMatcher.whitespace().matchesAnyOf(key)) {
                logger.info("Key missing (Maybe an exception message??) - consider adding to the properties file: " + key);
                return key;
            }
            ResourceBundle bun = ResourceBundle.getBundle(BUNDLE,
                    l,
                    getCurrentClassLoader(BUNDLE));
            if (bun.containsKey(key)) {
                res = bun.getString(key);
            } else {
                logger.info("Key valid but missing - consider adding to the properties file: " + key);
            }
        } catch (MissingResourceException e) {
            // Only a failed bundle load ends up here, because an absent key is already caught by
            // containsKey. The marker text makes the gap visible on the page.
            res = "?? key " + key + " not found ??";
        }
        return res;
    }

}
