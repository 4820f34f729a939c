/*
 * Maps one audit event to a row of the log table, with indexes on userId and dateTime for lookups
 * by user and by time. Callers fill it through setters. Only the id and studentId have getters;
 * every other value appears only in toString.
 */
package net.dranerel.growiep.eventlogger;

import com.prinetra.dbmanager3.DomainObject;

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

/**
 * One audit log entry: who did what, from which address, and with which student active.
 */
@Entity
@Table(name = "log", indexes = {@Index(name = "idxUserId", columnList = "userId"),
        @Index(name = "idxDate", columnList = "dateTime")})
public class LogItem implements DomainObject {

    // The id stays null until the provider assigns it on the item's first save;
    // GenerationType.AUTO lets the provider pick the scheme.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "logId", updatable = false, nullable = false)
    private Long id;

    private long userId;

    // 0 = not logged in, 1 = user, 2 = administrator.
    private int userType;

    // A NOT NULL column, so dateTime must be set before the item is saved. Unlike the document
    // dates, this type keeps the time of day.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false)
    private Date dateTime;

    private String username;

    private String description;

    private String ip;

    private String studentName;

    private String studentNumber;

    // The active student's id, negative when no student was active.
    private long studentId;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public long getStudentId() {
        return studentId;
    }

    // An item whose studentId is never set stores 0, not a negative value, so "no student" has to
    // be set explicitly, for example as -1.
    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    @Override
    public String toString() {
        // The id is left out of this text, so two entries with the same field values print alike.
        return "LogItem [dateTime=" + dateTime + ", userId=" + userId + ", userType=" + userType
                + ", username=" + username + ", ip=" + ip + ", description=" + description
                + ", studentId=" + studentId + ", studentNumber=" + studentNumber
                + ", studentName=" + studentName + "]";
    }
}
