/*
 * Runs a prepared GET asynchronously. When the callback opts in through isCache, each 200 response
 * is kept under its URL so it can stand in when a later network call fails. Responses of any
 * status go to parseJsonOrCallBack. Only transport failures without usable cached data, and
 * exceptions while handling a response, reach sendErrorMessage with code -1.
 */
package com.cydadex.okhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class OkGetRequest extends ProceedRequest {
    public OkGetRequest() {

    }


    public <T> void execute(final RequestCallBack callBack, final Request request) {
        if (callBack != null) callBack.showDialog();
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时尝试使用缓存数据
                if (callBack != null && callBack.isCache()) {
                    try {
                        // The key is the full URL including the query built from the parameters,
                        // so each distinct set of parameters has its own entry.
                        String data = getCache().get(request.url().toString(), null);
                        // A missing entry, or one of five characters or fewer such as "{}", falls
                        // through to the error callback below.
                        if (!TextUtils.isEmpty(data) & data.length() > 5) {
                            parseJsonOrCallBack(data, callBack, request);
                            // Returning here keeps an error callback from following the cached
                            // data.
                            return;
                        }
                    } catch (Exception ec) {
                        System.out.print("");
                    }

                }
                sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error),-1), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Log.i("nnn", "请求完成");

                    // Non-200 bodies are parsed too, but they are never cached.
                    if (!response.isSuccessful() || response.code() != 200) {
                        final String data = response.body().string();
                        parseJsonOrCallBack(data, callBack, call.request());
                    } else {
                        final String data = response.body().string();
                        parseJsonOrCallBack(data, callBack, call.request());
                        // The cache write comes after the callback, so an exception from parsing
                        // skips it and reports a network error instead.
                        if (callBack != null && callBack.isCache()) {
                            getCache().put(request.url().toString(), null, data);
                        }
                    }
            }catch (Exception e){
                System.out.print(""+e);
                sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error),-1), callBack);
            }
            }

        });
    }

}
