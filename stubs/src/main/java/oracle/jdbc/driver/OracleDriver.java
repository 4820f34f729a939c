/*
 * Stand-in for the Oracle JDBC thin driver of the student-information system's database: takes
 * jdbc:oracle:thin:@host[:port]:SID, @host[:port]/SID or @//host[:port]/SID (port 1521 by default)
 * and opens the in-memory H2 database named SID that sisstub.SisServer serves over TCP on host:port,
 * in Oracle mode. User and password are handed on unchanged.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {
    /**
     * Only the host, port and SID forms match. A TNS descriptor URL, which the real thin driver
     * accepts, gives null from connect here.
     */
    private static final Pattern URL = Pattern.compile("jdbc:oracle:thin:@(?://)?([^:/]+)(?::(\\d+))?[:/](\\w+)");

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        Matcher m = URL.matcher(url == null ? "" : url);
        if (!m.matches()) {
            return null;
        }
        String port = m.group(2) != null ? m.group(2) : "1521";
        return new org.h2.Driver().connect("jdbc:h2:tcp://" + m.group(1) + ":" + port + "/mem:" + m.group(3) + ";MODE=Oracle", info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && URL.matcher(url).matches();
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
