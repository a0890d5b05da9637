/*
 * Holds int IDs for three drawable resources as mutable static fields, not compile-time constants.
 */
package com.sg.zalroren;

public final class R$drawable {
    public static int ic_keyboard_arrow_down = 2131165369;
    public static int ic_keyboard_arrow_up = 2131165370;
    public static int selvanex_theme = 2131165571;

    private R$drawable() {
    }
}
