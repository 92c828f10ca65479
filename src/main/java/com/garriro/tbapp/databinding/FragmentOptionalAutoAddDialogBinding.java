/*
 * Binds the views of the fragment_optional_auto_add_dialog layout to typed final fields: a submit
 * button, a checkbox, four RelativeLayouts, four ImageViews and two TextViews, all under a
 * LinearLayout root. Callers either use inflate, which builds the layout and passes its root to
 * bind, or call bind on a root they already hold. bind looks up every id in a fixed order. It
 * either returns a fully filled object or throws, so no field of a returned instance is null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentOptionalAutoAddDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbStock;

  @NonNull
  public final ImageView imgCiZhuLiCheck;

  @NonNull
  public final ImageView imgLianXuCheck;

  @NonNull
  public final ImageView imgZhiShuCheck;

  @NonNull
  public final ImageView imgZhuLiCheck;

  @NonNull
  public final RelativeLayout rlCiZhuLi;

  @NonNull
  public final RelativeLayout rlLianXu;

  @NonNull
  public final RelativeLayout rlZhiShu;

  @NonNull
  public final RelativeLayout rlZhuLi;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentOptionalAutoAddDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbStock, @NonNull ImageView imgCiZhuLiCheck,
      @NonNull ImageView imgLianXuCheck, @NonNull ImageView imgZhiShuCheck,
      @NonNull ImageView imgZhuLiCheck, @NonNull RelativeLayout rlCiZhuLi,
      @NonNull RelativeLayout rlLianXu, @NonNull RelativeLayout rlZhiShu,
      @NonNull RelativeLayout rlZhuLi, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbStock = cbStock;
    this.imgCiZhuLiCheck = imgCiZhuLiCheck;
    this.imgLianXuCheck = imgLianXuCheck;
    this.imgZhiShuCheck = imgZhiShuCheck;
    this.imgZhuLiCheck = imgZhuLiCheck;
    this.rlCiZhuLi = rlCiZhuLi;
    this.rlLianXu = rlLianXu;
    this.rlZhiShu = rlZhiShu;
    this.rlZhuLi = rlZhuLi;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalAutoAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalAutoAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns parent instead of the layout's root, which bind could not use; parent still supplies
    // layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_optional_auto_add_dialog, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalAutoAddDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names the missing view; for
    // example, with btn_submit found and cb_stock absent, id holds R.id.cb_stock when the block is
    // left, the message names that resource, and views later in the order are never checked.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView; a view with this id but of another type fails
      // with a ClassCastException at this assignment instead of reaching the null test.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_stock;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      id = R.id.img_ci_zhu_li_check;
      ImageView imgCiZhuLiCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCiZhuLiCheck == null) {
        break missingId;
      }

      id = R.id.img_lian_xu_check;
      ImageView imgLianXuCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgLianXuCheck == null) {
        break missingId;
      }

      id = R.id.img_zhi_shu_check;
      ImageView imgZhiShuCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgZhiShuCheck == null) {
        break missingId;
      }

      id = R.id.img_zhu_li_check;
      ImageView imgZhuLiCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuLiCheck == null) {
        break missingId;
      }

      id = R.id.rl_ci_zhu_li;
      RelativeLayout rlCiZhuLi = ViewBindings.findChildViewById(rootView, id);
      if (rlCiZhuLi == null) {
        break missingId;
      }

      id = R.id.rl_lian_xu;
      RelativeLayout rlLianXu = ViewBindings.findChildViewById(rootView, id);
      if (rlLianXu == null) {
        break missingId;
      }

      id = R.id.rl_zhi_shu;
      RelativeLayout rlZhiShu = ViewBindings.findChildViewById(rootView, id);
      if (rlZhiShu == null) {
        break missingId;
      }

      id = R.id.rl_zhu_li;
      RelativeLayout rlZhuLi = ViewBindings.findChildViewById(rootView, id);
      if (rlZhuLi == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new FragmentOptionalAutoAddDialogBinding((LinearLayout) rootView, btnSubmit, cbStock,
          imgCiZhuLiCheck, imgLianXuCheck, imgZhiShuCheck, imgZhuLiCheck, rlCiZhuLi, rlLianXu,
          rlZhiShu, rlZhuLi, tvHint, tvTitle);
    }
    // Converts the numeric id to its resource name for the message; throwing here means callers
    // never see a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
