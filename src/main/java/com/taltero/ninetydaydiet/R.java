package com.taltero.ninetydaydiet;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int calendar_footer_bg = 0x7f070000;
        public static final int calendar_grid_lines_delimiters = 0x7f070001;
        public static final int calendar_inactive_day_bg = 0x7f070002;
        public static final int calendar_indicator_day_blue = 0x7f070003;
        public static final int calendar_indicator_day_dark_red = 0x7f070004;
        public static final int calendar_indicator_day_green = 0x7f070005;
        public static final int calendar_indicator_day_light_orange = 0x7f070006;
        public static final int calendar_indicator_day_orange = 0x7f070007;
        public static final int calendar_selected_day_blue = 0x7f070008;
        public static final int calendar_selected_day_dark_red = 0x7f070009;
        public static final int calendar_selected_day_default = 0x7f07000a;
        public static final int calendar_selected_day_green = 0x7f07000b;
        public static final int calendar_selected_day_light_orange = 0x7f07000c;
        public static final int calendar_selected_day_orange = 0x7f07000d;
        public static final int common_google_signin_btn_text_dark = 0x7f070022;
        public static final int common_google_signin_btn_text_dark_default = 0x7f07000e;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f07000f;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f070010;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f070011;
        public static final int common_google_signin_btn_text_light = 0x7f070023;
        public static final int common_google_signin_btn_text_light_default = 0x7f070012;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f070013;
        public static final int common_google_signin_btn_text_light_focused = 0x7f070014;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f070015;
        public static final int date_picker_text_colors = 0x7f070016;
        public static final int go_pro_color_1 = 0x7f070017;
        public static final int go_pro_color_2 = 0x7f070018;
        public static final int go_pro_list_bg = 0x7f070019;
        public static final int header_bg = 0x7f07001a;
        public static final int header_title_bg = 0x7f07001b;
        public static final int home_screen_desc_bg = 0x7F07001C;
        public static final int home_screen_desc_text_colour = 0x7F07001D;
        public static final int menu_text_bg = 0x7F07001E;
        public static final int single_day_menu_bg = 0x7F07001F;
        public static final int text_color = 0x7f070020;
        public static final int white = 0x7f070021;
    }
    public static final class dimen {
        public static final int calendar_header_size = 0x7f050000;
        public static final int calendar_header_top = 0x7f050001;
        public static final int go_pro_buy_button_top = 0x7f050002;

        public static final int home_info_text_top = 0x7f050003;

        public static final int home_or_text_top = 0x7f050004;

        public static final int home_start_button_top = 0x7f050005;

        public static final int home_start_now_size = 0x7f050006;

        public static final int home_welcome_msg_size = 0x7f050007;

        public static final int home_welcome_top = 0x7f050008;
    }
    public static final class drawable {
        public static final int action_bar_back = 0x7f020000;
        public static final int action_bar_legend = 0x7f020001;
        public static final int action_bar_overflow = 0x7f020002;
        public static final int action_bar_waist = 0x7f020003;
        public static final int action_bar_weight = 0x7f020004;
        public static final int calendar_item_indicator = 0x7f020005;
        public static final int calendar_progress_indicator = 0x7f020006;
        public static final int calendar_progress_indicator_green = 0x7f020007;

        public static final int common_full_open_on_phone = 0x7f020008;
        public static final int common_google_signin_btn_icon_dark = 0x7f020009;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000d;
        public static final int common_google_signin_btn_icon_light = 0x7f02000e;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020011;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020012;
        public static final int common_google_signin_btn_text_dark = 0x7f020013;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020014;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020016;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020017;
        public static final int common_google_signin_btn_text_light = 0x7f020018;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020019;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02001b;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02001c;

        public static final int day_four_apples = 0x7f02001d;
        public static final int day_four_bananas = 0x7f02001e;
        public static final int day_four_oranges = 0x7f02001f;
        public static final int day_four_paid_cherrys = 0x7f020020;
        public static final int day_four_paid_grapefruits = 0x7f020021;
        public static final int day_four_paid_grapes = 0x7f020022;
        public static final int day_four_paid_mandarin = 0x7f020023;
        public static final int day_four_paid_melon = 0x7f020024;
        public static final int day_four_paid_plums = 0x7f020025;
        public static final int day_four_paid_raspberries = 0x7f020026;
        public static final int day_four_paid_watermelon = 0x7f020027;
        public static final int day_four_peaches = 0x7f020028;
        public static final int day_four_pineapple = 0x7f020029;
        public static final int day_four_strawberries = 0x7f02002a;
        public static final int day_one_beef_vegetables = 0x7f02002b;
        public static final int day_one_cheese = 0x7f02002c;
        public static final int day_one_chicken_vegetables = 0x7f02002d;
        public static final int day_one_eggs = 0x7f02002e;
        public static final int day_one_grilled_fish = 0x7f02002f;
        public static final int day_one_paid_chicken_steak_with_mushrooms = 0x7f020030;
        public static final int day_one_paid_cup_of_milk = 0x7f020031;
        public static final int day_one_paid_roasted_duck = 0x7f020032;
        public static final int day_one_paid_roasted_lamb = 0x7f020033;
        public static final int day_one_paid_roasted_rabbit = 0x7f020034;
        public static final int day_one_paid_white_cheese = 0x7f020035;
        public static final int day_one_pork_vegetables = 0x7f020036;
        public static final int day_three_cake = 0x7f020037;
        public static final int day_three_ice_cream_cake = 0x7f020038;
        public static final int day_three_natural_chocolate = 0x7f020039;
        public static final int day_three_paid_cake_with_vegetables = 0x7f02003a;
        public static final int day_three_paid_croissant = 0x7f02003b;
        public static final int day_three_paid_pumpkin_pie = 0x7f02003c;
        public static final int day_three_paid_sweet_macaroni = 0x7f02003d;
        public static final int day_three_paid_toast_with_jam = 0x7f02003e;
        public static final int day_three_paid_vegetarian_lasagna = 0x7f02003f;
        public static final int day_three_pizza_vegetables = 0x7f020040;
        public static final int day_three_spaghetti_vegetables = 0x7f020041;
        public static final int day_two_bean_soup = 0x7f020042;
        public static final int day_two_boiled_peas = 0x7f020043;
        public static final int day_two_boiled_potatos = 0x7f020044;
        public static final int day_two_boiled_rice = 0x7f020045;
        public static final int day_two_lentils_with_vegetables = 0x7f020046;
        public static final int day_two_paid_bean_salad = 0x7f020047;
        public static final int day_two_paid_boiled_corn = 0x7f020048;
        public static final int day_two_paid_lens = 0x7f020049;
        public static final int day_two_paid_mushroom_soup_with_rice = 0x7f02004a;
        public static final int day_two_paid_potato_soup = 0x7f02004b;
        public static final int day_two_paid_string_bean = 0x7f02004c;
        public static final int day_two_stuffed_peppers_without_meat = 0x7f02004d;
        public static final int day_two_vegetarian_stuffed_cabbage = 0x7f02004e;
        public static final int day_view_item_circle = 0x7f02004f;
        public static final int day_view_section_bg = 0x7f020050;
        public static final int day_view_section_bg_blue = 0x7f020051;
        public static final int day_view_section_bg_orange = 0x7f020052;
        public static final int day_view_section_bg_red = 0x7f020053;
        public static final int day_view_section_bg_yellow = 0x7f020054;
        public static final int go_pro_features_top_arrow = 0x7f020055;
        public static final int gopro_check = 0x7f020056;
        public static final int header_background = 0x7f020057;
        public static final int home_bg_with_arrow = 0x7f020058;
        public static final int home_calendar = 0x7f020059;
        public static final int home_exclamation_mark = 0x7f02005a;
        public static final int home_start = 0x7f02005b;
        public static final int ic_launcher = 0x7f02005c;
        public static final int ic_launcher_paid = 0x7f02005d;
        public static final int item_background = 0x7f02005e;
        public static final int list_item_background_blue = 0x7f02005f;
        public static final int list_item_background_dark_orange = 0x7f020060;
        public static final int list_item_background_dark_red = 0x7f020061;
        public static final int list_item_background_green = 0x7f020062;
        public static final int list_item_background_light_orange = 0x7f020063;
        public static final int oval_bg = 0x7f020064;
        public static final int overflow_calendar = 0x7f020065;

        public static final int overflow_graphic = 0x7f020066;
        public static final int overflow_graphic_waist = 0x7f020067;
        public static final int overflow_information = 0x7f020068;
        public static final int overflow_menu = 0x7f020069;
        public static final int overflow_rate = 0x7f02006a;
        public static final int overflow_start_again = 0x7f02006b;
        public static final int overflow_upgrade = 0x7f02006c;
        public static final int pick_up_date_confirm = 0x7f02006d;
        public static final int popup_black = 0x7f02006e;
        public static final int section_title_bottom_arrow_bg = 0x7f02006f;
        public static final int solid_color_green = 0x7F020070;
        public static final int start_now_shape = 0x7F020071;
    }
    public static final class id {
        public static final int adjust_height = 0x7f090000;
        public static final int adjust_width = 0x7f090001;
        public static final int auto = 0x7F090006;
        public static final int btnGoPro = 0x7F090058;
        public static final int calendar_item_indicator = 0x7F090009;
        public static final int calendar_item_indicator_day1 = 0x7F09001A;
        public static final int calendar_item_indicator_day2 = 0x7F09001B;
        public static final int calendar_item_indicator_day3 = 0x7F09001C;
        public static final int calendar_item_indicator_day4 = 0x7F09001D;
        public static final int calendar_item_indicator_day5 = 0x7F09001E;
        public static final int dark = 0x7F090007;
        public static final int date = 0x7F09000A;
        public static final int fra_calendar_progress_rl = 0x7F09000B;
        public static final int fra_calendar_progress_text_start = 0x7F09000C;
        public static final int fra_calendar_progress_text_end = 0x7F09000D;
        public static final int fra_calendar_progress_ll = 0x7F09000E;
        public static final int fra_calendar_loading_filled = 0x7F09000F;
        public static final int fra_content = 0x7F09005D;
        public static final int gridview = 0x7F090014;
        public static final int header = 0x7F090010;
        public static final int home_open_desc_scree = 0x7F09005B;
        public static final int home_screen_admob = 0x7F090015;
        public static final int linegraph = 0x7F090016;
        public static final int fra_diagram_text_kg = 0x7F090017;
        public static final int fra_dialog_date_select = 0x7F090019;
        public static final int fra_dialog_date_chooser_datepicker = 0x7F090018;
        public static final int fra_dialog_waist_select = 0x7F090020;
        public static final int fra_dialog_waist_number_picker_1 = 0x7F09001F;
        public static final int fra_dialog_weight_select = 0x7F090024;
        public static final int fra_dialog_weight_number_picker_1 = 0x7F090021;
        public static final int fra_dialog_weight_number_picker_2 = 0x7F090022;
        public static final int fra_dialog_weight_number_picker_3 = 0x7F090023;
        public static final int icon_only = 0x7F090003;
        public static final int title = 0x7F090012;
        public static final int wide = 0x7F090005;
        public static final int standard = 0x7F090004;
        public static final int none = 0x7F090002;
        public static final int light = 0x7F090008;
        public static final int fra_go_pro_features = 0x7F090029;
        public static final int fra_go_pro_subtitle = 0x7F090027;
        public static final int fra_go_pro_title = 0x7F090026;
        public static final int fra_go_pro_btn = 0x7F090028;

        public static final int fra_go_pro_scrollview = 0x7F090025;
        public static final int fra_header_legend = 0x7F090031;
        public static final int fra_menu_calendar = 0x7F090033;
        public static final int fra_menu_diet_desc = 0x7F090034;
        public static final int fra_menu_go_pro = 0x7F090039;
        public static final int fra_menu_rate = 0x7F090038;
        public static final int fra_header_overflow = 0x7F090030;
        public static final int fra_menu_start_again = 0x7F090032;
        public static final int fra_menu_waist = 0x7F090036;
        public static final int fra_menu_waist_delimiter = 0x7F090035;
        public static final int fra_menu_weight = 0x7F090037;
        public static final int fra_menu_upgrade = 0x7F09003A;
        public static final int fra_single_day_container_sample_meals = 0x7F090048;
        public static final int fra_single_day_header_breakfast_view = 0x7F09003E;

        public static final int fra_single_day_meals_pic = 0x7F090049;
        public static final int fra_single_day_meals_pic_2 = 0x7F09004B;
        public static final int fra_single_day_meals_pic_3 = 0x7F09004D;

        public static final int next = 0x7F090013;
        public static final int previous = 0x7F090011;
        public static final int fra_header_waist = 0x7F09002E;
        public static final int fra_header_weight = 0x7F09002F;
        public static final int main_container_menu = 0x7F09005E;
        public static final int fra_header = 0x7F09005C;

        public static final int fra_header_breakfast_container_rl = 0x7F09003D;
        public static final int fra_header_ll_main = 0x7F09002A;
        public static final int fra_single_day_container_title = 0x7F090043;
        public static final int fra_single_day_container_title_text = 0x7F090044;

        public static final int fra_header_lunch_container_rl = 0x7F09003F;

        public static final int fra_single_day_header_lunch_view = 0x7F090040;

        public static final int fra_header_dinner_container_rl = 0x7F090041;

        public static final int fra_single_day_header_container = 0x7F09003C;

        public static final int fra_single_day_header_dinner_view = 0x7F090042;

        public static final int fra_single_day_scroll = 0x7F09003B;
        public static final int fra_single_day_overview_title = 0x7F090046;
        public static final int fra_single_day_title_image = 0x7F090045;
        public static final int fra_single_day_overview_subtitle = 0x7F090047;

        public static final int fra_single_day_sample_meals_title_2 = 0x7F09004C;
        public static final int fra_single_day_sample_meals_title = 0x7F09004A;
        public static final int fra_single_day_sample_meals_title_3 = 0x7F09004E;

        public static final int fra_header_arrow_left = 0x7F09002B;

        public static final int fra_heder_title_left = 0x7F09002C;

        public static final int fra_heder_title = 0x7F09002D;

        public static final int fra_main_plan_later = 0x7F09005A;

        public static final int main_screen_start_now = 0x7F090059;

        public static final int fra_single_day_paid_contaier = 0x7F09004F;
        public static final int fra_single_day_paid_meals_pic_1 = 0x7F090050;
        public static final int fra_single_day_paid_sample_meals_title_1 = 0x7F090051;
        public static final int fra_single_day_paid_meals_pic_2 = 0x7F090052;
        public static final int fra_single_day_paid_sample_meals_title_2 = 0x7F090053;
        public static final int fra_single_day_paid_meals_pic_3 = 0x7F090054;
        public static final int fra_single_day_paid_sample_meals_title_3 = 0x7F090055;
        public static final int fra_single_day_paid_day_four_meals_pic_4 = 0x7F090056;
        public static final int fra_single_day_paid_day_four_sample_meals_title_4 = 0x7F090057;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int calendar_item = 0x7f030000;

        public static final int fra_calendar = 0x7f030001;

        public static final int fra_description = 0x7f030002;

        public static final int fra_diagram = 0x7f030003;
        public static final int fra_dialog_date_chooser = 0x7f030004;

        public static final int fra_dialog_legend = 0x7f030005;

        public static final int fra_dialog_waist = 0x7f030006;

        public static final int fra_dialog_weight = 0x7f030007;

        public static final int fra_go_pro = 0x7f030008;

        public static final int fra_header = 0x7f030009;

        public static final int fra_menu = 0x7f03000a;

        public static final int fra_single_day = 0x7f03000b;

        public static final int main = 0x7f03000c;

        public static final int main_container = 0x7f03000d;
    }
    public static final class style {

        public static final int AppBaseTheme = 0x7f060000;

        public static final int Theme_IAPTheme = 0x7f060002;

        public static final int Theme_SelectDate = 0x7f060003;
        public static final int AppTheme = 0x7f060001;

        public static final int Widget_EditText_Black = 0x7f060004;

    }
    public static final class string {
        public static final int accept = 0x7f040000;
        public static final int admob_id = 0x7f04001b;

        public static final int admob_interstitial_id = 0x7f04001c;
        public static final int already_added_day_waist = 0x7f04001d;
        public static final int already_added_day_weight = 0x7f04001e;

        public static final int app_name = 0x7f04001f;

        public static final int breakfast = 0x7f040020;

        public static final int calendar = 0x7f040021;

        public static final int carbohydrate_day_title = 0x7f040022;

        public static final int choose_date_dialog_title = 0x7f040023;

        public static final int common_google_play_services_enable_button = 0x7f040001;
        public static final int common_google_play_services_enable_text = 0x7f040002;
        public static final int common_google_play_services_enable_title = 0x7f040003;
        public static final int common_google_play_services_install_button = 0x7f040004;
        public static final int common_google_play_services_install_text = 0x7f040005;
        public static final int common_google_play_services_install_title = 0x7f040006;
        public static final int common_google_play_services_notification_ticker = 0x7f040007;
        public static final int common_google_play_services_unknown_issue = 0x7f040008;
        public static final int common_google_play_services_unsupported_text = 0x7f040009;
        public static final int common_google_play_services_update_button = 0x7f04000a;
        public static final int common_google_play_services_update_text = 0x7f04000b;
        public static final int common_google_play_services_update_title = 0x7f04000c;
        public static final int common_google_play_services_updating_text = 0x7f04000d;
        public static final int common_google_play_services_wear_update_text = 0x7f04000e;
        public static final int common_open_on_phone = 0x7f04000f;
        public static final int common_signin_button_text = 0x7f040010;
        public static final int common_signin_button_text_long = 0x7f040011;
        public static final int create_calendar_message = 0x7f040012;
        public static final int create_calendar_title = 0x7f040013;
        public static final int day_1 = 0x7f040024;
        public static final int day_1_overview = 0x7f040025;
        public static final int day_1_overview_meals = 0x7f040026;
        public static final int day_2_overview = 0x7f040027;
        public static final int day_2_overview_meals = 0x7f040028;
        public static final int day_3_overview = 0x7f040029;
        public static final int day_3_overview_meals = 0x7f04002a;
        public static final int day_4_overview = 0x7f04002b;
        public static final int day_5_overview = 0x7f04002c;
        public static final int day_90 = 0x7f04002d;
        public static final int day_five_title = 0x7f04002e;
        public static final int day_four_title = 0x7f04002f;
        public static final int day_one_title = 0x7f040030;
        public static final int day_three_title = 0x7f040031;
        public static final int day_two_title = 0x7f040032;
        public static final int debug_menu_ad_information = 0x7f040014;
        public static final int debug_menu_creative_preview = 0x7f040015;
        public static final int debug_menu_title = 0x7f040016;
        public static final int debug_menu_troubleshooting = 0x7f040017;
        public static final int decline = 0x7f040018;
        public static final int desc_screen_overview = 0x7f040033;
        public static final int diagram_negative_message = 0x7f040034;
        public static final int diagram_positive_message = 0x7f040035;
        public static final int diagram_waist_negative_message = 0x7f040036;
        public static final int diagram_waist_positive_message = 0x7f040037;
        public static final int dialog_set_kilograms = 0x7f040038;
        public static final int dialog_set_waist = 0x7f040039;
        public static final int diet_desc = 0x7f04003a;
        public static final int dinner = 0x7f04003b;
        public static final int fra_calendar_header_title = 0x7f04003c;
        public static final int fruits_day_title = 0x7f04003d;
        public static final int go_pro = 0x7f04003e;
        public static final int go_pro_features_ads_free = 0x7f04003f;
        public static final int go_pro_features_ads_free_sub = 0x7f040040;
        public static final int go_pro_features_ads_meals = 0x7f040041;
        public static final int go_pro_features_ads_meals_sub = 0x7f040042;
        public static final int go_pro_features_more_tips = 0x7f040043;
        public static final int go_pro_features_more_tips_sub = 0x7f040044;
        public static final int go_pro_features_title = 0x7f040045;
        public static final int go_pro_more_meals = 0x7f040046;
        public static final int go_pro_price = 0x7f040047;
        public static final int go_pro_subtitle = 0x7f040048;
        public static final int go_pro_title = 0x7f040049;
        public static final int header_diagram_title = 0x7f04004a;
        public static final int hello = 0x7f04004b;
        public static final int helpfull_tips = 0x7f04004c;
        public static final int home_screen_bottom_desc = 0x7F04004D;
        public static final int home_screen_desc = 0x7F04004E;
        public static final int later_plannig = 0x7f04004f;
        public static final int lunch = 0x7f040050;
        public static final int meal_day1_breakfast = 0x7f040051;
        public static final int meal_day1_dinner = 0x7f040052;
        public static final int meal_day1_dinner_1 = 0x7f040053;
        public static final int meal_day1_dinner_2 = 0x7f040054;
        public static final int meal_day1_lunch = 0x7f040055;
        public static final int meal_day1_lunch_1 = 0x7f040056;
        public static final int meal_day1_lunch_2 = 0x7f040057;
        public static final int meal_day1_paid_dinner1 = 0x7f040058;
        public static final int meal_day1_paid_dinner2 = 0x7f040059;
        public static final int meal_day1_paid_dinner3 = 0x7f04005a;
        public static final int meal_day1_paid_luch1 = 0x7f04005b;
        public static final int meal_day1_paid_luch2 = 0x7f04005c;
        public static final int meal_day1_paid_luch3 = 0x7f04005d;
        public static final int meal_day2_dinner = 0x7f04005e;
        public static final int meal_day2_dinner_1 = 0x7f04005f;
        public static final int meal_day2_dinner_2 = 0x7f040060;
        public static final int meal_day2_lunch = 0x7f040061;
        public static final int meal_day2_lunch_1 = 0x7f040062;
        public static final int meal_day2_lunch_2 = 0x7f040063;
        public static final int meal_day2_paid_dinner1 = 0x7f040064;
        public static final int meal_day2_paid_dinner2 = 0x7f040065;
        public static final int meal_day2_paid_dinner3 = 0x7f040066;
        public static final int meal_day2_paid_luch1 = 0x7f040067;
        public static final int meal_day2_paid_luch2 = 0x7f040068;
        public static final int meal_day2_paid_luch3 = 0x7f040069;
        public static final int meal_day3_dinner = 0x7f04006a;
        public static final int meal_day3_dinner_1 = 0x7f04006b;
        public static final int meal_day3_lunch = 0x7f04006c;
        public static final int meal_day3_lunch_1 = 0x7f04006d;
        public static final int meal_day3_lunch_2 = 0x7f04006e;
        public static final int meal_day3_paid_dinner1 = 0x7f04006f;
        public static final int meal_day3_paid_dinner2 = 0x7f040070;
        public static final int meal_day3_paid_dinner3 = 0x7f040071;
        public static final int meal_day3_paid_luch1 = 0x7f040072;
        public static final int meal_day3_paid_luch2 = 0x7f040073;
        public static final int meal_day3_paid_luch3 = 0x7f040074;
        public static final int meal_day4_breakfast = 0x7f040075;
        public static final int meal_day4_dinner = 0x7f040076;
        public static final int meal_day4_dinner_1 = 0x7f040077;
        public static final int meal_day4_dinner_2 = 0x7f040078;
        public static final int meal_day4_lunch = 0x7f040079;
        public static final int meal_day4_lunch_1 = 0x7f04007a;
        public static final int meal_day4_lunch_2 = 0x7f04007b;
        public static final int meal_day4_paid_dinner1 = 0x7f04007c;
        public static final int meal_day4_paid_dinner2 = 0x7f04007d;
        public static final int meal_day4_paid_dinner3 = 0x7f04007e;
        public static final int meal_day4_paid_dinner4 = 0x7f04007f;
        public static final int meal_day4_paid_luch1 = 0x7f040080;
        public static final int meal_day4_paid_luch2 = 0x7f040081;
        public static final int meal_day4_paid_luch3 = 0x7f040082;
        public static final int meal_day4_paid_luch4 = 0x7f040083;
        public static final int my_waist_graphic = 0x7f040084;
        public static final int my_weight_graphic = 0x7f040085;
        public static final int open = 0x7f040086;
        public static final int or_string = 0x7f040087;
        public static final int overview = 0x7F040088;
        public static final int proteins_day_title = 0x7f040089;
        public static final int rate_app = 0x7f04008a;
        public static final int sample_meals = 0x7f04008b;
        public static final int starch_day_title = 0x7f04008c;

        public static final int start_again = 0x7f04008d;

        public static final int start_now = 0x7f04008e;

        public static final int store_picture_message = 0x7f040019;
        public static final int store_picture_title = 0x7f04001a;
        public static final int successfull_added_waist = 0x7f04008f;

        public static final int successfull_added_weight = 0x7f040090;

        public static final int upgrade_to_pro = 0x7f040091;
        public static final int waist_validation = 0x7f040092;

        public static final int water_day_title = 0x7f040093;

        public static final int weight_validation = 0x7f040094;

        public static final int welcome_message = 0x7F040095;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {0x7f010000, 0x7f010001, 0x7f010002};
        public static final int[] LoadingImageView = {0x7f010003, 0x7f010004, 0x7f010005};
        public static final int[] SignInButton = {0x7f010006, 0x7f010007, 0x7f010008};
    }
}
