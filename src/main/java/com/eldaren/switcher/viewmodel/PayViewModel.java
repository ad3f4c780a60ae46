/*
 * Runs the two-step WeChat Pay app payment. orders builds a signed XML unified-order request and
 * posts it. On a usable reply, weixinPay signs a second parameter set around the returned prepay
 * id and passes a PayReq to PayManage to launch the payment. nonce_str is shared by both steps and
 * regenerated in each. Every failure path dismisses AppProgressDialog; the success path does not.
 */
package com.eldaren.switcher.viewmodel;

import android.text.TextUtils;

import com.cydadex.ad.AdManage;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.enums.HttpMediaType;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.HttpString;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.pay.OrdersResult;
import com.cydadex.pay.config.WechatPayConstantWx;
import com.cydadex.pay.manage.PayManage;
import com.cydadex.pay.utils.PayCommonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Request;

public class PayViewModel extends ViewModel {

    /**
     * Last nonce generated by either step; each step overwrites it.
     */
    private String nonce_str = "";

    /**
     * 统一下单
     */
    public void orders() {
        // Current time in milliseconds as a decimal string, used as out_trade_no.
        String createTimestamp = System.currentTimeMillis() + "";
        nonce_str = PayCommonUtil.getRandomString(32);
        // TreeMap keeps keys in ascending order, which the signature needs because WeChat Pay
        // signs parameters sorted by key name.
        SortedMap<String,Object> packageParams = new TreeMap();
        packageParams.put("appid", "YOUR_WECHAT_APP_ID");
        packageParams.put("body","互传换机助手");
        packageParams.put("mch_id", WechatPayConstantWx.MCH_ID);
        packageParams.put("nonce_str", nonce_str);
        packageParams.put("notify_url", "https://www.weixin.qq.com/wxpay/pay.php");
        packageParams.put("out_trade_no", createTimestamp);
        packageParams.put("spbill_create_ip","203.0.113.123");
        // The amount is the VIP price from the remote ad config; WeChat Pay reads total_fee in the
        // currency's smallest unit.
        packageParams.put("total_fee", String.valueOf(AdManage.getAdManage().getConfigAd().getVipPrice()));
        packageParams.put("trade_type", "APP");
        // The signature is computed before sign itself is added, so it covers every other
        // parameter; the API key also comes from the ad config.
        String sign = PayCommonUtil.createSign("UTF-8",AdManage.getAdManage().getConfigAd().getWeiXinPayApiKey(),packageParams);
        System.out.println("======================================================================"+sign);
        packageParams.put("sign", sign);
        // Turns the signed map into the XML body that the unified-order endpoint expects.
        String parse = PayCommonUtil.getRequestXml(packageParams);
        HttpRequest.getInstance().postRequest("https://api.mch.weixin.qq.com/pay/unifiedorder", HttpMediaType.xml, parse, new RequestCallBack<HttpString>() {
            @Override
            public void onResponse(HttpString response) {
                String str = response.getStr();
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // Any parse or cast failure falls into the catch and dismisses the dialog,
                        // so the user is not left waiting.
                        OrdersResult ordersResult = (OrdersResult) PayCommonUtil.doXMLParse(str);
                        weixinPay(ordersResult);
                    } catch (Exception e) {
                        AppProgressDialog.onDismiss();
                    }
                }else{
                    AppProgressDialog.onDismiss();
                }
            }

            @Override
            public void onError(Request call, HttpException e) {
                AppProgressDialog.onDismiss();
            }
        });
    }

    /**
     * 微信支付
     * @param ordersResult
     */
    private void weixinPay(OrdersResult ordersResult) {
        // An empty prepay id means the order was not created, so the flow stops and the dialog is
        // dismissed.
        if (!TextUtils.isEmpty(ordersResult.getPrepay_id())) {
            // A new nonce and timestamp are made for the client-side signature, separate from
            // those of the order step.
            nonce_str = PayCommonUtil.getRandomString(32);
            String createTimestamp = System.currentTimeMillis() + "";
            SortedMap<String, Object> packageParams = new TreeMap();
            packageParams.put("appid", "YOUR_WECHAT_APP_ID");
            packageParams.put("noncestr", nonce_str);
            packageParams.put("package", "Sign=WXPay");
            packageParams.put("partnerid", WechatPayConstantWx.MCH_ID);
            packageParams.put("prepayid", ordersResult.getPrepay_id());
            packageParams.put("timestamp", createTimestamp);
            // Signs the six client parameters; the PayReq fields below must carry exactly these
            // values or the signature will not match.
            String sign = PayCommonUtil.createSign("UTF-8",AdManage.getAdManage().getConfigAd().getWeiXinPayApiKey(),packageParams);
            packageParams.put("sign", sign);
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.sign = sign;
            payReq.nonceStr = nonce_str;
            payReq.timeStamp = createTimestamp;
            payReq.partnerId = WechatPayConstantWx.MCH_ID;
            payReq.packageValue = "Sign=WXPay";
            payReq.prepayId = ordersResult.getPrepay_id();
            AdManage.getAdManage().setClickAd(true);
            // Hands the request to the payment manager; the outcome arrives later in
            // WXPayEntryActivity.onResp.
            PayManage.getPayManage().wxpay(BaseApplication.getApp(), payReq);
        } else {
            AppProgressDialog.onDismiss();
        }
    }
}
