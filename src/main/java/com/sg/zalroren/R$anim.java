/*
 * Holds int IDs for animation resources. The fields are not final, so they are not constants and
 * cannot serve as switch case labels.
 */
package com.sg.zalroren;

public final class R$anim {
    public static int fade_in = 2130772004;
    public static int fade_out = 2130772005;
    public static int hold = 2130772008;
    public static int slide_left_in = 2130772024;
    public static int slide_left_out = 2130772025;
    public static int slide_right_in = 2130772026;
    public static int slide_right_out = 2130772027;

    private R$anim() {
    }
}
