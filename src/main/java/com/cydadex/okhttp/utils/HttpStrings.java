package com.cydadex.okhttp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class HttpStrings {

    /**
     * Appends the parameters to the url as a UTF-8 encoded query string, after '&' when the url
     * already has a query.
     */
    public static String joinHttpUrl(Map<String, String> params, String url) {
        StringBuilder sb = new StringBuilder(url);
        // Only '?' is checked. For example, {a=1} with "/p?x=2" gives "/p?x=2&a=1". Empty params
        // return the url unchanged.
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // A null key or value becomes empty, so {a=null} appends "a=". URLEncoder turns spaces
            // into '+'.
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
