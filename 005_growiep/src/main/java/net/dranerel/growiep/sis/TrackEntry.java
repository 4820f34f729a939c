/*
 * Stores one pairing of a user id with a student id as a JPA row, with an index on each column so
 * lookups from either side avoid a full scan; only the student id can be read back.
 */
package net.dranerel.growiep.sis;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * Marks a student as followed by a user.
 */
@Entity
@Table(indexes = {@Index(name = "idxTrkSID", columnList = "studentId"),
		@Index(name = "idxTrkUID", columnList = "userId")})
public class TrackEntry implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id", updatable = false, nullable = false)
	private Long id;

	private long studentId;

	private long userId;

	// JPA needs this no-argument constructor to build the rows it reads.
	public TrackEntry() {
	}

	// Takes the user id first and the student id second, the reverse of the field order, so
	// callers must pass them in this order.
	public TrackEntry(long userId, long studentId) {
		this.userId = userId;
		this.studentId = studentId;
	}

	public long getStudentId() {
		return studentId;
	}
}
