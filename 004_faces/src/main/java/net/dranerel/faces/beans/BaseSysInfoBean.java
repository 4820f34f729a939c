package net.dranerel.faces.beans;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import net.dranerel.faces.BaseBean;

/**
 * Exposes JVM and host facts to system-information pages. Memory values are truncated to whole
 * megabytes; 1,572,864 bytes becomes 1.
 */
public abstract class BaseSysInfoBean extends BaseBean implements Serializable {

  /**
   * 1 megabyte
   */
  public static final int MB = 1024 * 1024;

  /**
   * Number of cpu cores
   * 
   * @return number of cpu cores
   */
  public int getNumberOfProcessors() {
    return Runtime.getRuntime().availableProcessors();
  }

  /**
   * Free memory in MB
   * 
   * @return free memory in MB
   */
  public long getFreeMemoryInMB() {
    return Runtime.getRuntime().freeMemory() / MB;
  }

  /**
   * Maximum memory in MB
   * 
   * @return maximum memory in MB
   */
  public long getMaxMemoryInMB() {
    return Runtime.getRuntime().maxMemory() / MB;
  }

  /**
   * Used memory in MB
   * 
   * @return used memory in MB
   */
  public long getUsedMemoryInMB() {
    return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / MB;
  }

  /**
   * Java vendor
   * 
   * @return java vendor
   */
  public String getJavaVendor() {
    return System.getProperty("java.vendor");
  }

  /**
   * Java version
   * 
   * @return java version
   */
  public String getJavaVersion() {
    return System.getProperty("java.version");
  }

  /**
   * Operating system name
   * 
   * @return operating system name
   */
  public String getOperatingSystemName() {
    return System.getProperty("os.name");
  }

  /**
   * Operating system architecture
   * 
   * @return operating system architecture
   */
  public String getOperatingSystemArch() {
    return System.getProperty("os.arch");
  }

  /**
   * Operating system version
   * 
   * @return operating system version
   */
  public String getOperatingSystemVersion() {
    return System.getProperty("os.version");
  }

  /**
   * Username
   * 
   * @return Username
   */
  public String getUsername() {
    return System.getProperty("user.name");
  }

  /**
   * Returns the path of the log file
   * 
   * @return absolute path of log file
   */
  public abstract String getLogPath();

  /**
   * Returns the last 100 lines of the log file, newest first
   * 
   * @return tail of the log file or null if it cannot be read
   */
  public List<String> getLogTail() {
    BufferedReader br = null;
    try {
      File logFile = new File(getLogPath());
      if (!logFile.canRead()) {
        return null;
      }
      br = new BufferedReader(new FileReader(getLogPath()));
      String currentLine = null;
      List<String> reversedLines = new ArrayList<String>();
      while ((currentLine = br.readLine()) != null) {
        // Inserting at the front keeps the newest line first. The trim below caps the list at 100
        // entries, so memory stays bounded for large files, though the whole file is still read.
        reversedLines.add(0, currentLine);
        while (reversedLines.size() > 100) {
          reversedLines.remove(reversedLines.size() - 1);
        }
      }
      return reversedLines;
    } catch (final Exception e) {
      // unreadable log: no tail
    } finally {
      try {
        if (br != null) {
          br.close();
        }
      } catch (final Exception e) {
        // ignore close failures
      }
    }
    // Reached when reading throws. A missing or unreadable file returns null earlier.
    return null;
  }

  /**
   * Returns the system load
   * 
   * @return system load
   */
  public String getSystemLoadAverage() {
    // Returns "-1.0" on platforms where no load average is available.
    return String.valueOf(ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage());
  }

  /**
   * Returns the peak thread count of this JVM
   * 
   * @return peak thread count
   */
  public String getPeakThreadCount() {
    return String.valueOf(ManagementFactory.getThreadMXBean().getPeakThreadCount());
  }

  /**
   * Returns the uptime of this JVM
   * 
   * @return jvm uptime
   */
  public String getJvmUptime() {

    long millis = ManagementFactory.getRuntimeMXBean().getUptime();

    // The time is taken in whole seconds. A year counts as 365 days, so 90061 s gives 0 years, 1
    // day, 1 hour, 1 min, 1 second.
    long rest = millis / 1000L;

    int seconds = (int) (rest % 60L);
    int minutes = (int) (rest / 60L % 60L);
    int hours = (int) (rest / 3600L % 24L);
    int days = (int) (rest / 86400L % 365L);
    int years = (int) (rest / 31536000L);
    years = (int) Math.floor(years);

    return String.format("%d years, %d days, %d hours, %d mins, %d seconds", years, days, hours, minutes, seconds);
  }

  /**
   * Returns the product license information (html)
   * 
   * @return product license information
   */
  public String getLicenseHtml() {
    return null;
  }

  /**
   * Returns the product license information (text)
   * 
   * @return product license information
   */
  public String getLicenseText() {
    return null;
  }
}
