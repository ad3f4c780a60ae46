/*
 * Sends a request asynchronously on the shared OkHttp client as is and feeds the reply to
 * parseJsonOrCallBack, which posts results to the main thread. Unlike OkPostRequest, a network
 * failure always reports the network error and never reads the cache. The cache is only written,
 * after a 200 reply, when the callback asks for it.
 */
package com.cydadex.okhttp.http;

import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * put请求
 */
class OkPutRequest extends ProceedRequest {
    public <T> void execute(final RequestCallBack callBack, final Request request) {
        if (callBack != null) {
            callBack.showDialog();
        }
        HttpManage.get().getOkhttp()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error), -1), callBack);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            Log.i("nnn","请求完成");
                            // A non-200 body is parsed the same way as a success but is not
                            // written to the cache.
                            if (!(response.isSuccessful() && response.code() == 200)) {
                                String res = response.body().string();
                                parseJsonOrCallBack(res, callBack, call.request());
                                return;
                            }
                            String res = response.body().string();
                            parseJsonOrCallBack(res, callBack, call.request());
                            if(callBack!=null && callBack.isCache()){//缓存动作
                                Buffer stringBuilder = new Buffer();
                                // The cache key is the URL plus the request body as UTF-8 text,
                                // the same pair OkPostRequest looks up when its call fails.
                                request.body().writeTo(stringBuilder);
                                String param = stringBuilder.readUtf8();
                                getCache().put(request.url().toString(), param, res);
                            }
                        } catch (Exception e) {
                            // A body cut off in transit ends the request with the network error.
                            sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error), -1), callBack);
                        }
                    }
                });
    }
}
