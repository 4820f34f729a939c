package net.dranerel.jasper.reportrunner;

import net.dranerel.jasper.JRCsvExporterQuoted;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

/**
 * Runs a Jasper report and writes it out as CSV, each value quoted by JRCsvExporterQuoted
 *
 */
public class CSVReportRunner extends GenericRunner {
  /** content type*/
  private static final String CONTENT_TYPE = "text/csv";

  @Override
  public String getContentType() {
    return CONTENT_TYPE;
  }

  /**
   * Process the report.
   * @throws Exception
   */
  @Override
  public boolean processReport() throws Exception {
    // Preconditions: both streams must be set, and parameters must be non-null (an empty map is
    // allowed).
    if(inputStream == null){
      throw new Exception("inputStream is null.");
    }
    if(outputStream == null){
      throw new Exception("outputStream is null.");
    }
    if(parameters == null){
      throw new Exception("Parameters can not be null, please use a empty hashmap.");
    }

    try{
      //use the compiled jasperReport object if there is one, otherwise fill from the input stream.
      JasperPrint print = (jasperReport != null)
          ? JasperFillManager.fillReport(jasperReport, parameters, connection)
          : JasperFillManager.fillReport(inputStream, parameters, connection);
      JRCsvExporterQuoted exporter = new JRCsvExporterQuoted();
      exporter.setExporterInput(new SimpleExporterInput(print));
      // The CSV is written as UTF-8.
      exporter.setExporterOutput(new SimpleWriterExporterOutput(outputStream, "UTF-8"));
      exporter.exportReport();
    }finally{
      //clean up:
      try {inputStream.close();}catch(final Exception e){};
      // The streams and connection are closed whether or not the export succeeds, and close errors
      // are ignored; a runner can therefore run only once.
      try {outputStream.flush(); outputStream.close();}catch(final Exception e){};
      if(connection != null){
        try {connection.close();}catch(final Exception e){};
      }
    }
    // This only ever returns true; failures surface as exceptions.
    return true;
  }

  /**
   * Compile the report design for reuse later.
   * @throws Exception
   */
  @Override
  public boolean compileReport() throws Exception {
    if(inputStream == null){
      throw new Exception("inputStream is null.");
    }
    // Compiling consumes inputStream, yet processReport still requires it to be non-null and
    // closes it.
    this.jasperReport = JasperCompileManager.compileReport(inputStream);
    return true;
  }
}
