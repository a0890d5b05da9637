/*
 * Holds a single resource identifier constant; the private constructor prevents instances.
 */
package coil3.core;

public final class R$id {
    public static int coil3_request_manager = 2131230892;

    private R$id() {
    }
}
