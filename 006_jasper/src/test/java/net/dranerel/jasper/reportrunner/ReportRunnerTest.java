/*
 * Runs the PDF and CSV runners over one small H2 table, in the order the report page uses: set
 * connection, input, output and parameters, then compile, then process. Both tests go through
 * run(), which also checks that processReport closed the connection.
 */
package net.dranerel.jasper.reportrunner;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReportRunnerTest {

  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so the
   * table made in createTable is still there when run opens a new connection.
   */
  private static final String URL = "jdbc:h2:mem:reports;DB_CLOSE_DELAY=-1";

  @BeforeClass
  public static void createTable() throws Exception {
    try (Connection c = DriverManager.getConnection(URL); Statement st = c.createStatement()) {
      st.execute("create table PEOPLE(NAME varchar(40), CITY varchar(40), AGE int)");
      // The rows test edge cases: a name with a comma, a city with leading zeros, and an age of 9,
      // which is below MIN_AGE 18; the expected CSV has no row for Kid.
      st.execute("insert into PEOPLE values ('Ann', 'Oslo', 30), ('Lee, Bo', '0042', 41), ('Kid', 'Rome', 9)");
    }
  }

  /** Runs the report the way the report page does: compile, then process. */
  private static byte[] run(GenericRunner runner) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Map<String, Object> params = new HashMap<>();
    params.put("MIN_AGE", 18);
    runner.setConnection(DriverManager.getConnection(URL));
    runner.setInputStream(ReportRunnerTest.class.getResourceAsStream("/people.jrxml"));
    runner.setOutputStream(out);
    runner.setParameters(params);
    runner.compileReport();
    runner.processReport();
    // Each runner closes the connection in its finally block, even after a successful run.
    assertTrue(runner.getConnection().isClosed());
    return out.toByteArray();
  }

  @Test
  public void pdfReport() throws Exception {
    PDFReportRunner runner = new PDFReportRunner();
    runner.setExceptionWhenEmpty(true);
    // ISO_8859_1 maps each byte to one char, so the first five bytes compare exactly with the PDF
    // header.
    String head = new String(run(runner), 0, 5, StandardCharsets.ISO_8859_1);
    assertEquals("%PDF-", head);
  }

  @Test
  public void csvReportQuotesEveryValue() throws Exception {
    CSVReportRunner runner = new CSVReportRunner();
    assertEquals("text/csv", runner.getContentType());
    String csv = new String(run(runner), StandardCharsets.UTF_8);
    // plain values become ="..." so a spreadsheet keeps them as text; values already quoted stay so
    assertEquals("=\"Ann\",=\"Oslo\"\n\"Lee, Bo\",=\"0042\"\n", csv);
  }
}
