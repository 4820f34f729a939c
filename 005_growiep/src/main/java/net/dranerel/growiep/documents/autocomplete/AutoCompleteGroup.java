package net.dranerel.growiep.documents.autocomplete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * A AutoCompleteGroup for associaton with 1 or more fields in a Document whose
 * values autocomplete to this list of values when a consultant is filling out
 * the Document in the IEP tool.
 *
 */
@Entity
@Table(indexes = {
    @Index(name = "idxACGName", columnList = "name")
})
public class AutoCompleteGroup implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "acgid", updatable = false, nullable = false)
	private Long id;
	// Names are unique, which lets getGroup look up a group by name alone.
	@Column(nullable = false, unique = true)
	private String name;
	@Column(length = 9999)
	private String description;
	// the default value of forceSelection for all objects
	private boolean forceSelection;
	// Cascade ALL means items are saved and deleted along with their group; eager fetch lets
	// callers read items after the session's transaction has committed.
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@OrderBy(value = "name") // this is to order items alphabetically
	@JoinTable(name = "AutoCompleteAssoc",
		joinColumns = { @JoinColumn(name = "groupd_id") },
		inverseJoinColumns = { @JoinColumn(name = "item_id") }
	)
	private Set<AutoCompleteItem> items;

	public AutoCompleteGroup(String name, String desc) {
		this.name = name;
		this.description = desc;
		forceSelection = false;
	}

	public AutoCompleteGroup() {
		forceSelection = false;
	}

	// for auto complete purposes
	public int getItemCount() {
		if (items == null)
			return 0;
		return items.size();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the forceSelection
	 */
	public boolean isForceSelection() {
		return forceSelection;
	}

	/**
	 * @param forceSelection the forceSelection to set
	 */
	public void setForceSelection(boolean forceSelection) {
		this.forceSelection = forceSelection;
	}

	public Set<AutoCompleteItem> getItems() {
		return items;
	}

	public void setItems(Set<AutoCompleteItem> items) {
		this.items = items;
	}

	// this may be slow, so use sparingly
	public List<String> getItemsString() {
		if (items == null) {
			return null;
		}

		// otherwise create the String list
		List<String> ret = new ArrayList<>();
		for (AutoCompleteItem i : items) {
			if (i == null) {
				continue;
			}
			ret.add(i.getItemValue());
		}
		return ret;
	}

	// this may be slow, so use sparingly
	public List<AutoCompleteItem> getItemsList() {
		if (items == null) {
			return null;
		}
		// otherwise create the item list
		List<AutoCompleteItem> ret = new ArrayList<>();
		for (AutoCompleteItem i : items) {
			if (i == null) {
				continue;
			}
			ret.add(i);
		}
		return ret;
	}
}
