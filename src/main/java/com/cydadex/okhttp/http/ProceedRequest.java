/*
 * Shared base for the request classes: it turns a raw reply string into a callback result and
 * delivers results and errors on the main thread through a Handler bound to the main Looper. A
 * reply is either passed through whole (HttpString) or read as a JSON envelope whose Flag, Msg,
 * SumCount and Data keys decide between onError and onResponse. Any parsing failure becomes an
 * HttpException with code -1.
 */
package com.cydadex.okhttp.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.cache.CacheManage;

import java.lang.reflect.Type;

import okhttp3.Request;

import org.json.JSONObject;

class ProceedRequest {

    private CacheManage mCacheManage = null;
    public ProceedRequest() {
        mCacheManage = CacheManage.getCacheManage();
    }
    public CacheManage getCache(){
        return mCacheManage;
    }
    private Handler handler=new Handler(Looper.getMainLooper());

    <T> void parseJsonOrCallBack(String res, RequestCallBack callBack, Request request) {
        try {
            // callBack is dereferenced before any null check, so a null callback lands in the
            // catch, where sendErrorMessage then delivers nothing.
            if (callBack.mType == HttpString.class) {
                // dismissDialog runs here on the OkHttp worker thread, not through the handler.
                callBack.dismissDialog();
                sendSuccessMessage(HttpString.getNewInstance().setStr(res), 0, callBack);
                return;
            } else {
                JSONObject jsonObject = new JSONObject(res);
                int Flag = jsonObject.getInt("Flag");
                int SumCount = 0;
                if (!jsonObject.isNull("SumCount")) {
                    SumCount = jsonObject.getInt("SumCount");
                }
                // Example: {"Flag":0,"Msg":"x"} becomes HttpException("x", 0).
                // {"Flag":1,"SumCount":42,"Data":[...]} with a List type is decoded by Gson and
                // reports 42 to onListTotalNum.
                if (Flag != 1) {//错误信息
                    String msg = jsonObject.getString("Msg");
                    sendErrorMessage(request, new HttpException(msg, Flag), callBack);
                    return;
                }
                if (callBack != null) {
                    callBack.dismissDialog();
                    // getString returns the JSON text of Data even when it is an object or array,
                    // and Gson then parses that text.
                    String data = jsonObject.getString("Data");
                    if (callBack.mType == String.class) {
                        sendSuccessMessage(data, SumCount, callBack);
                    } else {
                        Gson gson = new GsonBuilder().create();
                        sendSuccessMessage(gson.fromJson(data, callBack.mType), SumCount, callBack);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            Log.i("nnn", "OkPutRequest" + e);
            sendErrorMessage(request, new HttpException(e.getMessage(), -1), callBack);
        }
    }

    void sendErrorMessage(final Request request, final HttpException e, final RequestCallBack callBack) {
       // Errors run on the main thread in the order dismissDialog, onError, onComplete.
       handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.dismissDialog();
                    callBack.onError(request, e);
                    callBack.onComplete();
                }
            }
        });
    }

    <T> void sendSuccessMessage(final T response, final int SumCount, final RequestCallBack callBack) {
        // Success runs on the main thread in the order onResponse, onListTotalNum, onComplete, and
        // callBack must be non-null here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onResponse(response);
                callBack.onListTotalNum(SumCount);
                callBack.onComplete();
            }
        });
    }
}
