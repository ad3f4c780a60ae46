/*
 * Makes an OkHttp Cookie storable through Java serialization by writing its fields one by one.
 * Both Cookie fields are transient, so default serialization skips them and the two private hooks
 * carry the data. Writing uses the cookie given to the constructor, reading rebuilds a fresh
 * Cookie into the second field, and getCookies returns whichever of the two is set.
 */
package com.cydadex.okhttp.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    /**
     * Null on instances produced by readObject, because transient fields are not restored and only
     * clientCookies is filled there.
     */
    private final transient Cookie cookies;
    /**
     * Filled only by readObject; it stays null on instances built through the constructor.
     */
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookies = cookie;
    }

    /**
     * Prefers the rebuilt cookie and falls back to the constructor's.
     */
    public Cookie getCookies() {
        Cookie bestCookie = cookies;
        if (clientCookies != null) {
            bestCookie = clientCookies;
        }
        return bestCookie;
    }

    /**
     * The field order written here is the stream format, so readObject must read the same types in
     * the same order or every later value is misread.
     */
    private void writeObject(ObjectOutputStream o) throws IOException {
        o.writeObject(cookies.name());
        o.writeObject(cookies.value());
        o.writeLong(cookies.expiresAt());
        o.writeObject(cookies.domain());
        o.writeObject(cookies.path());
        o.writeBoolean(cookies.secure());
        o.writeBoolean(cookies.httpOnly());
        o.writeBoolean(cookies.hostOnly());
        o.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException {
        String name = (String) o.readObject();
        String value = (String) o.readObject();
        long expiresAt = o.readLong();
        String domain = (String) o.readObject();
        String path = (String) o.readObject();
        boolean secure = o.readBoolean();
        boolean httpOnly = o.readBoolean();
        boolean hostOnly = o.readBoolean();
        // Read so the stream stays aligned with writeObject; the builder is not given this value.
        boolean persistent = o.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnlyDomain rebuilds a cookie that matches only its exact host, while domain() also
        // matches subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
