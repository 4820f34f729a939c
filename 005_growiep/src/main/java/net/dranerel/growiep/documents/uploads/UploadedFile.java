package net.dranerel.growiep.documents.uploads;

import com.prinetra.dbmanager3.DomainObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Metadata of an uploaded file, attached either to a student or to one of the student's
 * documents. The bytes live in a separate lazily loaded UploadedFileData row.
 */
@Entity
@Table(name = "uploads")
public class UploadedFile implements DomainObject, Serializable {

	/**
	 * Null until the row is first saved. AUTO leaves the choice of id generator to the persistence
	 * provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "upid", updatable = false, nullable = false)
	private Long id;

	/**
	 * 1 for a file attached to a student, 2 for a file attached to a document.
	 */
	private int associationType;

	/**
	 * Stored as a date only, so two uploads on one day share the same createDate.
	 */
	@Temporal(TemporalType.DATE)
	private Date createDate;

	/**
	 * A length of 9999 may exceed what the database allows for a plain varchar column.
	 */
	@Column(length = 9999)
	private String description;

	/**
	 * Only enabled files are listed or fetched by id.
	 */
	private boolean enabled;

	private long fileSize;

	/**
	 * The document the file belongs to, or -1 for a student file.
	 */
	private long iepId;

	private String mime;

	/**
	 * Saving with a null name fails at the database, because the column is NOT NULL.
	 */
	@Column(nullable = false)
	private String name;

	private String originalFileName;

	/**
	 * A primitive long, 0 until set, never null.
	 */
	private long studentId;

	private long userId;

	/**
	 * Cascade ALL: saving or deleting the file record does the same to its data row.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	private UploadedFileData fileData;

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public int getAssociationType() {
		return associationType;
	}

	public void setAssociationType(int associationType) {
		this.associationType = associationType;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public long getIepId() {
		return iepId;
	}

	public void setIepId(long iepId) {
		this.iepId = iepId;
	}

	public String getMime() {
		return mime;
	}

	public void setMime(String mime) {
		this.mime = mime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOriginalFileName() {
		return originalFileName;
	}

	public void setOriginalFileName(String originalFileName) {
		this.originalFileName = originalFileName;
	}

	public long getStudentId() {
		return studentId;
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * The data row is loaded on first access. This needs the persistence context to be open then,
	 * otherwise reading it can fail.
	 */
	public UploadedFileData getFileData() {
		return fileData;
	}

	/**
	 * Because of cascade ALL, saving this record also saves the data object passed in here.
	 */
	public void setFileData(UploadedFileData fileData) {
		this.fileData = fileData;
	}
}
