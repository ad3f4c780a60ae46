package com.renrifen.huaweiadsad;

public final class R {
    private R(){
    }
    public static final class id{
        public static int linearBody = 0x7f0901a4;
        private id(){}
    }

    public static final class layout{
        public static int ads_splash_default_view = 0x7f0c003b;
        private layout(){}
    }

    public static final class mipmap{
        public static int ads_splash_default_image = 0x7f0f0000;
        private mipmap(){}
    }
}
