/*
 * Base for caller callbacks: every hook except onResponse has an empty default. The constructor
 * records the caching choice and captures the type argument that ProceedRequest uses to decode
 * Data.
 */
package com.cydadex.okhttp.http;

import com.cydadex.okhttp.exceptions.HttpException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

public abstract class RequestCallBack<T> {
    private volatile boolean showDialog = false;

    public void showDialog() {
    }

    public void dismissDialog() {
    }

    public abstract void onResponse(T response);

    public void onError(Request request, HttpException e) {
    }
    public void onComplete() {
    }
    public void onListTotalNum(int num) {
    }
    public RequestCallBack() {
        this(false);
    }

    private boolean isCache;

    public RequestCallBack(boolean isCache) {
        this.isCache = isCache;
        mType = getSuperclassTypeParameter(getClass());
    }

    public boolean isCache() {
        return isCache;
    }

    public Type mType;

    /**
     * Works only when the class directly extending RequestCallBack fixes T, as in new
     * RequestCallBack<List<Foo>>(){}. A raw subclass throws "Missing parameter type". The first
     * type argument, possibly itself parameterized, is returned.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing parameter type.");
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

}
