/*
 * Binds the views of the activity_option_filter layout to typed public final fields, so callers
 * reach each one without their own lookups. A caller gets an instance from inflate, which inflates
 * the layout, optionally adds it to a parent, and passes the root to bind, or calls bind directly
 * on a root it already has. bind looks up every required id below the root in a fixed order and
 * calls the private constructor only when all of them are found. The first id that is absent ends
 * the search with a NullPointerException naming that id, so a binding with some fields unset is
 * never returned. getRoot hands back the ConstraintLayout the layout is rooted at.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.OptionOfferView;

/**
 * 期权过滤器
 */
@SuppressWarnings("ALL")
public final class ActivityOptionFilterBinding implements ViewBinding {
  /**
   * Stored as the ConstraintLayout that bind casts the root to, so getRoot can return that
   * concrete type with no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the id of matching name, e.g.
   * btnOptionFilter from R.id.btn_option_filter; all are final and set once by the constructor, so
   * they keep referring to the views of this one inflated layout.
   */
  @NonNull
  public final Button btnOptionFilter;

  @NonNull
  public final EditText etOptionCallDayCust;

  @NonNull
  public final EditText etOptionPercentage;

  @NonNull
  public final EditText etOptionPf;

  @NonNull
  public final EditText etOptionPutDayCust;

  @NonNull
  public final ImageView ivOptionLeft;

  @NonNull
  public final LinearLayout llOptionCall;

  /**
   * Declared as RelativeLayout, the type bind expects under R.id.ll_option_target_category, so
   * code using it sees RelativeLayout methods only.
   */
  @NonNull
  public final RelativeLayout llOptionTargetCategory;

  @NonNull
  public final ProgressBar pbOption;

  @NonNull
  public final RelativeLayout rlOptionAction;

  @NonNull
  public final RelativeLayout rlOptionBack;

  @NonNull
  public final RelativeLayout rlOptionBar;

  @NonNull
  public final RelativeLayout rlOptionTacticGroup;

  /**
   * Typed as plain View, so the lookup under R.id.title_divider_view accepts a view of any class.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView tvOptionCallDay1;

  @NonNull
  public final TextView tvOptionCallDay30;

  @NonNull
  public final TextView tvOptionCallDay5;

  /**
   * A RelativeLayout, not a TextView, looked up under R.id.tv_option_callDayCust; the three
   * TextViews that follow come from the separate ids tv_option_callDayCust_1 to
   * tv_option_callDayCust_3.
   */
  @NonNull
  public final RelativeLayout tvOptionCallDayCust;

  @NonNull
  public final TextView tvOptionCallDayCust1;

  @NonNull
  public final TextView tvOptionCallDayCust2;

  @NonNull
  public final TextView tvOptionCallDayCust3;

  @NonNull
  public final TextView tvOptionCategory;

  @NonNull
  public final TextView tvOptionCategoryAct;

  @NonNull
  public final TextView tvOptionDesc;

  @NonNull
  public final TextView tvOptionHot;

  @NonNull
  public final TextView tvOptionHotAll;

  @NonNull
  public final TextView tvOptionHotPart;

  @NonNull
  public final TextView tvOptionPercentageDesc;

  @NonNull
  public final TextView tvOptionPercentageLable;

  @NonNull
  public final TextView tvOptionPfLable;

  @NonNull
  public final TextView tvOptionPfPercentageLable;

  @NonNull
  public final TextView tvOptionPutDay1;

  @NonNull
  public final TextView tvOptionPutDay30;

  @NonNull
  public final TextView tvOptionPutDay5;

  /**
   * Like tvOptionCallDayCust, a RelativeLayout, here taken from R.id.tv_option_putDayCust.
   */
  @NonNull
  public final RelativeLayout tvOptionPutDayCust;

  @NonNull
  public final TextView tvOptionPutDayCust1;

  @NonNull
  public final TextView tvOptionPutDayCust2;

  @NonNull
  public final TextView tvOptionPutDayCust3;

  /**
   * The four OptionOfferView fields come from R.id.tv_optionRadio1 to R.id.tv_optionRadio4, and
   * bind requires every one of them.
   */
  @NonNull
  public final OptionOfferView tvOptionRadio1;

  @NonNull
  public final OptionOfferView tvOptionRadio2;

  @NonNull
  public final OptionOfferView tvOptionRadio3;

  @NonNull
  public final OptionOfferView tvOptionRadio4;

  @NonNull
  public final TextView tvOptionTactic;

  @NonNull
  public final TextView tvOptionTitle;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, 27 of
   * them TextView, so a call that swaps two arguments still compiles and binds the wrong views;
   * adding a view means adding a field, a parameter here and a lookup in bind, with the argument
   * order in bind's call kept equal to this parameter order.
   */
  private ActivityOptionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOptionFilter, @NonNull EditText etOptionCallDayCust,
      @NonNull EditText etOptionPercentage, @NonNull EditText etOptionPf,
      @NonNull EditText etOptionPutDayCust, @NonNull ImageView ivOptionLeft,
      @NonNull LinearLayout llOptionCall, @NonNull RelativeLayout llOptionTargetCategory,
      @NonNull ProgressBar pbOption, @NonNull RelativeLayout rlOptionAction,
      @NonNull RelativeLayout rlOptionBack, @NonNull RelativeLayout rlOptionBar,
      @NonNull RelativeLayout rlOptionTacticGroup, @NonNull View titleDividerView,
      @NonNull TextView tvOptionCallDay1, @NonNull TextView tvOptionCallDay30,
      @NonNull TextView tvOptionCallDay5, @NonNull RelativeLayout tvOptionCallDayCust,
      @NonNull TextView tvOptionCallDayCust1, @NonNull TextView tvOptionCallDayCust2,
      @NonNull TextView tvOptionCallDayCust3, @NonNull TextView tvOptionCategory,
      @NonNull TextView tvOptionCategoryAct, @NonNull TextView tvOptionDesc,
      @NonNull TextView tvOptionHot, @NonNull TextView tvOptionHotAll,
      @NonNull TextView tvOptionHotPart, @NonNull TextView tvOptionPercentageDesc,
      @NonNull TextView tvOptionPercentageLable, @NonNull TextView tvOptionPfLable,
      @NonNull TextView tvOptionPfPercentageLable, @NonNull TextView tvOptionPutDay1,
      @NonNull TextView tvOptionPutDay30, @NonNull TextView tvOptionPutDay5,
      @NonNull RelativeLayout tvOptionPutDayCust, @NonNull TextView tvOptionPutDayCust1,
      @NonNull TextView tvOptionPutDayCust2, @NonNull TextView tvOptionPutDayCust3,
      @NonNull OptionOfferView tvOptionRadio1, @NonNull OptionOfferView tvOptionRadio2,
      @NonNull OptionOfferView tvOptionRadio3, @NonNull OptionOfferView tvOptionRadio4,
      @NonNull TextView tvOptionTactic, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.btnOptionFilter = btnOptionFilter;
    this.etOptionCallDayCust = etOptionCallDayCust;
    this.etOptionPercentage = etOptionPercentage;
    this.etOptionPf = etOptionPf;
    this.etOptionPutDayCust = etOptionPutDayCust;
    this.ivOptionLeft = ivOptionLeft;
    this.llOptionCall = llOptionCall;
    this.llOptionTargetCategory = llOptionTargetCategory;
    this.pbOption = pbOption;
    this.rlOptionAction = rlOptionAction;
    this.rlOptionBack = rlOptionBack;
    this.rlOptionBar = rlOptionBar;
    this.rlOptionTacticGroup = rlOptionTacticGroup;
    this.titleDividerView = titleDividerView;
    this.tvOptionCallDay1 = tvOptionCallDay1;
    this.tvOptionCallDay30 = tvOptionCallDay30;
    this.tvOptionCallDay5 = tvOptionCallDay5;
    this.tvOptionCallDayCust = tvOptionCallDayCust;
    this.tvOptionCallDayCust1 = tvOptionCallDayCust1;
    this.tvOptionCallDayCust2 = tvOptionCallDayCust2;
    this.tvOptionCallDayCust3 = tvOptionCallDayCust3;
    this.tvOptionCategory = tvOptionCategory;
    this.tvOptionCategoryAct = tvOptionCategoryAct;
    this.tvOptionDesc = tvOptionDesc;
    this.tvOptionHot = tvOptionHot;
    this.tvOptionHotAll = tvOptionHotAll;
    this.tvOptionHotPart = tvOptionHotPart;
    this.tvOptionPercentageDesc = tvOptionPercentageDesc;
    this.tvOptionPercentageLable = tvOptionPercentageLable;
    this.tvOptionPfLable = tvOptionPfLable;
    this.tvOptionPfPercentageLable = tvOptionPfPercentageLable;
    this.tvOptionPutDay1 = tvOptionPutDay1;
    this.tvOptionPutDay30 = tvOptionPutDay30;
    this.tvOptionPutDay5 = tvOptionPutDay5;
    this.tvOptionPutDayCust = tvOptionPutDayCust;
    this.tvOptionPutDayCust1 = tvOptionPutDayCust1;
    this.tvOptionPutDayCust2 = tvOptionPutDayCust2;
    this.tvOptionPutDayCust3 = tvOptionPutDayCust3;
    this.tvOptionRadio1 = tvOptionRadio1;
    this.tvOptionRadio2 = tvOptionRadio2;
    this.tvOptionRadio3 = tvOptionRadio3;
    this.tvOptionRadio4 = tvOptionRadio4;
    this.tvOptionTactic = tvOptionTactic;
    this.tvOptionTitle = tvOptionTitle;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower ConstraintLayout type and
   * returns the same stored object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is
   * attached nowhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityOptionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but when attachToParent is true it must not be null, since parent.addView
   * would then throw a NullPointerException.
   */
  @NonNull
  public static ActivityOptionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With a non-null parent this still lets the inflater
    // build layout params suited to that parent, and the call returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_option_filter, parent, false);
    // Attaching by hand after inflation yields the same hierarchy as attachToRoot true while
    // keeping root as the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes this throw, after root has already
    // been added to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view holding the layout's required ids below it, not only on one made by inflate.
   * ViewBindings.findChildViewById searches the descendants of rootView, so an id carried by
   * rootView itself is not matched.
   */
  @NonNull
  public static ActivityOptionFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: each failed lookup breaks out of it with id still set to the id just
    // tried, and the code after the block turns that id into the exception. Example: if
    // et_option_pf is absent, the lookups for btn_option_filter, et_option_callDayCust and
    // et_option_percentage succeed, id becomes R.id.et_option_pf, the lookup returns null, and the
    // exception names et_option_pf while the later ids are never checked.
    missingId: {
      // id is reassigned before every lookup; only the first missing id in this order is reported,
      // even when several are absent.
      id = R.id.btn_option_filter;
      // The lookup's generic result takes the type of the local it is assigned to. A view of
      // another class under this id raises a ClassCastException here, not the missing-view
      // exception.
      Button btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFilter == null) {
        break missingId;
      }

      id = R.id.et_option_callDayCust;
      EditText etOptionCallDayCust = ViewBindings.findChildViewById(rootView, id);
      if (etOptionCallDayCust == null) {
        break missingId;
      }

      id = R.id.et_option_percentage;
      EditText etOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etOptionPercentage == null) {
        break missingId;
      }

      id = R.id.et_option_pf;
      EditText etOptionPf = ViewBindings.findChildViewById(rootView, id);
      if (etOptionPf == null) {
        break missingId;
      }

      id = R.id.et_option_PutDayCust;
      EditText etOptionPutDayCust = ViewBindings.findChildViewById(rootView, id);
      if (etOptionPutDayCust == null) {
        break missingId;
      }

      id = R.id.iv_optionLeft;
      ImageView ivOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionLeft == null) {
        break missingId;
      }

      id = R.id.ll_option_call;
      LinearLayout llOptionCall = ViewBindings.findChildViewById(rootView, id);
      if (llOptionCall == null) {
        break missingId;
      }

      id = R.id.ll_option_target_category;
      // Expects a RelativeLayout under this id, matching the field's declared type.
      RelativeLayout llOptionTargetCategory = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTargetCategory == null) {
        break missingId;
      }

      id = R.id.pb_option;
      ProgressBar pbOption = ViewBindings.findChildViewById(rootView, id);
      if (pbOption == null) {
        break missingId;
      }

      id = R.id.rl_option_action;
      RelativeLayout rlOptionAction = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionAction == null) {
        break missingId;
      }

      id = R.id.rl_optionBack;
      RelativeLayout rlOptionBack = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionBack == null) {
        break missingId;
      }

      id = R.id.rl_optionBar;
      RelativeLayout rlOptionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionBar == null) {
        break missingId;
      }

      id = R.id.rl_option_tactic_group;
      RelativeLayout rlOptionTacticGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionTacticGroup == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay1;
      TextView tvOptionCallDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay30;
      TextView tvOptionCallDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDay5;
      TextView tvOptionCallDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDay5 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDayCust;
      RelativeLayout tvOptionCallDayCust = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDayCust == null) {
        break missingId;
      }

      id = R.id.tv_option_callDayCust_1;
      TextView tvOptionCallDayCust1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDayCust1 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDayCust_2;
      TextView tvOptionCallDayCust2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDayCust2 == null) {
        break missingId;
      }

      id = R.id.tv_option_callDayCust_3;
      TextView tvOptionCallDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCallDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_option_category;
      TextView tvOptionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategory == null) {
        break missingId;
      }

      id = R.id.tv_option_category_act;
      TextView tvOptionCategoryAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategoryAct == null) {
        break missingId;
      }

      id = R.id.tv_optionDesc;
      TextView tvOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_option_hot;
      TextView tvOptionHot = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionHot == null) {
        break missingId;
      }

      id = R.id.tv_option_hot_all;
      TextView tvOptionHotAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionHotAll == null) {
        break missingId;
      }

      id = R.id.tv_option_hot_part;
      TextView tvOptionHotPart = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionHotPart == null) {
        break missingId;
      }

      id = R.id.tv_option_percentageDesc;
      TextView tvOptionPercentageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentageDesc == null) {
        break missingId;
      }

      id = R.id.tv_option_percentage_lable;
      TextView tvOptionPercentageLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentageLable == null) {
        break missingId;
      }

      id = R.id.tv_option_pf_lable;
      TextView tvOptionPfLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPfLable == null) {
        break missingId;
      }

      id = R.id.tv_option_pf_percentage_lable;
      TextView tvOptionPfPercentageLable = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPfPercentageLable == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay1;
      TextView tvOptionPutDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay1 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay30;
      TextView tvOptionPutDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay30 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDay5;
      TextView tvOptionPutDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDay5 == null) {
        break missingId;
      }

      // This id spells putDayCust with a lowercase p while the three ids below use PutDayCust.
      // Resource names are case-sensitive, so each must match its layout id exactly.
      id = R.id.tv_option_putDayCust;
      RelativeLayout tvOptionPutDayCust = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDayCust == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDayCust_1;
      TextView tvOptionPutDayCust1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDayCust1 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDayCust_2;
      TextView tvOptionPutDayCust2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDayCust2 == null) {
        break missingId;
      }

      id = R.id.tv_option_PutDayCust_3;
      TextView tvOptionPutDayCust3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPutDayCust3 == null) {
        break missingId;
      }

      id = R.id.tv_optionRadio1;
      // The four OptionOfferView lookups need the layout to use that exact class, or a subclass,
      // for these ids.
      OptionOfferView tvOptionRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRadio1 == null) {
        break missingId;
      }

      id = R.id.tv_optionRadio2;
      OptionOfferView tvOptionRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRadio2 == null) {
        break missingId;
      }

      id = R.id.tv_optionRadio3;
      OptionOfferView tvOptionRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRadio3 == null) {
        break missingId;
      }

      id = R.id.tv_optionRadio4;
      OptionOfferView tvOptionRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRadio4 == null) {
        break missingId;
      }

      id = R.id.tv_option_tactic;
      TextView tvOptionTactic = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTactic == null) {
        break missingId;
      }

      id = R.id.tv_optionTitle;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast to ConstraintLayout happens only
      // here, so a root of another class throws a ClassCastException after all children were
      // found.
      return new ActivityOptionFilterBinding((ConstraintLayout) rootView, btnOptionFilter,
          etOptionCallDayCust, etOptionPercentage, etOptionPf, etOptionPutDayCust, ivOptionLeft,
          llOptionCall, llOptionTargetCategory, pbOption, rlOptionAction, rlOptionBack, rlOptionBar,
          rlOptionTacticGroup, titleDividerView, tvOptionCallDay1, tvOptionCallDay30,
          tvOptionCallDay5, tvOptionCallDayCust, tvOptionCallDayCust1, tvOptionCallDayCust2,
          tvOptionCallDayCust3, tvOptionCategory, tvOptionCategoryAct, tvOptionDesc, tvOptionHot,
          tvOptionHotAll, tvOptionHotPart, tvOptionPercentageDesc, tvOptionPercentageLable,
          tvOptionPfLable, tvOptionPfPercentageLable, tvOptionPutDay1, tvOptionPutDay30,
          tvOptionPutDay5, tvOptionPutDayCust, tvOptionPutDayCust1, tvOptionPutDayCust2,
          tvOptionPutDayCust3, tvOptionRadio1, tvOptionRadio2, tvOptionRadio3, tvOptionRadio4,
          tvOptionTactic, tvOptionTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, e.g. "com.garriro.tbapp:id/btn_option_filter", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with the id in the message, rather than later as
    // a null field read in calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
