/*
 * Adjusts the JasperReports CSV exporter so that each value, after the parent's own processing,
 * ends in a double quote and gets an =" prefix if it lacked an opening quote.
 */
package net.dranerel.jasper;

import net.sf.jasperreports.engine.export.JRCsvExporter;

public class JRCsvExporterQuoted extends JRCsvExporter {

  private static final String QUOTE_CHAR ="\"";

  /**
   * Wraps values that are not already fully quoted as ="value".
   */
  @Override
  public String prepareText(String text) {
    String ret =  super.prepareText(text);
    if(ret.startsWith(QUOTE_CHAR) && ret.endsWith(QUOTE_CHAR)){
      return ret;
    }

    StringBuilder sb = new StringBuilder(ret);
    // For example, abc becomes ="abc", while "abc, which has only an opening quote, becomes "abc"
    // with no equals sign.
    if(!ret.startsWith(QUOTE_CHAR)){
      sb.insert(0, "=\"");
    }
    if(!ret.endsWith(QUOTE_CHAR)){
      sb.append(QUOTE_CHAR);
    }
    return sb.toString();

  }

}
