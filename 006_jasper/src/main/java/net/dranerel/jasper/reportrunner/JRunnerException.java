package net.dranerel.jasper.reportrunner;

/**
 * A checked exception carrying only a message. PDFReportRunner throws it when filling from the
 * stream yields no pages.
 */
public class JRunnerException extends Exception {

  /**
   * Constructor
   * @param msg Exception message
   */
  public JRunnerException(final String msg) {
    super(msg);
  }

}
