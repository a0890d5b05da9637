/*
 * Keeps the process-wide current environment in one mutable static field, starting at ONLINE, and
 * answers sandbox questions from that value.
 */
package com.solravia.selvanex;

public class EnvironmentConfig {
    public static Environment2 current = Environment2.ONLINE;

    public static boolean isSandBox() {
        // True for PRE_SANDBOX or SANDBOX. ONLINE and any other value give false.
        return isPreSandBox() || isNewSanBox();
    }

    public static boolean isPreSandBox() {
        return current == Environment2.PRE_SANDBOX;
    }

    public static boolean isNewSanBox() {
        return current == Environment2.SANDBOX;
    }

    public static void setEnv(Environment2 env) {
        current = env;
    }

    public static Environment2 geEnv() {
        return current;
    }
}
