/*
 * Looks up a class by name through three loaders in turn, the thread context loader, the system
 * loader, then Class.forName, and returns null when none finds it.
 */
package com.solravia.selvanex;

public class FallbackClassLoader implements ClassResolver {
    @Override
    public Class<?> loadClass(String className) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // A null context loader or a failed lookup falls through to the next loader rather
            // than ending the search.
            if (contextClassLoader != null) {
                return contextClassLoader.loadClass(className);
            }
        } catch (ClassNotFoundException | SecurityException e) {
        }
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            if (systemClassLoader != null) {
                return systemClassLoader.loadClass(className);
            }
        } catch (ClassNotFoundException | Error | SecurityException | IllegalStateException e2) {
        }
        try {
            // Last resort: a ClassNotFoundException or LinkageError, such as a failed static
            // initializer, becomes a null return, so callers must check for null.
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e3) {
            return null;
        }
    }
}
