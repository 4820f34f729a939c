package net.dranerel.growiep.sis;

import java.io.Serializable;

/**
 * The teacher of a course in a student's schedule, as read from the external SIS. Not persisted.
 */
public class Teacher implements Serializable {

	/**
	 * Null until set; no format check is made on the address.
	 */
	private String email;
	private String firstName;
	private String lastName;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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
}
