/*
 * Holds int IDs for string resources as public static fields, with names in ascending character
 * order and IDs rising with them. The fields are not final, so they are not compile-time constants
 * and cannot be switch case labels.
 */
package com.sg.zalroren;

/**
 * Resource IDs for shared strings. This class shares its simple name with the one in
 * com.sg.zenberix, and the two sets of IDs are different.
 */
public final class R$string {
    public static int auto_pay_protocol = 2131755043;
    public static int choose_sex = 2131755060;
    /**
     * choose_sex, at 2131755060, and download_permission_explain, at 2131755084, leave 2131755061
     * to 2131755083 unassigned in this class. The other R$string's IDs, 2131755064 to 2131755080,
     * fall inside that hole, so the two classes share no value.
     */
    public static int download_permission_explain = 2131755084;
    public static int point_protocol = 2131755325;
    public static int points_explain_title = 2131755326;
    /**
     * The sixteen private_protocol_ entries run unbroken from 2131755327 for _00 to 2131755342 for
     * _15. The names use two digits, so text order matches numeric order, and suffix n has
     * 2131755327 plus n; for example, _10 gives 2131755337.
     */
    public static int private_protocol_00 = 2131755327;
    public static int private_protocol_01 = 2131755328;
    public static int private_protocol_02 = 2131755329;
    public static int private_protocol_03 = 2131755330;
    public static int private_protocol_04 = 2131755331;
    public static int private_protocol_05 = 2131755332;
    public static int private_protocol_06 = 2131755333;
    public static int private_protocol_07 = 2131755334;
    public static int private_protocol_08 = 2131755335;
    public static int private_protocol_09 = 2131755336;
    public static int private_protocol_10 = 2131755337;
    public static int private_protocol_11 = 2131755338;
    public static int private_protocol_12 = 2131755339;
    public static int private_protocol_13 = 2131755340;
    public static int private_protocol_14 = 2131755341;
    public static int private_protocol_15 = 2131755342;
    public static int sex_female = 2131755351;
    public static int sex_male = 2131755352;
    public static int storage_permission_explain = 2131755360;
    /**
     * The four tab_ entries take 2131755363 to 2131755366, after a gap following
     * storage_permission_explain at 2131755360.
     */
    public static int tab_assets = 2131755363;
    public static int tab_creation = 2131755364;
    public static int tab_home = 2131755365;
    public static int tab_profile = 2131755366;
    /**
     * From here, the 45 text_ entries run without gaps from 2131755368 to 2131755411. The entry at
     * position n, counted from zero, has 2131755368 plus n; for example, text_and at position 2 is
     * 2131755370.
     */
    public static int text_account_setting = 2131755368;
    public static int text_account_setting_title = 2131755369;
    public static int text_and = 2131755370;
    public static int text_and_as = 2131755371;
    public static int text_argeen_btn = 2131755372;
    public static int text_auth_code_hint = 2131755373;
    public static int text_auth_code_success = 2131755374;
    public static int text_auto_renew_tip = 2131755375;
    public static int text_bind_phone = 2131755376;
    public static int text_cancel_account = 2131755377;
    public static int text_cancel_logout = 2131755378;
    public static int text_check_update = 2131755379;
    public static int text_confirm_logout = 2131755380;
    public static int text_current_version = 2131755381;
    public static int text_exit_login = 2131755382;
    public static int text_get_code = 2131755383;
    public static int text_loading = 2131755384;
    public static int text_login_fail = 2131755385;
    public static int text_login_phone_desc = 2131755386;
    public static int text_login_phone_error = 2131755387;
    public static int text_login_phone_title = 2131755388;
    public static int text_login_protocol_end = 2131755389;
    public static int text_login_success = 2131755390;
    public static int text_logout_desc = 2131755391;
    public static int text_logout_title = 2131755392;
    public static int text_logout_warning = 2131755393;
    public static int text_lottie_effect = 2131755394;
    public static int text_noargeen_btn = 2131755395;
    public static int text_onekey_login = 2131755396;
    public static int text_other_login = 2131755397;
    public static int text_pay_alipay = 2131755398;
    public static int text_pay_wechat = 2131755399;
    public static int text_personalized_ads = 2131755400;
    public static int text_read_agreement = 2131755401;
    public static int text_sound_effect = 2131755402;
    public static int text_sound_settings = 2131755403;
    public static int text_sy_cmcc = 2131755404;
    public static int text_sy_ctcc = 2131755405;
    public static int text_sy_cucc = 2131755406;
    public static int text_sy_operator_service = 2131755407;
    public static int text_user_agreement = 2131755408;
    public static int text_user_info_title = 2131755409;
    public static int text_vibration = 2131755410;
    public static int text_vip_open_now = 2131755411;
    public static int text_vip_subtitle = 2131755412;
    /**
     * vip_protocol, at 2131755432, follows text_vip_subtitle, at 2131755412, a jump of 20, so no
     * ID in this class lies between them.
     */
    public static int vip_protocol = 2131755432;

    private R$string() {
    }
}
