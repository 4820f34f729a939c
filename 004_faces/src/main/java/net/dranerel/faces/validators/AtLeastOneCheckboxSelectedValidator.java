/*
 * Rejects a multi-select value unless it is a List with at least one element, reporting the
 * failure through a ValidatorException that carries an error message.
 */
package net.dranerel.faces.validators;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

@FacesValidator(value = "net.dranerel.faces.validators.AtLeastOneCheckboxSelectedValidator")
public class AtLeastOneCheckboxSelectedValidator implements Validator {

  public void validate(final FacesContext facesContext, final UIComponent unused, final Object value) throws ValidatorException {
    // A null value, a value of another type such as an array, and an empty list all fall through
    // to the error.
    if (value != null && value instanceof List) {
      final List<?> items = (List<?>) value;
      if (items.size() > 0) {
        return;
      }
    }

    final FacesMessage msg = new FacesMessage();
    msg.setDetail("You must select at least one item!");
    // The summary is left empty, so only the detail text carries the message.
    msg.setSummary("");
    msg.setSeverity(FacesMessage.SEVERITY_ERROR);
    throw new ValidatorException(msg);
  }
}
