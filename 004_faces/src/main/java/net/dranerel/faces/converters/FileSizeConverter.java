/*
 * Turns a byte count into a short size label for display; submitted strings go back unchanged.
 */
package net.dranerel.faces.converters;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

public class FileSizeConverter implements Converter {

  public Object getAsObject(final FacesContext context, final UIComponent component, final String value) {
    return value;
  }

  public String getAsString(final FacesContext context, final UIComponent component, final Object value) {
    try {
      if (value == null)
        return "n/a";

      // A value that is not a Long throws ClassCastException, which the catch turns into "n/a".
      long size = (Long) value;

      if (size < 0)
        return "n/a";

      if (size < 1024)
        return size + "B";
      if (size < 1048576)
        return Math.round((size / 1024.0)) + "KB";
      // MB and GB keep two decimals: 1572864 bytes gives 1.5 * 100 = 150, then 150 / 100.0 =
      // 1.5MB.
      if (size < 1073741824)
        return Math.round((size / 1048576.0) * 100) / 100.0 + "MB";
      return Math.round((size / 1073741824.0) * 100) / 100.0 + "GB";
    } catch (final Exception e) {
      return "n/a";
    }
  }
}
