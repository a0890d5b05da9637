/*
 * Assigns one int ID to each named dimension-style resource so Java code can refer to a resource
 * by field name rather than by raw number. A field is read wherever an Android Resources lookup
 * needs an ID, and the platform then resolves that ID to the value for the current device
 * configuration. The class has no methods and no instance state, so there is no call order to
 * respect. Its only shared state is the set of static fields. Every value begins with 0x7f06, and
 * the values rise strictly from the top of the list to the bottom.
 */
package com.flyco.tablayout;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated from
 * outside and acts purely as a namespace. Every member is reached as R$dimen.name, and the dollar
 * sign is part of the class name as written.
 */
public final class R$dimen {
    /**
     * The fields are public static but not final, so they are not constant expressions. A
     * reference to one is a field read at run time rather than a copied literal, and none can be a
     * switch case label, since case labels need compile-time constants; compare with if-else
     * instead. Any code can also assign a field, which would change the ID every later reader in
     * the process sees.
     */
    public static int abc_action_bar_content_inset_material   = 0x7f060000;
    /**
     * Each ID follows Android's packed resource ID layout: package in the top byte, resource type
     * in the next byte, entry index in the low 16 bits. For example, 0x7f060001 splits into 0x7f,
     * 0x06 and 0x0001. Because the top byte 0x7f is below 0x80, every ID here is a positive int.
     */
    public static int abc_action_bar_content_inset_with_nav   = 0x7f060001;
    public static int abc_action_bar_default_height_material  = 0x7f060002;
    public static int abc_action_bar_default_padding_end_material = 0x7f060003;
    public static int abc_action_bar_default_padding_start_material = 0x7f060004;
    public static int abc_action_bar_elevation_material       = 0x7f060005;
    public static int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
    public static int abc_action_bar_overflow_padding_end_material = 0x7f060007;
    public static int abc_action_bar_overflow_padding_start_material = 0x7f060008;
    /**
     * Nothing in the class groups entries beyond their names. Shared prefixes such as
     * abc_action_bar_ are the only link between related sizes, and renaming a field breaks every
     * caller that names it.
     */
    public static int abc_action_bar_stacked_max_height       = 0x7f060009;
    public static int abc_action_bar_stacked_tab_max_width    = 0x7f06000a;
    public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000b;
    public static int abc_action_bar_subtitle_top_margin_material = 0x7f06000c;
    public static int abc_action_button_min_height_material   = 0x7f06000d;
    public static int abc_action_button_min_width_material    = 0x7f06000e;
    public static int abc_action_button_min_width_overflow_material = 0x7f06000f;
    public static int abc_alert_dialog_button_bar_height      = 0x7f060010;
    public static int abc_alert_dialog_button_dimen           = 0x7f060011;
    public static int abc_button_inset_horizontal_material    = 0x7f060012;
    public static int abc_button_inset_vertical_material      = 0x7f060013;
    public static int abc_button_padding_horizontal_material  = 0x7f060014;
    public static int abc_button_padding_vertical_material    = 0x7f060015;
    /**
     * Although the name describes a width threshold, the field holds only an ID. 0x7f060016 is
     * 2131099670 in decimal: 0x7f060000 is 2131099648, plus 22. Comparing this field directly with
     * a screen width would compare that number, not a size, so the size must be fetched from
     * resources first.
     */
    public static int abc_cascading_menus_min_smallest_width  = 0x7f060016;
    public static int abc_config_prefDialogWidth              = 0x7f060017;
    public static int abc_control_corner_material             = 0x7f060018;
    public static int abc_control_inset_material              = 0x7f060019;
    public static int abc_control_padding_material            = 0x7f06001a;
    public static int abc_dialog_corner_radius_material       = 0x7f06001b;
    public static int abc_dialog_fixed_height_major           = 0x7f06001c;
    public static int abc_dialog_fixed_height_minor           = 0x7f06001d;
    public static int abc_dialog_fixed_width_major            = 0x7f06001e;
    public static int abc_dialog_fixed_width_minor            = 0x7f06001f;
    public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f060020;
    public static int abc_dialog_list_padding_top_no_title    = 0x7f060021;
    public static int abc_dialog_min_width_major              = 0x7f060022;
    public static int abc_dialog_min_width_minor              = 0x7f060023;
    public static int abc_dialog_padding_material             = 0x7f060024;
    public static int abc_dialog_padding_top_material         = 0x7f060025;
    public static int abc_dialog_title_divider_material       = 0x7f060026;
    /**
     * Names such as this one describe a ratio rather than a length. The table stores only the ID,
     * so which Resources accessor fits depends on how the resource itself is defined, not on
     * anything in this class.
     */
    public static int abc_disabled_alpha_material_dark        = 0x7f060027;
    public static int abc_disabled_alpha_material_light       = 0x7f060028;
    public static int abc_dropdownitem_icon_width             = 0x7f060029;
    public static int abc_dropdownitem_text_padding_left      = 0x7f06002a;
    public static int abc_dropdownitem_text_padding_right     = 0x7f06002b;
    public static int abc_edit_text_inset_bottom_material     = 0x7f06002c;
    public static int abc_edit_text_inset_horizontal_material = 0x7f06002d;
    public static int abc_edit_text_inset_top_material        = 0x7f06002e;
    /**
     * The z in the name is part of the resource name only. The field is an ordinary ID like its
     * neighbours, and no depth value is held here.
     */
    public static int abc_floating_window_z                   = 0x7f06002f;
    public static int abc_list_item_height_large_material     = 0x7f060030;
    public static int abc_list_item_height_material           = 0x7f060031;
    public static int abc_list_item_height_small_material     = 0x7f060032;
    public static int abc_list_item_padding_horizontal_material = 0x7f060033;
    public static int abc_panel_menu_list_width               = 0x7f060034;
    public static int abc_progress_bar_height_material        = 0x7f060035;
    public static int abc_search_view_preferred_height        = 0x7f060036;
    public static int abc_search_view_preferred_width         = 0x7f060037;
    public static int abc_seekbar_track_background_height_material = 0x7f060038;
    public static int abc_seekbar_track_progress_height_material = 0x7f060039;
    public static int abc_select_dialog_padding_start_material = 0x7f06003a;
    /**
     * The values jump here from 0x7f06003a to 0x7f06003e. No field in this class holds 0x7f06003b
     * through 0x7f06003d, so a reverse lookup from any of those numbers finds no name here.
     */
    public static int abc_switch_padding                      = 0x7f06003e;
    /**
     * The abc_text_size_ entries happen to run one apart, from 0x7f06003f to 0x7f060050. Callers
     * must still name each field rather than compute one from another, such as body_1 plus 1 for
     * body_2. Adjacency holds only within this table, as the jump just above shows.
     */
    public static int abc_text_size_body_1_material           = 0x7f06003f;
    public static int abc_text_size_body_2_material           = 0x7f060040;
    public static int abc_text_size_button_material           = 0x7f060041;
    public static int abc_text_size_caption_material          = 0x7f060042;
    public static int abc_text_size_display_1_material        = 0x7f060043;
    public static int abc_text_size_display_2_material        = 0x7f060044;
    public static int abc_text_size_display_3_material        = 0x7f060045;
    public static int abc_text_size_display_4_material        = 0x7f060046;
    public static int abc_text_size_headline_material         = 0x7f060047;
    public static int abc_text_size_large_material            = 0x7f060048;
    public static int abc_text_size_medium_material           = 0x7f060049;
    public static int abc_text_size_menu_header_material      = 0x7f06004a;
    public static int abc_text_size_menu_material             = 0x7f06004b;
    public static int abc_text_size_small_material            = 0x7f06004c;
    public static int abc_text_size_subhead_material          = 0x7f06004d;
    public static int abc_text_size_subtitle_material_toolbar = 0x7f06004e;
    public static int abc_text_size_title_material            = 0x7f06004f;
    public static int abc_text_size_title_material_toolbar    = 0x7f060050;
    /**
     * This is the single appcompat_ entry. Its ID 0x7f060051 is unrelated to the abc_ dialog
     * insets above despite the similar name, so changing one resource has no effect on the other.
     */
    public static int appcompat_dialog_background_inset       = 0x7f060051;
    /**
     * The three cardview_ entries sit at 0x7f060052 through 0x7f060054. The next field, at
     * 0x7f060056, skips 0x7f060055.
     */
    public static int cardview_compat_inset_shadow            = 0x7f060052;
    public static int cardview_default_elevation              = 0x7f060053;
    public static int cardview_default_radius                 = 0x7f060054;
    /**
     * The compat_button_ names mirror abc_button_ above, but they carry their own IDs: 0x7f060056
     * here against 0x7f060012. Each pair therefore refers to two separate resources, and picking
     * the field picks the resource.
     */
    public static int compat_button_inset_horizontal_material = 0x7f060056;
    public static int compat_button_inset_vertical_material   = 0x7f060057;
    public static int compat_button_padding_horizontal_material = 0x7f060058;
    public static int compat_button_padding_vertical_material  = 0x7f060059;
    public static int compat_control_corner_material          = 0x7f06005a;
    public static int compat_notification_large_icon_max_height = 0x7f06005b;
    public static int compat_notification_large_icon_max_width = 0x7f06005c;
    /**
     * The values jump from 0x7f06005c to 0x7f060061 at the start of the design_ entries. The
     * numbering gives no hint of name order beyond rising values.
     */
    public static int design_appbar_elevation                 = 0x7f060061;
    public static int design_bottom_navigation_active_item_max_width = 0x7f060062;
    public static int design_bottom_navigation_active_item_min_width = 0x7f060063;
    public static int design_bottom_navigation_active_text_size = 0x7f060064;
    public static int design_bottom_navigation_elevation      = 0x7f060065;
    /**
     * Height, icon size and item widths for the same component are separate entries. A layout that
     * needs all of them reads each ID on its own; none is derived from another inside this class.
     */
    public static int design_bottom_navigation_height         = 0x7f060066;
    public static int design_bottom_navigation_icon_size      = 0x7f060067;
    public static int design_bottom_navigation_item_max_width = 0x7f060068;
    public static int design_bottom_navigation_item_min_width = 0x7f060069;
    /**
     * The step from 0x7f060069 to 0x7f06006b passes over 0x7f06006a, another reason never to reach
     * a neighbouring entry by arithmetic on an ID.
     */
    public static int design_bottom_navigation_margin         = 0x7f06006b;
    public static int design_bottom_navigation_shadow_height  = 0x7f06006c;
    public static int design_bottom_navigation_text_size      = 0x7f06006d;
    public static int design_bottom_sheet_elevation           = 0x7f06006e;
    public static int design_bottom_sheet_modal_elevation     = 0x7f06006f;
    public static int design_bottom_sheet_peek_height_min     = 0x7f060070;
    /**
     * The fab entries give border, elevation, image size and two size variants as distinct IDs. A
     * caller chooses between mini and normal only by choosing which field to read.
     */
    public static int design_fab_border_width                 = 0x7f060071;
    public static int design_fab_elevation                    = 0x7f060072;
    public static int design_fab_image_size                   = 0x7f060073;
    public static int design_fab_size_mini                    = 0x7f060074;
    public static int design_fab_size_normal                  = 0x7f060075;
    public static int design_fab_translation_z_hovered_focused = 0x7f060076;
    public static int design_fab_translation_z_pressed        = 0x7f060077;
    public static int design_navigation_elevation             = 0x7f060078;
    public static int design_navigation_icon_padding          = 0x7f060079;
    public static int design_navigation_icon_size             = 0x7f06007a;
    public static int design_navigation_item_horizontal_padding = 0x7f06007b;
    public static int design_navigation_item_icon_padding     = 0x7f06007c;
    /**
     * The values skip from 0x7f06007c to 0x7f06007e before design_navigation_max_width.
     */
    public static int design_navigation_max_width             = 0x7f06007e;
    public static int design_navigation_padding_bottom        = 0x7f06007f;
    public static int design_navigation_separator_vertical_padding = 0x7f060080;
    /**
     * Snackbar widths, paddings and the two-line vertical padding are independent IDs. A caller
     * that switches between one-line and two-line padding does so by picking 0x7f060089 or
     * 0x7f06008a.
     */
    public static int design_snackbar_action_inline_max_width = 0x7f060081;
    public static int design_snackbar_action_text_color_alpha = 0x7f060082;
    public static int design_snackbar_background_corner_radius = 0x7f060083;
    public static int design_snackbar_elevation               = 0x7f060084;
    public static int design_snackbar_extra_spacing_horizontal = 0x7f060085;
    public static int design_snackbar_max_width               = 0x7f060086;
    public static int design_snackbar_min_width               = 0x7f060087;
    public static int design_snackbar_padding_horizontal      = 0x7f060088;
    public static int design_snackbar_padding_vertical        = 0x7f060089;
    public static int design_snackbar_padding_vertical_2lines = 0x7f06008a;
    public static int design_snackbar_text_size               = 0x7f06008b;
    /**
     * These four design_tab_ entries sit inside the same flat table as everything else. The class
     * ties them to no particular widget, so their use is set entirely by the code that reads them.
     */
    public static int design_tab_max_width                    = 0x7f06008c;
    public static int design_tab_scrollable_min_width         = 0x7f06008d;
    public static int design_tab_text_size                    = 0x7f06008e;
    public static int design_tab_text_size_2line              = 0x7f06008f;
    public static int design_textinput_caption_translate_y    = 0x7f060090;
    /**
     * This name matches abc_disabled_alpha_material_dark apart from the prefix, yet its ID is
     * 0x7f060091 against 0x7f060027. They are separate resources, and reading one never yields the
     * other.
     */
    public static int disabled_alpha_material_dark            = 0x7f060091;
    public static int disabled_alpha_material_light           = 0x7f060092;
    /**
     * The fastscroll_ thickness, margin and minimum range are three IDs in a row, from 0x7f060093
     * to 0x7f060095.
     */
    public static int fastscroll_default_thickness            = 0x7f060093;
    public static int fastscroll_margin                       = 0x7f060094;
    public static int fastscroll_minimum_range                = 0x7f060095;
    /**
     * The highlight and hint alpha entries come in dark and light pairs, each with its own ID. A
     * theme-dependent caller must choose the matching field, because nothing here picks one for
     * it.
     */
    public static int highlight_alpha_material_colored        = 0x7f060096;
    public static int highlight_alpha_material_dark           = 0x7f060097;
    public static int highlight_alpha_material_light          = 0x7f060098;
    public static int hint_alpha_material_dark                = 0x7f060099;
    public static int hint_alpha_material_light               = 0x7f06009a;
    public static int hint_pressed_alpha_material_dark        = 0x7f06009b;
    public static int hint_pressed_alpha_material_light       = 0x7f06009c;
    /**
     * The names speak of per-frame scroll and velocity. What unit the stored value uses follows
     * from the resource definition and the accessor chosen, not from this table.
     */
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f06009d;
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f06009e;
    public static int item_touch_helper_swipe_escape_velocity = 0x7f06009f;
    /**
     * The values jump from 0x7f06009f to 0x7f060318, a gap of 792 minus 159, or 633. This is by
     * far the widest step in the table.
     */
    public static int material_emphasis_disabled              = 0x7f060318;
    public static int material_emphasis_high_type             = 0x7f06031a;
    public static int material_emphasis_medium                = 0x7f06031b;
    /**
     * The four alert dialog insets for bottom, end, start and top are separate IDs, from
     * 0x7f06032c to 0x7f06032f. A caller setting all four edges reads all four fields.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 0x7f06032c;
    public static int mtrl_alert_dialog_background_inset_end  = 0x7f06032d;
    public static int mtrl_alert_dialog_background_inset_start = 0x7f06032e;
    public static int mtrl_alert_dialog_background_inset_top  = 0x7f06032f;
    public static int mtrl_alert_dialog_picker_background_inset = 0x7f060330;
    public static int mtrl_badge_horizontal_edge_offset       = 0x7f060331;
    public static int mtrl_badge_long_text_horizontal_padding = 0x7f060332;
    /**
     * The values skip 0x7f060333 between the badge long text padding and the badge text edge
     * offset.
     */
    public static int mtrl_badge_text_horizontal_edge_offset  = 0x7f060334;
    public static int mtrl_badge_text_size                    = 0x7f060335;
    /**
     * This name mixes camelCase with underscores. Java field names are case-sensitive, so callers
     * must match fabOffsetEndMode exactly.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode      = 0x7f060339;
    public static int mtrl_bottomappbar_fab_bottom_margin     = 0x7f06033a;
    public static int mtrl_bottomappbar_fab_cradle_margin     = 0x7f06033b;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f06033c;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f06033d;
    public static int mtrl_bottomappbar_height                = 0x7f06033e;
    /**
     * The mtrl_btn_ block gives corner, elevation, z, padding and text entries. The disabled,
     * focused, hovered and pressed z values are separate IDs, so a caller chooses one per button
     * state.
     */
    public static int mtrl_btn_corner_radius                  = 0x7f06033f;
    public static int mtrl_btn_dialog_btn_min_width           = 0x7f060340;
    public static int mtrl_btn_disabled_elevation             = 0x7f060341;
    public static int mtrl_btn_disabled_z                     = 0x7f060342;
    public static int mtrl_btn_elevation                      = 0x7f060343;
    public static int mtrl_btn_focused_z                      = 0x7f060344;
    public static int mtrl_btn_hovered_z                      = 0x7f060345;
    public static int mtrl_btn_icon_btn_padding_left          = 0x7f060346;
    public static int mtrl_btn_icon_padding                   = 0x7f060347;
    public static int mtrl_btn_inset                          = 0x7f060348;
    /**
     * Letter spacing is named here among sizes. As with the alpha entries, the table fixes only
     * the ID, and the right accessor depends on the resource.
     */
    public static int mtrl_btn_letter_spacing                 = 0x7f060349;
    public static int mtrl_btn_padding_bottom                 = 0x7f06034b;
    public static int mtrl_btn_padding_left                   = 0x7f06034c;
    public static int mtrl_btn_padding_right                  = 0x7f06034d;
    public static int mtrl_btn_padding_top                    = 0x7f06034e;
    public static int mtrl_btn_pressed_z                      = 0x7f06034f;
    /**
     * Values step from 0x7f06034f to 0x7f060351, and the padding block just above likewise skips
     * 0x7f06034a.
     */
    public static int mtrl_btn_stroke_size                    = 0x7f060351;
    public static int mtrl_btn_text_btn_icon_padding          = 0x7f060352;
    public static int mtrl_btn_text_btn_padding_left          = 0x7f060353;
    public static int mtrl_btn_text_btn_padding_right         = 0x7f060354;
    public static int mtrl_btn_text_size                      = 0x7f060355;
    public static int mtrl_btn_z                              = 0x7f060356;
    /**
     * The mtrl_calendar_ block starts at 0x7f060358 after skipping 0x7f060357. It runs without
     * further gaps to 0x7f06037f, covering day, header, month, navigation, selection, title and
     * year sizes.
     */
    public static int mtrl_calendar_action_height             = 0x7f060358;
    public static int mtrl_calendar_action_padding            = 0x7f060359;
    public static int mtrl_calendar_bottom_padding            = 0x7f06035a;
    public static int mtrl_calendar_content_padding           = 0x7f06035b;
    public static int mtrl_calendar_day_corner                = 0x7f06035c;
    public static int mtrl_calendar_day_height                = 0x7f06035d;
    public static int mtrl_calendar_day_horizontal_padding    = 0x7f06035e;
    public static int mtrl_calendar_day_today_stroke          = 0x7f06035f;
    public static int mtrl_calendar_day_vertical_padding      = 0x7f060360;
    public static int mtrl_calendar_day_width                 = 0x7f060361;
    public static int mtrl_calendar_days_of_week_height       = 0x7f060362;
    public static int mtrl_calendar_dialog_background_inset   = 0x7f060363;
    public static int mtrl_calendar_header_content_padding    = 0x7f060364;
    public static int mtrl_calendar_header_content_padding_fullscreen = 0x7f060365;
    public static int mtrl_calendar_header_divider_thickness  = 0x7f060366;
    public static int mtrl_calendar_header_height             = 0x7f060367;
    public static int mtrl_calendar_header_height_fullscreen  = 0x7f060368;
    public static int mtrl_calendar_header_selection_line_height = 0x7f060369;
    public static int mtrl_calendar_header_text_padding       = 0x7f06036a;
    public static int mtrl_calendar_header_toggle_margin_bottom = 0x7f06036b;
    public static int mtrl_calendar_header_toggle_margin_top  = 0x7f06036c;
    public static int mtrl_calendar_landscape_header_width    = 0x7f06036d;
    /**
     * Despite its long name, this field follows the same rule as every other entry: it holds an
     * ID, not the minor-axis size itself.
     */
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f06036e;
    public static int mtrl_calendar_month_horizontal_padding  = 0x7f06036f;
    public static int mtrl_calendar_month_vertical_padding    = 0x7f060370;
    public static int mtrl_calendar_navigation_bottom_padding = 0x7f060371;
    public static int mtrl_calendar_navigation_height         = 0x7f060372;
    public static int mtrl_calendar_navigation_top_padding    = 0x7f060373;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f060374;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f060375;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f060376;
    public static int mtrl_calendar_selection_text_baseline_to_top = 0x7f060377;
    public static int mtrl_calendar_text_input_padding_top     = 0x7f060378;
    public static int mtrl_calendar_title_baseline_to_top      = 0x7f060379;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f06037a;
    public static int mtrl_calendar_year_corner                = 0x7f06037b;
    public static int mtrl_calendar_year_height                = 0x7f06037c;
    public static int mtrl_calendar_year_horizontal_padding    = 0x7f06037d;
    public static int mtrl_calendar_year_vertical_padding      = 0x7f06037e;
    public static int mtrl_calendar_year_width                 = 0x7f06037f;
    /**
     * The mtrl_card_ entries for icon margin, icon size, corner, dragged z, elevation and spacing
     * run from 0x7f060380 to 0x7f060385.
     */
    public static int mtrl_card_checked_icon_margin            = 0x7f060380;
    public static int mtrl_card_checked_icon_size               = 0x7f060381;
    public static int mtrl_card_corner_radius                  = 0x7f060382;
    public static int mtrl_card_dragged_z                      = 0x7f060383;
    public static int mtrl_card_elevation                      = 0x7f060384;
    public static int mtrl_card_spacing                        = 0x7f060385;
    public static int mtrl_chip_pressed_translation_z          = 0x7f060386;
    public static int mtrl_chip_text_size                      = 0x7f060387;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f060388;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f060389;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f06038a;
    public static int mtrl_extended_fab_bottom_padding         = 0x7f06038b;
    public static int mtrl_extended_fab_disabled_elevation     = 0x7f06038c;
    public static int mtrl_extended_fab_disabled_translation_z = 0x7f06038d;
    public static int mtrl_extended_fab_elevation              = 0x7f06038e;
    public static int mtrl_extended_fab_end_padding            = 0x7f06038f;
    public static int mtrl_extended_fab_end_padding_icon       = 0x7f060390;
    public static int mtrl_extended_fab_icon_size              = 0x7f060391;
    public static int mtrl_extended_fab_icon_text_spacing      = 0x7f060392;
    public static int mtrl_extended_fab_min_height             = 0x7f060393;
    public static int mtrl_extended_fab_min_width              = 0x7f060394;
    public static int mtrl_extended_fab_start_padding          = 0x7f060395;
    public static int mtrl_extended_fab_start_padding_icon     = 0x7f060396;
    public static int mtrl_extended_fab_top_padding            = 0x7f060397;
    public static int mtrl_extended_fab_translation_z_base     = 0x7f060398;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f060399;
    public static int mtrl_extended_fab_translation_z_pressed  = 0x7f06039a;
    /**
     * mtrl_fab_elevation at 0x7f06039b and design_fab_elevation at 0x7f060072 are distinct IDs.
     * Code that reads one is unaffected by the other's value.
     */
    public static int mtrl_fab_elevation                       = 0x7f06039b;
    public static int mtrl_fab_min_touch_target                = 0x7f06039c;
    public static int mtrl_fab_translation_z_hovered_focused   = 0x7f06039d;
    public static int mtrl_fab_translation_z_pressed           = 0x7f06039e;
    /**
     * Ripple alphas come in high and low sets, each covering the default, focused, hovered and
     * pressed states. A caller selects one of the eight IDs by set and state.
     */
    public static int mtrl_high_ripple_default_alpha           = 0x7f06039f;
    public static int mtrl_high_ripple_focused_alpha           = 0x7f0603a0;
    public static int mtrl_high_ripple_hovered_alpha           = 0x7f0603a1;
    public static int mtrl_high_ripple_pressed_alpha           = 0x7f0603a2;
    public static int mtrl_low_ripple_default_alpha            = 0x7f0603a3;
    public static int mtrl_low_ripple_focused_alpha            = 0x7f0603a4;
    public static int mtrl_low_ripple_hovered_alpha            = 0x7f0603a5;
    public static int mtrl_low_ripple_pressed_alpha            = 0x7f0603a6;
    public static int mtrl_min_touch_target_size               = 0x7f0603a7;
    /**
     * The values jump from 0x7f0603a7 to 0x7f0603aa before the mtrl_navigation_ entries.
     */
    public static int mtrl_navigation_elevation                = 0x7f0603aa;
    public static int mtrl_navigation_item_horizontal_padding  = 0x7f0603ab;
    public static int mtrl_navigation_item_icon_padding        = 0x7f0603ac;
    public static int mtrl_navigation_item_icon_size           = 0x7f0603ad;
    public static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0603ae;
    public static int mtrl_navigation_item_shape_vertical_margin = 0x7f0603af;
    /**
     * The step from 0x7f0603af to 0x7f0603c7 spans 0x18, or 24, before the three shape corner
     * sizes for large, medium and small components.
     */
    public static int mtrl_shape_corner_size_large_component   = 0x7f0603c7;
    public static int mtrl_shape_corner_size_medium_component  = 0x7f0603c8;
    public static int mtrl_shape_corner_size_small_component   = 0x7f0603c9;
    public static int mtrl_slider_halo_radius                  = 0x7f0603ca;
    public static int mtrl_slider_label_padding                = 0x7f0603cb;
    public static int mtrl_slider_label_radius                 = 0x7f0603cc;
    public static int mtrl_slider_label_square_side            = 0x7f0603cd;
    public static int mtrl_slider_thumb_elevation              = 0x7f0603ce;
    public static int mtrl_slider_thumb_radius                 = 0x7f0603cf;
    /**
     * The values skip from 0x7f0603cf to 0x7f0603d2 between the slider thumb radius and the track
     * height.
     */
    public static int mtrl_slider_track_height                 = 0x7f0603d2;
    public static int mtrl_slider_track_side_padding           = 0x7f0603d3;
    public static int mtrl_slider_widget_height                = 0x7f0603d4;
    public static int mtrl_snackbar_action_text_color_alpha    = 0x7f0603d5;
    public static int mtrl_snackbar_background_corner_radius   = 0x7f0603d6;
    public static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0603d7;
    public static int mtrl_snackbar_margin                     = 0x7f0603d8;
    /**
     * The value 0x7f0603dc follows 0x7f0603d8. The next entry then jumps to 0x7f0603e1.
     */
    public static int mtrl_switch_thumb_elevation              = 0x7f0603dc;
    public static int mtrl_textinput_box_corner_radius_medium  = 0x7f0603e1;
    public static int mtrl_textinput_box_corner_radius_small   = 0x7f0603e2;
    public static int mtrl_textinput_box_label_cutout_padding  = 0x7f0603e3;
    public static int mtrl_textinput_box_stroke_width_default  = 0x7f0603e4;
    public static int mtrl_textinput_box_stroke_width_focused  = 0x7f0603e5;
    public static int mtrl_textinput_counter_margin_start      = 0x7f0603e6;
    public static int mtrl_textinput_end_icon_margin_start     = 0x7f0603e7;
    public static int mtrl_textinput_outline_box_expanded_padding = 0x7f0603e8;
    public static int mtrl_textinput_start_icon_margin_end     = 0x7f0603e9;
    /**
     * This toolbar height is a separate resource from abc_action_bar_default_height_material at
     * 0x7f060002, even though both names describe a bar height.
     */
    public static int mtrl_toolbar_default_height              = 0x7f0603ea;
    /**
     * The mtrl_tooltip_ names use camelCase suffixes such as arrowSize and cornerSize. Callers
     * must spell them exactly, and they are unrelated to the tooltip_ entries at the end of the
     * table.
     */
    public static int mtrl_tooltip_arrowSize                   = 0x7f0603eb;
    public static int mtrl_tooltip_cornerSize                  = 0x7f0603ec;
    public static int mtrl_tooltip_minHeight                   = 0x7f0603ed;
    public static int mtrl_tooltip_minWidth                    = 0x7f0603ee;
    public static int mtrl_tooltip_padding                     = 0x7f0603ef;
    public static int mtrl_transition_shared_axis_slide_distance = 0x7f0603f0;
    /**
     * The notification_ entries run without gaps from 0x7f0603f1 to 0x7f0603ff. Icon width and
     * height are separate IDs, so a caller sizing a square icon still reads both.
     */
    public static int notification_action_icon_size            = 0x7f0603f1;
    public static int notification_action_text_size            = 0x7f0603f2;
    public static int notification_big_circle_margin           = 0x7f0603f3;
    public static int notification_content_margin_start        = 0x7f0603f4;
    public static int notification_large_icon_height           = 0x7f0603f5;
    public static int notification_large_icon_width            = 0x7f0603f6;
    public static int notification_main_column_padding_top     = 0x7f0603f7;
    public static int notification_media_narrow_margin         = 0x7f0603f8;
    public static int notification_right_icon_size             = 0x7f0603f9;
    public static int notification_right_side_padding_top      = 0x7f0603fa;
    public static int notification_small_icon_background_padding = 0x7f0603fb;
    public static int notification_small_icon_size_as_large    = 0x7f0603fc;
    public static int notification_subtext_size                = 0x7f0603fd;
    public static int notification_top_pad                     = 0x7f0603fe;
    public static int notification_top_pad_large_text          = 0x7f0603ff;
    /**
     * The tooltip_ entries continue into 0x7f0604xx: 0x7f060400 follows 0x7f0603ff directly,
     * because the entry index is 16 bits wide and not limited to one byte.
     */
    public static int tooltip_corner_radius                    = 0x7f060400;
    public static int tooltip_horizontal_padding               = 0x7f060401;
    public static int tooltip_margin                           = 0x7f060402;
    public static int tooltip_precise_anchor_extra_offset      = 0x7f060403;
    public static int tooltip_precise_anchor_threshold         = 0x7f060404;
    public static int tooltip_vertical_padding                 = 0x7f060405;
    /**
     * The touch and non-touch y offsets are two IDs, and the caller picks one according to how the
     * tooltip was triggered.
     */
    public static int tooltip_y_offset_non_touch               = 0x7f060406;
    public static int tooltip_y_offset_touch                   = 0x7f060407;
    /**
     * Empty and private, so no other class can construct an instance. No field or member here
     * needs one.
     */
    private R$dimen() {
    }
}
