package com.eldaren.exchange;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class array {
    private array() {}
    public static int gplus_colors                                 = 2130903040;
  };
  public static final class color {
    private color() {}
    public static int gplus_color_1                                = 2131099771;
    public static int gplus_color_2                                = 2131099772;
    public static int gplus_color_3                                = 2131099773;
    public static int gplus_color_4                                = 2131099774;
  };
  public static final class drawable {
    private drawable() {}
    public static int app_layout_round_bg                          = 2131230846;
    public static int check_box_select                             = 2131230868;
    public static int data_export_anim                             = 2131230877;
  };
  public static final class id {
    private id() {}
    public static int backImage                                    = 2131296364;
    public static int btnClose                                     = 2131296386;
    public static int btnNext                                      = 2131296387;
    public static int btnNoUpdate                                  = 2131296388;
    public static int btnOpenPermission                            = 2131296390;
    public static int btnUpdate                                    = 2131296393;
    public static int imageArrows                                  = 2131296592;
    public static int imageClose                                   = 2131296593;
    public static int imageGifPhoto                                = 2131296594;
    public static int imageIcon                                    = 2131296595;
    public static int imagePic                                     = 2131296597;
    public static int imagePic1                                    = 2131296598;
    public static int imagePic2                                    = 2131296599;
    public static int imagePic3                                    = 2131296600;
    public static int imageQRCode                                  = 2131296601;
    public static int imageVipIcon                                 = 2131296603;
    public static int layoutApp                                    = 2131296639;
    public static int layoutAppMain                                = 2131296641;
    public static int layoutBottomMenu                             = 2131296642;
    public static int layoutCall                                   = 2131296643;
    public static int layoutCheckBox                               = 2131296644;
    public static int layoutContact                                = 2131296645;
    public static int layoutEmpty                                  = 2131296647;
    public static int layoutIcon                                   = 2131296648;
    public static int layoutImage                                  = 2131296649;
    public static int layoutItem                                   = 2131296650;
    public static int layoutItemCall                               = 2131296651;
    public static int layoutItemContact                            = 2131296652;
    public static int layoutItemSMS                                = 2131296653;
    public static int layoutMusic                                  = 2131296657;
    public static int layoutPDF                                    = 2131296658;
    public static int layoutSms                                    = 2131296659;
    public static int layoutVideo                                  = 2131296661;
    public static int layoutWORD                                   = 2131296662;
    public static int layoutZip                                    = 2131296664;
    public static int line                                         = 2131296668;
    public static int linearAd                                     = 2131296673;
    public static int linearAdHint                                 = 2131296674;
    public static int linearButton                                 = 2131296678;
    public static int linearControl                                = 2131296680;
    public static int linearFooterContent                          = 2131296686;
    public static int linearHome                                   = 2131296689;
    public static int linearItem                                   = 2131296691;
    public static int linearListLayout                             = 2131296694;
    public static int linearYuanShengAd                            = 2131296707;
    public static int mAppProgress                                 = 2131296715;
    public static int mCheckBox                                    = 2131296717;
    public static int mListView                                    = 2131296723;
    public static int mMenuList                                    = 2131296724;
    public static int mRefreshLayout                               = 2131296725;
    public static int mVideoProgress                               = 2131296727;
    public static int mViewPager                                   = 2131296728;
    public static int progressbar                                  = 2131296899;
    public static int tab_layout                                   = 2131297007;
    public static int textAPPHint                                  = 2131297023;
    public static int textAPPName                                  = 2131297024;
    public static int textAdHint                                   = 2131297025;
    public static int textBranchNum                                = 2131297027;
    public static int textCallImportHint                           = 2131297028;
    public static int textColse                                    = 2131297029;
    public static int textComplete                                 = 2131297030;
    public static int textContactImportHint                        = 2131297032;
    public static int textContent                                  = 2131297033;
    public static int textDownloadAPPNum                           = 2131297035;
    public static int textDownloadImageNum                         = 2131297036;
    public static int textDownloadMusicNum                         = 2131297037;
    public static int textDownloadNum                              = 2131297038;
    public static int textDownloadPDFNum                           = 2131297039;
    public static int textDownloadVideoNum                         = 2131297040;
    public static int textDownloadWORDNum                          = 2131297041;
    public static int textDownloadZipNum                           = 2131297042;
    public static int textDuration                                 = 2131297043;
    public static int textFileSize                                 = 2131297045;
    public static int textFolderName                               = 2131297046;
    public static int textHint                                     = 2131297047;
    public static int textImageHint                                = 2131297050;
    public static int textLengthOrPermission                       = 2131297052;
    public static int textMusicHint                                = 2131297054;
    public static int textName                                     = 2131297055;
    public static int textNum                                      = 2131297058;
    public static int textOpen                                     = 2131297059;
    public static int textPDFHint                                  = 2131297061;
    public static int textPDFName                                  = 2131297062;
    public static int textReceive                                  = 2131297065;
    public static int textReceiveFile                              = 2131297066;
    public static int textSelectNum                                = 2131297067;
    public static int textSend                                     = 2131297068;
    public static int textSendTime                                 = 2131297069;
    public static int textSize                                     = 2131297070;
    public static int textSmsImportHint                            = 2131297071;
    public static int textSwitchHint                               = 2131297075;
    public static int textTitle                                    = 2131297076;
    public static int textTotalNum                                 = 2131297078;
    public static int textVideoHint                                = 2131297080;
    public static int textVideoName                                = 2131297081;
    public static int textWORDHint                                 = 2131297083;
    public static int textWORDName                                 = 2131297084;
    public static int textZipHint                                  = 2131297087;
    public static int textZipName                                  = 2131297088;
  };
  public static final class layout {
    private layout() {}
    public static int activity_app_tab                             = 2131492896;
    public static int activity_connection_success                  = 2131492898;
    public static int activity_exchange                            = 2131492899;
    public static int activity_exchange_tab                        = 2131492900;
    public static int activity_export                              = 2131492901;
    public static int activity_help                                = 2131492904;
    public static int activity_import                              = 2131492905;
    public static int activity_local_image_list                    = 2131492909;
    public static int activity_new_device_permission               = 2131492912;
    public static int activity_permission_check                    = 2131492914;
    public static int activity_qrcode_create                       = 2131492917;
    public static int activity_receive_tab                         = 2131492918;
    public static int activity_success                             = 2131492922;
    public static int dialog_sms                                   = 2131492951;
    public static int import_success_dialog                        = 2131492958;
    public static int permission_check_item                        = 2131493035;
    public static int receive_app_child_item                       = 2131493036;
    public static int receive_file_group_item                      = 2131493037;
    public static int receive_image_child_item                     = 2131493038;
    public static int receive_music_child_item                     = 2131493039;
    public static int sw_activity_local_image                      = 2131493047;
    public static int sw_activity_local_list                       = 2131493048;
    public static int sw_activity_recycler_local_image             = 2131493049;
    public static int sw_local_app_item                            = 2131493050;
    public static int sw_local_child_image_item                    = 2131493051;
    public static int sw_local_image_item                          = 2131493052;
    public static int sw_local_video_item                          = 2131493053;
  };
  public static final class mipmap {
    private mipmap() {}
    public static int check_box_normal                             = 2131689479;
    public static int check_box_pressed                            = 2131689480;
    public static int data_empty                                   = 2131689481;
    public static int exchange_foot_bg                             = 2131689484;
    public static int ic_cad_item                                  = 2131689489;
    public static int ic_close_dialog                              = 2131689490;
    public static int ic_input_app                                 = 2131689494;
    public static int ic_input_pdf                                 = 2131689495;
    public static int ic_input_word                                = 2131689496;
    public static int ic_input_zip                                 = 2131689497;
    public static int ic_pdf_item                                  = 2131689501;
    public static int ic_zip_item                                  = 2131689502;
    public static int icon_call                                    = 2131689505;
    public static int icon_camera                                  = 2131689506;
    public static int icon_contect                                 = 2131689507;
    public static int icon_image                                   = 2131689515;
    public static int icon_import_call                             = 2131689516;
    public static int icon_import_contact                          = 2131689517;
    public static int icon_import_image                            = 2131689518;
    public static int icon_import_music                            = 2131689519;
    public static int icon_import_sm                               = 2131689520;
    public static int icon_import_video                            = 2131689521;
    public static int icon_import_yellow_mark                      = 2131689522;
    public static int icon_item_player                             = 2131689524;
    public static int icon_music                                   = 2131689529;
    public static int icon_pip_home                                = 2131689534;
    public static int icon_pip_share                               = 2131689535;
    public static int icon_read_file                               = 2131689536;
    public static int icon_sms                                     = 2131689539;
    public static int icon_video                                   = 2131689541;
    public static int icon_vip                                     = 2131689542;
    public static int icon_word                                    = 2131689544;
    public static int icon_write_file                              = 2131689546;
    public static int music_cover                                  = 2131689547;
    public static int qrcode_bg                                    = 2131689549;
    public static int receive_btn                                  = 2131689552;
    public static int send_btn                                     = 2131689553;
  };
  public static final class string {
    private string() {}
    public static int sms_warning                                  = 2131886283;
  };
  public static final class style {
    private style() {}
    public static int GNowProgressBar                              = 2131951912;
    public static int PermissionCheckBox                           = 2131951939;
  };
}
