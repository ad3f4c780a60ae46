package com.common.zxing;

public final class R{
    private R(){
    }

    public static final class color{
        public static int WHITE = 0x7f060000;
        public static int colorAccent = 0x7f06003b;
        public static int colorPrimary = 0x7f06003c;
        public static int colorPrimaryDark = 0x7f06003d;
        public static int transparent = 0x7f060357;
        private color(){
        }
    }

    public static final class drawable{
        public static int scan_flashlight_normal = 0x7f08011a;
        public static int scan_flashlight_pressed = 0x7f08011b;
        public static int scan_laser = 0x7f08011c;
        public static int white = 0x7f08012a;
        private drawable(){
        }
    }

    public static final class id{
        public static int auto_focus = 0x7f09006b;
        public static int capture_frame = 0x7f0900c5;
        public static int decode = 0x7f0900ef;
        public static int decode_failed = 0x7f0900f0;
        public static int decode_succeeded = 0x7f0900f1;
        public static int encode_failed = 0x7f09011c;
        public static int encode_succeeded = 0x7f09011d;
        public static int launch_product_query = 0x7f09017d;
        public static int ll_top = 0x7f0901c7;
        public static int quit = 0x7f090284;
        public static int restart_preview = 0x7f09028b;
        public static int return_scan_result = 0x7f09028c;
        public static int textHint = 0x7f090317;
        public static int top_content = 0x7f090352;
        public static int top_leftButton = 0x7f090353;
        public static int top_leftLy = 0x7f090354;
        public static int zxingview = 0x7f090379;
        private id(){
        }
    }

    public static final class layout{
        public static int activity_capture = 0x7f0c0021;
        private layout(){
        }
    }

    public static final class raw{
        public static int beep = 0x7f110000;
        private raw(){
        }
    }

    public static final class string{
        public static int app_name = 0x7f12001e;
        public static int bottom_hint = 0x7f120021;
        public static int bottom_hint2 = 0x7f120022;
        public static int cancel_str = 0x7f120031;
        public static int flashlight_off = 0x7f120041;
        public static int flashlight_on = 0x7f120042;
        public static int msg_camera_framework_bug = 0x7f120077;
        public static int sure_str = 0x7f1200d7;
        public static int sweep = 0x7f1200d8;
        private string(){
        }
    }

    public static final class style{
        public static int NoTitleWhite = 0x7f130141;
        private style(){
        }
    }

    public static final class xml{
        public static int provider_paths = 0x7f150005;
        private xml(){
        }
    }
}
