/*
 * Serves autocomplete suggestions from stored groups and lets administrators edit a group's items,
 * with all storage going through the injected AutoCompleteManager. Components call
 * autoCompleteSuggest with a query, and the group name is read from their suggestionKey attribute.
 * populateAutoCompleteSuggestTextArea names the group directly and keeps the whole list in
 * textAreaSuggestions for a text area. A lookup runs only when a user is present and the group
 * name is non-empty and matches the name pattern. The add and update actions change selectedGroup
 * in memory, save it with updateGroup and clear cachedGroups, so getGroups reloads on its next
 * call.
 */
package net.dranerel.growiep.documents.autocomplete;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import net.dranerel.growiep.beans.GrowBean;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Provides auto complete suggestions from the stored suggestion groups and
 * lets administrators maintain the items of those groups.
 *
 */
@Component
@Scope("view")
public class AutoCompleteBean extends GrowBean {

	public static final Logger logger = Logger.getLogger(AutoCompleteBean.class.getSimpleName());
	private AutoCompleteGroup selectedGroup;
	private AutoCompleteItem selectedItem;
	private String newItem;
	private String newValue;
	private String clientId;
	/**
	 * Holds the result of the last successful getGroups load; null means the next call queries the
	 * database.
	 */
	private List<AutoCompleteGroup> cachedGroups;
	// special fields for auto complete using a text area autosuggest
	private List<String> textAreaSuggestions;
	private String separator;
	private String suggestionInfoKey;
	private String suggestionInfoDesc;
	// restrict auto complete names to alphanumerics, underscores and dots
	private final Pattern pattern = Pattern.compile("^[_A-Za-z0-9\\.]*$");
	/**
	 * Must be set through its setter before use. While it is null, every lookup and edit fails
	 * inside its try block and the exception is logged; suggestions then come back as an empty
	 * list and getGroups returns null.
	 */
	private AutoCompleteManager autoCompleteManager;

	public AutoCompleteBean() {
		separator = ",";
	}

	public boolean isTextAreaSuggestionsPopulated() {
		return (textAreaSuggestions != null && textAreaSuggestions.size() > 0);
	}

	// A method for populating suggestions for a text area the first time.
	public String populateAutoCompleteSuggestTextArea(String category, String clientId) {
		// Keeps the target component id and the full group list, unfiltered because the query is
		// null. The null return keeps JSF on the current view.
		this.clientId = clientId;
		textAreaSuggestions = autoCompleteSuggest(null, category);

		return null;
	}

	public List<String> autoCompleteSuggest(String query) {
		return autoCompleteSuggest(query, null);
	}

	private List<String> autoCompleteSuggest(String query, String cat) {
		FacesContext facesContext = getFacesContext();
		try {
			// An explicit category takes precedence; the component's suggestionKey attribute is
			// read only when none is passed.
			String category = cat; // default
			if (category == null)
				category = (String) UIComponent.getCurrentComponent(facesContext).getAttributes().get("suggestionKey");

			// verify we have a well defined component, then get all the
			// items for the auto complete component
			if (getCurrentUser().isPresent() && category != null && category.length() > 0 && pattern.matcher(category).matches()) {

				// getGroup returns null unless exactly one group has this name, and in that case
				// this method falls through to the empty list.
				AutoCompleteGroup acg = autoCompleteManager.getGroup(category);
				if (acg != null) {

					List<String> items = acg.getItemsString();
					// A null or blank query returns the group's item values unfiltered.
					if (query == null || query.trim().length() == 0) {
						return items;
					}

					List<String> outList = new ArrayList<String>();
					// Together the three tests accept an item whenever its trimmed lower-case text
					// contains the trimmed lower-case query. For example, the query ' Read '
					// becomes 'read' and matches 'Reading goals' and 'Pre-reading' but not
					// 'Writing'. The item is added untrimmed, as stored.
					for (String s : items) {
						if (s == null) {
							continue;
						}

						// if string item starts with the query, or the string item
						// contains the query, add the string item to the results
						if ((s.trim().toLowerCase().startsWith(query.toLowerCase().trim()))
							|| (s.trim().equalsIgnoreCase(query))
							|| (s.trim().toLowerCase().contains(query.toLowerCase().trim()))) {
							outList.add(s);
						}
					}

					return outList;
				}
			}
		} catch (Exception e) {
			// Any exception is only logged, and the method falls through to the empty list below.
			logger.warn(e.getMessage(), e);
		}

		return new ArrayList<String>();
	}

	public String deleteItemFromGroup() {
		// Acts only for a current administrator. Unlike the add and update actions, it leaves
		// cachedGroups and selectedItem unchanged after saving.
		getCurrentAdministrator().ifPresent(u -> {
			try {
				if (selectedGroup != null && selectedItem != null) {
					selectedGroup.getItems().remove(selectedItem);
					autoCompleteManager.updateGroup(selectedGroup);
					deferredLog("Removed item from suggestion group: " + selectedItem.getName() + " / " + selectedGroup.getName());
				}
			} catch (Exception e) {
				logger.warn(e.getMessage(), e);
			}
		});
		return null;
	}

	public String updateItem() {
		try {
			if (getCurrentAdministrator().isPresent()) {
				if (selectedGroup != null && selectedItem != null) {
					// Copies the item's value into its name, so the two stay equal, as they are
					// when addItemToGroup creates an item.
					selectedItem.setName(selectedItem.getItemValue());
					cachedGroups = null;
					autoCompleteManager.updateGroup(selectedGroup);
					// The inputs and the selection are cleared only after a successful save. If
					// updateGroup throws, they stay as they are and a faces warning is shown.
					newValue = null;
					newItem = null;
					selectedItem = null;
				}
			}
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			addFacesWarn("admin.configac.idetails.failedtoadd", e.getLocalizedMessage());
		}

		return null;
	}

	public String addItemToGroup() {
		try {
			if (getCurrentAdministrator().isPresent()) {
				// Only null is refused here; an empty newValue still becomes a new item.
				if (selectedGroup != null && newValue != null) {
					AutoCompleteItem aci = new AutoCompleteItem();
					aci.setName(newValue);
					aci.setItemValue(newValue);
					selectedGroup.getItems().add(aci);
					cachedGroups = null;
					autoCompleteManager.updateGroup(selectedGroup);
					newValue = null;
					newItem = null;
				}
			}
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			addFacesWarn("admin.configac.idetails.failedtoadd", e.getLocalizedMessage());
		}
		return null;
	}

	public List<AutoCompleteGroup> getGroups() {
		// Returns the cached list for the rest of this view's life. A missing user or a failed
		// load returns null and caches nothing, so the next call tries again.
		if (cachedGroups != null) {
			return cachedGroups;
		}
		try {
			if (!getCurrentUser().isPresent()) {
				return null;
			}

			cachedGroups = autoCompleteManager.getAllGroups();
			return cachedGroups;
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
		}
		return null;
	}

	public AutoCompleteGroup getSelectedGroup() {
		return selectedGroup;
	}

	public void setSelectedGroup(AutoCompleteGroup selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	public String getNewItem() {
		return newItem;
	}

	public void setNewItem(String newItem) {
		this.newItem = newItem;
	}

	public AutoCompleteItem getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(AutoCompleteItem selectedItem) {
		this.selectedItem = selectedItem;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	/**
	 * @return the textAreaSuggestions
	 */
	public List<String> getTextAreaSuggestions() {
		return textAreaSuggestions;
	}

	/**
	 * @param textAreaSuggestions the textAreaSuggestions to set
	 */
	public void setTextAreaSuggestions(List<String> textAreaSuggestions) {
		this.textAreaSuggestions = textAreaSuggestions;
	}

	/**
	 * @return the clientId
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return the separator
	 */
	public String getSeparator() {
		return separator;
	}

	/**
	 * @param separator the separator to set
	 */
	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public String getSuggestionInfoKey() {
		return suggestionInfoKey;
	}

	public void setSuggestionInfoKey(String suggestionInfoKey) {
		this.suggestionInfoKey = suggestionInfoKey;
	}

	public String getSuggestionInfoDesc() {
		return suggestionInfoDesc;
	}

	public void setSuggestionInfoDesc(String suggestionInfoDesc) {
		this.suggestionInfoDesc = suggestionInfoDesc;
	}

	/**
	 * @return the autoCompleteManager
	 */
	public AutoCompleteManager getAutoCompleteManager() {
		return autoCompleteManager;
	}

	/**
	 * @param autoCompleteManager the autoCompleteManager to set
	 */
	public void setAutoCompleteManager(AutoCompleteManager autoCompleteManager) {
		this.autoCompleteManager = autoCompleteManager;
	}
}
