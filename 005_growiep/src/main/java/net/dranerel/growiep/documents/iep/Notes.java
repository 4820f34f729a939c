/*
 * JPA entity that stores one free-text notes value as a kind of Section, kept in table iep_notes
 * and found by document through an index on documentId.
 */
package net.dranerel.growiep.documents.iep;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

@Entity
@Table(name="iep_notes", indexes = { @Index(name = "idxNotesDoc",  columnList="documentId" )})
@AttributeOverrides({
	// Maps the inherited id property to column notesid, which may not be null and is never changed
	// after insert.
	@AttributeOverride(name="id", column = @Column(name="notesid", updatable = false, nullable = false) ) 
})

public class Notes extends Section {
	
	@Transient
	public static final int MOST_RECENT_VERSION = 1;

	@Column(columnDefinition="TEXT")
	private String notes;

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Override
	public String getSectionTitle() {
		return "Notes";
	}	
}
