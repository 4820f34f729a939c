package net.dranerel.growiep.sis.external.powerschool;

/**
 * Exception thrown when an error occurs with Powerschool when fetching information.
 */
public class PowerschoolSISException
	extends Exception
{

	/**
	 * Raised for Powerschool lookups; the public methods rewrap it as SISException.
	 */
	public PowerschoolSISException(String msg) {
		super(msg);
	}
	
}
