/*
 * Declares the backend's HTTP endpoints for Retrofit, which ApiProvider turns into one service
 * against the configured base URL. Each method returns a cold RxJava Observable whose
 * BasicResponse wrapper carries the typed payload, so nothing is sent until something subscribes.
 * Most paths are relative and resolve under the base URL, but a few start with a slash and resolve
 * from the host root instead. Most endpoints live under apis/wbc-api, while the staking and NFT
 * calls sit under apis/v2.
 */
package api;

import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.bean.PageData;
import com.telrezo.app.bean.PledgedNts;
import com.telrezo.app.bean.pledge.HomeActive;
import com.telrezo.app.bean.pledge.PledgeProductBean;
import com.telrezo.app.bean.user.GoogleAuthenticator;
import com.telrezo.app.bean.user.InviteInfo;
import com.telrezo.app.bean.user.InviteRecordListInfo;
import com.telrezo.app.bean.user.InviteUserCount;
import com.telrezo.app.bean.user.MessageListInfo;
import com.telrezo.app.bean.user.NFTHistoryList;
import com.telrezo.app.bean.user.NFTList;
import com.telrezo.app.bean.user.NTsRecordListInfo;
import com.telrezo.app.bean.user.PeListInfo;
import com.telrezo.app.bean.user.PledgeListInfo;
import com.telrezo.app.bean.user.PledgeMiningInfo;
import com.telrezo.app.bean.user.RechargeInfoBean;
import com.telrezo.app.bean.user.SignInfo;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.bean.user.WBCRecordListInfo;
import com.telrezo.app.bean.user.WithdrawInfoBean;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;
import com.telrezo.app.update.UpdateBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Every call returns BasicResponse wrapped in an Observable. Request fields go in loose maps, so key names
 * and value types are not checked at compile time, and a misspelt key still builds.
 */
public interface WbcApi {


    @POST("apis/wbc-api/user/reset-password")
    Observable<BasicResponse<String>> resetPassword(@Body Map<String, Object> body);

    /**
     * Sent as GET, so every map entry becomes a query parameter; Retrofit throws an exception if a
     * query map holds a null key or value.
     */
    @GET("apis/wbc-api/pledge/order/mining/activation")
    Observable<BasicResponse<Boolean>> active(@QueryMap Map<String,Object> map);

    /**
     * The type string fills the {type} segment and Retrofit URL-encodes it; bindAccount uses the
     * same scheme under user/bind, with PUT.
     */
    @POST("apis/wbc-api/user/un-bind/{type}")
    Observable<BasicResponse<Boolean>> unbindAccount(@Path("type") String type, @Body Map<String, Object> body);

    /**
     * Takes no parameters; the payload is a list of AreaCode entries.
     */
    @GET("apis/wbc-api/captcha/phone/code")
    Observable<BasicResponse<List<AreaCode>>> getAreaCodes();

    @PUT("apis/wbc-api/user/update")
    Observable<BasicResponse<Boolean>> updateUserInfo(@Body Map<String,Object> map);

    @GET("apis/wbc-api/user/recharge")
    Observable<BasicResponse<RechargeInfoBean>> getRechargeInfo(@QueryMap Map<String,Object> map);

    @POST("apis/wbc-api/captcha/auth/check")
    Observable<BasicResponse<String>> verifyAccount(@Body Map<String,Object> map);

    @GET("apis/wbc-api/user/withdraw")
    Observable<BasicResponse<WithdrawInfoBean>> getWithdrawInfo(@QueryMap Map<String,Object> map);

    @GET("apis/wbc-api/asset/tx/page")
    Observable<BasicResponse<WBCRecordListInfo>> getWbcRecordList(@QueryMap Map<String,Object> map);

    @GET("apis/wbc-api/message-notification/page")
    Observable<BasicResponse<MessageListInfo>> getMessageList(@QueryMap Map<String,Object> map);

    @POST("apis/wbc-api/user/nts-info")
    Observable<BasicResponse<Boolean>> getNTsInfo(@Body Map<String, Object> body);

    @GET("apis/wbc-api//asset/point/page")
    Observable<BasicResponse<WBCRecordListInfo>> getPointRecords(@QueryMap Map<String,Object> map);


    @POST("apis/wbc-api/pe/activation")
    Observable<BasicResponse<Boolean>> receivePe(@Body Map<String, Object> body);


    @Multipart
    @POST("apis/wbc-api/common/upload-files")
    Observable<BasicResponse<List<String>>> uploadFile(@Part MultipartBody.Part file);


    @POST("apis/wbc-api/captcha/check/exist")
    Observable<BasicResponse<Boolean>> checkAccountExists(@Body Map<String, Object> body);

    /**
     * The long id is written into the path as decimal text, so id 42 becomes
     * pledge/order/mining/back/42; submitPledge builds its path the same way and adds its map as
     * query parameters.
     */
    @GET("apis/wbc-api/pledge/order/mining/back/{id}")
    Observable<BasicResponse<Boolean>> redeemTask(@Path("id") long id);

    @GET("apis/wbc-api//asset/coin/page")
    Observable<BasicResponse<WBCRecordListInfo>> getXBrainRecordList(@QueryMap Map<String,Object> map);


    /**
     * Uses GET, so any values in the map travel in the query string; deleteMessages and
     * readMessage follow the same pattern.
     */
    @GET("apis/wbc-api/message-notification/all-read")
    Observable<BasicResponse<Boolean>> readMessages(@QueryMap Map<String,Object> map);


    /**
     * With Void as the payload type there is no data to use, so callers can act only on the
     * wrapper's own fields; transferToAddress, redeemFinancial and transferToUser return the same
     * way.
     */
    @POST("apis/v2/node/stake") //质押节点
    Observable<BasicResponse<Void>> invest(@Body Map<String, Object> body);

    @GET("apis/v2/nft/list")
    Observable<BasicResponse<NFTList>> getNftList();

    /**
     * os and version travel as request headers of those names rather than in the URL.
     */
    @GET("apis/wbc-api/common/app-version")
    Observable<BasicResponse<UpdateBean>> getUpdateInfo(@Header("os") String os, @Header("version") String version);

    /**
     * The payload is a loose map, so the caller must read each switch by key and cast it.
     */
    @GET("apis/wbc-api/user/user-config")
    Observable<BasicResponse<Map<String, Object>>> getFeatureSwitches();


    /**
     * Posts to user/login, whereas login below posts to user/login/check; both return a string
     * payload.
     */
    @POST("apis/wbc-api/user/login")
    Observable<BasicResponse<String>> loginByToken(@Body Map<String, Object> body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. The three paging values are primitives, so every request carries current, size
     * and isLastPage, e.g. ?current=1&size=20&isLastPage=false.
     */
    @GET("/apis/wbc-api/asset/financial-pledged-nts/page")
    Observable<BasicResponse<PageData<PledgedNts>>> getMyFinancials(
            @Query("current") int current ,
            @Query("size") int size,
            @Query("isLastPage") boolean isLastPage
    );

    @POST("apis/wbc-api/user/confirm-withdraw")
    Observable<BasicResponse<Boolean>> withdraw(@Body Map<String, Object> body);



    @POST("apis/wbc-api/user/register")
    Observable<BasicResponse<Object>> register(@Body Map<String, Object> body);


    @GET("apis/wbc-api/asset/nts/page")
    Observable<BasicResponse<NTsRecordListInfo>> getNtsRecords(@QueryMap Map<String, Object> map);


    @GET("apis/wbc-api/pe/nts/page")
    Observable<BasicResponse<PeListInfo>> fetchPeList(@QueryMap Map<String, Object> params);


    @POST("apis/wbc-api/captcha/google-authenticator/build")
    Observable<BasicResponse<GoogleAuthenticator>> fetchGoogleAuthenticator(@Body Map<String, Object> body);


    /**
     * Shares the captcha/{type} path shape with sendCaptcha, with check in place of code; the
     * method is marked deprecated.
     */
    @POST("apis/wbc-api/captcha/{type}/check")
    @Deprecated
    Observable<BasicResponse<Boolean>> verifyCode(@Path("type") String type, @Body Map<String, Object> body);



    @POST("apis/v2/nft/withdraw")
    Observable<BasicResponse<Void>> transferToAddress(@Body Map<String, Object> body);


    @GET("apis/wbc-api/message-notification/un-read/num")
    Observable<BasicResponse<Integer>> getUnreadCount();


    @GET("apis/wbc-api/pledge/order/mining/add/{id}")
    Observable<BasicResponse<Boolean>> submitPledge(@Path("id") long id, @QueryMap Map<String,Object> map);


    @GET("apis/wbc-api/pledge/order/mining/page")
    Observable<BasicResponse<PledgeListInfo>> fetchPledgeList(@QueryMap Map<String,Object> map);


    @POST("apis/v2/node/unstake")
    Observable<BasicResponse<Void>> redeemFinancial(@Body Map<String, Object> body);


    @GET("apis/wbc-api/user/info")
    Observable<BasicResponse<User>> getUserInfo(@QueryMap Map<String,Object>map);

    /**
     * Hits the same endpoint as getInviteUserCount, but sends the map as query parameters and
     * parses the payload as InviteInfo instead of InviteUserCount.
     */
    @GET("apis/wbc-api/user-invite/count")
    Observable<BasicResponse<InviteInfo>> getInviteInfo(@QueryMap Map<String,Object> map);


    @POST("apis/wbc-api/user/login/check")
    Observable<BasicResponse<String>> login(@Body Map<String, Object> body);

    @GET("apis/wbc-api/user-invite/count")
    Observable<BasicResponse<InviteUserCount>> getInviteUserCount();

    @POST("apis/wbc-api/user/enableconvert")
    Observable<BasicResponse <Boolean>> setConvertEnabled(@Body Map<String, Object> body);

    @GET("apis/wbc-api/captcha/google-key/qrcode")
    Observable<BasicResponse<String>> fetchQRCode(@QueryMap Map<String,Object> map);

    @GET("apis/wbc-api/pledge/order/mining/home")
    Observable<BasicResponse<PledgeMiningInfo>> getPledgeInfo(@QueryMap Map<String,Object> map);

    @PUT("apis/wbc-api/user/un-bind/google-authenticator")
    Observable<BasicResponse<Boolean>> unbindGoogleAuthenticator(@Body Map<String, Object> body);

    /**
     * Returns User like getUserInfo, but from the security-center endpoint; getContactVerification
     * posts to the un-auth variant and also returns User.
     */
    @GET("apis/wbc-api/user/security-center")
    Observable<BasicResponse<User>> getUserVerification(@QueryMap Map<String,Object> map);


    @GET("apis/wbc-api/message-notification/all-delete")
    Observable<BasicResponse<Boolean>> deleteMessages(@QueryMap Map<String,Object> map);


    @POST("apis/wbc-api/user/un-auth/security-center")
    Observable<BasicResponse<User>> getContactVerification(@Body Map<String, Object> body);


    @GET("apis/wbc-api/user/asset")
    Observable<BasicResponse<UserAsset>> getUserAsset(@QueryMap Map<String,Object> map);



    /**
     * The int id is sent as the id query parameter, so id 7 gives nft/history?id=7.
     */
    @GET("apis/v2/nft/history")
    Observable<BasicResponse<NFTHistoryList>> getNftHistory(@Query("id") int id);

    @GET("apis/wbc-api/user/index/activation")
    Observable<BasicResponse<HomeActive>> getActiveInfo(@QueryMap Map<String,Object> map);


    @POST("apis/wbc-api/captcha/{type}/code")
    Observable<BasicResponse<Boolean>> sendCaptcha(
            @Path("type") String type, @Body Map<String, Object> body
    );

    /**
     * The leading slash makes this path resolve from the host root, as with getMyFinancials; the
     * POST to user/burn returns a UserAsset payload.
     */
    @POST("/apis/wbc-api/user/burn")
    Observable<BasicResponse<UserAsset>> addNts(@Body Map<String, Object> body);

    @POST("apis/v2/nft/transfer")
    Observable<BasicResponse<Void>> transferToUser(@Body Map<String, Object> body);


    @POST("apis/wbc-api/user/sign-in-reward")
    Observable<BasicResponse<SignInfo>> sign(@Body Map<String, Object> body);

    @GET("apis/wbc-api/message-notification/get")
    Observable<BasicResponse<Boolean>> readMessage(@QueryMap Map<String,Object> map);


    @POST("apis/wbc-api/user/forget-password")
    Observable<BasicResponse<String>> modifyPassword(@Body Map<String, Object> body);

    @GET("apis/wbc-api/pledge/product/mining-config/list")
    Observable<BasicResponse<List<PledgeProductBean>>> getPledgeProducts(@QueryMap Map<String,Object> map);

    @POST("apis/wbc-api/user-invite/page")
    Observable<BasicResponse<InviteRecordListInfo>> getInviteRecords(@Body Map<String, Object> body);


    @PUT("apis/wbc-api/user/bind/{type}")
    Observable<BasicResponse<Boolean>> bindAccount(@Path("type") String type, @Body Map<String, Object> body);

    /**
     * Takes no parameters; the status comes back as a bare Integer.
     */
    @GET("apis/wbc-api/pe/activation/check")
    Observable<BasicResponse<Integer>> getPeStatus();


}
