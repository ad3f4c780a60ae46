package com.cydadex.pay.manage;

import android.content.Context;

import com.cydadex.pay.alipay.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a signed pay request to the WeChat app and tells the listeners the result, which
 * WXPayEntryActivity reports through setWeiXinPayResult.
 */
public class PayManage {

    private static PayManage mPayManage = null;

    /**
     * Copy-on-write lets a listener remove itself inside onWeiXinCompleted without breaking the
     * notify loop.
     */
    private final List<OnPayStateChangeListener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * synchronized so that two threads never create two instances.
     */
    public static synchronized PayManage getPayManage() {
        if (mPayManage == null) {
            mPayManage = new PayManage();
        }
        return mPayManage;
    }

    public void addPayStateChangeListener(OnPayStateChangeListener listener) {
        // Null and duplicate listeners are ignored, so each registered listener is told once per
        // result.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(OnPayStateChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Opens WeChat's payment. When the request cannot be handed over (no WeChat app, or one that
     * does not pass the SDK's check) the payment has failed and the listeners are told so.
     */
    public void wxpay(Context context, PayReq payReq) {
        // The application context keeps the API object from holding an Activity.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), payReq.appId);
        api.registerApp(payReq.appId);
        if (!api.sendReq(payReq)) {
            // This failure is reported before wxpay returns, on the caller's thread, with resp
            // null.
            setWeiXinPayResult(false, null);
        }
    }

    /**
     * @param success true only for a payment WeChat reports as done (errCode 0)
     * @param resp    WeChat's answer; null when the request never reached WeChat
     */
    public void setWeiXinPayResult(boolean success, BaseResp resp) {
        // Listeners are called in the order they were added, on the thread that reports the
        // result.
        for (OnPayStateChangeListener listener : mListeners) {
            listener.onWeiXinCompleted(success, resp);
        }
    }

    public interface OnPayStateChangeListener {
        void onAlipayCompleted(boolean success, PayResult data);

        void onWeiXinCompleted(boolean success, BaseResp resp);
    }
}
