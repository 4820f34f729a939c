/*
 * Accepts a checkbox value only when it is Boolean true; otherwise it marks the input invalid and
 * throws an error labelled with the component's label or client id.
 */
package net.dranerel.faces.validators;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.ValidatorException;

@FacesValidator(value = "net.dranerel.faces.validators.RequireCheckboxSelectedValidator")
public class RequireCheckboxSelectedValidator extends BaseValidator {

  public void validate(final FacesContext facesContext, final UIComponent component, final Object value) throws ValidatorException {
    if (value != null && value instanceof Boolean) {
      if ((Boolean) value) {
        return;
      }
    }
    // Null, false and non-Boolean values all reach this line.
    throw new ValidatorException(produceValidationError("Checkbox is required!", component));
  }
}
