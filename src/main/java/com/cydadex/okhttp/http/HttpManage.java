/*
 * Owns the single OkHttpClient shared by every request in this package, created lazily by get()
 * using the context passed to init. Construction also builds a TLS trust manager from a
 * certificate in the app's assets, and any failure there makes get() throw. The client has
 * 30-second connect, read and write timeouts and an interceptor that tells a registered listener
 * when a response comes back with status 401. syncPost offers a blocking JSON POST on the same
 * client for callers that need the reply as a string.
 */
package com.cydadex.okhttp.http;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.cydadex.okhttp.interfaces.OnTokenFailureListener;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 类描述： Okhttp 操做工具
 * 功能描述：Okhttp 操做工具
 */
public class HttpManage {
    /**
     * Lazily created singleton; volatile, so get() never hands out a half-built instance.
     */
    private static volatile HttpManage mHttpManage;//一个全局对象
    /**
     * Set by init; it must be non-null before the first get(), since the constructor opens the
     * certificate asset through it.
     */
    private static Context context;
    private Cache mCache = null;
    private OkHttpClient mClient = null;

    public static void init(Context c) {
        context = c;
    }

    /**
     * While null, 401 responses pass through without notification; it can be set after the client
     * exists, because the interceptor reads it on every response.
     */
    private OnTokenFailureListener mOnTokenFailureListener = null;

    private HttpManage() {
        // 根据assets中的证书构建SSL上下文
        try {
            X509TrustManager mX509TrustManager = trustManagerForCertificates(trustedCertificatesInputStream());
            SSLContext mSSLContext = SSLContext.getInstance("TLS");
            mSSLContext.init(null, new TrustManager[]{mX509TrustManager}, null);
            SSLSocketFactory mSSLSocketFactory = mSSLContext.getSocketFactory();
        } catch (Exception e) {
            // Rethrown unchecked so the failure surfaces from get(); mHttpManage then stays null
            // and the next get() tries to build again.
            throw new RuntimeException(e);
        }
        // TOKEN_FAILURE_INTERCEPTOR is an instance field initializer, which Java runs before this
        // constructor body, so it is already non-null here.
        mClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).addInterceptor(TOKEN_FAILURE_INTERCEPTOR).build();
    }


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building a client.
     */
    public static HttpManage get() {
        if (mHttpManage == null) {
            synchronized (HttpManage.class) {
                if (mHttpManage == null) {
                    mHttpManage = new HttpManage();
                }
            }
        }
        return mHttpManage;
    }


    private final Interceptor REWRITE_RESPONSE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            String cacheControl = originalResponse.header("Cache-Control");
            if (cacheControl == null || cacheControl.contains("no-store")
                    || cacheControl.contains("no-cache")
                    || cacheControl.contains("must-revalidate")
                    || cacheControl.contains("max-age=0")) {
                return originalResponse
                        .newBuilder()
                        .header("Cache-Control", "public, max-age=" + 864000)
                        .build();
            } else {
                return originalResponse;
            }
        }
    };


    /**
     * 收到401时通知令牌失效的过滤器
     */
    private final Interceptor TOKEN_FAILURE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // The listener fires only when one is set and the status is exactly 401; the URL is
            // logged first.
            if (response.code() == 401&&mOnTokenFailureListener!=null) {
               Log.i("login", "401>" + request.url().toString());
               mOnTokenFailureListener.onTokenFailure();
                response.close();
            }
            return response;

        }

    };

    /**
     * 根据证书流构建信任管理器
     */
    private X509TrustManager trustManagerForCertificates(InputStream trustedCertificatesInputStream)
            throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // Reads all certificates in the stream; an empty result is rejected just below with
        // IllegalArgumentException.
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(trustedCertificatesInputStream);
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        // Put the certificates a key store.
        char[] password = "password".toCharArray(); // Any password will work.
        KeyStore keyStore = newEmptyKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases are iteration positions "0", "1", "2" and so on, giving each certificate its
            // own entry, since reusing an alias would overwrite it.
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // Use it to build an X509 trust manager.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising from this key store makes the trust managers accept only chains that end at
        // the stored certificates, not the system's default roots.
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Only a single X509TrustManager is accepted; any other result throws
        // IllegalStateException listing what came back.
        if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
            return (X509TrustManager) trustManagers[0];
        }
        throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
    }

    /**
     * 创建一个空的KeyStore
     */
    private KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null; // By convention, 'null' creates an empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            // Rethrown as AssertionError, so this method only has to declare
            // GeneralSecurityException.
            throw new AssertionError(e);
        }
    }

    /**
     * 读取证书流
     */
    private InputStream trustedCertificatesInputStream() {
        try {
            // On IOException the stack trace is printed and null is returned to the caller.
            return context.getAssets().open("yghq.cer");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取OKhttp句柄
     */
    public OkHttpClient getOkhttp() {
        return mClient;
    }

    private String reloadLogin() {
        ArrayMap mlist = new ArrayMap<String,String>();
        RequestParams mParams = RequestParams.getNewRequestParams();
        mlist.put("AccountName", HttpLib.getUserName());
       mlist.put("AccountPwd", HttpLib.getPassword());
        mlist.put("tci_id", "1");
        mParams.setParams(mlist);
      return  syncPost(HttpLib.getAutoLoginUrl(),new Gson().toJson(mParams));
    }
    /**
     * Synchronized on the singleton, so concurrent callers run their blocking POSTs one at a time.
     * Any exception, network errors included, yields null, while a non-2xx reply still returns its
     * body text.
     */
    public synchronized String syncPost(String postURL, String json) {
        try {
             Request  request=buildPostRequest(postURL,json);
            OkHttpClient client=getOkhttp();
            final Call call = client.newCall(request);
            // execute() blocks the calling thread until the reply arrives, so this must not run on
            // the Android main thread.
            okhttp3.Response response= call.execute();

          // string() reads the whole body into memory and closes it.
          return  response.body().string();
        }catch (Exception e){
            return null;

        }

    }

    /**
     * Sends the string unchanged with a JSON content type, so the caller must pass text that is
     * already serialized.
     */
    private static Request buildPostRequest(String url, String params) {

        RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        Request.Builder mRequestBuilder = new Request.Builder();
        mRequestBuilder.url(url);
        mRequestBuilder.post(formBody);
        return mRequestBuilder.build();

    }

    /**
     * Replaces any earlier listener; passing null turns off 401 notifications.
     */
    public void setOnTokenFailureListener(OnTokenFailureListener listener){
        mOnTokenFailureListener = listener;
    }
}
