/*
 * Calls two checkbox validators and the file size converter directly, with a null context and
 * component, and checks which values pass and which message or text comes back.
 */
package net.dranerel.faces;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import javax.faces.application.FacesMessage;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import net.dranerel.faces.converters.FileSizeConverter;
import net.dranerel.faces.validators.AtLeastOneCheckboxSelectedValidator;
import net.dranerel.faces.validators.RequireCheckboxSelectedValidator;

import org.junit.Test;

public class ValidatorsAndConverterTest {

  /** @return the error summary, or null when the value passed */
  private static String check(Validator v, Object value) {
    try {
      v.validate(null, null, value);
      return null;
    } catch (ValidatorException e) {
      FacesMessage m = e.getFacesMessage();
      // The summary is preferred, with the detail as the fallback when the summary is empty.
      return m.getSummary().isEmpty() ? m.getDetail() : m.getSummary();
    }
  }

  @Test
  public void requireCheckboxPassesOnlyTrue() {
    Validator v = new RequireCheckboxSelectedValidator();
    assertNull(check(v, Boolean.TRUE));
    assertEquals("Checkbox is required!", check(v, Boolean.FALSE));
    // The string "true" is refused, so only a Boolean value counts, not text that reads as one.
    assertNotNull(check(v, "true"));
    assertNotNull(check(v, null));
  }

  @Test
  public void atLeastOneNeedsNonEmptyList() {
    Validator v = new AtLeastOneCheckboxSelectedValidator();
    assertNull(check(v, Arrays.asList("a")));
    assertEquals("You must select at least one item!", check(v, Collections.emptyList()));
    // A one-element array is refused while a one-element list passes.
    assertNotNull(check(v, new String[] { "a" }));
    assertNotNull(check(v, null));
  }

  @Test
  public void fileSizeUnits() {
    FileSizeConverter c = new FileSizeConverter();
    assertEquals("1023B", c.getAsString(null, null, 1023L));
    // 1536 bytes is 1.5 KB but shows as "2KB", so kilobytes are rounded to whole numbers.
    assertEquals("2KB", c.getAsString(null, null, 1536L));
    // 1572864 = 1.5 × 1048576 and 2415919104 = 2.25 × 1073741824, so megabytes and gigabytes keep
    // their fraction.
    assertEquals("1.5MB", c.getAsString(null, null, 1572864L));
    assertEquals("2.25GB", c.getAsString(null, null, 2415919104L));
    assertEquals("n/a", c.getAsString(null, null, -1L));
    // The Integer 5 gives n/a just like a negative Long or null.
    assertEquals("n/a", c.getAsString(null, null, 5));
    assertEquals("n/a", c.getAsString(null, null, null));
  }
}
