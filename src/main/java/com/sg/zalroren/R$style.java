/*
 * Holds int IDs for three style resources as mutable public static fields.
 */
package com.sg.zalroren;

public final class R$style {
    public static int APPTheme = 2131820544;
    public static int TransparentTheme = 2131821381;
    public static int selvanexLauncherTheme = 2131821795;

    private R$style() {
    }
}
