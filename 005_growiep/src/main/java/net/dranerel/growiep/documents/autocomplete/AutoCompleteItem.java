package net.dranerel.growiep.documents.autocomplete;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * One suggestion of an AutoCompleteGroup, joined to its group through AutoCompleteAssoc. Equality
 * is identity, so several unsaved items can sit in one group's set.
 */
@Entity
public class AutoCompleteItem implements Serializable {

	/**
	 * Stored in column aciid, generated on insert and never updated.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "aciid", updatable = false, nullable = false)
	private Long id;
	// The value offered as a suggestion.
	@Column(length = 9999)
	private String itemValue;
	// The label; kept equal to itemValue when items are added or edited.
	@Column(length = 9999)
	private String name;

	/**
	 * No-argument constructor needed by JPA.
	 */
	public AutoCompleteItem() {
	}

	/**
	 * Sets name and itemValue to the same text. setItemValue and setName each change only one
	 * field, so callers must keep both in step.
	 */
	public AutoCompleteItem(String value) {
		this.name = value;
		this.itemValue = value;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
