/*
 * Checked exception carrying only a message, declared by the request helpers.
 */
package com.prinetra.miscutils2;

public class MiscUtilsException extends Exception {
  public MiscUtilsException(String msg)
  {
    super(msg);
  }
  
}
