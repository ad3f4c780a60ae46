package com.cydadex.library;

public final class R {
    private R() {}

    public static final class anim {
        public static int click_praise_anim = 2130771992;
        public static int dd_mask_in = 2130771993;
        public static int dd_mask_out = 2130771994;
        public static int dd_menu_in = 2130771995;
        public static int dd_menu_out = 2130771996;
        public static int push_bottom_out = 2130772017;
        public static int push_top_in = 2130772018;
        public static int shake_interpolator = 2130772019;
        public static int success_translate = 2130837556; // 0x7f02: aapt 1 keeps type 0x7f01 for attr

        private anim() {}
    }

    public static final class attr {
        public static int border_inside_color = 2130968768;
        public static int border_outside_color = 2130968769;
        public static int border_thickness = 2130968770;
        public static int circleCount = 2130968862;
        public static int containerCornerRadius = 2130968965;
        public static int containerDeltaLength = 2130968966;
        public static int containerShadowColor = 2130968967;
        public static int containerShadowRadius = 2130968968;
        public static int dddividerColor = 2130969028;
        public static int ddmaskColor = 2130969029;
        public static int ddmenuBackgroundColor = 2130969030;
        public static int ddmenuSelectedIcon = 2130969031;
        public static int ddmenuTextSize = 2130969032;
        public static int ddmenuUnselectedIcon = 2130969033;
        public static int ddtextSelectedColor = 2130969034;
        public static int ddtextUnselectedColor = 2130969035;
        public static int ddunderlineColor = 2130969036;
        public static int deltaX = 2130969044;
        public static int deltaY = 2130969045;
        public static int enable = 2130969087;
        public static int hint_color = 2130969217;
        public static int hint_size = 2130969218;
        public static int hint_text = 2130969219;
        public static int item_count = 2130969288;
        public static int loadingColor = 2130969395;
        public static int main_text = 2130969401;
        public static int main_text_color = 2130969402;
        public static int main_text_size = 2130969403;
        public static int progress = 2130969598;
        public static int progress_max = 2130969602;
        public static int radius = 2130969644;
        public static int selectTextSize = 2130969674;
        public static int speed = 2130969733;
        public static int stopColor = 2130969826;
        public static int stroke_color = 2130969829;
        public static int textSize = 2130969942;
        public static int text_space = 2130969944;
        public static int wave_bg_color = 2130970082;
        public static int wave_color = 2130970083;
        public static int wave_height = 2130970084;
        public static int wave_width = 2130970085;

        private attr() {}
    }

    public static final class color {
        public static int actionbar_color = 2131099676;
        public static int bg_00A1FE = 2131099683;
        public static int bg_242424 = 2131099684;
        public static int bg_323232 = 2131099685;
        public static int bg_EBD429 = 2131099686;
        public static int bg_F5F5F5 = 2131099687;
        public static int bg_FAA623 = 2131099688;
        public static int black = 2131099689;
        public static int blue_actionbar = 2131099690;
        public static int blue_color_picker = 2131099691;
        public static int brown_color_picker = 2131099698;
        public static int color_black_4 = 2131099712;
        public static int color_black_5 = 2131099713;
        public static int date_picker_split_line = 2131099714;
        public static int date_picker_text1 = 2131099715;
        public static int date_picker_text2 = 2131099716;
        public static int dim_foreground_light = 2131099764;
        public static int green_color_picker = 2131099776;
        public static int layout_bg = 2131099779;
        public static int line_color = 2131099781;
        public static int mask_color = 2131100194;
        public static int orange_color_picker = 2131100409;
        public static int phoenix_transparent_white = 2131100410;
        public static int red = 2131100419;
        public static int red_color_picker = 2131100420;
        public static int red_orange_color_picker = 2131100421;
        public static int sky_blue_color_picker = 2131100430;
        public static int text_0486D4 = 2131100438;
        public static int text_0D7DC1 = 2131100439;
        public static int text_11A3FB = 2131100440;
        public static int text_189AFF = 2131100441;
        public static int text_189BFF = 2131100442;
        public static int text_189EFF = 2131100443;
        public static int text_1A1A1A = 2131100444;
        public static int text_1c1c1c = 2131100445;
        public static int text_232323 = 2131100446;
        public static int text_313131 = 2131100447;
        public static int text_31476E = 2131100448;
        public static int text_331414 = 2131100449;
        public static int text_333333 = 2131100450;
        public static int text_343434 = 2131100451;
        public static int text_3974f0 = 2131100452;
        public static int text_399EF0 = 2131100453;
        public static int text_3D3C3C = 2131100454;
        public static int text_3E3E3E = 2131100455;
        public static int text_40ABD7 = 2131100456;
        public static int text_434343 = 2131100457;
        public static int text_444152 = 2131100458;
        public static int text_444444 = 2131100459;
        public static int text_446BF4 = 2131100460;
        public static int text_4D4D4D = 2131100461;
        public static int text_555555 = 2131100462;
        public static int text_59B29C = 2131100463;
        public static int text_5C5D5F = 2131100464;
        public static int text_5E4674 = 2131100465;
        public static int text_656565 = 2131100466;
        public static int text_666666 = 2131100467;
        public static int text_676767 = 2131100468;
        public static int text_707070 = 2131100469;
        public static int text_757575 = 2131100470;
        public static int text_807373 = 2131100471;
        public static int text_808080 = 2131100472;
        public static int text_8D8D8D = 2131100473;
        public static int text_919191 = 2131100474;
        public static int text_999999 = 2131100475;
        public static int text_9A9A9A = 2131100476;
        public static int text_ABABAB = 2131100478;
        public static int text_D25954 = 2131100479;
        public static int text_E02F35 = 2131100480;
        public static int text_E03325 = 2131100481;
        public static int text_E12A04 = 2131100482;
        public static int text_E8E8E8 = 2131100483;
        public static int text_EBEBEB = 2131100484;
        public static int text_ED3B3B = 2131100485;
        public static int text_EDEDED = 2131100486;
        public static int text_F7F7F7 = 2131100487;
        public static int text_FAA623 = 2131100488;
        public static int text_FF0000 = 2131100489;
        public static int text_FF3C3D = 2131100490;
        public static int text_FF3D3F = 2131100491;
        public static int text_FF5151 = 2131100492;
        public static int text_efefef = 2131100493;
        public static int text_eoeoeo = 2131100494;
        public static int text_f05c50 = 2131100495;
        public static int text_green = 2131100496;
        public static int theme_color = 2131100497;
        public static int title_bg = 2131100498;
        public static int tool_bg = 2131100499;
        public static int transparent = 2131100503;
        public static int violet_color_picker = 2131100504;
        public static int white = 2131100505;
        public static int yellow_color_picker = 2131100506;
        public static int yellow_green_color_picker = 2131100507;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int dp_0 = 2131165363;
        public static int dp_1 = 2131165364;
        public static int dp_10 = 2131165365;
        public static int dp_100 = 2131165366;
        public static int dp_105 = 2131165367;
        public static int dp_108 = 2131165368;
        public static int dp_11 = 2131165369;
        public static int dp_110 = 2131165370;
        public static int dp_111 = 2131165371;
        public static int dp_116 = 2131165372;
        public static int dp_12 = 2131165373;
        public static int dp_120 = 2131165374;
        public static int dp_124 = 2131165375;
        public static int dp_13 = 2131165376;
        public static int dp_130 = 2131165377;
        public static int dp_14 = 2131165378;
        public static int dp_140 = 2131165379;
        public static int dp_145 = 2131165380;
        public static int dp_15 = 2131165381;
        public static int dp_150 = 2131165382;
        public static int dp_155 = 2131165383;
        public static int dp_16 = 2131165384;
        public static int dp_160 = 2131165385;
        public static int dp_164 = 2131165386;
        public static int dp_17 = 2131165387;
        public static int dp_170 = 2131165388;
        public static int dp_18 = 2131165389;
        public static int dp_180 = 2131165390;
        public static int dp_19 = 2131165391;
        public static int dp_190 = 2131165392;
        public static int dp_195 = 2131165393;
        public static int dp_2 = 2131165394;
        public static int dp_20 = 2131165395;
        public static int dp_200 = 2131165396;
        public static int dp_21 = 2131165397;
        public static int dp_210 = 2131165398;
        public static int dp_219 = 2131165399;
        public static int dp_22 = 2131165400;
        public static int dp_220 = 2131165401;
        public static int dp_226 = 2131165402;
        public static int dp_23 = 2131165403;
        public static int dp_230 = 2131165404;
        public static int dp_233 = 2131165405;
        public static int dp_24 = 2131165406;
        public static int dp_240 = 2131165407;
        public static int dp_25 = 2131165408;
        public static int dp_250 = 2131165409;
        public static int dp_26 = 2131165410;
        public static int dp_260 = 2131165411;
        public static int dp_266 = 2131165412;
        public static int dp_27 = 2131165413;
        public static int dp_271 = 2131165414;
        public static int dp_28 = 2131165415;
        public static int dp_29 = 2131165416;
        public static int dp_3 = 2131165417;
        public static int dp_30 = 2131165418;
        public static int dp_300 = 2131165419;
        public static int dp_306 = 2131165420;
        public static int dp_31 = 2131165421;
        public static int dp_32 = 2131165422;
        public static int dp_320 = 2131165423;
        public static int dp_33 = 2131165424;
        public static int dp_34 = 2131165425;
        public static int dp_35 = 2131165426;
        public static int dp_36 = 2131165427;
        public static int dp_37 = 2131165428;
        public static int dp_38 = 2131165429;
        public static int dp_39 = 2131165430;
        public static int dp_4 = 2131165431;
        public static int dp_40 = 2131165432;
        public static int dp_400 = 2131165433;
        public static int dp_42 = 2131165434;
        public static int dp_43 = 2131165435;
        public static int dp_44 = 2131165436;
        public static int dp_45 = 2131165437;
        public static int dp_46 = 2131165438;
        public static int dp_47 = 2131165439;
        public static int dp_48 = 2131165440;
        public static int dp_49 = 2131165441;
        public static int dp_5 = 2131165442;
        public static int dp_50 = 2131165443;
        public static int dp_52 = 2131165444;
        public static int dp_53 = 2131165445;
        public static int dp_54 = 2131165446;
        public static int dp_55 = 2131165447;
        public static int dp_56 = 2131165448;
        public static int dp_57 = 2131165449;
        public static int dp_59 = 2131165450;
        public static int dp_6 = 2131165451;
        public static int dp_60 = 2131165452;
        public static int dp_61 = 2131165453;
        public static int dp_64 = 2131165454;
        public static int dp_65 = 2131165455;
        public static int dp_66 = 2131165456;
        public static int dp_67 = 2131165457;
        public static int dp_7 = 2131165458;
        public static int dp_70 = 2131165459;
        public static int dp_73 = 2131165460;
        public static int dp_75 = 2131165461;
        public static int dp_76 = 2131165462;
        public static int dp_77 = 2131165463;
        public static int dp_78 = 2131165464;
        public static int dp_79 = 2131165465;
        public static int dp_8 = 2131165466;
        public static int dp_80 = 2131165467;
        public static int dp_83 = 2131165468;
        public static int dp_84 = 2131165469;
        public static int dp_85 = 2131165470;
        public static int dp_86 = 2131165471;
        public static int dp_89 = 2131165472;
        public static int dp_9 = 2131165473;
        public static int dp_90 = 2131165474;
        public static int dp_91 = 2131165475;
        public static int dp_93 = 2131165476;
        public static int dp_94 = 2131165477;
        public static int dp_95 = 2131165478;
        public static int dp_96 = 2131165479;
        public static int fab_margin = 2131165480;
        public static int fixed_height_bottom_padding = 2131165484;
        public static int px_1 = 2131166107;
        public static int px_486 = 2131166108;
        public static int sp_10 = 2131166109;
        public static int sp_12 = 2131166110;
        public static int sp_13 = 2131166111;
        public static int sp_14 = 2131166112;
        public static int sp_15 = 2131166113;
        public static int sp_16 = 2131166114;
        public static int sp_17 = 2131166115;
        public static int sp_18 = 2131166116;
        public static int sp_20 = 2131166117;
        public static int sp_22 = 2131166118;
        public static int sp_24 = 2131166119;
        public static int sp_25 = 2131166120;
        public static int sp_30 = 2131166121;
        public static int sp_33 = 2131166122;
        public static int sp_40 = 2131166123;
        public static int sp_50 = 2131166124;
        public static int sp_8 = 2131166125;

        private dimen() {}
    }

    public static final class drawable {
        public static int app_black_translucence_fill_round_bg = 2131230840;
        public static int app_black_translucence_round_bg = 2131230841;
        public static int app_glay_full_round_shape = 2131230843;
        public static int app_glay_round_bt_bg = 2131230844;
        public static int app_glay_round_shape = 2131230845;
        public static int app_switch_btn_bg = 2131230847;
        public static int app_white_small_found_bg = 2131230848;
        public static int black_translucence_round_bg = 2131230852;
        public static int blue_diamond_bg = 2131230853;
        public static int blue_full_fillet_bg = 2131230854;
        public static int blue_full_round_bg = 2131230855;
        public static int blue_organization_round_bg = 2131230856;
        public static int blue_round_border_bg = 2131230857;
        public static int blue_round_shape = 2131230858;
        public static int check_password_hide_switch = 2131230869;
        public static int common_card_bottom_background = 2131230870;
        public static int common_card_bottom_background_highlighted = 2131230871;
        public static int common_card_middle_background = 2131230872;
        public static int common_card_middle_background_highlighted = 2131230873;
        public static int common_card_top_background = 2131230874;
        public static int common_card_top_background_highlighted = 2131230875;
        public static int exchange_bg = 2131230886;
        public static int file_resoure_progressbar = 2131230887;
        public static int gray_border_fillet_bg = 2131230888;
        public static int gray_fillet_bg = 2131230889;
        public static int gray_round_border_bg = 2131230890;
        public static int gray_round_fill_bg = 2131230891;
        public static int green_full_round_bg = 2131230892;
        public static int home_fade_bg = 2131230893;
        public static int orange_full_round_bg = 2131230991;
        public static int public_btn_bg = 2131230995;
        public static int red_diamond_bg = 2131230996;
        public static int red_full_fillet_bg = 2131230997;
        public static int red_round_shape = 2131230998;
        public static int red_semicircle_bg = 2131230999;
        public static int selector_bottom = 2131231005;
        public static int selector_top = 2131231006;
        public static int shallow_blue_fillet_bg = 2131231007;
        public static int sidebar_background = 2131231010;
        public static int transparent_drawable = 2131231017;

        private drawable() {}
    }

    public static final class id {
        public static int btnText = 2131296392;
        public static int fragmeLayout = 2131296564;
        public static int imageIcon = 2131296595;
        public static int layoutContent = 2131296646;
        public static int layoutTitleView = 2131296660;
        public static int linearActionBar = 2131296672;
        public static int linearAd = 2131296673;
        public static int linearContentMore = 2131296679;
        public static int linearEmpty = 2131296683;
        public static int linearEmptyList = 2131296684;
        public static int linearFooterContent = 2131296686;
        public static int linearGridBody = 2131296687;
        public static int linearHeaderContent = 2131296688;
        public static int linearItem = 2131296691;
        public static int linearLeftLayout = 2131296692;
        public static int linearList = 2131296693;
        public static int linearListLayout = 2131296694;
        public static int linearRightLayout = 2131296700;
        public static int linearTitleName = 2131296703;
        public static int linearViewGroup = 2131296704;
        public static int mEmptyList = 2131296719;
        public static int mEmptyRecyclerView = 2131296720;
        public static int mFitSystemWindowsLinearLayout = 2131296721;
        public static int mGridView = 2131296722;
        public static int mListView = 2131296723;
        public static int mRefreshLayout = 2131296725;
        public static int textContent = 2131297033;
        public static int textHint = 2131297047;
        public static int textTitle = 2131297076;
        public static int textUnreadNum = 2131297079;

        private id() {}
    }

    public static final class layout {
        public static int actionbar_image = 2131492892;
        public static int actionbar_layout = 2131492893;
        public static int actionbar_text = 2131492894;
        public static int activity_grid = 2131492903;
        public static int activity_list = 2131492907;
        public static int activity_recycler_list = 2131492919;
        public static int empty_layout = 2131492953;
        public static int grid_menu_item = 2131492955;
        public static int recycler_layout = 2131493040;

        private layout() {}
    }

    public static final class mipmap {
        public static int app_btn_login = 2131689473;
        public static int app_icon_more_select = 2131689474;
        public static int arrow = 2131689475;
        public static int back_write_icon = 2131689477;
        public static int defultdang = 2131689482;
        public static int dialog_cancel = 2131689483;
        public static int face_default_head = 2131689485;
        public static int flicker = 2131689486;
        public static int ic_delete_text = 2131689491;
        public static int ic_launcher = 2131689498;
        public static int ic_launcher_round = 2131689500;
        public static int icon_call = 2131689505;
        public static int icon_camera = 2131689506;
        public static int icon_gallery = 2131689511;
        public static int icon_gray_left_arrows = 2131689512;
        public static int icon_gray_right_arrows = 2131689513;
        public static int icon_password_hide = 2131689532;
        public static int icon_password_visible = 2131689533;
        public static int icon_right_arrows = 2131689537;
        public static int icon_rotate_search = 2131689538;
        public static int photo_add = 2131689548;

        private mipmap() {}
    }

    public static final class string {
        public static int app_camera = 2131886109;
        public static int app_version_message = 2131886111;
        public static int cancel = 2131886128;
        public static int date_day = 2131886134;
        public static int date_month = 2131886135;
        public static int date_year = 2131886136;
        public static int determine = 2131886138;
        public static int exit_app_message = 2131886141;
        public static int gallery = 2131886147;
        public static int login = 2131886160;
        public static int login_hint = 2131886161;
        public static int not_camera = 2131886263;
        public static int not_update = 2131886264;
        public static int now_update = 2131886265;
        public static int open_select = 2131886266;
        public static int permission_setting_hint = 2131886272;
        public static int please_comment = 2131886273;
        public static int public_scrutiny_image_select_num = 2131886275;
        public static int time_hour = 2131886297;
        public static int time_minute = 2131886298;
        public static int title = 2131886299;
        public static int update_error = 2131886300;
        public static int write_comment_str = 2131886303;

        private string() {}
    }

    public static final class style {
        public static int AboutItemLeftText = 2131951616;
        public static int ActionSheetDialogAnimation = 2131951618;
        public static int ActivityDialogStyle = 2131951619;
        public static int AppTheme = 2131951630;
        public static int BaseTheme = 2131951903;
        public static int BlackAppTheme = 2131951904;
        public static int BlueAppTheme = 2131951905;
        public static int HomeAppTheme = 2131951913;
        public static int LaunchAppTheme = 2131951914;
        public static int MainAppTheme = 2131951915;
        public static int PasswordCheckBox = 2131951938;
        public static int PublicDialogStyle = 2131951954;
        public static int WindowTranslucentTheme = 2131952748;
        public static int noAnimation = 2131952749;
        public static int push_animation_dialog_style = 2131952750;
        public static int spinner_style = 2131952751;
        public static int time_dialog = 2131952752;

        private style() {}
    }

    public static final class styleable {
        public static int DropDownMenu_dddividerColor = 0;
        public static int DropDownMenu_ddmaskColor = 1;
        public static int DropDownMenu_ddmenuBackgroundColor = 2;
        public static int DropDownMenu_ddmenuSelectedIcon = 3;
        public static int DropDownMenu_ddmenuTextSize = 4;
        public static int DropDownMenu_ddmenuUnselectedIcon = 5;
        public static int DropDownMenu_ddtextSelectedColor = 6;
        public static int DropDownMenu_ddtextUnselectedColor = 7;
        public static int DropDownMenu_ddunderlineColor = 8;
        public static int FlikerProgressBar_loadingColor = 0;
        public static int FlikerProgressBar_radius = 1;
        public static int FlikerProgressBar_stopColor = 2;
        public static int FlikerProgressBar_textSize = 3;
        public static int ShadowContainer_containerCornerRadius = 0;
        public static int ShadowContainer_containerDeltaLength = 1;
        public static int ShadowContainer_containerShadowColor = 2;
        public static int ShadowContainer_containerShadowRadius = 3;
        public static int ShadowContainer_deltaX = 4;
        public static int ShadowContainer_deltaY = 5;
        public static int ShadowContainer_enable = 6;
        public static int SlideSelectView_circleCount = 0;
        public static int SlideSelectView_selectTextSize = 1;
        public static int ViewPagerIndicator_item_count = 0;
        public static int WaveProgressView_hint_color = 0;
        public static int WaveProgressView_hint_size = 1;
        public static int WaveProgressView_hint_text = 2;
        public static int WaveProgressView_main_text = 3;
        public static int WaveProgressView_main_text_color = 4;
        public static int WaveProgressView_main_text_size = 5;
        public static int WaveProgressView_progress = 6;
        public static int WaveProgressView_progress_max = 7;
        public static int WaveProgressView_speed = 8;
        public static int WaveProgressView_stroke_color = 9;
        public static int WaveProgressView_text_space = 10;
        public static int WaveProgressView_wave_bg_color = 11;
        public static int WaveProgressView_wave_color = 12;
        public static int WaveProgressView_wave_height = 13;
        public static int WaveProgressView_wave_width = 14;
        public static int roundedimageview_border_inside_color;
        public static int roundedimageview_border_outside_color = 1;
        public static int roundedimageview_border_thickness = 2;
        public static int[] WaveProgressView = {R.attr.hint_color, R.attr.hint_size, R.attr.hint_text, R.attr.main_text, R.attr.main_text_color, R.attr.main_text_size, R.attr.progress, R.attr.progress_max, R.attr.speed, R.attr.stroke_color, R.attr.text_space, R.attr.wave_bg_color, R.attr.wave_color, R.attr.wave_height, R.attr.wave_width};
        public static int[] FlikerProgressBar = {R.attr.loadingColor, R.attr.radius, R.attr.stopColor, R.attr.textSize};
        public static int[] ShadowContainer = {R.attr.containerCornerRadius, R.attr.containerDeltaLength, R.attr.containerShadowColor, R.attr.containerShadowRadius, R.attr.deltaX, R.attr.deltaY, R.attr.enable};
        public static int[] SlideSelectView = {R.attr.circleCount, R.attr.selectTextSize};
        public static int[] DropDownMenu = {R.attr.dddividerColor, R.attr.ddmaskColor, R.attr.ddmenuBackgroundColor, R.attr.ddmenuSelectedIcon, R.attr.ddmenuTextSize, R.attr.ddmenuUnselectedIcon, R.attr.ddtextSelectedColor, R.attr.ddtextUnselectedColor, R.attr.ddunderlineColor};
        public static int[] ViewPagerIndicator = {R.attr.item_count};
        public static int[] roundedimageview = {R.attr.border_inside_color, R.attr.border_outside_color, R.attr.border_thickness};

        private styleable() {}
    }
}
