/*
 * Holds a single Params object for a request and can only be created through getNewRequestParams,
 * since the constructor is private.
 */
package com.cydadex.okhttp.http;

public class RequestNormalParams {


    public static RequestNormalParams getNewRequestParams(){
           return  new RequestNormalParams();
    }

    private RequestNormalParams(){}

    private Object Params;

    public Object getParams() {
        return Params;
    }

    public void setParams(Object params) {
        Params = params;
    }

}
