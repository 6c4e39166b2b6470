/*
 * Maps string names to fixed int identifiers through public static final fields of a final class,
 * in the same shape as the drawable table beside it. Twelve fields are blank finals set in the
 * static block at the end, so callers read them at run time, while the rest are constants copied
 * into callers when they compile. Values rise with declaration order from 2131820544 to
 * 2131820640, none repeats, and none falls in the drawable range.
 */
package app.resource.dimen;

public final class StringResources {
    /**
     * Consecutive from 2131820544 here to 2131820570 at abc_toolbar_collapse_description,
     * twenty-seven fields in all.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * 2131820571, 2131820572 and 2131820574 are skipped around this entry and
     * bottom_sheet_behavior.
     */
    public static final int appbar_scrolling_view_behavior = 2131820573;
    public static final int bottom_sheet_behavior = 2131820575;
    /**
     * These three blank finals receive 2131820576 to 2131820578 in the static block, the slots
     * just after bottom_sheet_behavior at 2131820575; as non-constants they cannot be switch case
     * labels.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    public static final int chip_text = 2131820579;
    /**
     * These three blank finals receive 2131820580, 2131820582 and 2131820583, skipping 2131820581,
     * which no field takes.
     */
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = 2131820584;
    public static final int fab_transformation_sheet_behavior = 2131820585;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820587;
    public static final int icon_content_description = 2131820588;
    public static final int mtrl_badge_numberless_content_description = 2131820590;
    /**
     * Gets 2131820591 in the static block, between 2131820590 above and 2131820592 below.
     */
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820592;
    public static final int mtrl_picker_a11y_next_month = 2131820593;
    public static final int mtrl_picker_a11y_prev_month = 2131820594;
    public static final int mtrl_picker_announce_current_selection = 2131820595;
    public static final int mtrl_picker_cancel = 2131820596;
    public static final int mtrl_picker_confirm = 2131820597;
    public static final int mtrl_picker_date_header_selected = 2131820598;
    public static final int mtrl_picker_date_header_title = 2131820599;
    public static final int mtrl_picker_date_header_unselected = 2131820600;
    /**
     * This field and mtrl_picker_navigate_to_year_description take 2131820601 and 2131820606, the
     * missing steps in the run from 2131820593 to 2131820613.
     */
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 2131820602;
    public static final int mtrl_picker_invalid_format_example = 2131820603;
    public static final int mtrl_picker_invalid_format_use = 2131820604;
    public static final int mtrl_picker_invalid_range = 2131820605;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 2131820607;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820608;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820609;
    public static final int mtrl_picker_range_header_selected = 2131820610;
    public static final int mtrl_picker_range_header_title = 2131820611;
    public static final int mtrl_picker_range_header_unselected = 2131820612;
    public static final int mtrl_picker_save = 2131820613;
    public static final int mtrl_picker_text_input_date_hint = 2131820614;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820615;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820616;
    public static final int mtrl_picker_text_input_day_abbr = 2131820617;
    public static final int mtrl_picker_text_input_month_abbr = 2131820618;
    public static final int mtrl_picker_text_input_year_abbr = 2131820619;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820620;
    /**
     * The two toggle blank finals take 2131820621 and 2131820623, alternating with the constants
     * at 2131820620 and 2131820622.
     */
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820622;
    public static final int mtrl_picker_toggle_to_year_selection;
    /**
     * Set to 2131820626 in the static block; the path_password_ constants follow at 2131820627 to
     * 2131820630.
     */
    public static final int password_toggle_content_description;
    public static final int path_password_eye = 2131820627;
    public static final int path_password_eye_mask_strike_through = 2131820628;
    public static final int path_password_eye_mask_visible = 2131820629;
    public static final int path_password_strike_through = 2131820630;
    /**
     * The last two values jump to 2131820639 and 2131820640, the highest in the class.
     */
    public static final int search_menu_title = 2131820639;
    public static final int status_bar_notification_info_overflow = 2131820640;

    static {
        // Assigns every blank final above exactly once when the class initializes; the order of
        // these lines does not matter, since none of them reads another field.
        character_counter_content_description = 2131820576;
        character_counter_overflowed_content_description = 2131820577;
        character_counter_pattern = 2131820578;
        clear_text_end_icon_content_description = 2131820580;
        error_icon_content_description = 2131820582;
        exposed_dropdown_menu_content_description = 2131820583;
        mtrl_chip_close_icon_content_description = 2131820591;
        mtrl_picker_day_of_week_column_header = 2131820601;
        mtrl_picker_navigate_to_year_description = 2131820606;
        mtrl_picker_toggle_to_day_selection = 2131820621;
        mtrl_picker_toggle_to_year_selection = 2131820623;
        password_toggle_content_description = 2131820626;
    }
}
