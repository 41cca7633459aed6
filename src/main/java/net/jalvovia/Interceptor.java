/*
 * Intercepts a request; the chain exposes the current request and its call, and proceed passes the
 * request on.
 */
package net.jalvovia;

public interface Interceptor {

    Response intercept(Chain chain);

    interface Chain {

        Request request();

        Response proceed(Request request);

        Call call();
    }
}
