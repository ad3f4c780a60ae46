/*
 * Lists the three content types a request body can use, each with an int code and a UTF-8 MIME
 * string that OkHttpRequest compares to choose the encoding.
 */
package com.cydadex.okhttp.enums;

public enum HttpMediaType {


    json(0,"application/json;charset=UTF-8"), form(1,"application/form;charset=UTF-8") ,xml(2,"application/xml;charset=UTF-8");

    private int value = 0;
    private String mediaType = "";

    public String getMediaType() {
        return mediaType;
    }

    private HttpMediaType(int value,String mediaType) {
        this.value = value;
        this.mediaType = mediaType;
    }



}
