/*
 * Sends a request asynchronously on a copy of the shared OkHttp client that carries a
 * CookiesManager cookie jar, and routes every outcome through the ProceedRequest helpers. The
 * dialog hook fires on the calling thread before the call is queued. The OkHttp callbacks then run
 * on a worker thread and pass the body to parseJsonOrCallBack, which posts results to the main
 * thread. When the callback asks for caching, a 200 body is stored under the URL plus the UTF-8
 * request body. A later network failure for the same pair replays that stored body instead of
 * reporting an error.
 */
package com.cydadex.okhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.cookies.CookiesManager;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Post请求
 */
class OkPostRequest extends ProceedRequest {
    public <T> void execute(final RequestCallBack callBack, final Request request) {
        if (callBack != null) {
            callBack.showDialog();
        }
        // newBuilder() keeps the base client's settings but attaches a fresh CookiesManager on
        // every call, so cookie handling here differs from OkPutRequest, which uses the base
        // client unchanged.
        HttpManage.get().getOkhttp().newBuilder()
                .cookieJar(new CookiesManager()).build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callBack != null && callBack.isCache()) {//缓存动作
                            try {
                                Buffer stringBuilder = new Buffer();
                                // The request body is written into a Buffer only to build the
                                // cache key, and this key must match the one built in onResponse
                                // or the lookup misses.
                                request.body().writeTo(stringBuilder);
                                String param = stringBuilder.readUtf8();
                                String cacheRes = getCache().get(request.url().toString(), param);
                                // Only a cached entry longer than five characters is replayed. Any
                                // other entry, or any exception while reading the body or the
                                // cache, falls through to the network error below.
                                if (!TextUtils.isEmpty(cacheRes) & cacheRes.length() > 5) {
                                    parseJsonOrCallBack(cacheRes, callBack, request);
                                    return;
                                }
                            } catch (Exception e2) {
                                System.out.print("");
                            }
                        }
                        sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error), -1), callBack);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            Log.i("nnn", "请求完成");
                            // A non-200 reply is still parsed, so a Flag and Msg in its JSON reach
                            // the callback, but it is never cached.
                            if (!(response.isSuccessful() && response.code() == 200)) {
                                String res = response.body().string();
                                parseJsonOrCallBack(res, callBack, call.request());
                                return;
                            }
                            String res = response.body().string();
                            parseJsonOrCallBack(res, callBack, call.request());
                            // Caching runs after parsing has been dispatched and stores the raw
                            // body whatever its Flag, so a later offline replay goes through
                            // parseJsonOrCallBack again.
                            if (callBack != null && callBack.isCache()) {//缓存动作
                                Buffer stringBuilder = new Buffer();
                                request.body().writeTo(stringBuilder);
                                String param = stringBuilder.readUtf8();
                                getCache().put(request.url().toString(), param, res);
                            }
                        } catch (Exception e) {
                            // A body cut off in transit ends the request with the network error.
                            System.out.print("" + e);
                            sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error), -1), callBack);
                        }
                    }
                });

    }
}
