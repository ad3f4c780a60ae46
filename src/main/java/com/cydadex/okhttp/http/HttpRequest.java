/*
 * Public entry point for asynchronous requests. Each method packs the URL, parameters and optional
 * media type into a fresh OkHttpRequest and calls its verb-specific method, which builds the
 * OkHttp request and reports the result through the callback. The POST, PUT and file methods
 * replace null parameters with an empty ArrayMap. GET and DELETE pass null through, which leaves
 * the URL unchanged or the body absent.
 */
package com.cydadex.okhttp.http;

import androidx.collection.ArrayMap;

import com.cydadex.okhttp.enums.HttpMediaType;

import java.util.Map;

/**
 * 对外服务的HTTP请求服务
 *
 */
public class HttpRequest {
    private static HttpRequest mHttpRequest = null;

    private HttpRequest() {

    }

    /**
     * Lazy creation without locking; the instance holds no state, so any instance behaves the
     * same.
     */
    public static HttpRequest getInstance() {
        if (mHttpRequest == null) {
            mHttpRequest = new HttpRequest();
        }
        return mHttpRequest;
    }

    /**
     * Get异步访问的表达。
     * @param url  访问地址
     * @param map  访问参数
     * @param requestCallBack 回调类
     */
    public <T> void getRequest(String url, Map<String, String> map, RequestCallBack<T> requestCallBack) {
        // OkHttpRequest.get merges the map into the URL, and the callback's isCache flag lets
        // OkGetRequest store and replay responses.
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(map).setUrl(url).build();//设置请求参数
        mRequest.get(requestCallBack);//请求
    }


    public void getRequest() {

    }

    /**
     * Post异步访问的表达。
     * @param url 访问地址
     * @param map 访问参数
     * @param requestCallBack 回调类
     */
    public <T> void postRequest(String url, Object map, RequestCallBack<T> requestCallBack) {
        // A null map becomes an empty one, which is sent as the JSON text {} instead of as no
        // body.
        if(map==null){
            map = new ArrayMap<String,String>();
        }
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(map).setUrl(url).build();//设置请求参数
        mRequest.post(requestCallBack);//请求
    }


    /**
     * Values that are File objects become file parts, and every other value is cast to String, so
     * a value of any other type throws ClassCastException.
     */
    public <T> void postMultipartRequest(String url, Object map, RequestCallBack<T> requestCallBack) {
        if(map==null){
            map = new ArrayMap<String,String>();
        }
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(map).setUrl(url).build();//设置请求参数
        mRequest.postMultipart(requestCallBack);//请求
    }

    /**
     * The media type picks the encoding: json serializes the parameters with Gson, xml sends their
     * toString(), and form needs a Map<String,String> whose entries become form fields.
     */
    public <T> void postRequest(String url, HttpMediaType httpMediaType, Object map, RequestCallBack<T> requestCallBack) {
        if(map==null){
            map = new ArrayMap<String,String>();
        }
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(map).setUrl(url).setMediaType(httpMediaType).build();//设置请求参数
        mRequest.post(requestCallBack);//请求
    }

    /**
     * 文件POST的访问方式
     * @param url 访问地址
     * @param filePath 参数名与文件的映射
     * @param requestCallBack 回调类
     */
    public <T> void postFileRequest(String url, Object filePath, RequestCallBack<T> requestCallBack) {
        // Each value must be a File; entries whose file is missing on disk are left out of the
        // upload.
        if(filePath==null){
            filePath = new ArrayMap<String,String>();
        }
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(filePath).setUrl(url).build();//设置请求参数
        mRequest.postFile(requestCallBack);//请求
    }

    /**
     * The body is the JSON of map, built as for the default postRequest, but sent with PUT.
     */
    public <T> void putRequest(String url, Object map, RequestCallBack<T> requestCallBack) {
        if(map==null){
            map = new ArrayMap<String,String>();
        }
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(map).setUrl(url).build();//设置请求参数
        mRequest.put(requestCallBack);//请求
    }

    public <T> void deleteRequest(String url, Map<String, String> map, RequestCallBack<T> requestCallBack) {
        OkHttpRequest mRequest = new OkHttpRequest.Builder().
                setParams(map).setUrl(url).build();//设置请求参数
        mRequest.delete(requestCallBack);//请求
    }


}
