/*
 * Lists country dialing codes and highlights the row whose country code equals selectedCountryCode
 * with a background and an accent text color, while every other row gets no background and the
 * normal color.
 */
package com.telrezo.app.user.ui.adapter.login;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserItemCountryPhoneBinding;

public class CountryPhoneAdapter extends BaseQuickAdapter<AreaCode, BaseViewHolder> {
    public String selectedCountryCode;

    /**
     * Both colors are ARGB values; the first is applied to the selected row's two text views.
     */
    private int selectedColor = Color.parseColor("#FF8077E5");
    private int normalColor = Color.parseColor("#ff222324");

    public CountryPhoneAdapter() {
        // Layout id 0 is passed because rows are inflated from the view binding in
        // onCreateDefViewHolder instead.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        UserItemCountryPhoneBinding binding = UserItemCountryPhoneBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView never reuses a holder from one
        // row for a row at another position.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaCode model) {
        // A null selectedCountryCode matches no row. Both branches set the background and both
        // colors, so a rebound holder never keeps its earlier state.
        if (model.getCountryCode().equals(selectedCountryCode)) {
            holder.itemView.setBackgroundResource(R.drawable.user_ared_code_selected);
            holder.setTextColor(R.id.tv_country, selectedColor);
            holder.setTextColor(R.id.tv_phone, selectedColor);
        } else {
            holder.itemView.setBackground(null);
            holder.setTextColor(R.id.tv_country, normalColor);
            holder.setTextColor(R.id.tv_phone, normalColor);
        }
        holder.setText(R.id.tv_country, model.getCountry());
        holder.setText(R.id.tv_phone, model.getPhone());
    }
}
