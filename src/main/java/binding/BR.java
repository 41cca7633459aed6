package binding;

/**
 * The data-binding variable ids of the app: the one holder that the screens pass to setVariable
 * and that the *BindingImpl classes test. The numbers are those of the app mapper's name table
 * (com.telrezo.app.DataBinderMapperImpl: _all=0, AssetVM=1, ChatgptVM=2, ...). Where a name is
 * the variable of several layouts (viewModel, vm), it has one id, and each Impl tests that id.
 */
public final class BR {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int chatgptVm = 2;
    public static final int forgetPassViewModel = 4;
    public static final int googleVerifyVM = 5;
    public static final int homeVm = 6;
    public static final int inviteVM = 7;
    public static final int inviteVm = inviteVM;
    public static final int loginViewModel = 8;
    public static final int modifyPswVm = 9;
    public static final int user = 10;
    public static final int securityVm = 10;
    public static final int NFTListVM = 11;
    public static final int NTFDetailsVM = 12;
    public static final int nicknameVM = 13;
    public static final int viewModel = 14;
    public static final int pledgeHomeVm = 15;
    public static final int vm = 15;
    public static final int pledgeVm = 16;
    public static final int profileVm = 17;
    public static final int rechargeVM = 18;
    public static final int setupPswViewModel = 20;
    public static final int verifyOtpViewModel = 21;

    private BR() {
    }
}
