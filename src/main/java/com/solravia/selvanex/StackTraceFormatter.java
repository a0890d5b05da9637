/*
 * Turns stack trace elements into text, with separate hooks for the module and package parts, and
 * supplies the text used for native methods and unknown sources.
 */
package com.solravia.selvanex;

public interface StackTraceFormatter {
   String getModuleName(StackTraceElement stackTraceElement);

   String getNativeMethodDefinition();

   String getPackageInformation(StackTraceElement stackTraceElement);

   String getUnknownSourceDefinition();

   String toString(StackTraceElement stackTraceElement, boolean includeModule, boolean includePackage);
}
