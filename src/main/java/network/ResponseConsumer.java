/*
 * Turns a server response into either a call to onNext or an exception. A code of 0 or 200 counts
 * as success: every registered ResponseCallback gets onBefore, then the content goes to onNext,
 * which by default calls the empty onResponse, and then every callback gets onAfter. Any other
 * code throws a ServerResponseException carrying a short tag and a message from the app's string
 * resources, so nothing reaches onNext. The callback list is static and shared by all instances,
 * and it is filled through addCallback.
 */
package network;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import app.view.AppContext;
import app.view.Logger;

/**
 * 响应消费者. It accepts any BasicResponse, so an untyped caller uses ResponseConsumer<Object>;
 * T is the content type that onNext receives.
 */

public abstract class ResponseConsumer<T> implements Consumer<BasicResponse<?>> {

    /**
     * 请求回调
     */
    private static ArrayList<ResponseCallback> callbacks = new ArrayList<>();


    /**
     * Passes every response's toString() to Logger.error before the code is examined. The cast of
     * the content to T is unchecked, so a wrong content type fails later, where the code in onNext
     * uses the value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(BasicResponse<?> response) throws Exception {
        Logger.error("DefaultNextConsumer", response.toString());

        int code = response.getCode();

        // Only 0 and 200 count as success. Any other code, including other 2xx values such as 201,
        // goes to the switch and ends in an exception.
        if (code == 0 || code == 200) {

            // 请求前回调
            for (ResponseCallback callback : callbacks) {
                callback.onBefore(response);
            }

            // 响应消费
            onNext((T) response.getContent());

            // 请求后回调
            for (ResponseCallback callback : callbacks) {
                // onAfter runs only if onNext returned normally. An exception from onNext or from
                // any onBefore skips every onAfter for this response.
                callback.onAfter(response);
            }
        } else {
            // Each case throws, so no break is needed. The first argument is a tag that error
            // handling can match on. Most codes share "failed"; 401, 900, 1003, 1005, 1006 and
            // 1007 have their own tags, with 1006 and 1007 sharing one. 20011 and unlisted codes
            // use an empty tag.
            switch (code) {
                // Unlike the other cases, the message here is the server's own text from getMsg(),
                // not a local string.
                case 401:
                    // 未登录
                    throw new RequestErrorHandler.ServerResponseException("need_login", response.getMsg());
                case 400:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_400));
                case 403:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_403));
                case 404:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_404));
                case 405:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_405));
                case 500:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_500));
                case 501:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_501));
                case 423:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_423));
                case 429:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_429));
                case 999:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_999));
                // getIdentifier returns 0 when no string resource has that name. In that case
                // getString(0) throws Resources.NotFoundException instead of the
                // ServerResponseException.
                case 20011:
                    // 文案按名称从应用资源中查找
                    throw new RequestErrorHandler.ServerResponseException("", AppContext.getApplication().getString(AppContext.getApplication().getResources().getIdentifier("user_short_of_balance", "string", AppContext.getApplication().getPackageName())));
                case 900:
                    // The tag is the code itself: RequestErrorHandler opens the update check on "900".
                    throw new RequestErrorHandler.ServerResponseException(BasicResponse.status_force_update, AppContext.getApplication().getString(R.string.net_error_900));
                case 901:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_901));

                case 1001:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1001));
                case 1002:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1002));
                case 1003:
                    throw new RequestErrorHandler.ServerResponseException("not_register", AppContext.getApplication().getString(R.string.net_error_1003));
                case 1004:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1004));
                case 1005:
                    // 密码错误
                    throw new RequestErrorHandler.ServerResponseException("psw_error", AppContext.getApplication().getString(R.string.net_error_1005));
                case 1006:
                    throw new RequestErrorHandler.ServerResponseException("account_exist", AppContext.getApplication().getString(R.string.net_error_1006));
                // Shares the account_exist tag with 1006 but has its own message.
                case 1007:
                    throw new RequestErrorHandler.ServerResponseException("account_exist", AppContext.getApplication().getString(R.string.net_error_1007));
                case 1008:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1008));
                case 1009:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1009));
                case 1010:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1010));

                case 1011:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1011));
                case 1012:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1012));
                case 1013:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1013));
                case 1014:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1014));
                case 1015:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1015));
                case 1016:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1016));
                case 1017:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1017));
                case 1018:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1018));
                case 1019:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_1019));
                case 2000:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2000));
                case 2001:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2001));
                case 2002:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2002));
                case 2004:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2004));
                case 2005:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2005));
                case 2006:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2006));
                case 2007:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2007));
                case 2008:
                    throw new RequestErrorHandler.ServerResponseException("failed", AppContext.getApplication().getString(R.string.net_error_2008));

                // Any code not listed above, such as 201, 302 or 2003, ends here with the generic
                // bad_network message.
                default:
                    // 未知错误
                    throw new RequestErrorHandler.ServerResponseException("", AppContext.getApplication().getString(R.string.bad_network));

            }
        }
    }

    /**
     * 请求成功回调. Subclasses override this or its other spelling, onResponse.
     *
     * @param content 业务数据
     */
    public void onNext(T content) {
        // Default success path, which forwards to onResponse. A subclass that overrides onNext
        // without calling super leaves onResponse unused.
        onResponse(content);
    }

    /**
     * Empty by default, so a consumer that overrides neither method ignores successful content.
     */
    public void onResponse(T content) {
    }

    /**
     * 请求回调接口
     */
    public interface ResponseCallback {

        /**
         * 请求成功前回调
         */
        public void onBefore(BasicResponse response);

        /**
         * 请求成功后回调
         */
        public void onAfter(BasicResponse response);

    }

    /**
     * 添加回调
     */
    public static void addCallback(ResponseCallback callback) {
        // There is no duplicate check, so a callback added twice runs twice per response. The list
        // is shared by every consumer.
        callbacks.add(callback);
    }

}
