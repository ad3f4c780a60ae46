/*
 * Runs a prepared request asynchronously on the shared client and passes the outcome to the
 * callback through helpers inherited from ProceedRequest. A 200 body goes to parseJsonOrCallBack,
 * while transport failures and any other status become an HttpException given to sendErrorMessage.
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

class OkDeleteRequest extends ProceedRequest {

    public OkDeleteRequest() {

    }

    public <T> void execute(final RequestCallBack callBack, final Request request) {
        // showDialog runs on the calling thread before enqueueing; the callbacks below run on
        // OkHttp's worker threads.
        if (callBack != null) callBack.showDialog();
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Code -1 marks a transport failure, which keeps it apart from the HTTP status
                // codes reported in the else branch.
                sendErrorMessage(call.request(),new HttpException(HttpLib.getContext().getString(R.string.net_error),-1),callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("nnn","请求完成");
                // isSuccessful accepts any 200–299 status, so the extra check narrows success to
                // exactly 200; a 204 reply takes the error path.
                if (response.isSuccessful() && response.code() == 200) {
                   final  String data = response.body().string();
                    parseJsonOrCallBack(data,callBack, call.request());
                } else {
                    // The body is not read on this path, so it is closed here; on success string()
                    // has already released it.
                    response.close();
                    sendErrorMessage(call.request(),new HttpException("",response.code()),callBack);
                }
            }
        });
    }

}
