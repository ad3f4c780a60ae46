/*
 * Mutable holder for one string, created through getNewInstance and filled by a setter that
 * returns the same instance for chaining.
 */
package com.cydadex.okhttp.http;

public class HttpString {
    private String value;

    /**
     * 方法说明: 获取一个实例。
     */
    public static HttpString getNewInstance() {
        return new HttpString();
    }

    public String getStr() {
        return value;
    }

    public HttpString setStr(String value) {
        this.value = value;
        return this;
    }
}
