/*
 * A checked exception carrying a message and an optional cause, so callers must catch or declare
 * it.
 */
package com.solravia.selvanex;

public class ServiceException extends Exception {
  private static final long serialVersionUID = 1L;

  public ServiceException(String message) {
    super(message);
  }
  
  public ServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
