/*
 * Persistent record of failed logins for one user name and IP address pair, with an attempt
 * counter and the time the record was created. isBanActive checks the counter and elapsed time
 * against limits passed in by the caller. getBanEndDate formats the time left until the same
 * window closes. The unique constraint allows only one row per pair.
 */
package net.dranerel.growiep.security;

import com.prinetra.dbmanager3.DomainObject;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import net.dranerel.growiep.util.DateFunctions;

@Entity
@Table(name = "failedlogin", uniqueConstraints={@UniqueConstraint(columnNames = {"username", "ipaddress"})},
        indexes = {@Index(name = "idxFailedIpAdd", columnList = "ipaddress"),
                @Index(name="idxFailedUserName", columnList = "username"),
                @Index(name="idxFailedTS", columnList = "createDate")})
public class FailedLogin implements DomainObject {
    
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "failid", updatable=false, nullable=false)
    private Long id;
    
    // Optimistic lock: the JPA provider increments this on each update and rejects an update based
    // on a stale copy.
    @Version
    @Column(name = "versionlock")
    private long version;
    
    // 45 characters holds the longest textual IPv6 address form, including IPv4-mapped addresses.
    @Column(length = 45)
    private String ipaddress;
    
    @Column(length = 254)
    private String username;
    
    private int attempts;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date createDate;
    
    @Column(columnDefinition = "TEXT")
    private String browserString;
    
    // A ban needs more than maxCount attempts and a window still open; createDate must be set or
    // this throws NullPointerException. Example: maxCount 5, attempts 6, maxTimeMinutes 30,
    // created 10 minutes ago gives createDate plus 1,800,000 ms still after now, so true; with
    // attempts 5 the strict comparison gives false.
    public boolean isBanActive(int maxCount, int maxTimeMinutes) {
        return maxCount < attempts && (createDate.getTime() + maxTimeMinutes * 60 * 1000 > System.currentTimeMillis());
    }
    
    // The end is createDate plus maxTimeMinutes, the same window isBanActive uses; e.g. created at
    // 10:00 with 30 minutes gives 10:30, compared against the current time by
    // DateFunctions.getPrettyDateDiff.
    public String getBanEndDate(int maxTimeMinutes) {
        Calendar c = Calendar.getInstance();
        c.setTime(createDate);
        c.add(Calendar.MINUTE, maxTimeMinutes);
        
        return DateFunctions.getPrettyDateDiff(new Date(), c.getTime());
    }
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getBrowserString() {
        return browserString;
    }

    public void setBrowserString(String browserString) {
        this.browserString = browserString;
    }
}
