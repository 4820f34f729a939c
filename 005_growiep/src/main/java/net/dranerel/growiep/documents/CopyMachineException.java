/*
 * Checked exception that carries only a message string, for callers to catch.
 */
package net.dranerel.growiep.documents;

public class CopyMachineException extends Exception {
    public CopyMachineException(String msg) {
        super(msg);
    }
}
