/*
 * Holds int IDs for mipmap images, one public static field per image. The fields are not final, so
 * they are not compile-time constants: they cannot be switch case labels, and a write to one
 * changes what every later reader in the process sees. The private constructor means the class is
 * reached only through its static fields.
 */
package com.sg.zalroren;

public final class R$mipmap {
    /**
     * From this first entry, IDs rise by exactly one per field, in declaration order, up to
     * limit_scope_icon at 2131558592. So the entry at position n, counted from zero, has
     * 2131558400 plus n.
     */
    public static int bg_btn = 2131558400;
    public static int bg_btn_not_click = 2131558401;
    public static int bg_down_tip = 2131558402;
    public static int bg_home_vip = 2131558403;
    public static int bg_launcher_bottom = 2131558404;
    public static int bg_launcher_top = 2131558405;
    public static int bg_mine_vip = 2131558406;
    public static int bg_scope_btn = 2131558407;
    public static int bg_scope_img = 2131558408;
    public static int bg_scope_tag = 2131558409;
    public static int bg_sign_in_card = 2131558410;
    public static int bg_sign_in_nor = 2131558411;
    public static int bg_sign_in_sel = 2131558412;
    public static int bg_video_welcome = 2131558413;
    public static int bg_vip_banner = 2131558414;
    public static int bg_vip_top = 2131558415;
    /**
     * Names are in ascending character order, which puts default_head_icon after every bg_ entry
     * and before the hd_ entries. Its ID, 2131558416, makes it the seventeenth in the run.
     */
    public static int default_head_icon = 2131558416;
    public static int hd_bg_btn = 2131558417;
    public static int hd_ic_ime_open_guide = 2131558418;
    public static int hd_ic_launcher_logo = 2131558419;
    public static int hd_ic_sanjiao_icon = 2131558420;
    public static int hd_vip_guide_benefits_list_one = 2131558421;
    public static int hd_vip_pay_benefits_list_one = 2131558422;
    public static int home_flag_icon = 2131558423;
    public static int ic_action_fullscreen = 2131558424;
    public static int ic_action_fullscreen_exit = 2131558425;
    /**
     * ic_add is entry 26 counted from zero, and 2131558400 plus 26 gives its 2131558426. This
     * confirms the run has no hole up to here.
     */
    public static int ic_add = 2131558426;
    public static int ic_add_image = 2131558427;
    public static int ic_ai_model_select = 2131558428;
    public static int ic_alipay_icon = 2131558429;
    public static int ic_arrow_down = 2131558430;
    public static int ic_arrow_left = 2131558431;
    public static int ic_arrow_right = 2131558432;
    /**
     * Word suffixes sort as text, not as numbers: four, one, six, three, two. So
     * ic_arrow_right_one is 2131558434 and ic_arrow_right_two is 2131558437, three apart rather
     * than adjacent.
     */
    public static int ic_arrow_right_four = 2131558433;
    public static int ic_arrow_right_one = 2131558434;
    public static int ic_arrow_right_six = 2131558435;
    public static int ic_arrow_right_three = 2131558436;
    public static int ic_arrow_right_two = 2131558437;
    public static int ic_arrow_scroll = 2131558438;
    public static int ic_arrow_selected = 2131558439;
    public static int ic_arrow_up = 2131558440;
    public static int ic_assess_arrows = 2131558441;
    public static int ic_assess_more = 2131558442;
    public static int ic_asset_add_file = 2131558443;
    public static int ic_asset_add_image = 2131558444;
    public static int ic_asset_arrow_left = 2131558445;
    public static int ic_asset_arrow_right = 2131558446;
    public static int ic_asset_create = 2131558447;
    public static int ic_asset_delete = 2131558448;
    public static int ic_asset_download = 2131558449;
    public static int ic_asset_edit = 2131558450;
    public static int ic_asset_empty = 2131558451;
    public static int ic_asset_hint = 2131558452;
    public static int ic_asset_placeholder = 2131558453;
    public static int ic_asset_preview_download = 2131558454;
    public static int ic_asset_preview_edit = 2131558455;
    /**
     * The underscore sorts before letters, so ic_asset_select_icon and ic_asset_select_icon2, at
     * 2131558456 and 2131558457, come before ic_asset_selected at 2131558458.
     */
    public static int ic_asset_select_icon = 2131558456;
    public static int ic_asset_select_icon2 = 2131558457;
    public static int ic_asset_selected = 2131558458;
    public static int ic_asset_selected2 = 2131558459;
    public static int ic_asset_shadow = 2131558460;
    public static int ic_asset_unselect_icon = 2131558461;
    public static int ic_asset_unselect_icon2 = 2131558462;
    public static int ic_asset_unselected = 2131558463;
    public static int ic_asset_unselected2 = 2131558464;
    public static int ic_back = 2131558465;
    public static int ic_back_four = 2131558466;
    public static int ic_back_three = 2131558467;
    public static int ic_back_two = 2131558468;
    public static int ic_close = 2131558469;
    /**
     * ic_close4 sorts before ic_close_one because the digit 4 precedes the underscore. So it holds
     * 2131558470 and ic_close_one holds 2131558471.
     */
    public static int ic_close4 = 2131558470;
    public static int ic_close_one = 2131558471;
    public static int ic_close_three = 2131558472;
    public static int ic_close_two = 2131558473;
    public static int ic_creation_select_icon = 2131558474;
    public static int ic_creation_select_icon2 = 2131558475;
    public static int ic_creation_unselect_icon = 2131558476;
    public static int ic_creation_unselect_icon2 = 2131558477;
    public static int ic_def_header = 2131558478;
    public static int ic_delete = 2131558479;
    public static int ic_delete_image = 2131558480;
    public static int ic_delete_one = 2131558481;
    public static int ic_dialog_close = 2131558482;
    public static int ic_download = 2131558483;
    public static int ic_emoji = 2131558484;
    public static int ic_error = 2131558485;
    public static int ic_error_icon = 2131558486;
    public static int ic_error_one = 2131558487;
    /**
     * The six ic_good_scope_ entries follow the same text order. Five has the lowest ID,
     * 2131558488, and two the highest, 2131558493.
     */
    public static int ic_good_scope_five = 2131558488;
    public static int ic_good_scope_four = 2131558489;
    public static int ic_good_scope_one = 2131558490;
    public static int ic_good_scope_six = 2131558491;
    public static int ic_good_scope_three = 2131558492;
    public static int ic_good_scope_two = 2131558493;
    public static int ic_gou_icon = 2131558494;
    public static int ic_help = 2131558495;
    public static int ic_home_go = 2131558496;
    /**
     * A tab's selected and unselected icons are not neighbours. ic_home_select_icon is 2131558497
     * and ic_home_unselect_icon is 2131558499, with ic_home_select_icon2 between them, so adding
     * one to one ID does not give the other.
     */
    public static int ic_home_select_icon = 2131558497;
    public static int ic_home_select_icon2 = 2131558498;
    public static int ic_home_unselect_icon = 2131558499;
    public static int ic_home_unselect_icon2 = 2131558500;
    public static int ic_image_ai_create = 2131558501;
    public static int ic_image_album = 2131558502;
    public static int ic_image_asset = 2131558503;
    public static int ic_image_camera = 2131558504;
    public static int ic_image_group = 2131558505;
    public static int ic_ime_open_guide = 2131558506;
    public static int ic_launcher = 2131558507;
    public static int ic_launcher_round = 2131558508;
    public static int ic_launcher_selvanex = 2131558509;
    public static int ic_launcher_selvanex_round = 2131558510;
    public static int ic_like_icon = 2131558511;
    public static int ic_loading_one = 2131558512;
    public static int ic_login_app_name = 2131558513;
    public static int ic_login_round_logo = 2131558514;
    public static int ic_login_tip_top = 2131558515;
    public static int ic_look_icon = 2131558516;
    public static int ic_message_empty = 2131558517;
    public static int ic_mine_edit = 2131558518;
    public static int ic_mine_feedback = 2131558519;
    public static int ic_mine_message = 2131558520;
    public static int ic_mine_position_about = 2131558521;
    public static int ic_mine_private = 2131558522;
    public static int ic_mine_select_icon = 2131558523;
    public static int ic_mine_select_icon2 = 2131558524;
    public static int ic_mine_service = 2131558525;
    public static int ic_mine_setting = 2131558526;
    public static int ic_mine_share = 2131558527;
    public static int ic_mine_unselect_icon = 2131558528;
    public static int ic_mine_unselect_icon2 = 2131558529;
    public static int ic_mine_version = 2131558530;
    public static int ic_mine_video_time = 2131558531;
    public static int ic_mine_vip = 2131558532;
    public static int ic_mine_vip_sub_manage = 2131558533;
    public static int ic_notify_icon = 2131558534;
    public static int ic_own_icon = 2131558535;
    public static int ic_pause = 2131558536;
    public static int ic_phone = 2131558537;
    public static int ic_play = 2131558538;
    public static int ic_point = 2131558539;
    public static int ic_public_icon = 2131558540;
    public static int ic_replace = 2131558541;
    public static int ic_report_icon_one = 2131558542;
    public static int ic_report_icon_two = 2131558543;
    public static int ic_right_head = 2131558544;
    public static int ic_role_create = 2131558545;
    public static int ic_role_scene_helper = 2131558546;
    public static int ic_role_scene_ratio = 2131558547;
    public static int ic_running_icon = 2131558548;
    public static int ic_scene_create = 2131558549;
    public static int ic_scope_icon = 2131558550;
    public static int ic_search_icon = 2131558551;
    public static int ic_selected = 2131558552;
    public static int ic_selected_feedback = 2131558553;
    public static int ic_selected_one = 2131558554;
    /**
     * ic_sex_female, at 2131558555, comes one below ic_sex_male, at 2131558556, following the
     * letter order of f and m.
     */
    public static int ic_sex_female = 2131558555;
    public static int ic_sex_male = 2131558556;
    public static int ic_share_icon = 2131558557;
    public static int ic_share_icon_one = 2131558558;
    public static int ic_sign_in_double = 2131558559;
    public static int ic_sign_in_item1 = 2131558560;
    public static int ic_sign_in_item2 = 2131558561;
    public static int ic_sign_in_sel = 2131558562;
    public static int ic_switch_pay = 2131558563;
    public static int ic_take_picture = 2131558564;
    public static int ic_task_btn = 2131558565;
    public static int ic_task_btn2 = 2131558566;
    public static int ic_task_sign_in = 2131558567;
    public static int ic_thinking_icon = 2131558568;
    public static int ic_unlike_icon = 2131558569;
    public static int ic_unselected = 2131558570;
    public static int ic_unselected_one = 2131558571;
    public static int ic_unselected_pro = 2131558572;
    public static int ic_unvip_flag = 2131558573;
    public static int ic_unvip_flag_hongdou = 2131558574;
    public static int ic_video_error = 2131558575;
    public static int ic_video_shadow = 2131558576;
    public static int ic_video_share = 2131558577;
    public static int ic_vip_banner_title = 2131558578;
    public static int ic_vip_deep_analysis = 2131558579;
    public static int ic_vip_flag = 2131558580;
    public static int ic_vip_flag_hongdou = 2131558581;
    public static int ic_vip_intimacy_icon = 2131558582;
    public static int ic_vip_mine_icon = 2131558583;
    public static int ic_vip_name_icon = 2131558584;
    /**
     * ic_vip_qy_one, three and two hold 2131558585, 2131558586 and 2131558587, again in the text
     * order of their suffixes.
     */
    public static int ic_vip_qy_one = 2131558585;
    public static int ic_vip_qy_three = 2131558586;
    public static int ic_vip_qy_two = 2131558587;
    public static int ic_vip_skin_change = 2131558588;
    public static int ic_vip_voice_change = 2131558589;
    public static int ic_wechat_icon = 2131558590;
    /**
     * icon_close_icon_one comes after every ic_ entry because the underscore in ic_ sorts before
     * the letter o.
     */
    public static int icon_close_icon_one = 2131558591;
    /**
     * This is the last ID of the unbroken run. The next field skips 2131558593 to 2131558599, so
     * position-based arithmetic does not carry past here.
     */
    public static int limit_scope_icon = 2131558592;
    /**
     * tab_select_flag and welcome_card_icon sit after that gap, at 2131558600 and 2131558601,
     * still one apart from each other.
     */
    public static int tab_select_flag = 2131558600;
    public static int welcome_card_icon = 2131558601;

    private R$mipmap() {
    }
}
