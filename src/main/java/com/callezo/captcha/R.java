package com.callezo.captcha;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int slide_verify = 2131493054;

        private layout() {
        }
    }

    public static final class id {
        public static int mCaptcha = 2131297146;

        private id() {
        }
    }

    public static final class style {
        public static int VerifyDialogStyle = 2131952753;

        private style() {
        }
    }
}
