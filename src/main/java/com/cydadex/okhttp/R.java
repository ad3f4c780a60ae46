package com.cydadex.okhttp;

public final class R {
    private R() {
    }

    public static final class string {
        public static int net_error = 2131886304;

        private string() {
        }
    }
}
