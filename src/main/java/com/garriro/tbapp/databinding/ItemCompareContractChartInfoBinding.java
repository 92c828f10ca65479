/*
 * Wraps the item_compare_contract_chart_info layout, whose root must be a LinearLayout, and gives
 * callers typed references to its fourteen named child views. Both inflate overloads build the
 * view tree and pass it to bind, and a caller that already holds an inflated root can call bind
 * directly. bind looks up each child by resource id in a fixed order and builds the object only
 * once all of them are found, so a returned binding never holds a null view. The first id that is
 * not found ends the lookup with a NullPointerException naming that id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemCompareContractChartInfoBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable only through getRoot; its type sets the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ViewLong;

  @NonNull
  public final View ViewLongAdd;

  /**
   * Typed as TextView, unlike ViewShortReduce, which is a plain View, so only the long side's
   * reduce view can be given text through its field.
   */
  @NonNull
  public final TextView ViewLongReduce;

  @NonNull
  public final RelativeLayout ViewShort;

  @NonNull
  public final View ViewShortAdd;

  @NonNull
  public final View ViewShortReduce;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final TextView tvLongChange;

  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortChange;

  @NonNull
  public final TextView tvShortVolume;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemCompareContractChartInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ViewLong, @NonNull View ViewLongAdd,
      @NonNull TextView ViewLongReduce, @NonNull RelativeLayout ViewShort,
      @NonNull View ViewShortAdd, @NonNull View ViewShortReduce, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llProfit, @NonNull TextView tvLongChange, @NonNull TextView tvLongVolume,
      @NonNull TextView tvName, @NonNull TextView tvShortChange, @NonNull TextView tvShortVolume,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ViewLong = ViewLong;
    this.ViewLongAdd = ViewLongAdd;
    this.ViewLongReduce = ViewLongReduce;
    this.ViewShort = ViewShort;
    this.ViewShortAdd = ViewShortAdd;
    this.ViewShortReduce = ViewShortReduce;
    this.llLoss = llLoss;
    this.llProfit = llProfit;
    this.tvLongChange = tvLongChange;
    this.tvLongVolume = tvLongVolume;
    this.tvName = tvName;
    this.tvShortChange = tvShortChange;
    this.tvShortVolume = tvShortVolume;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemCompareContractChartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareContractChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater then returns
    // the layout's own root, which bind needs, instead of the parent; the parent still lets the
    // inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.item_compare_contract_chart_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareContractChartInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below; reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.ViewLong;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches, which triggers the break.
      RelativeLayout ViewLong = ViewBindings.findChildViewById(rootView, id);
      if (ViewLong == null) {
        break missingId;
      }

      id = R.id.ViewLongAdd;
      View ViewLongAdd = ViewBindings.findChildViewById(rootView, id);
      if (ViewLongAdd == null) {
        break missingId;
      }

      id = R.id.ViewLongReduce;
      TextView ViewLongReduce = ViewBindings.findChildViewById(rootView, id);
      if (ViewLongReduce == null) {
        break missingId;
      }

      id = R.id.ViewShort;
      RelativeLayout ViewShort = ViewBindings.findChildViewById(rootView, id);
      if (ViewShort == null) {
        break missingId;
      }

      id = R.id.ViewShortAdd;
      View ViewShortAdd = ViewBindings.findChildViewById(rootView, id);
      if (ViewShortAdd == null) {
        break missingId;
      }

      id = R.id.ViewShortReduce;
      View ViewShortReduce = ViewBindings.findChildViewById(rootView, id);
      if (ViewShortReduce == null) {
        break missingId;
      }

      id = R.id.llLoss;
      LinearLayout llLoss = ViewBindings.findChildViewById(rootView, id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.llProfit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.tvLongChange;
      TextView tvLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChange == null) {
        break missingId;
      }

      id = R.id.tvLongVolume;
      TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShortChange;
      TextView tvShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShortChange == null) {
        break missingId;
      }

      id = R.id.tvShortVolume;
      TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new ItemCompareContractChartInfoBinding((LinearLayout) rootView, ViewLong, ViewLongAdd,
          ViewLongReduce, ViewShort, ViewShortAdd, ViewShortReduce, llLoss, llProfit, tvLongChange,
          tvLongVolume, tvName, tvShortChange, tvShortVolume, tvSort);
    }
    // getResourceName gives "package:type/entry", for example "com.garriro.tbapp:id/tvSort".
    // Views after the missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
