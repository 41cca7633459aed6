/*
 * Gives typed access to the ten TextView children of a popup whose root is a LinearLayout. bind
 * resolves every child by id in one pass and either returns a complete binding or throws, so a
 * partly filled binding is never produced. The fields are public and final, so callers act
 * directly on these views rather than through this class.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.user.R;

public final class UserPopupLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDe;

  public final TextView tvDown;

  public final TextView tvEn;

  public final TextView tvEs;

  public final TextView tvFr;

  public final TextView tvJa;

  public final TextView tvKo;

  public final TextView tvTh;

  public final TextView tvZh;

  public final TextView tvZhTw;

  private UserPopupLanguageBinding(LinearLayout rootView, TextView tvDe,
      TextView tvDown, TextView tvEn, TextView tvEs,
      TextView tvFr, TextView tvJa, TextView tvKo,
      TextView tvTh, TextView tvZh, TextView tvZhTw) {
    this.rootView = rootView;
    this.tvDe = tvDe;
    this.tvDown = tvDown;
    this.tvEn = tvEn;
    this.tvEs = tvEs;
    this.tvFr = tvFr;
    this.tvJa = tvJa;
    this.tvKo = tvKo;
    this.tvTh = tvTh;
    this.tvZh = tvZh;
    this.tvZhTw = tvZhTw;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * All ten ids are required, and the order of the checks decides which id is reported when
   * several are missing. For example, with both tv_de and tv_zh_tw absent, only tv_de is named,
   * because the search stops at the first null.
   */
  public static UserPopupLanguageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_de;
      TextView tvDe = ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_es;
      TextView tvEs = ViewBindings.findChildViewById(rootView, id);
      if (tvEs == null) {
        break missingId;
      }

      id = R.id.tv_fr;
      TextView tvFr = ViewBindings.findChildViewById(rootView, id);
      if (tvFr == null) {
        break missingId;
      }

      id = R.id.tv_ja;
      TextView tvJa = ViewBindings.findChildViewById(rootView, id);
      if (tvJa == null) {
        break missingId;
      }

      id = R.id.tv_ko;
      TextView tvKo = ViewBindings.findChildViewById(rootView, id);
      if (tvKo == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tv_zh_tw;
      TextView tvZhTw = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTw == null) {
        break missingId;
      }

      // Every argument is a TextView, so the compiler cannot catch two swapped arguments. Their
      // order must match the constructor's parameter list.
      return new UserPopupLanguageBinding((LinearLayout) rootView, tvDe, tvDown, tvEn, tvEs, tvFr,
          tvJa, tvKo, tvTh, tvZh, tvZhTw);
    }
    // Reached only through a break, so id always holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
