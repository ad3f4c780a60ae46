/*
 * Mutable bean describing one selectable permission or transfer category: its name, description,
 * icon resource, the permission strings it covers, selection counts, total selected size and
 * several display flags. It holds no logic; every accessor reads or stores its field directly.
 */
package com.eldaren.exchange.entity;

/**
 * 传输权限类信息
 */
public class PermissionEntity {

	/**
	 * Stays null until setPermissionItem; the getter returns the stored array itself, so changes
	 * made through it show up in this object.
	 */
	private String[] permissionItem = null;		//权限对应的权限集合
	private String permissionName;			//权限名称
	private String introduction;			//权限说明
	private int drawableIcon = 0;			//图片图标
	/**
	 * Unlike fileSize and the flags, totalNum and selectNum get no explicit initializer and start
	 * at the Java default of 0.
	 */
	private int totalNum;					//选中类型总数
	private int selectNum;					//选中文件数量
	private long fileSize = 0;				//选中文件总大小
	private boolean isSelect = false;		//是否选中
	private boolean isFocus = false;		//是否获取焦点
	private boolean isVipIcon = false;		//是否显示Vip标记
	private boolean isClickable = false;	//是否可点击选中
	private boolean isDefaultSelect = false;	//是否默认选中
	
	/**
	 * Boolean accessors keep the is prefix on the getter and drop it on the setter, so isVipIcon
	 * pairs with setVipIcon.
	 */
	public boolean isVipIcon() {
		return isVipIcon;
	}
	public void setVipIcon(boolean isVipIcon) {
		this.isVipIcon = isVipIcon;
	}
	public String[] getPermissionItem() {
		return permissionItem;
	}
	public void setPermissionItem(String[] permissionItem) {
		this.permissionItem = permissionItem;
	}
	public boolean isDefaultSelect() {
		return isDefaultSelect;
	}
	public void setDefaultSelect(boolean isDefaultSelect) {
		this.isDefaultSelect = isDefaultSelect;
	}
	public boolean isClickable() {
		return isClickable;
	}
	public void setClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}
	public boolean isFocus() {
		return isFocus;
	}
	public void setFocus(boolean isFocus) {
		this.isFocus = isFocus;
	}
	public String getPermissionName() {
		return permissionName;
	}
	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}
	public int getDrawableIcon() {
		return drawableIcon;
	}
	public void setDrawableIcon(int drawableIcon) {
		this.drawableIcon = drawableIcon;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	public int getSelectNum() {
		return selectNum;
	}
	public void setSelectNum(int selectNum) {
		this.selectNum = selectNum;
	}
	public long getFileSize() {
		return fileSize;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
}
