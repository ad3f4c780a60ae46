package com.cydadex.pay.utils;

import android.util.Xml;

import com.cydadex.pay.OrdersResult;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

/**
 * WeChat Pay (API v2) helpers: nonce, MD5 signature, request XML and the unified-order reply.
 */
public class PayCommonUtil {

    /**
     * 62 characters. Each nonce character is drawn uniformly from them by SecureRandom.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random string of letters and digits (the nonce_str / noncestr). */
    public static String getRandomString(int length) {
        // A length of 32 gives 32 characters and 0 gives "". A negative length throws
        // NegativeArraySizeException here.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * The WeChat Pay MD5 signature: the parameters in key order as k=v joined by '&', leaving out
     * empty values and "sign", then "&key=" + apiKey; MD5 of that in charset, upper-case hex.
     */
    public static String createSign(String charset, String apiKey, SortedMap<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // The toString() test drops empty values of any type. "sign" is skipped, so re-signing
            // a map that already holds its sign gives the same result.
            if (value != null && !"".equals(value.toString()) && !"sign".equals(entry.getKey())) {
                // With keys in natural order, {appid=wx1, nonce_str=ab} and key K give
                // "appid=wx1&nonce_str=ab&key=K".
                sb.append(entry.getKey()).append('=').append(value).append('&');
            }
        }
        sb.append("key=").append(apiKey);
        try {
            // An unknown charset name makes Charset.forName throw, and that is not caught here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(Charset.forName(charset)));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two upper-case digits per byte (0x00..0xFF), so 16 bytes give 32 characters.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request body: {@code <xml><k>v</k>...</xml>} in key order, values escaped. */
    public static String getRequestXml(SortedMap<String, Object> params) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue().toString();
            // "&" is replaced first so the "&lt;" and "&gt;" added after it are not escaped twice.
            // Keys are written unescaped and must be valid tag names.
            value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            sb.append('<').append(entry.getKey()).append('>').append(value)
                    .append("</").append(entry.getKey()).append('>');
        }
        return sb.append("</xml>").toString();
    }

    /**
     * Parses the unified-order reply. Its prepay_id is taken only when return_code and
     * result_code are both SUCCESS. The pull parser does not read a DOCTYPE, so no entity of the
     * reply reaches outside it.
     */
    public static OrdersResult doXMLParse(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        Map<String, String> values = new HashMap<>();
        // depth 1 is the root element and depth 2 its direct children. Text at any other depth is
        // ignored.
        int depth = 0;
        String name = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                depth++;
                name = depth == 2 ? parser.getName() : null;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
                // Cleared at each end tag so whitespace between children is not stored under the
                // previous name.
                name = null;
            } else if (event == XmlPullParser.TEXT && name != null) {
                // next() reports CDATA as TEXT, so <return_code><![CDATA[SUCCESS]]></return_code>
                // gives "SUCCESS". A repeated tag keeps its last value.
                values.put(name, parser.getText().trim());
            }
        }
        OrdersResult result = new OrdersResult();
        // A missing code, or any value other than SUCCESS, leaves prepay_id null.
        if ("SUCCESS".equals(values.get("return_code")) && "SUCCESS".equals(values.get("result_code"))) {
            result.setPrepay_id(values.get("prepay_id"));
        }
        return result;
    }
}
