package com.eldaren.projection;

public final class R {

    private R() {

    }

    public static final class string {

        public static int app_name = 2131886110;

        private string() {

        }
    }
}
