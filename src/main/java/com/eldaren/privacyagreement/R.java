package com.eldaren.privacyagreement;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int vip_service_agreement = 2131820547;
        public static int service_agreement = 2131820546;
        public static int privacy_policy = 2131820545;

        private raw() {
        }
    }
}
