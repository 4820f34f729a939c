package net.dranerel.faces;

import java.io.Serializable;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Base for beans that report localized messages. The StringLanguage is built lazily on the first
 * getText call and then reused, so it keeps the locale of the view that was current at that
 * moment.
 */
public abstract class BaseBean implements Serializable {

  // string language component
  protected StringLanguage language;
  
  /**
   * Returns the string bundle used for localized messages of the application
   * 
   * @return String bundle name
   */
  protected abstract String getStringBundle();

  /**
   * Adds the passed value as an information message to the FacesContext.
   * 
   * @param message
   *          the message text
   */
  protected void addFacesInfo(final String message) {
    addFacesInfo(message, null);
  }

  /**
   * Adds the passed value as an information message to the FacesContext.
   * 
   * @param message
   *          the message text
   * @param detail
   *          detail text for the message
   */
  protected void addFacesInfo(final String message, final String detail) {
    if (message != null) {
      // A null detail is replaced by an empty string, so the message always carries a non-null
      // detail. A null message adds nothing at all.
      addFacesMessage(new FacesMessage(FacesMessage.SEVERITY_INFO, message, detail != null ? detail : ""));
    }
  }

  /**
   * Adds the passed value as an warning message to the FacesContext.
   * 
   * @param message
   *          the message text
   */
  protected void addFacesWarn(final String message) {
    addFacesWarn(message, null);
  }

  /**
   * Adds the passed value as an warning message to the FacesContext.
   * 
   * @param message
   *          the message text
   * @param detail
   *          detail text for the message
   */
  protected void addFacesWarn(final String message, final String detail) {
    if (message != null) {
      addFacesMessage(new FacesMessage(FacesMessage.SEVERITY_WARN, message, detail != null ? detail : ""));
    }
  }

  /**
   * Adds the passed facesmessage to the context.
   * 
   * @param msg
   *          simple facesmessage
   */
  private void addFacesMessage(final FacesMessage msg) {
    if (msg != null) {
      // A null client id makes this a global message, not tied to any component.
      getFacesContext().addMessage(null, msg);
    }
  }

  /**
   * Returns the language text of the passed key
   * 
   * @param key
   *          the translation key
   * @return the produced text
   */
  protected String getText(final String key) {
    if (key == null) {
      return null;
    }
    if (this.language == null) {
      // This needs a FacesContext with a view root. If it is called before the view exists, or
      // outside a request with no context set, it fails with a NullPointerException.
      this.language = new StringLanguage(getStringBundle(), getFacesContext().getViewRoot().getLocale());
    }
    return language.getResourceMessage(key);
  }

  /**
   * Returns the language text of the passed key
   * 
   * @param key
   *          the translation key
   * @return the produced text
   */
  protected String getText(final String key, final Object... params) {
    if (key == null) {
      return null;
    }
    if (this.language == null) {
      this.language = new StringLanguage(getStringBundle(), getFacesContext().getViewRoot().getLocale());
    }
    // A null params array returns the raw bundle text without MessageFormat processing.
    return language.getResourceMessageWithParams(key, params);
  }

  /**
   * FacesContext
   */
  private FacesContext facesContext;

  /**
   * Returns the FacesContext.
   * 
   * @return cached FacesContext
   */
  public FacesContext getFacesContext() {
    // An explicitly set context takes precedence. Otherwise the current request's instance is
    // used, which is null outside a JSF request thread.
    return this.facesContext == null ? FacesContext.getCurrentInstance() : this.facesContext;
  }

  /**
   * Sets the FacesContext and caches it
   * 
   * @param context
   *          FacesContext to cache
   */
  public void setFacesContext(final FacesContext context) {
    this.facesContext = context;
  }
}
