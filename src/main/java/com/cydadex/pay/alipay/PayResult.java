package com.cydadex.pay.alipay;

/**
 * The result of an Alipay payment. The app pays through WeChat only, so nothing makes one; it is
 * the type of OnPayStateChangeListener.onAlipayCompleted.
 */
public class PayResult {
}
