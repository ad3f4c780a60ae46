package com.eldaren.switcher;

public final class R {
    private R() {
    }

    public static final class array {
        public static int projection_screen_tab_menu = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int selector_item_gray_color = 2131100428;
        public static int selector_item_primary_color = 2131100429;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_download_bg = 2131230842;
        public static int home_top_round_layout_bg = 2131230894;
        public static int ic_launcher_background = 2131230906;
        public static int ic_launcher_foreground = 2131230907;
        public static int my_statistics_item_bg = 2131230975;

        private drawable() {
        }
    }

    public static final class id {
        public static int bmb2 = 2131296372;
        public static int btnOpen = 2131296389;
        public static int btnPay = 2131296391;
        public static int container = 2131296478;
        public static int imageLogo = 2131296596;
        public static int imagePic = 2131296597;
        public static int imagePic1 = 2131296598;
        public static int imagePic2 = 2131296599;
        public static int imagePic3 = 2131296600;
        public static int imageVip = 2131296602;
        public static int layoutAppDownload = 2131296640;
        public static int layoutMain = 2131296654;
        public static int layoutMenuNewPhone = 2131296655;
        public static int layoutMenuOldPhone = 2131296656;
        public static int linearAd = 2131296673;
        public static int linearApp = 2131296675;
        public static int linearBody = 2131296676;
        public static int linearBottomDevice = 2131296677;
        public static int linearDeviceList = 2131296681;
        public static int linearDownloadQRcord = 2131296682;
        public static int linearFileManage = 2131296685;
        public static int linearFooterContent = 2131296686;
        public static int linearHuChuan = 2131296690;
        public static int linearItem = 2131296691;
        public static int linearListLayout = 2131296694;
        public static int linearMy = 2131296695;
        public static int linearPermissionSetting = 2131296696;
        public static int linearPrivateSetting = 2131296697;
        public static int linearProjection = 2131296698;
        public static int linearProjectionScreenBody = 2131296699;
        public static int linearSearchDevice = 2131296701;
        public static int linearServiceAgreement = 2131296702;
        public static int linearWeiXinPay = 2131296705;
        public static int linearYinSiXieYi = 2131296706;
        public static int mAdSwitcher = 2131296714;
        public static int mCheckBox = 2131296717;
        public static int mDeviceListView = 2131296718;
        public static int mListView = 2131296723;
        public static int mRefreshLayout = 2131296725;
        public static int mSearchDevice = 2131296726;
        public static int mViewPager = 2131296728;
        public static int menuEmpty = 2131296757;
        public static int menuManage = 2131296758;
        public static int menuMy = 2131296759;
        public static int menuProjection = 2131296760;
        public static int menuTransmission = 2131296761;
        public static int tab_layout = 2131297007;
        public static int textColse = 2131297029;
        public static int textConnectionHelp = 2131297031;
        public static int textDeviceName = 2131297034;
        public static int textDuration = 2131297043;
        public static int textFileSize = 2131297045;
        public static int textFolderName = 2131297046;
        public static int textHint = 2131297047;
        public static int textHint1 = 2131297048;
        public static int textHint2 = 2131297049;
        public static int textLocalAreaNetwork = 2131297053;
        public static int textName = 2131297055;
        public static int textNetAddress = 2131297056;
        public static int textNum = 2131297058;
        public static int textPaySuccess = 2131297063;
        public static int textPrice = 2131297064;
        public static int textVipServiceArgeement = 2131297082;
        public static int textWifiName = 2131297086;
        public static int tvDeclare = 2131297118;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_app_download = 2131492895;
        public static int activity_ftp_manage = 2131492902;
        public static int activity_launch = 2131492906;
        public static int activity_local_image = 2131492908;
        public static int activity_local_video = 2131492910;
        public static int activity_main = 2131492911;
        public static int activity_pay = 2131492913;
        public static int activity_private_setting = 2131492915;
        public static int activity_projection_screen_tab = 2131492916;
        public static int activity_setting = 2131492921;
        public static int device_list_item = 2131492948;
        public static int dialog_projection_screen_device_list = 2131492950;
        public static int fragment_local_image = 2131492954;
        public static int local_child_image_item = 2131492965;
        public static int local_child_video_item = 2131492966;
        public static int local_image_item = 2131492967;
        public static int local_video_item = 2131492968;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_navigation_center_fab = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int artwork = 2131689476;
        public static int big_round_logo = 2131689478;
        public static int home_top_bg = 2131689487;
        public static int home_vip = 2131689488;
        public static int ic_home_top_receive = 2131689492;
        public static int ic_home_top_send = 2131689493;
        public static int ic_launcher = 2131689498;
        public static int ic_launcher_calendar = 2131689499;
        public static int icon = 2131689503;
        public static int icon_app = 2131689504;
        public static int icon_file_manage = 2131689508;
        public static int icon_file_net = 2131689509;
        public static int icon_file_switch = 2131689510;
        public static int icon_home_switch = 2131689514;
        public static int icon_item_play = 2131689523;
        public static int icon_item_player = 2131689524;
        public static int icon_item_projection_screen = 2131689525;
        public static int icon_menu_file_jiaohuan = 2131689526;
        public static int icon_menu_my = 2131689527;
        public static int icon_menu_projection = 2131689528;
        public static int icon_new_phone = 2131689530;
        public static int icon_old_phone = 2131689531;
        public static int icon_switch = 2131689540;
        public static int icon_wifi_device = 2131689543;
        public static int icon_word_manage = 2131689545;
        public static int sw_file_qrcode = 2131689554;
        public static int wx2 = 2131689555;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886110;

        private string() {
        }
    }

    public static final class style {
        public static int AboutItemRL = 2131951617;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132082691;
        public static int network_security_config = 2132082692;

        private xml() {
        }
    }
}
