/*
 * Stand-in for the student-information system's Oracle database server (SID PSPRODDB): an H2 TCP
 * server with an in-memory database PSPRODDB in Oracle mode, created with the given login and
 * filled from sisstub/schema.sql and sisstub/seed.sql (dates relative to the day it starts).
 * Usage: SisServer [port=1521] [user=user] [password=pass]
 */
package sisstub;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.h2.tools.Server;

public class SisServer {

    public static void main(String[] args) throws SQLException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1521;
        start(port, args.length > 1 ? args[1] : "user", args.length > 2 ? args[2] : "pass");
        System.out.println("SIS stand-in ready: jdbc:oracle:thin:@localhost:" + port + ":PSPRODDB");
    }

    /**
     * Creates and seeds PSPRODDB (kept until the JVM ends) and starts the TCP server on the port.
     */
    public static Server start(int port, String user, String password) throws SQLException {
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:PSPRODDB;MODE=Oracle;DB_CLOSE_DELAY=-1", user, password);
             Statement st = c.createStatement()) {
            st.execute("RUNSCRIPT FROM 'classpath:/sisstub/schema.sql'");
            st.execute("RUNSCRIPT FROM 'classpath:/sisstub/seed.sql'");
        }
        // Without -tcpAllowOthers, H2 takes connections only from this machine, unlike a real
        // Oracle server.
        return Server.createTcpServer("-tcpPort", String.valueOf(port)).start();
    }
}
