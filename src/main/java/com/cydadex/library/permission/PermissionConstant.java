/*
 * Holds the messages for the camera and contacts permission dialogs, and the camera permission
 * group passed to the request methods.
 */
package com.cydadex.library.permission;

/**
 * 权限申请
 */

public class PermissionConstant {

    public static String PERMISSION_CAMERA_MESSAGE = "需要申请相机权限，用于相机扫一扫发送端二维码，请开启相机权限";

    public static String PERMISSION_CAMERA_REFUSE_MESSAGE = "禁止互传换机助手的【相机权限】后将无法扫描发送端二维码，是否前往设置中开启【相机权限】";

    public static String PERMISSION_ADDRESSBOOK_REFUSE_MESSAGE = "禁止互传换机助手的【通讯录、短信、通话记录】后将会出现无法接收数据导入的问题，是否前往设置中开启【通讯录、短信、通话记录】权限";

    public static String[] PERMISSION_CAMERA = new String[]{"android.permission.CAMERA"};

}
