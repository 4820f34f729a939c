/*
 * Checked exception for login failures; login counts it as a failed attempt.
 */
package net.dranerel.growiep.user;

public class LoginException extends Exception {

    public LoginException(String msg) {
	super(msg);
    }
}
