package net.dranerel.faces.validators;

import java.io.Serializable;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;

/**
 * Basic validator abstract class
 */
public abstract class BaseValidator implements Serializable, Validator {

  /**
   * Returns the visible label of the component which should be validated
   * 
   * @param component
   *          JSF component
   * @return label or null
   */
  protected final String getComponentLabel(final UIComponent component) {
    if (component != null) {
      // The attribute is cast to String, so a non-String label attribute throws
      // ClassCastException.
      String label = (String) component.getAttributes().get("label");
      if (label == null || label.length() == 0) {
        // Without a label, the client id is shown instead. This requires a current FacesContext.
        label = component.getClientId(FacesContext.getCurrentInstance());
      }
      return label;
    }
    return null;
  }

  /**
   * Returns the error to display
   * 
   * @param message
   *          error message to display
   * @param component
   *          component which should be validated
   * @return error to display
   */
  protected FacesMessage produceValidationError(final String message, final UIComponent component) {
    // if component is a UIInput, set the valid property to false
    if (component != null && component instanceof UIInput) {
      UIInput input = (UIInput) component;
      // Marking the input invalid makes JSF skip the model update for this component.
      input.setValid(false);
    }
    // The summary is the message and the detail is the component label or client id.
    return new FacesMessage(FacesMessage.SEVERITY_ERROR, message, getComponentLabel(component));
  }
}
