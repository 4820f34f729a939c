package net.dranerel.faces;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Generic localized string handler
 */
public class StringLanguage implements Serializable {

  // properties file name
  protected String bundle;

  // localized resource bundle, transient field
  protected transient ResourceBundle resourceBundle;

  // locale of the messages
  protected Locale locale;

  /**
   * Generates a new StringLanguage.
   * 
   * @param name
   *          file name of property file
   */
  public StringLanguage(final String name, final Locale locale) {
    this.bundle = name;
    this.resourceBundle = null;
    this.locale = locale;
  }

  /**
   * Returns the current ClassLoader. Firstly the loader of the current thread is used. If this is not found, the loader of the passed object is returned.
   * 
   * @param obj
   *          used if no class loader of the current thread has been found
   * @return current ClassLoader
   */
  protected ClassLoader getCurrentClassLoader(final Object obj) {
    // The context loader is preferred so that bundles packaged with the web application are found.
    ClassLoader loader = Thread.currentThread().getContextClassLoader();

    if (loader == null) {
      loader = obj.getClass().getClassLoader();
    }

    return loader;
  }

  /**
   * Returns the message of the resource bundle
   * 
   * @param key
   *          the key of the message
   * @return found message
   */
  public String getResourceMessage(final String key) {
    String res = null;
    try {
      if (resourceBundle == null) {
        // The bundle is loaded once and cached. The field is transient, so after deserialization
        // it is null and gets reloaded here.
        resourceBundle = ResourceBundle.getBundle(this.bundle, locale, getCurrentClassLoader(this.bundle));
      }
      res = resourceBundle.getString(key);
    } catch (final MissingResourceException e) {
      // A missing key, or a missing bundle, yields a visible placeholder instead of an exception.
      // Callers of this method therefore never receive null.
      res = "?? key " + key + " not found ??";
    }
    return res;
  }

  /**
   * Returns the message of the resource bundle with parameters
   * 
   * @param key
   *          the key of the message
   * @param params
   *          the parameters
   * @return found message
   */
  public String getResourceMessageWithParams(final String key, final Object[] params) {
    final String msg = getResourceMessage(key);
    if (msg != null && params != null) {
      // The placeholder text also goes through MessageFormat. Quotes and braces in bundle text
      // follow MessageFormat escaping rules.
      final MessageFormat mf = new MessageFormat(msg, locale);
      // format message with specific arguments 
      return mf.format(params, new StringBuffer(), null).toString();
    }
    return msg;
  }

  /**
   * Returns the message of the resource bundle, or null if it is missing
   * 
   * @param key
   *          the key of the message
   * @return found message or null
   */
  public String getResourceMessageWithNull(final String key) {
    String res = null;
    try {
      if (resourceBundle == null) {
        // Same lazy load as getResourceMessage, but a missing key or bundle returns null.
        resourceBundle = ResourceBundle.getBundle(this.bundle, locale, getCurrentClassLoader(this.bundle));
      }
      res = resourceBundle.getString(key);
    } catch (final MissingResourceException e) {
      res = null;
    }
    return res;
  }
}
