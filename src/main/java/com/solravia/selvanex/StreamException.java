/*
 * A ChainedException subtype whose three constructors take a message, a message with a cause, or a
 * cause alone, and pass them to the parent.
 */
package com.solravia.selvanex;

public final class StreamException extends ChainedException {
   private static final long serialVersionUID = 1L;

   public StreamException(String message) {
      super(message);
   }

   public StreamException(String message, Throwable cause) {
      super(message, cause);
   }

   public StreamException(Throwable cause) {
      super(cause);
   }
}
