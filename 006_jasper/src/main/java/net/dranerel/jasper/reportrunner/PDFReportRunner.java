/*
 * Produces PDF output from a JasperReports report, using the inputs inherited from the base
 * runner. compileReport can first compile a design read from inputStream and keep it in
 * jasperReport. processReport then fills that compiled report, or fills straight from inputStream
 * when none was compiled, and writes the PDF to outputStream. When exceptionWhenEmpty is set, a
 * result with no pages raises an error instead of producing output.
 */
package net.dranerel.jasper.reportrunner;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;

/**
 * Runs a Jasper report and writes it out as PDF
 *
 *
 * 
 */
public class PDFReportRunner extends GenericRunner {
  /** content type*/
  private static final String CONTENT_TYPE = "application/pdf";
  /** Should have pages? */
  private boolean exceptionWhenEmpty = false;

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
    // These checks throw before the try block, so on these failures nothing gets closed.
    if(inputStream == null){
      throw new Exception("inputStream is null.");
    }
    if(outputStream == null){
      throw new Exception("outputStream is null.");
    }
    if(parameters == null){
      throw new Exception("Parameters can not be null, please use a empty hashmap.");
    }

    // ret is not reassigned, so a run that finishes without throwing returns false.
    boolean ret = false;
    try{
      //use the compiled jasperReport object if there is one, otherwise fill from the input stream.
      if(jasperReport != null){
        if(isExceptionWhenEmpty()){
          // This fill only checks the page count; the print is discarded and runReportToPdf fills
          // the report again.
          JasperPrint print = JasperFillManager.fillReport(jasperReport, parameters, connection);
          if(print.getPages() == null || print.getPages().isEmpty()){
            throw new Exception("No pages");
          }
        }
        byte[] output = JasperRunManager.runReportToPdf(jasperReport, parameters, connection);
        if(output != null){
          outputStream.write(output);
        }

      }else{
        JasperPrint print = JasperFillManager.fillReport(inputStream, parameters, connection);
        if(isExceptionWhenEmpty() && (print.getPages() == null || print.getPages().isEmpty())){
          throw new JRunnerException("No pages");
        }
        JasperExportManager.exportReportToPdfStream(print, outputStream);
      }


    }finally{
      //clean up:
      if(inputStream != null){
        // Close errors are swallowed so that the original exception, if any, still propagates; a
        // later run needs new streams and a new connection.
        try {inputStream.close();}catch(final Exception e){};
      }
      if(outputStream != null){
        try {outputStream.flush(); outputStream.close();}catch(final Exception e){};
      }
      if(connection != null){
        try {connection.close();}catch(final Exception e){};
      }
    }
    return ret;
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
    // processReport still demands a non-null inputStream after this, although its compiled path
    // only closes that stream.
    this.jasperReport = JasperCompileManager.compileReport(inputStream);
    return true;
  }
  public boolean isExceptionWhenEmpty() {
    return exceptionWhenEmpty;
  }

  public void setExceptionWhenEmpty(final boolean exceptionWhenEmpty) {
    this.exceptionWhenEmpty = exceptionWhenEmpty;
  }



}
