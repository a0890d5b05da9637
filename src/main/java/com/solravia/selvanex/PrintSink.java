/*
 * Prints each message as one line to its target, cast to PrintStream for mode 0 and to PrintWriter
 * for any other mode; a mismatched target makes print throw ClassCastException.
 */
package com.solravia.selvanex;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintSink extends  Preconditions {
	public final Object target;
	public final int mode;
	
	@Override
	public final void print(String message) {
		 switch (mode) {
		     case 0:{
            ((PrintStream) target).println((Object) message);
            return;
		     }
		     default:{
            ((PrintWriter) target).println((Object) message);
            return;
		     }
		 }
		
	}
	
   public PrintSink(Object first, int mode) {
		super();
		this.mode = mode;
		this.target = first;
	}
}
