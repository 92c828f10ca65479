/*
 * Binds the item_ranking_long_short layout. bind looks up fourteen children under a LinearLayout
 * root and stores them, together with the root, in public final fields, and inflate just creates
 * the view tree and hands its root to bind. The declared field types act as rules for the layout:
 * two ids must be RelativeLayouts, one id whose name pairs it with a plain View must be a
 * TextView, and the rest must be LinearLayouts, TextViews or any View, as declared. Lookups stop
 * at the first id that is absent, so every field of an instance is non-null.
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

public final class ItemRankingLongShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewLong and ViewShort are RelativeLayouts here, while ItemProfitLossInfoBinding declares
   * fields of the same names as plain View. The two layouts therefore cannot share the same class
   * for these ids.
   */
  @NonNull
  public final RelativeLayout ViewLong;

  @NonNull
  public final View ViewLongAdd;

  /**
   * Declared as TextView, while its counterpart ViewShortReduce is a plain View. The layout must
   * make this id a TextView or bind fails with ClassCastException.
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
   * Called only from bind, once all fourteen lookups have found their views. Instances cannot be
   * built any other way.
   */
  private ItemRankingLongShortBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ViewLong, @NonNull View ViewLongAdd,
      @NonNull TextView ViewLongReduce, @NonNull RelativeLayout ViewShort,
      @NonNull View ViewShortAdd, @NonNull View ViewShortReduce, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llProfit, @NonNull TextView tvLongChange,
      @NonNull TextView tvLongVolume, @NonNull TextView tvName, @NonNull TextView tvShortChange,
      @NonNull TextView tvShortVolume, @NonNull TextView tvSort) {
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

  @NonNull
  public static ItemRankingLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row that belongs to no parent and uses no parent layout params. Attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root that bind needs. parent is used only to
    // build layout params, and it is attached manually when the flag asks for it. A true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ranking_long_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingLongShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked example of the order: if ViewLong through ViewShortReduce are found but llLoss is
    // absent, six lookups succeed and the seventh breaks out with id equal to R.id.llLoss. The
    // exception then names llLoss, and llProfit through tvSort are never searched.
    missingId: {
      id = R.id.ViewLong;
      // Each local gets its type from findChildViewById's generic return, so a found view of the
      // wrong class throws ClassCastException here rather than reaching the missing-view path.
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

      // All fourteen lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is some other type.
      return new ItemRankingLongShortBinding((LinearLayout) rootView, ViewLong, ViewLongAdd,
          ViewLongReduce, ViewShort, ViewShortAdd, ViewShortReduce, llLoss, llProfit, tvLongChange,
          tvLongVolume, tvName, tvShortChange, tvShortVolume, tvSort);
    }
    // Reached only by a break from the block, when id names the first view that was not found. The
    // label and this variable share a name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
