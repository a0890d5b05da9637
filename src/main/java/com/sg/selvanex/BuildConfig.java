package com.sg.selvanex;

/**
 * The build flags that Android's Gradle plugin generates for the app module; the Maven build has no such step, so
 * they are written here, as for a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
