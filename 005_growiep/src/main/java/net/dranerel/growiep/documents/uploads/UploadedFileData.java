/*
 * A JPA entity that stores the raw bytes of one uploaded file in the table uploadData. UploadBean
 * attaches it to an UploadedFile through setFileData.
 */
package net.dranerel.growiep.documents.uploads;

import java.io.Serializable;
import java.util.Random;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "uploadData")
public class UploadedFileData implements Serializable {
    
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name= "updataid", updatable = false, nullable = false)
	private Long id;
	/**
	 * A random long drawn when each instance is created, stored in a column indexed as idxAUUID.
	 */
	@Index(name = "idxAUUID")
	private long uuid = new Random().nextLong();
	
	/**
	 * The column length is 100 * 1024 * 1024 = 104,857,600 bytes, given as the size for the LOB
	 * column.
	 */
	@Column(length = 100 * 1024 * 1024)
    @Lob
	private byte[] fileContents;
	
	public UploadedFileData() {
		super();
	}
	
	/**
	 * Keeps the given array reference directly, without copying it.
	 */
	public UploadedFileData(byte[] content) {
		this();
		setFileContents(content);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public byte[] getFileContents() {
		return fileContents;
	}

	public void setFileContents(byte[] fileContents) {
		this.fileContents = fileContents;
	}

	public long getUuid() {
		return uuid;
	}

	public void setUuid(long uuid) {
		this.uuid = uuid;
	}
	
	
}
