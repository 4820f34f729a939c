/*
 * View-scoped JSF bean behind the report pages. It lists reports, runs the selected one as a PDF
 * or CSV download, and lets administrators upload and delete Jasper report files. All file work
 * uses the directory held in the setting net.dranerel.growiep.reports.home. An upload writes the
 * .jrxml there, parses it with JasperHandler and saves a JasperBasedReport through ReportManager;
 * a run reads the same file back and streams the result into the response. The view sets
 * selectedReport or reportToDelete before calling an action, and each successful change clears
 * cachedReports so the next getAllReports() reloads.
 */
package net.dranerel.growiep.reports;

import com.prinetra.miscutils2.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.naming.InitialContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.util.CloseableUtils;
import net.dranerel.jasper.reportrunner.CSVReportRunner;
import net.dranerel.jasper.reportrunner.GenericRunner;
import net.dranerel.jasper.reportrunner.PDFReportRunner;

import org.apache.log4j.Logger;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.UploadedFile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class ReportBean extends GrowBean {

    public static final Logger logger = Logger.getLogger(ReportBean.class);
    /**
     * Loaded lazily and kept for the life of the view; null means it is reloaded on the next read.
     */
    private List<Report> cachedReports;
    private Report selectedReport;
    private Report reportToDelete;
    private SettingService settingService;
    private ReportManager reportManager;

    public List<Report> getAllReports() {
        if (cachedReports == null) {
            cachedReports = reportManager.getAllReports();
        }
        return cachedReports;
    }

    /**
     * Action listeners for the two downloads; the event itself is not used.
     */
    public void runReportPdf(ActionEvent event) {
        runReport(Report.OUTPUT_PDF);
    }

    public void runReportCsv(ActionEvent event) {
        runReport(Report.OUTPUT_CSV);
    }

    public String updateReport() {
        // Only administrators may save, and only Jasper-based reports. In any other case the call
        // does nothing and returns null, so the view stays on the same page.
        if (getCurrentAdministrator().isPresent() && selectedReport != null && (selectedReport instanceof JasperBasedReport)) {
            try {
                reportManager.saveOrUpdateJasperReport((JasperBasedReport) selectedReport);
                deferredLog("Report updated.");
                cachedReports = null;
            } catch (Exception ex) {
                logger.warn("Report update error: " + ex.getLocalizedMessage(), ex);
                addFacesWarn("msg.general.updatefail.unknown", ex.getLocalizedMessage());
            }
        }
        return null;
    }

    public String deleteReport() {
        if (getCurrentAdministrator().isPresent() && reportToDelete != null && (reportToDelete instanceof JasperBasedReport)) {
            // Without a configured report directory nothing is deleted, neither the record nor the
            // file.
            String reportDir = settingService.getByKeyOrNull("net.dranerel.growiep.reports.home");
            if (StringUtils.isNullOrBlank(reportDir)) {
                addFacesWarn("admin.reports.msg.noreportdir");
                return null;
            }
            try {
                // The record is deleted before the file, so when the manager throws, the file
                // stays on disk and the list cache is kept.
                File reportFile = new File(reportDir + File.separator + reportToDelete.getFile());
                reportManager.deleteJasperReport((JasperBasedReport) reportToDelete);
                deferredLog("Report file deleted.");
                if (reportFile.exists()) {
                    reportFile.delete();
                }
                cachedReports = null;
            } catch (Exception ex) {
                logger.warn("Report removal error: " + ex.getLocalizedMessage(), ex);
                addFacesWarn("msg.general.updatefail.unknown", ex.getLocalizedMessage());
            }
        }
        return null;
    }

    /**
     * Runs inside ifPresent, so nothing happens without a logged-in user. A return inside the
     * lambda only leaves the lambda, and the finally still closes the streams.
     */
    private void runReport(int outputType) {
        getCurrentUser().ifPresent(u -> {
            InputStream inputStream = null;
            ServletOutputStream os = null;
            try {
                if (selectedReport == null) {
                    return;
                }
                
                // Admin-only reports require an administrator; any other user gets a warning and
                // no output.
                if (selectedReport.isAdminRights() && !u.isAdministrator()) {
                    addFacesWarn("PDF Generation Error.", "Access Denied");
                    return;
                }
                // Anything other than OUTPUT_CSV gets the PDF runner and a .pdf name; e.g. a
                // report named Sales run with OUTPUT_CSV downloads as Sales.csv.
                GenericRunner runner = (outputType == Report.OUTPUT_CSV) ? new CSVReportRunner() : new PDFReportRunner();
                FacesContext fc = getFacesContext();
                HttpServletResponse response = (HttpServletResponse) fc.getExternalContext().getResponse();
                response.setContentType(runner.getContentType());
                response.setHeader("Content-disposition", "attachment; filename=" + selectedReport.getName() + "." + ((outputType == Report.OUTPUT_CSV) ? "csv" : "pdf"));
                os = response.getOutputStream();
                String reportDir = settingService.getByKeyOrNull("net.dranerel.growiep.reports.home");
                // With no report directory set, the content type and header are already on the
                // response, but no data is written.
                if (!StringUtils.isNullOrBlank(reportDir)) {
                    inputStream = new FileInputStream(reportDir + File.separatorChar + selectedReport.getFile());
                    // The database connection comes from the container's JNDI DataSource named
                    // java:comp/env/jdbc/growiep.
                    runner.setConnection(((DataSource) new InitialContext().lookup("java:comp/env/jdbc/growiep")).getConnection());
                    runner.setInputStream(inputStream);
                    runner.setOutputStream(os);
                    Map jasperParams = new HashMap();

                    Set<ReportParameter> params = selectedReport.getParameters();
                    // Each parameter goes into the map under its name, with a value of its
                    // declared type; a parameter of none of the four types is left out.
                    for (ReportParameter param : params) {
                        if (param.isTypeString()) {
                            jasperParams.put(param.getName(), param.getStringValue());
                        } else if (param.isTypeDate()) {
                            jasperParams.put(param.getName(), param.getDateValue());
                        } else if (param.isTypeInteger()) {
                            jasperParams.put(param.getName(), param.getIntValue());
                        } else if (param.isTypeDouble()) {
                            jasperParams.put(param.getName(), param.getDoubleValue());
                        }
                    }
                    runner.setParameters(jasperParams);
                    // A new runner is created on each call, so the report is compiled again on
                    // every run before it is processed.
                    runner.compileReport();
                    runner.processReport();
                    // Tells JSF the response has already been written, so it does not render a
                    // page after the download.
                    fc.responseComplete();
                }
            } catch (Exception e) {
                logger.warn(e.getLocalizedMessage(), e);
            } finally {
                // Both streams are handed over, and either may still be null if setup stopped
                // early.
                CloseableUtils.close(inputStream, os);
            }
        });
    }

    public void handleFileUpload(FileUploadEvent event) {
        logger.info("Upload event triggered..");
        // Uploads need an administrator and a file. The report directory must be configured, exist
        // and be writable before anything is read.
        if (getCurrentAdministrator().isPresent() && event != null && event.getFile() != null) {
            String reportDirectory = settingService.getByKeyOrNull("net.dranerel.growiep.reports.home");
            if (StringUtils.isNullOrBlank(reportDirectory)) {
                addFacesWarn("admin.reports.msg.noreportdir");
                return;
            }
            File reportDir = new File(reportDirectory);
            if (!reportDir.exists() || !reportDir.canWrite()) {
                addFacesWarn("admin.reports.msg.invalidreportdir");
                return;
            }
            UploadedFile ufile = event.getFile();
            FileOutputStream fos = null;
            try (InputStream fis = ufile.getInputstream()) {
                // Only names ending in .jrxml are accepted, ignoring case and surrounding spaces;
                // any other file gets a warning and is not stored.
                if (ufile.getFileName().trim().toLowerCase().endsWith(".jrxml")) {
                    // Path parts are cut off and spaces become underscores, e.g. "C:\dir\My
                    // Report.jrxml" is stored as "My_Report.jrxml".
                    String fileName = baseName(ufile.getFileName()).replace(' ', '_');
                    String home = reportDir.getAbsolutePath() + File.separatorChar + fileName;
                    File f_home = new File(home);
                    // keep an existing file under the first free numbered name
                    if (f_home.exists()) {
                        // Tries .0 to .99 and renames the existing file to the first free one,
                        // e.g. report.jrxml becomes report.jrxml.0, then .1 on the next upload. If
                        // all hundred exist, nothing is renamed and the new upload overwrites the
                        // file.
                        for (int i = 0; i < 100; i++) {
                            File f_new_home = new File(home + "." + i);
                            if (!f_new_home.exists()) {
                                f_home.renameTo(f_new_home);
                                break;
                            }
                        }
                    }
                    // fos is closed in the finally below rather than by try-with-resources, so it
                    // is declared outside the try.
                    fos = new FileOutputStream(f_home);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = fis.read(buffer, 0, buffer.length)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();
                    deferredLog("Uploaded a report file.");
                    SAXParserFactory factory = SAXParserFactory.newInstance();
                    // no external entities or DTDs from uploaded files
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    SAXParser parser = factory.newSAXParser();
                    JasperHandler handler = new JasperHandler();
                    // The file just written is parsed from disk, not from the upload stream, which
                    // the copy loop has already read to its end.
                    try (InputStream xml = new FileInputStream(home)) {
                        parser.parse(xml, handler);
                    }
                    // A file whose root is not jasperReport or has no name stays on disk, but gets
                    // no record and no success message.
                    if (handler.getReportName() != null) {
                        JasperBasedReport jbr = new JasperBasedReport();
                        // New reports are admin-only with an empty description. All parameters get
                        // ordering 50, so the ordering does not tell them apart.
                        jbr.setAdminRights(true);
                        jbr.setDescription("");
                        jbr.setFile(fileName);
                        jbr.setName(handler.getReportName());
                        List<ReportParameter> params = handler.getParameters();
                        if (params != null) {
                            for (ReportParameter param : params) {
                                if (param == null) {
                                    continue;
                                }
                                param.setOrdering(50);
                                // getParameters() here is the HashSet created by the
                                // JasperBasedReport constructor.
                                jbr.getParameters().add(param);
                            }
                        }
                        reportManager.saveOrUpdateJasperReport(jbr);
                        cachedReports = null;
                        addFacesInfo("admin.reports.msg.upload");
                    }

                } else {
                    addFacesWarn("admin.reports.msg.onlyfiles");
                }
            } catch (Exception ex) {
                logger.warn("Upload error: " + ex.getLocalizedMessage(), ex);
                addFacesWarn("admin.reports.msg.uploadfailed", ex.getLocalizedMessage());
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception x) {
                        //ignore
                    }
                }
            }
        }
    }

    /**
     * Keeps the text after the last forward slash or backslash. With neither present, both
     * lastIndexOf calls give -1 and the whole name is returned.
     */
    private static String baseName(String name) {
        int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(idx + 1);
    }

    /**
     * @return the selectedReport
     */
    public Report getSelectedReport() {
        return selectedReport;
    }

    /**
     * @param selectedReport the selectedReport to set
     */
    public void setSelectedReport(Report selectedReport) {
        this.selectedReport = selectedReport;
    }

    /**
     * @return the reportToDelete
     */
    public Report getReportToDelete() {
        return reportToDelete;
    }

    /**
     * @param reportToDelete the reportToDelete to set
     */
    public void setReportToDelete(Report reportToDelete) {
        this.reportToDelete = reportToDelete;
    }

    /**
     * @return the reportManager
     */
    public ReportManager getReportManager() {
        return reportManager;
    }

    /**
     * @param reportManager the reportManager to set
     */
    public void setReportManager(ReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * @return the settingService
     */
    public SettingService getSettingService() {
        return settingService;
    }

    /**
     * @param settingService the settingService to set
     */
    public void setSettingService(SettingService settingService) {
        this.settingService = settingService;
    }

}
