/*
 * Abstract base for report runners that holds the state for one run: an optional compiled report,
 * a parameter map, a JDBC connection, and input and output streams. Callers set these through the
 * setters, then call the subclass's compileReport and processReport, which read the protected
 * fields directly.
 */
package net.dranerel.jasper.reportrunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperReport;

/**
 * Base class for running reports
 * 
 * 
 */
public abstract class GenericRunner {
  /** Compiled report, if any */
  protected JasperReport jasperReport;
  /** Parameters */
  protected Map parameters = new HashMap();
  /** JDBC Connection */
  protected Connection connection = null;
  /** Input resource stream*/
  protected InputStream inputStream = null;
  /** Output stream*/
  protected OutputStream outputStream = null;

  protected GenericRunner() {
    super();
  }

  public abstract boolean compileReport() throws Exception;

  public abstract boolean processReport() throws Exception;

  /**
   * Subclasses override this with the type of their output format; the default names arbitrary
   * binary data.
   */
  public String getContentType(){
    return "application/octet-stream";
  }

  /**
   * Accepts null, which PDFReportRunner.processReport rejects; the default is an empty HashMap.
   */
  public void setParameters(final Map map) {
    this.parameters = map;
  }

  public Map getParameters() {
    return parameters;
  }

  public Connection getConnection() {
    return connection;
  }

  public void setConnection(final Connection connection) {
    this.connection = connection;
  }

  public InputStream getInputStream() {
    return inputStream;
  }

  public void setInputStream(final InputStream inputStream) {
    this.inputStream = inputStream;
  }

  public OutputStream getOutputStream() {
    return outputStream;
  }

  public void setOutputStream(final OutputStream outputStream) {
    this.outputStream = outputStream;
  }
}
