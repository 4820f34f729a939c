/*
 * Gives a page, once per request, read-only facts about the running JVM and host: processor count,
 * heap figures in whole megabytes, system properties, load average, peak threads and a formatted
 * uptime. getLogTail reads the file at filepath, which must be set beforehand, and returns its
 * last lines in reverse order.
 */
package net.dranerel.growiep.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value="request") 
public class SysInfo implements Serializable {

    /**
     * Dividing byte counts by this uses integer division, so partial megabytes are dropped:
     * 1,572,864 bytes reports as 1.
     */
    public static final int MB = 1024*1024;
	
	private String filepath;

	public int getNumberOfProcessors() {
		return Runtime.getRuntime().availableProcessors();
	}

	public long getFreeMemoryInMB() {
		return Runtime.getRuntime().freeMemory() / MB;
	}

	public long getMaxMemoryInMB() {
		return Runtime.getRuntime().maxMemory() / MB;
	}

	/**
	 * Reports the heap in use: what the JVM has reserved less its free part.
	 */
	public long getUsedMemoryInMB() {
		return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / MB;
	}

	public String getJavaVendor() {
		return System.getProperty("java.vendor");
	}

	public String getJavaVersion() {
		return System.getProperty("java.version");
	}

	public String getOperatingSystemName() {
		return System.getProperty("os.name");
	}

	public String getOperatingSystemArch() {
		return System.getProperty("os.arch");
	}

	public String getOperatingSystemVersion() {
		return System.getProperty("os.version");
	}

	public String getUsername() {
		return System.getProperty("user.name");
	}

	public List<String> getLogTail() {

		BufferedReader reader = null;
		try {

			File f = new File(filepath);
			// An unreadable or missing file gives null, not an empty list.
			if (!f.canRead())
				return null;

			reader = new BufferedReader(new FileReader(filepath));
			String line = null;
			List<String> lines = new ArrayList<String>();

			// newest line first, keeping at most 100 lines
			while ((line = reader.readLine()) != null) {

				// Inserting at index 0 and trimming the tail keeps memory bounded for any file
				// size, at the cost of shifting the list on each line.
				lines.add(0, line);

				while (lines.size() > 100)
					lines.remove(lines.size() - 1);
			}

			return lines;

		} catch (Exception e) {
			// A null filepath makes the File constructor throw, which lands here, so the caller
			// also gets null.
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}
		}

	}

	public String getSystemLoadAverage() {
		return String.valueOf(ManagementFactory.getOperatingSystemMXBean()
				.getSystemLoadAverage());
	}

	public String getPeakThreadCount() {
		return String.valueOf(ManagementFactory.getThreadMXBean()
				.getPeakThreadCount());
	}
	
    public  String getJvmUptime() {
        // Whole seconds; for example 90061 gives 1 second, 1501 % 60 = 1 minute, 25 % 24 = 1 hour,
        // 1 day and 0 years.
        long uptime = ManagementFactory.getRuntimeMXBean().getUptime()/1000;
        int seconds = (int) (uptime % 60);
        int minutes = (int) (uptime/60 % 60);
        int hours = (int) (uptime/3600 % 24);
        int days = (int) (uptime/(3600*24) % 365);
        // The division is already done on longs, so floor does not change the value; a year counts
        // as 365 days.
        int years = (int) (Math.floor(uptime/(3600*24*365)));
        return String.format("%d years, %d days, %d hours, %d mins, %d seconds", years, days, hours, minutes, seconds);
    }	

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	

}
