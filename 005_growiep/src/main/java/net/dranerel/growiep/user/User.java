package net.dranerel.growiep.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A user account. Held in the session while logged in, so it is Serializable; the password is
 * the stored hash, never the clear text.
 */
@Entity
@Table(name = "users")
public class User implements Serializable {

	/**
	 * The key column is named userId, which raw SQL on the users table uses.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "userId", updatable = false, nullable = false)
	private Long id;

	// Login name; unique, and looked up as userName.
	@Column(nullable = false, unique = true)
	private String userName;

	/**
	 * Holds the value made by UserManager.getEncryptedPassword.
	 */
	@Column(nullable = false)
	private String password;

	private String firstName;
	private String lastName;
	private boolean administrator;
	// When set, the user is asked for a new password after the next login.
	private boolean passwordChangeRequested;
	private Long teacherNumber;
	private String email;
	private String homeBuilding;
	private boolean licenseAccepted;

	// Session state only; never stored.
	@Transient
	private boolean loggedIn;

	/**
	 * No setter: the id is generated on the first save.
	 */
	public Long getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isLicenseAccepted() {
		return licenseAccepted;
	}

	public void setLicenseAccepted(boolean licenseAccepted) {
		this.licenseAccepted = licenseAccepted;
	}

	/**
	 * Not stored, so a user freshly loaded from the database always reads false.
	 */
	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	// The password is left out: this text goes to the log context.
	@Override
	public String toString() {
		return "User [id=" + id + ", userName=" + userName + ", administrator=" + administrator + "]";
	}
}
