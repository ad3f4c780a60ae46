package com.cydadex.ad;

public final class R {
    private R() {}

    public static final class anim {
        public static int download_confirm_dialog_slide_right_in = 2130772001;
        public static int download_confirm_dialog_slide_up = 2130772002;
        private anim() {}
    }

    public static final class color {
        public static int translucent = 2131100502;
        private color() {}
    }

    public static final class drawable {
        public static int download_confirm_background_confirm = 2131230883;
        public static int download_confirm_background_landscape = 2131230884;
        public static int download_confirm_background_portrait = 2131230885;
        public static int ic_download_confirm_close = 2131230904;
        public static int ks_ad_logo = 2131230916;
        public static int native_item_btn_bg = 2131230976;
        public static int test_app_default_icon = 2131231011;
        public static int test_dislike_gray = 2131231012;
        private drawable() {}
    }

    public static final class id {
        public static int change_orientation_button = 2131296463;
        public static int download_confirm_close = 2131296515;
        public static int download_confirm_confirm = 2131296516;
        public static int download_confirm_content = 2131296517;
        public static int download_confirm_holder = 2131296518;
        public static int download_confirm_progress_bar = 2131296519;
        public static int download_confirm_reload_button = 2131296520;
        public static int download_confirm_root = 2131296521;
        public static int id_spinner = 2131296587;
        public static int load_ad_button = 2131296712;
        public static int position_id = 2131296894;
        public static int show_ad_button = 2131296962;
        public static int show_ad_button_activity = 2131296963;
        public static int volume_on_checkbox = 2131297135;
        private id() {}
    }

    public static final class layout {
        public static int activity_reward_video = 2131492920;
        public static int download_confirm_dialog = 2131492952;
        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131886110;
        private string() {}
    }

    public static final class style {
        public static int AdTheme = 2131951620;
        public static int DownloadConfirmDialogAnimationRight = 2131951909;
        public static int DownloadConfirmDialogAnimationUp = 2131951910;
        public static int DownloadConfirmDialogFullScreen = 2131951911;
        private style() {}
    }

    public static final class xml {
        public static int ad_file_paths = 2132082688;
        public static int anythink_bk_gdt_file_path = 2132082689;
        public static int anythink_bk_tt_file_path = 2132082690;
        private xml() {}
    }
}
