/*
 * Connects the fragment_dialog_ctp_instrument layout to twelve TextView fields under a
 * LinearLayout root. inflate builds the view tree without attaching it through the inflater, adds
 * it to the parent when asked, and passes the root to bind. bind looks up the ids in a fixed
 * order, stops at the first absent one and throws a NullPointerException naming it. Otherwise it
 * builds the instance, whose fields are then all non-null and belong to the tree that getRoot
 * returns.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogCtpInstrumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids exactly, capital letters included, except tvExpireDate, whose id
   * is tv_ExpireDate.
   */
  @NonNull
  public final TextView EndDelivDate;

  @NonNull
  public final TextView LongMarginRatio;

  @NonNull
  public final TextView MaxLimitOrderVolume;

  @NonNull
  public final TextView MaxMarketOrderVolume;

  @NonNull
  public final TextView OpenDate;

  @NonNull
  public final TextView PriceTick;

  @NonNull
  public final TextView ShortMarginRatio;

  @NonNull
  public final TextView StartDelivDate;

  @NonNull
  public final TextView VolumeMultiple;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInstrument;

  @NonNull
  public final TextView tvInstrumentName;

  /**
   * Twelve TextView parameters in a row give the compiler no way to spot a transposed pair; the
   * call in bind must keep this order.
   */
  private FragmentDialogCtpInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EndDelivDate, @NonNull TextView LongMarginRatio,
      @NonNull TextView MaxLimitOrderVolume, @NonNull TextView MaxMarketOrderVolume,
      @NonNull TextView OpenDate, @NonNull TextView PriceTick, @NonNull TextView ShortMarginRatio,
      @NonNull TextView StartDelivDate, @NonNull TextView VolumeMultiple,
      @NonNull TextView tvExpireDate, @NonNull TextView tvInstrument,
      @NonNull TextView tvInstrumentName) {
    this.rootView = rootView;
    this.EndDelivDate = EndDelivDate;
    this.LongMarginRatio = LongMarginRatio;
    this.MaxLimitOrderVolume = MaxLimitOrderVolume;
    this.MaxMarketOrderVolume = MaxMarketOrderVolume;
    this.OpenDate = OpenDate;
    this.PriceTick = PriceTick;
    this.ShortMarginRatio = ShortMarginRatio;
    this.StartDelivDate = StartDelivDate;
    this.VolumeMultiple = VolumeMultiple;
    this.tvExpireDate = tvExpireDate;
    this.tvInstrument = tvInstrument;
    this.tvInstrumentName = tvInstrumentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true, LayoutInflater would
    // return the parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_ctp_instrument, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCtpInstrumentBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw after it can read the id of the failed lookup.
    int id;
    missingId: {
      // The capitalised ids are checked first, then the tv_ ones; if OpenDate and tv_instrument
      // were both absent, the message would name OpenDate.
      id = R.id.EndDelivDate;
      TextView EndDelivDate = ViewBindings.findChildViewById(rootView, id);
      if (EndDelivDate == null) {
        break missingId;
      }

      id = R.id.LongMarginRatio;
      TextView LongMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (LongMarginRatio == null) {
        break missingId;
      }

      id = R.id.MaxLimitOrderVolume;
      TextView MaxLimitOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (MaxLimitOrderVolume == null) {
        break missingId;
      }

      id = R.id.MaxMarketOrderVolume;
      TextView MaxMarketOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (MaxMarketOrderVolume == null) {
        break missingId;
      }

      id = R.id.OpenDate;
      TextView OpenDate = ViewBindings.findChildViewById(rootView, id);
      if (OpenDate == null) {
        break missingId;
      }

      id = R.id.PriceTick;
      TextView PriceTick = ViewBindings.findChildViewById(rootView, id);
      if (PriceTick == null) {
        break missingId;
      }

      id = R.id.ShortMarginRatio;
      TextView ShortMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (ShortMarginRatio == null) {
        break missingId;
      }

      id = R.id.StartDelivDate;
      TextView StartDelivDate = ViewBindings.findChildViewById(rootView, id);
      if (StartDelivDate == null) {
        break missingId;
      }

      id = R.id.VolumeMultiple;
      TextView VolumeMultiple = ViewBindings.findChildViewById(rootView, id);
      if (VolumeMultiple == null) {
        break missingId;
      }

      // Every lookup targets a TextView, so a view of another class under any of these ids throws
      // ClassCastException at its assignment.
      id = R.id.tv_ExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_instrument;
      TextView tvInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrument == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, and no partial
      // instance is ever built.
      return new FragmentDialogCtpInstrumentBinding((LinearLayout) rootView, EndDelivDate,
          LongMarginRatio, MaxLimitOrderVolume, MaxMarketOrderVolume, OpenDate, PriceTick,
          ShortMarginRatio, StartDelivDate, VolumeMultiple, tvExpireDate, tvInstrument,
          tvInstrumentName);
    }
    // getResourceName yields a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
