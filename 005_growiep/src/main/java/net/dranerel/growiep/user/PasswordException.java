/*
 * Checked exception for password problems; processPasswordChange shows its message as a warning.
 */
package net.dranerel.growiep.user;

public class PasswordException extends Exception {

    public PasswordException(String msg) {
	super(msg);
    }
}
