/*
 * Checked exception that carries only a message string.
 */
package net.dranerel.growiep.sis;

public class SISException extends Exception {

    public SISException(String message) {
        super(message);
    }
}
