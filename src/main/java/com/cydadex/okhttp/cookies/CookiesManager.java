/*
 * Keeps OkHttp cookies in one static map of request host to cookie key to cookie, loaded lazily
 * from SharedPreferences and rewritten there for a host after each of its responses. Both
 * CookieJar methods touch the map only under the class lock, so every instance shares one map.
 * Each host is saved as Base64 text of a serialized list of SerializableOkHttpCookies, which
 * decode turns back into cookies.
 */
package com.cydadex.okhttp.cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cydadex.okhttp.http.HttpLib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar shared by every instance (each POST builds a new one), kept per host in the
 * "cookies_prefs" preferences through SerializableOkHttpCookies so it survives a restart.
 */
public class CookiesManager implements CookieJar {
    private static final String PREFS = "cookies_prefs";
    private static Map<String, Map<String, Cookie>> sCookies;

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (CookiesManager.class) {
            Map<String, Cookie> host = store().get(url.host());
            if (host == null) {
                host = new HashMap<>();
                store().put(url.host(), host);
            }
            for (Cookie c : cookies) {
                String key = c.name() + "@" + c.domain() + c.path();
                // An already expired cookie deletes the stored copy instead of being kept.
                if (c.expiresAt() < System.currentTimeMillis()) host.remove(key);
                else host.put(key, c);
            }
            SharedPreferences sp = prefs();
            // The host's whole map is rewritten; with no context the change lives in memory only.
            if (sp != null) sp.edit().putString(url.host(), encode(host.values())).apply();
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        synchronized (CookiesManager.class) {
            long now = System.currentTimeMillis();
            // Cookies of every host are checked, so Cookie.matches alone decides by domain, path
            // and secure flag.
            for (Map<String, Cookie> host : store().values()) {
                for (Cookie c : host.values()) {
                    // Expired cookies are skipped here but stay stored; only saveFromResponse
                    // removes them.
                    if (c.expiresAt() >= now && c.matches(url)) out.add(c);
                }
            }
        }
        return out;
    }

    private static SharedPreferences prefs() {
        Context c = HttpLib.getContext();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Map<String, Map<String, Cookie>> store() {
        // Preferences are read once; if there is no context on that first call, the map starts
        // empty and is not reloaded later.
        if (sCookies == null) {
            sCookies = new HashMap<>();
            SharedPreferences sp = prefs();
            if (sp != null) {
                for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
                    Map<String, Cookie> host = new HashMap<>();
                    for (Cookie c : decode(String.valueOf(e.getValue()))) {
                        host.put(c.name() + "@" + c.domain() + c.path(), c);
                    }
                    sCookies.put(e.getKey(), host);
                }
            }
        }
        return sCookies;
    }

    private static String encode(Iterable<Cookie> cookies) {
        try {
            ArrayList<SerializableOkHttpCookies> list = new ArrayList<>();
            for (Cookie c : cookies) list.add(new SerializableOkHttpCookies(c));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(list);
            oos.close();
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Cookie> decode(String s) {
        List<Cookie> out = new ArrayList<>();
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.NO_WRAP)));
            // A stored object of another type throws inside the try, and the cookies read so far
            // are returned.
            for (SerializableOkHttpCookies c : (List<SerializableOkHttpCookies>) ois.readObject()) {
                out.add(c.getCookies());
            }
        } catch (Exception e) {
            // an unreadable entry is dropped
        }
        return out;
    }
}
