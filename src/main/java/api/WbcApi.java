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

import r9.a_2;
import r9.f_2;
import r9.i_2;
import r9.l_2;
import r9.o_2;
import r9.p_2;
import r9.q_2;
import r9.s_2;
import r9.t_2;
import r9.u_2;

import s6.e_2;

import net.jalvovia.y_2;

/**
 * Every call returns BasicResponse wrapped in e_2. Request fields go in loose maps, so key names
 * and value types are not checked at compile time, and a misspelt key still builds.
 */
public interface WbcApi {


    @o_2("apis/wbc-api/user/reset-password")
    e_2<BasicResponse<String>> resetPassword(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/pledge/order/mining/activation")
    e_2<BasicResponse<Boolean>> activateMining(@u_2 Map<String,Object> map);

    @o_2("apis/wbc-api/user/un-bind/{type}")
    e_2<BasicResponse<Boolean>> unbindByType(@s_2("type") String type, @a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/captcha/phone/code")
    e_2<BasicResponse<List<AreaCode>>> getPhoneAreaCodes();

    @p_2("apis/wbc-api/user/update")
    e_2<BasicResponse<Boolean>> updateUser(@a_2 Map<String,Object> map);

    @f_2("apis/wbc-api/user/recharge")
    e_2<BasicResponse<RechargeInfoBean>> getRechargeInfo(@u_2 Map<String,Object> map);

    @o_2("apis/wbc-api/captcha/auth/check")
    e_2<BasicResponse<String>> checkAuthCaptcha(@a_2 Map<String,Object> map);

    @f_2("apis/wbc-api/user/withdraw")
    e_2<BasicResponse<WithdrawInfoBean>> getWithdrawInfo(@u_2 Map<String,Object> map);

    @f_2("apis/wbc-api/asset/tx/page")
    e_2<BasicResponse<WBCRecordListInfo>> getTxPage(@u_2 Map<String,Object> map);

    @f_2("apis/wbc-api/message-notification/page")
    e_2<BasicResponse<MessageListInfo>> getMessagePage(@u_2 Map<String,Object> map);

    @o_2("")
    e_2<BasicResponse<Boolean>> submitForm(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api//asset/point/page")
    e_2<BasicResponse<WBCRecordListInfo>> getPointPage(@u_2 Map<String,Object> map);


    @o_2("apis/wbc-api/pe/activation")
    e_2<BasicResponse<Boolean>> activatePe(@a_2 Map<String, Object> body);


    @l_2
    @o_2("apis/wbc-api/common/upload-files")
    e_2<BasicResponse<List<String>>> uploadFiles(@q_2 y_2.c_2 file);


    @o_2("apis/wbc-api/captcha/check/exist")
    e_2<BasicResponse<Boolean>> checkCaptchaExist(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/pledge/order/mining/back/{id}")
    e_2<BasicResponse<Boolean>> returnMining(@s_2("id") long id);

    @f_2("apis/wbc-api//asset/coin/page")
    e_2<BasicResponse<WBCRecordListInfo>> getCoinPage(@u_2 Map<String,Object> map);


    @f_2("apis/wbc-api/message-notification/all-read")
    e_2<BasicResponse<Boolean>> markAllRead(@u_2 Map<String,Object> map);


    /**
     * The v2 node and NFT write calls return BasicResponse<Void>, so only the wrapper carries a
     * result.
     */
    @o_2("apis/v2/node/stake") //质押节点
    e_2<BasicResponse<Void>> stakeNode(@a_2 Map<String, Object> body);

    @f_2("apis/v2/nft/list")
    e_2<BasicResponse<NFTList>> getNftList();

    @f_2("apis/wbc-api/common/app-version")
    e_2<BasicResponse<UpdateBean>> getAppVersion(@i_2("os") String os, @i_2("version") String version);

    @f_2("apis/wbc-api/user/user-config")
    e_2<BasicResponse<Map<String, Object>>> getUserConfig();


    @o_2("apis/wbc-api/user/login")
    e_2<BasicResponse<String>> loginUser(@a_2 Map<String, Object> body);

    @f_2("/apis/wbc-api/asset/financial-pledged-nts/page")
    e_2<BasicResponse<PageData<PledgedNts>>> getFinancialPledgedPage(
            @t_2("current") int current ,
            @t_2("size") int size,
            @t_2("isLastPage") boolean isLastPage
    );

    @o_2("apis/wbc-api/user/confirm-withdraw")
    e_2<BasicResponse<Boolean>> confirmWithdraw(@a_2 Map<String, Object> body);



    /**
     * The payload comes back as Object, so callers must cast it or ignore it.
     */
    @o_2("apis/wbc-api/user/register")
    e_2<BasicResponse<Object>> registerUser(@a_2 Map<String, Object> body);


    @f_2("apis/wbc-api/asset/nts/page")
    e_2<BasicResponse<NTsRecordListInfo>> getNtsPage(@u_2 Map<String, Object> map);


    @f_2("apis/wbc-api/pe/nts/page")
    e_2<BasicResponse<PeListInfo>> getPeListPage(@u_2 Map<String, Object> params);


    @o_2("apis/wbc-api/captcha/google-authenticator/build")
    e_2<BasicResponse<GoogleAuthenticator>> getGoogleAuthenticator(@a_2 Map<String, Object> body);


    /**
     * Deprecated. The path uses the same {type} placeholder as sendCaptchaCode but ends in check.
     */
    @o_2("apis/wbc-api/captcha/{type}/check")
    @Deprecated
    e_2<BasicResponse<Boolean>> checkCaptchaByType(@s_2("type") String type, @a_2 Map<String, Object> body);



    @o_2("apis/v2/nft/withdraw")
    e_2<BasicResponse<Void>> withdrawNft(@a_2 Map<String, Object> body);


    @f_2("apis/wbc-api/message-notification/un-read/num")
    e_2<BasicResponse<Integer>> getUnreadCount();


    @f_2("apis/wbc-api/pledge/order/mining/add/{id}")
    e_2<BasicResponse<Boolean>> addMining(@s_2("id") long id, @u_2 Map<String,Object> map);


    @f_2("apis/wbc-api/pledge/order/mining/page")
    e_2<BasicResponse<PledgeListInfo>> getMiningPage(@u_2 Map<String,Object> map);


    @o_2("apis/v2/node/unstake")
    e_2<BasicResponse<Void>> unstakeNode(@a_2 Map<String, Object> body);


    @f_2("apis/wbc-api/user/info")
    e_2<BasicResponse<User>> getUserInfo(@u_2 Map<String,Object>map);

    /**
     * This uses the same path as getInviteUserCount. The one response is read into InviteInfo here
     * and into InviteUserCount there, so a change to it touches both beans.
     */
    @f_2("apis/wbc-api/user-invite/count")
    e_2<BasicResponse<InviteInfo>> getInviteInfo(@u_2 Map<String,Object> map);


    @o_2("apis/wbc-api/user/login/check")
    e_2<BasicResponse<String>> checkLogin(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/user-invite/count")
    e_2<BasicResponse<InviteUserCount>> getInviteUserCount();

    @o_2("apis/wbc-api/user/enableconvert")
    e_2<BasicResponse <Boolean>> enableConvert(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/captcha/google-key/qrcode")
    e_2<BasicResponse<String>> getGoogleKeyQrcode(@u_2 Map<String,Object> map);

    @f_2("apis/wbc-api/pledge/order/mining/home")
    e_2<BasicResponse<PledgeMiningInfo>> getMiningHome(@u_2 Map<String,Object> map);

    @p_2("apis/wbc-api/user/un-bind/google-authenticator")
    e_2<BasicResponse<Boolean>> unbindGoogleAuthenticator(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/user/security-center")
    e_2<BasicResponse<User>> getSecurityCenter(@u_2 Map<String,Object> map);


    @f_2("apis/wbc-api/message-notification/all-delete")
    e_2<BasicResponse<Boolean>> deleteAllMessages(@u_2 Map<String,Object> map);


    @o_2("apis/wbc-api/user/un-auth/security-center")
    e_2<BasicResponse<User>> unAuthSecurityCenter(@a_2 Map<String, Object> body);


    @f_2("apis/wbc-api/user/asset")
    e_2<BasicResponse<UserAsset>> getUserAsset(@u_2 Map<String,Object> map);



    /**
     * The NFT id is an int here, while the mining ids above are long.
     */
    @f_2("apis/v2/nft/history")
    e_2<BasicResponse<NFTHistoryList>> getNftHistory(@t_2("id") int id);

    @f_2("apis/wbc-api/user/index/activation")
    e_2<BasicResponse<HomeActive>> getHomeActivation(@u_2 Map<String,Object> map);


    @o_2("apis/wbc-api/captcha/{type}/code")
    e_2<BasicResponse<Boolean>> sendCaptchaCode(
            @s_2("type") String type, @a_2 Map<String, Object> body
    );

    /**
     * Unlike the other write calls, this returns a UserAsset rather than a flag or a string.
     */
    @o_2("/apis/wbc-api/user/burn")
    e_2<BasicResponse<UserAsset>> burnAsset(@a_2 Map<String, Object> body);

    @o_2("apis/v2/nft/transfer")
    e_2<BasicResponse<Void>> transferNft(@a_2 Map<String, Object> body);


    @o_2("apis/wbc-api/user/sign-in-reward")
    e_2<BasicResponse<SignInfo>> signInReward(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/message-notification/get")
    e_2<BasicResponse<Boolean>> getMessageStatus(@u_2 Map<String,Object> map);


    @o_2("apis/wbc-api/user/forget-password")
    e_2<BasicResponse<String>> forgetPassword(@a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/pledge/product/mining-config/list")
    e_2<BasicResponse<List<PledgeProductBean>>> getMiningConfigList(@u_2 Map<String,Object> map);

    @o_2("apis/wbc-api/user-invite/page")
    e_2<BasicResponse<InviteRecordListInfo>> getInvitePage(@a_2 Map<String, Object> body);


    @p_2("apis/wbc-api/user/bind/{type}")
    e_2<BasicResponse<Boolean>> bindByType(@s_2("type") String type, @a_2 Map<String, Object> body);

    @f_2("apis/wbc-api/pe/activation/check")
    e_2<BasicResponse<Integer>> getPeActivationCheck();


}
