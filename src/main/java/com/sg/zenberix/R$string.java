package com.sg.zenberix;

/**
 * Resource IDs for this module's permission strings. A class with the same simple name exists in
 * com.sg.zalroren, so check the import to be sure the right one is used.
 */
public final class R$string {
    /**
     * These fields are not final, so they are not compile-time constants. They can't be used as
     * switch case labels, and every read fetches the current value.
     */
    public static int common_permission_all_file_access = 2131755064;
    public static int common_permission_all_file_access_description = 2131755065;
    public static int common_permission_camera = 2131755066;
    public static int common_permission_camera_description = 2131755067;
    public static int common_permission_colon = 2131755068;
    public static int common_permission_comma = 2131755069;
    public static int common_permission_confirm = 2131755070;
    public static int common_permission_description_title = 2131755071;
    public static int common_permission_fail_assign_hint_1 = 2131755072;
    public static int common_permission_fail_assign_hint_2 = 2131755073;
    public static int common_permission_image_and_video = 2131755074;
    public static int common_permission_image_and_video_description = 2131755075;
    public static int common_permission_music_and_audio = 2131755076;
    public static int common_permission_music_and_audio_description = 2131755077;
    public static int common_permission_storage = 2131755078;
    public static int common_permission_storage_description = 2131755079;
    public static int common_permission_unknown = 2131755080;

    /**
     * The private constructor blocks instantiation, since only the static fields are meant to be
     * used.
     */
    private R$string() {
    }
}
