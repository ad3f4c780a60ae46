/*
 * Turns a URL, a loosely typed parameter object and an optional media type into an OkHttp Request,
 * then hands it to the executor class for its verb. Builder collects the three values. Each public
 * send method reads them, adds every global header stored in HttpLib, dispatches, and sets
 * mBuilder to null, so a second send on the same object does nothing. The expected shape of params
 * depends on the method: Map<String,String> for query strings and form bodies, Map<String,File>
 * for file uploads, a mixed File/String map for multipart, and any Gson-serializable object for
 * JSON.
 */
package com.cydadex.okhttp.http;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.cydadex.okhttp.enums.HttpMediaType;
import com.cydadex.okhttp.utils.HttpStrings;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * okhttp 请求
 */

class OkHttpRequest {
    private Builder mBuilder;

    private OkHttpRequest(Builder builder) {
        mBuilder = builder;
    }


    /**
     * 配置请求头
     * @param mBuilder 请求构造器
     * @param url 请求地址
     */
    public static void configHeaders(Request.Builder mBuilder, String url) {
        // The url argument is not used: every header of every group is added, whatever the group
        // key.
        ArrayMap<String, ArrayMap<String, String>> mHttpHeaderValues = HttpLib.getHttpHeaderValues();
        if (mHttpHeaderValues != null && mHttpHeaderValues.size() > 0) {
            for (String key : mHttpHeaderValues.keySet()) {
                ArrayMap<String, String> mArrayMap = mHttpHeaderValues.get(key);
                // addHeader appends rather than replaces, so a name that appears in two groups is
                // sent twice.
                for (String name : mArrayMap.keySet()) {
                    mBuilder.addHeader(name, mArrayMap.get(name));
                }
            }
        }
    }

    /**
     * 文件上传方法
     * @param requestCallBack  请求回调函数
     */
    public void postFile(RequestCallBack requestCallBack) {
        OkPostRequest mOkPostRequest = new OkPostRequest(); //工具开始创建封装了OKHTTP 的构造方法
        if (mBuilder != null) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (mBuilder.params != null) {
                // Unchecked cast; a value that is not a File throws ClassCastException when it is
                // read into file below.
                final Map<String, File> map = (Map) mBuilder.params;
                for (String key : map.keySet()) {
                    File file = map.get(key);
                    if (file.exists()) {// 检查是否存在
                        builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    }
                }
            }
            // OkHttp's build() throws IllegalStateException when no part was added, for example
            // when params is null or every file is missing.
            MultipartBody mRequestBody = builder.build();
            Request.Builder mRequestBuilder = new Request.Builder();
            mRequestBuilder.url(mBuilder.url);
            if(mRequestBody!=null){
                mRequestBuilder.post(mRequestBody);//添加请求构造参数
            }

            configHeaders(mRequestBuilder, mBuilder.url);
            Request request = mRequestBuilder.build();//创建请求
            mOkPostRequest.execute(requestCallBack, request);//发送请求啦
            mBuilder = null;//收掉工具
        }
    }

    public void postMultipart(RequestCallBack requestCallBack) {

        OkPostRequest mOkPostRequest = new OkPostRequest(); //工具开始创建封装了OKHTTP 的构造方法

        if (mBuilder != null) {

            // Mixes file and text parts from params; see createMultipartRequestBody.
            MultipartBody mRequestBody = createMultipartRequestBody();
            Request.Builder mRequestBuilder = new Request.Builder();
            mRequestBuilder.url(mBuilder.url);
            if(mRequestBody!=null){
                mRequestBuilder.post(mRequestBody);//添加请求构造参数
            }

            configHeaders(mRequestBuilder, mBuilder.url);
            Request request = mRequestBuilder.build();//创建请求
            mOkPostRequest.execute(requestCallBack, request);//发送请求啦
            mBuilder = null;//收掉工具
        }
    }


    public void post(RequestCallBack requestCallBack) {

        OkPostRequest mOkPostRequest = new OkPostRequest(); //工具开始创建封装了OKHTTP 的构造方法

        if (mBuilder != null) {
            // Null only when params is null; then post() is not called and Request.Builder keeps
            // its default GET.
            RequestBody mRequestBody = createRequestBody();
            Request.Builder mRequestBuilder = new Request.Builder();
            mRequestBuilder.url(mBuilder.url);
            if(mRequestBody!=null){
            mRequestBuilder.post(mRequestBody);//添加请求构造参数
            }
            configHeaders(mRequestBuilder, mBuilder.url);
            Request request = mRequestBuilder.build();//创建请求
            mOkPostRequest.execute(requestCallBack, request);//发送请求啦
            mBuilder = null;//收掉工具
        }

    }


    /**
     * 处理请求参数，按MediaType生成请求体
     * @return 请求体，无参数时为null
     */
    private RequestBody createRequestBody() {

        String mRequestUrl = mBuilder.url;
        RequestBody requestBody = null;
        if (mBuilder.params != null) {
            if (mBuilder.mHttpMediaType != null) { //已定义
                // Compares MIME strings rather than enum constants, so matching relies on these
                // exact texts in HttpMediaType.
                if (mBuilder.mHttpMediaType.getMediaType().equals("application/json;charset=UTF-8")) {
                    requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(mBuilder.params));
                } else if (mBuilder.mHttpMediaType.getMediaType().equals("application/xml;charset=UTF-8")) {
                    // params must already be the XML text; a map would be sent in its toString
                    // form, such as {a=b}.
                    requestBody = RequestBody.create(MediaType.parse("application/xml;charset=UTF-8"), mBuilder.params.toString());
                } else
                //键值对方式
                {
                    FormBody.Builder b = new FormBody.Builder();
                    // The form branch requires a Map<String,String>; FormBody URL-encodes each
                    // name and value.
                    Map<String, String> paramsMap = (Map) mBuilder.params;
                    if (paramsMap != null && paramsMap.size() > 0) {
                        for (String key : paramsMap.keySet())
                            b.add(key, paramsMap.get(key));//一个一个往里面加参数
                        // Empties the caller's map after copying it, so a map reused for a later
                        // request arrives empty.
                        paramsMap.clear();
                    }
                    requestBody = b.build();

                }
            } else {//默认用JSON
                // With no media type, the whole params object becomes JSON; a map {a=1} with
                // String values is sent as {"a":"1"}.
                requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(mBuilder.params));
            }
        }
        return requestBody;
    }

    /**
     * 创建多参数的形式
     * @return 多部分请求体
     */
    private MultipartBody createMultipartRequestBody() {

        MultipartBody requestBody;
        MultipartBody.Builder b = new MultipartBody.Builder();
        b.setType(MultipartBody.FORM);
        // Null or empty params skips the loop, and build() then throws because a multipart body
        // needs at least one part.
        Map<String, Object> paramsMap = (Map) mBuilder.params;
        if (paramsMap != null && paramsMap.size() > 0) {
            for (String key : paramsMap.keySet()) {
                if (paramsMap.get(key) instanceof File) {
                    File file = (File) paramsMap.get(key);
                    if (file.exists()) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        b.addFormDataPart(key, file.getName(), fileBody);
                    }
                } else
                    b.addFormDataPart(key, (String) paramsMap.get(key));//一个一个往里面加参数
            }
            // Like the form branch, this empties the caller's map once its entries are copied.
            paramsMap.clear();
        }

        requestBody = b.build();

        return requestBody;
    }


    public void put(RequestCallBack requestCallBack) {
        if (mBuilder != null) {
            // The body is built exactly as for post(); when called through HttpRequest.putRequest,
            // params is never null, so a body is always set.
            RequestBody mRequestBody = createRequestBody();
            Request.Builder mRequestBuilder = new Request.Builder();
            mRequestBuilder.url(mBuilder.url);
            if(mRequestBody!=null){
                mRequestBuilder.put(mRequestBody);//添加请求构造参数
            }
            configHeaders(mRequestBuilder, mBuilder.url);
            Request request = mRequestBuilder.build();//创建请求
            OkPutRequest mOkPutRequest = new OkPutRequest();

            mOkPutRequest.execute(requestCallBack, request);
            mBuilder = null;
        }
    }

    public void delete(RequestCallBack requestCallBack) {

        if (mBuilder != null) {
            RequestBody mRequestBody = createRequestBody();
            Request.Builder mRequestBuilder = new Request.Builder();
            mRequestBuilder.url(mBuilder.url);
            configHeaders(mRequestBuilder, mBuilder.url);
            // DELETE may carry a body; delete() without one sends an empty body.
            if (mRequestBody != null) mRequestBuilder.delete(mRequestBody);//添加请求构造参数
            else mRequestBuilder.delete();


            Request request = mRequestBuilder.build();//创建请求
            OkDeleteRequest mOkDeleteRequest = new OkDeleteRequest();

            mOkDeleteRequest.execute(requestCallBack, request);
            mBuilder = null;
        }
    }


    public void get(RequestCallBack requestCallBack) {

        if (mBuilder != null) {
            OkGetRequest mOkGetRequest = new OkGetRequest(); //工具开始创建封装了OKHTTP 的构造方法
            String mUrl = mBuilder.url;
            if (mBuilder.params != null) {
                // The params must be a Map<String,String> here; HttpStrings.joinHttpUrl merges it
                // into the base URL.
                Map<String, String> map = (Map<String, String>) mBuilder.params;
                if (map != null && map.size() > 0)
                    mUrl = HttpStrings.joinHttpUrl(map, mUrl);
            }
            Request.Builder mRequestBuilder = new Request.Builder();
            mRequestBuilder.url(mUrl);
            configHeaders(mRequestBuilder, mBuilder.url);
            mRequestBuilder.get();
            Request request = mRequestBuilder.build();
            mOkGetRequest.execute(requestCallBack, request);
            mBuilder = null;
        }
    }


    /**
     * Value holder with chaining setters and no validation, so a null URL fails only when
     * Request.Builder.url is called during a send.
     */
    public static final class Builder {
        private String url;
        /**
         * Typed Object because the shape expected depends on which send method runs, and each
         * method casts it.
         */
        private Object params;
        /**
         * Null selects JSON in createRequestBody.
         */
        private HttpMediaType mHttpMediaType = null;


        public Builder setParams(Object params) {
            this.params = params;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMediaType(HttpMediaType mMediaType) {//设置请求的类型
            this.mHttpMediaType = mMediaType;
            return this;
        }


        public OkHttpRequest build() {
            return new OkHttpRequest(this);
        }
    }

}
