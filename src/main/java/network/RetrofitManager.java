/*
 * Builds Retrofit instances that all share one lazily created OkHttpClient and records each one in
 * a static map keyed by base URL. The first time the client is created, the same socket factory
 * and hostname verifier are also installed as process-wide HttpsURLConnection defaults. TLS uses
 * the platform's default trust store and hostname checks.
 */
package network;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;
import f5.ResponseInterceptor;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 提供基本的retrofit网络服务
 */

public abstract class RetrofitManager {

    private static OkHttpClient okHttpClient;

    /**
     * Maps a base URL to its Retrofit; createRetrofit replaces any earlier entry for the same URL.
     */
    private static ArrayMap retrofitMap = new ArrayMap();

    /**
     * Builds the client on the first call only and returns it unchanged afterwards, so these
     * settings apply to every Retrofit made by createRetrofit.
     */
    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            SSLSocketFactory sslSocketFactory = createSslSocketFactory();
            HostnameVerifier hostnameVerifier = createHostnameVerifier();
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);

            // Keeps up to 5 idle connections, each for at most 2 minutes.
            ConnectionPool connectionPool = new ConnectionPool(5, 2, TimeUnit.MINUTES);
            // With retryOnConnectionFailure(false), a failed connection reaches the caller instead
            // of being retried by OkHttp. The read timeout is 45 seconds, and the connect and
            // write timeouts are 30.
            okHttpClient = new OkHttpClient.Builder()
                    .connectionPool(connectionPool)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .sslSocketFactory(sslSocketFactory, createTrustManager())
                    .hostnameVerifier(hostnameVerifier)
                    .retryOnConnectionFailure(false)
                    .addInterceptor(new ResponseInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    private static Gson gson;
    /**
     * 创建retrofit
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // A new Gson is built on every call and replaces the static field. serializeNulls writes
        // null fields as JSON null, and dates use the given pattern.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        // Retrofit's builder rejects a base URL whose path does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        retrofitMap.put(baseUrl, retrofit);

        return retrofit;
    }



    public static HostnameVerifier createHostnameVerifier() {
        // 使用系统默认的主机名校验
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Returns the live map, not a copy.
     */
    public static ArrayMap getRetrofitMap() {
        return retrofitMap;
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Passing null key managers means no client certificate is offered. OkHttp is later
            // given a separate trust manager instance built from the same default store.
            sc.init(null, new TrustManager[]{createTrustManager()}, new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager createTrustManager() {
        // 使用系统默认的证书校验
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // This IllegalStateException is not a GeneralSecurityException, so it passes through
            // the catch unchanged.
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

}
