/*
 * Backs the user administration and self-service pages in view scope. Form fields hold a new
 * user's details or a new password for the selected userToEdit. Each action first checks the
 * caller through getCurrentAdministrator or getCurrentUser, then hands the work to UserManager and
 * reports the outcome as faces messages. Actions return null to stay on the page, except
 * changePassword, which always goes to "home", and userAcceptsLicense, which redirects on success.
 * After a save, init clears the form and the user-list cache, so the next getAllUsers call reloads
 * from UserManager.
 */
package net.dranerel.growiep.user;

import java.util.Collections;
import java.util.List;

import net.dranerel.growiep.beans.GrowBean;
import net.dranerel.growiep.session.SessionInformation;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value="view") 
public class UserBean extends GrowBean{

	final public static Logger logger = Logger.getLogger(UserBean.class.getSimpleName());
	
	private String newUserFName;
	private String newUserLName;
	private String newUserName;
	private String password1;
	private String password2;
	private String newUserEmail;
	private boolean administrator;
	private boolean passwordChangeRequested;
	/**
	 * Null means the list has not been loaded yet, or has been invalidated by an add, update or
	 * delete; getAllUsers fills it lazily.
	 */
	private List<User> cachedUsers;	
	private List<User> filteredUserList;
	private User userToEdit;
	/**
	 * Injected through its setter and left alone by init, so it survives form resets.
	 */
	private UserManager userManager;
	
	/**
	 * Calling init gives a fresh bean the same defaults the form returns to after a successful add
	 * or update.
	 */
	public UserBean() {
		init();
	}
	
	/**
	 * Resets only the form fields and caches; userToEdit and userManager keep their values.
	 */
	private void init(){
		newUserFName = null;
		newUserLName = null;
		newUserName = null;
		newUserEmail = null;
		password1 = null;
		password2 = null;
		administrator = false;
		// A new user is asked to change the password unless the form clears this flag.
		passwordChangeRequested = true;		
		cachedUsers = null;
		filteredUserList = null;
	}
	
	public String changePassword(){
		try{
			// Taken before the lambda so the saved user can be written back into the same session.
			SessionInformation si = getSessionInformation();
			
			getCurrentUser().ifPresent(u -> {
				deferredLog("Password change triggered.");

				u.setPasswordChangeRequested(true);
			
				userManager.saveOrUpdateUser(u);
			
				// Replaces the session's user with the saved instance, so the session sees the
				// change-requested flag straight away.
				si.setLoggedInUser(u);
			
			});
			
		}catch(Exception e){
			// Failures are only logged; the caller still goes to "home".
			logger.warn("Error updating user:" + e.getLocalizedMessage(),e);
		}
		return "home";
	}
	
	public String updateUser(){
		
		// Without an administrator the map is skipped, and orElse gives null, so the view stays
		// and nothing changes.
		return getCurrentAdministrator().<String>map(u -> {
	
			try{
			
				// A null or blank password1 leaves the stored password as it is, and only the
				// other fields of userToEdit are saved.
				if(password1 != null && password1.trim().length() > 0){
			
					// The trimmed password must be longer than 4 characters: "abcd" fails and
					// "abcde" passes.
					if(password1.equalsIgnoreCase(password2) && password1.trim().length() > 4){
						
						// A password that fails the restriction check stops the update with a
						// warning and nothing is saved.
						if(userManager.isWithinPasswordRestrictions(password1)){
							userToEdit.setPassword(userManager.getEncryptedPassword(password1.trim()));
						}else{
							addFacesWarn("admin.users.edit.failed", "general.invalid.password");
							return null;
						}
	
					}else{
				
						addFacesWarn("admin.users.edit.failed", "general.invalid.password");		
				
						return null;
					}
				}
		
				deferredLog("User Updated " + userToEdit.getUserName() + " id: " + userToEdit.getId());
		
				userManager.saveOrUpdateUser(userToEdit);
			
				// Clears the form and sets cachedUsers to null, so the edited user shows up on the
				// next list load.
				init();
		
				addFacesInfo("admin.users.edit.succ");
		
			}catch(PasswordException pe){
				logger.warn("Error updating user password:" + pe.getLocalizedMessage(),pe);
				addFacesWarn("protected.pw.probl", pe.getLocalizedMessage());
			}catch(Exception e){
				logger.warn("Error pulling users:" + e.getLocalizedMessage(),e);
				addFacesWarn("admin.users.edit.failed", e.getLocalizedMessage());		
			}
		
			return null;		
		
		}).orElse(null);		
	}
	
	public String addNewUser(){
		
		getCurrentAdministrator().ifPresent(admin -> {
			
			try{
				
				// The trimmed username must be longer than 2 characters: " ab " trims to "ab" and
				// is rejected.
				if(newUserName != null && newUserName.trim().length() > 2){
					
					// The add form accepts a trimmed password longer than 3 characters, so at
					// least 4.
					if(password1 != null && password1.equalsIgnoreCase(password2) && password1.trim().length() > 3){
						
						if(userManager.isWithinPasswordRestrictions(password1)){
						
							User u = new User();
							
							u.setAdministrator(administrator);
							u.setEmail(newUserEmail);
							u.setFirstName(newUserFName);
							u.setLastName(newUserLName);
							// The stored hash is computed from the trimmed password.
							u.setPassword(userManager.getEncryptedPassword(password1.trim()));
							u.setPasswordChangeRequested(passwordChangeRequested);
							u.setUserName(newUserName.trim());
							
							userManager.saveOrUpdateUser(u);						
							
							deferredLog("New user added " + u.getUserName() + " id: " + u.getId() + ".");
							
							// Runs only after saveOrUpdateUser returns without an exception, so a
							// failed save keeps the entered values for another try.
							init();
							
							addFacesInfo("admin.users.add.succ");
							
						}else{
							addFacesWarn("admin.users.add.failed", "Invalid password");
							
						}
				
					}else{
			
						addFacesWarn("admin.users.add.failed", "Invalid password");
					}
				}else{
		 	
					addFacesWarn("admin.users.add.failed", "Invalid username");
									
				}
							
			}catch(PasswordException pe){
				logger.warn("Error updating user password:" + pe.getLocalizedMessage(),pe);
				addFacesWarn("protected.pw.probl", pe.getLocalizedMessage());
			}catch(Exception e){
				logger.warn("Error Adding user:" + e.getLocalizedMessage(),e);
				addFacesWarn("admin.users.add.failed", e.getLocalizedMessage());		
			}			
			
		});
		
		return null;		
	}
	
	public String deleteActiveUser(){	
		
		// The filter skips the whole action when no user is selected, and no message is shown.
		getCurrentAdministrator().filter(u -> userToEdit != null).ifPresent(u -> {
		
			try{
			
				deferredLog("Deleted user: " + userToEdit.getUserName() + " ID: " + userToEdit.getId());
			
				userManager.deleteUser(userToEdit);		
			
				addFacesInfo("admin.users.del.succ");
			
				// Forces getAllUsers to reload so the deleted user drops out of the list;
				// userToEdit itself is kept.
				cachedUsers = null;
			
			}catch(Exception e){
				logger.warn("Error pulling users:" + e.getLocalizedMessage(),e);
				addFacesWarn("admin.users.del.failed", e.getLocalizedMessage());		
			}			
		});
		
		return null;		
	}
	
	public String userAcceptsLicense(){	
		
		return getCurrentUser().map(u->{
		
			try{
			
				deferredLog("User accepts License Agreement: " + u.getUserName() + " ID: " + u.getId());
			
				u.setLicenseAccepted(true);
			
				userManager.saveOrUpdateUser(u);
			
				// The faces-redirect outcome sends the browser to the protected index once the
				// acceptance has been saved.
				return "/protected/index.xhtml?faces-redirect=true";	
			
			}catch(Exception e){
			
				logger.warn("Error saving license state:" + e.getLocalizedMessage(),e);						
			
				addFacesWarn("protected.license.error", e.getLocalizedMessage());	
			
				return null;			
			}
		
		}).orElse(null);	
	}		
	
	public List<User> getAllUsers(){
		
		// Non-administrators get an empty list instead of null.
		return getCurrentAdministrator().map(u->{
		
			try{
		
				// Loads once per bean; later calls reuse the list until an action resets
				// cachedUsers.
				if(cachedUsers == null){
			
					cachedUsers = userManager.getAllUsers();
			
				}			
		
			}catch(Exception e){
				// If the load fails, cachedUsers stays null and null is returned, so the next call
				// tries the load again.
				logger.warn("Error pulling users:" + e.getLocalizedMessage(),e);
	
			}
	
			return cachedUsers;
	
		}).orElse(Collections.emptyList());	
	}

	public String getNewUserFName() {
		return newUserFName;
	}

	public void setNewUserFName(String newUserFName) {
		this.newUserFName = newUserFName;
	}

	public String getNewUserLName() {
		return newUserLName;
	}

	public void setNewUserLName(String newUserLName) {
		this.newUserLName = newUserLName;
	}

	public String getNewUserName() {
		return newUserName;
	}

	public void setNewUserName(String newUserName) {
		this.newUserName = newUserName;
	}

	public String getPassword1() {
		return password1;
	}

	public void setPassword1(String password1) {
		this.password1 = password1;
	}

	public String getPassword2() {
		return password2;
	}

	public void setPassword2(String password2) {
		this.password2 = password2;
	}

	public String getNewUserEmail() {
		return newUserEmail;
	}

	public void setNewUserEmail(String newUserEmail) {
		this.newUserEmail = newUserEmail;
	}

	public boolean isAdministrator() {
		return administrator;
	}

	public void setAdministrator(boolean administrator) {
		this.administrator = administrator;
	}

	public boolean isPasswordChangeRequested() {
		return passwordChangeRequested;
	}

	public void setPasswordChangeRequested(boolean passwordChangeRequested) {
		this.passwordChangeRequested = passwordChangeRequested;
	}

	public User getUserToEdit() {
		return userToEdit;
	}

	public void setUserToEdit(User userToEdit) {
		this.userToEdit = userToEdit;
	}

	public List<User> getFilteredUserList() {
		return filteredUserList;
	}

	public void setFilteredUserList(List<User> filteredUserList) {
		this.filteredUserList = filteredUserList;
	}

	public UserManager getUserManager() {
		return userManager;
	}

	public void setUserManager(UserManager userManager) {
		this.userManager = userManager;
	}
	
}
