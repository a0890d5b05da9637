/*
 * Holds int IDs for color resources, read through public static fields. The private constructor
 * keeps the class from being instantiated.
 */
package com.sg.zalroren;

public final class R$color {
    /**
     * The 28 IDs run without gaps from 2131034195 to 2131034222, one apart in declaration order.
     * So an entry's ID is 2131034195 plus its position counted from zero.
     */
    public static int color_00000000 = 2131034195;
    public static int color_FF000000 = 2131034196;
    public static int color_FF0D0D0D = 2131034197;
    public static int color_FF15BA52 = 2131034198;
    public static int color_FF212121 = 2131034199;
    public static int color_FF300058 = 2131034200;
    public static int color_FF333333 = 2131034201;
    public static int color_FF4D9FFF = 2131034202;
    public static int color_FF6300FF = 2131034203;
    public static int color_FF666666 = 2131034204;
    public static int color_FF868686 = 2131034205;
    public static int color_FF9291E7 = 2131034206;
    public static int color_FF92989E = 2131034207;
    public static int color_FF9862FF = 2131034208;
    public static int color_FF999999 = 2131034209;
    public static int color_FFA9AFB5 = 2131034210;
    public static int color_FFACACAC = 2131034211;
    public static int color_FFADC4FF = 2131034212;
    public static int color_FFBFC0FC = 2131034213;
    public static int color_FFC8FF00 = 2131034214;
    public static int color_FFCCCCCC = 2131034215;
    public static int color_FFD0E5FE = 2131034216;
    public static int color_FFD9E1FF = 2131034217;
    public static int color_FFE6F2FF = 2131034218;
    public static int color_FFEDEBED = 2131034219;
    public static int color_FFF4F4F4 = 2131034220;
    public static int color_FFF6C4FC = 2131034221;
    /**
     * Every field is public and not final, so any code can reassign it at run time, and every
     * later read in the process then sees the new value.
     */
    public static int color_FFFFFFFF = 2131034222;

    private R$color() {
    }
}
