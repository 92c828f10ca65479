/*
 * Binds the layout_k_line_tab layout to seventeen typed child references under a LinearLayout
 * root. The inflate overloads inflate the layout, optionally add it to a parent, and call bind.
 * bind runs the seventeen lookups in a fixed order and returns a binding only if all of them
 * succeed. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing id. The order matters only for which id the message names when several are
 * missing.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * A view binding for the layout_k_line_tab.xml file containing the relevant layout references for the file
 */
public final class LayoutKLineTabBinding implements ViewBinding {
  /**
   * The top-level view. bind casts the given view to LinearLayout after its lookups, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rb_ fields are declared as plain TextView, so the views found under those ids need only be
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView rbDay;

  @NonNull
  public final TextView rbMinutes;

  @NonNull
  public final TextView rbMonth;

  @NonNull
  public final TextView rbWeek;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMinutes;

  @NonNull
  public final RelativeLayout rlMinutesLine;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlPlate;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TextView tvMinute;

  /**
   * Declared as plain View, so only View methods are available on this field and on the other
   * View-typed view_ fields without a cast.
   */
  @NonNull
  public final View viewDay;

  @NonNull
  public final View viewMinute;

  /**
   * Unlike the other view_ fields, this one is declared as ImageView. A view of another class
   * under R.id.view_minute_mark fails with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView viewMinuteMark;

  @NonNull
  public final View viewMinutes;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewWeek;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private LayoutKLineTabBinding(@NonNull LinearLayout rootView, @NonNull TextView rbDay,
      @NonNull TextView rbMinutes, @NonNull TextView rbMonth, @NonNull TextView rbWeek,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMinutes,
      @NonNull RelativeLayout rlMinutesLine, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlPlate, @NonNull RelativeLayout rlWeek,
      @NonNull TextView tvMinute, @NonNull View viewDay, @NonNull View viewMinute,
      @NonNull ImageView viewMinuteMark, @NonNull View viewMinutes, @NonNull View viewMonth,
      @NonNull View viewWeek) {
    this.rootView = rootView;
    this.rbDay = rbDay;
    this.rbMinutes = rbMinutes;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rlDay = rlDay;
    this.rlMinutes = rlMinutes;
    this.rlMinutesLine = rlMinutesLine;
    this.rlMonth = rlMonth;
    this.rlPlate = rlPlate;
    this.rlWeek = rlWeek;
    this.tvMinute = tvMinute;
    this.viewDay = viewDay;
    this.viewMinute = viewMinute;
    this.viewMinuteMark = viewMinuteMark;
    this.viewMinutes = viewMinutes;
    this.viewMonth = viewMonth;
    this.viewWeek = viewWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKLineTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root. A non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_k_line_tab, parent, false);
    // Attaching is done by addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineTabBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup's id, and control then
    // skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.rb_day;
      // Searches below rootView for this id and yields null when nothing matches. The first null
      // ends bind, and the later lookups are never run.
      TextView rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_minutes;
      TextView rbMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rbMinutes == null) {
        break missingId;
      }

      id = R.id.rb_month;
      TextView rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      TextView rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_minutes;
      RelativeLayout rlMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rlMinutes == null) {
        break missingId;
      }

      id = R.id.rl_minutes_line;
      RelativeLayout rlMinutesLine = ViewBindings.findChildViewById(rootView, id);
      if (rlMinutesLine == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_plate;
      RelativeLayout rlPlate = ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.view_day;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_minute;
      View viewMinute = ViewBindings.findChildViewById(rootView, id);
      if (viewMinute == null) {
        break missingId;
      }

      id = R.id.view_minute_mark;
      ImageView viewMinuteMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMinuteMark == null) {
        break missingId;
      }

      id = R.id.view_minutes;
      View viewMinutes = ViewBindings.findChildViewById(rootView, id);
      if (viewMinutes == null) {
        break missingId;
      }

      id = R.id.view_month;
      View viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast happens here, after the
      // children, so a missing child is reported before a wrong root type.
      return new LayoutKLineTabBinding((LinearLayout) rootView, rbDay, rbMinutes, rbMonth, rbWeek,
          rlDay, rlMinutes, rlMinutesLine, rlMonth, rlPlate, rlWeek, tvMinute, viewDay, viewMinute,
          viewMinuteMark, viewMinutes, viewMonth, viewWeek);
    }
    // Maps the numeric id to its full resource name. For example, with both rl_week and view_day
    // missing, rl_week comes first in order, so the message names com.garriro.tbapp:id/rl_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
