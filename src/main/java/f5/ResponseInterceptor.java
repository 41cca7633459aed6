package f5;

import android.text.TextUtils;

import java.io.IOException;

import app.user.session.UserManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the session token on the app's API requests, in the header "token" as the chat code sends
 * it, when a user is logged in with a token; then sends the request and hands the reply on as it
 * came.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
