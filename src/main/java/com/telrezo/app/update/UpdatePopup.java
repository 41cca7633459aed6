/*
 * Centered XPopup dialog that announces a new version, with button actions supplied by the caller.
 * Once the layout exists, onCreate binds it and puts the display version into the title. It then
 * sets the description from a string resource and attaches the update listener to the update
 * button. The ignore listener goes to both the ignore text and the close icon.
 */
package com.telrezo.app.update;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.databinding.PopupUpdateBinding;

public class UpdatePopup extends CenterPopupView {

    private PopupUpdateBinding binding;

    private UpdateBean updateBean;
    private View.OnClickListener updateClickListener;
    private View.OnClickListener ignoreClickListener;

    public UpdatePopup(@NonNull Context context, UpdateBean updateBean, View.OnClickListener updateClickListener, View.OnClickListener ignoreClickListener) {
        super(context);
        this.updateBean = updateBean;
        this.updateClickListener = updateClickListener;
        this.ignoreClickListener = ignoreClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupUpdateBinding.bind(getPopupImplView());

        // A null showVersion is formatted as an empty string instead of the text "null".
        binding.tvTitle.setText(getContext().getString(R.string.update_new_version_msg, updateBean.getShowVersion() == null ? "" : updateBean.getShowVersion()));
        binding.tvContent.setText(getContext().getString(R.string.common_update_desc));
        binding.tvUpdate.setOnClickListener(updateClickListener);
        binding.tvIgnore.setOnClickListener(ignoreClickListener);
        binding.ivClose.setOnClickListener(ignoreClickListener);
        // A forced update hides both ways to dismiss, leaving only the update button. Otherwise
        // only the ignore text is made visible, and the close icon keeps whatever visibility the
        // layout gives it.
        if (updateBean.isUpdateForce()) {
            binding.tvIgnore.setVisibility(GONE);
            binding.ivClose.setVisibility(GONE);
        } else {
            binding.tvIgnore.setVisibility(VISIBLE);
        }
    }
}
