/*
 * Binds the views of the fragment_simplify_market_child_index layout to typed final fields for
 * direct access. Each inflate overload inflates the layout and routes its root through bind. bind
 * resolves thirteen child views by id in declaration order and passes them, with the root, to the
 * private constructor. The first lookup that returns null ends the search and raises an exception
 * that carries that view's resource name, so no binding exists with a missing view. bind also
 * requires the root to be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.StockIndexMarketBottomView;

public final class FragmentSimplifyMarketChildIndexBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPUpDown;

  @NonNull
  public final ImageView imgPriceUpDown;

  @NonNull
  public final ImageView imgVolUpDown;

  /**
   * Declared as StockIndexMarketBottomView, so the view that bind finds under market_bottom_view
   * must be of that class, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final StockIndexMarketBottomView marketBottomView;

  @NonNull
  public final TextView pUpDown;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final RelativeLayout rlVol;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vol;

  /**
   * Reachable only from bind, after every argument has passed its null check; the constructor only
   * stores them.
   */
  private FragmentSimplifyMarketChildIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull StockIndexMarketBottomView marketBottomView,
      @NonNull TextView pUpDown, @NonNull TextView price, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlUpDown,
      @NonNull RelativeLayout rlVol, @NonNull RecyclerView rvContent, @NonNull TextView tvName,
      @NonNull TextView vol) {
    this.rootView = rootView;
    this.imgPUpDown = imgPUpDown;
    this.imgPriceUpDown = imgPriceUpDown;
    this.imgVolUpDown = imgVolUpDown;
    this.marketBottomView = marketBottomView;
    this.pUpDown = pUpDown;
    this.price = price;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlUpDown = rlUpDown;
    this.rlVol = rlVol;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.vol = vol;
  }

  /**
   * Gives back the LinearLayout that bind cast and stored, the same object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the root then gets no parent-derived layout
   * params, and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentSimplifyMarketChildIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so parent still supplies layout
    // params; the root is added below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simplify_market_child_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single exit, so a layout lacking a required view fails here rather than later.
    return bind(root);
  }

  /**
   * Searches the children in a fixed order, updating id before each search; when one is missing,
   * id names exactly that first missing view.
   */
  @NonNull
  public static FragmentSimplifyMarketChildIndexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_p_up_down;
      ImageView imgPUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPUpDown == null) {
        break missingId;
      }

      id = R.id.img_price_up_down;
      ImageView imgPriceUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceUpDown == null) {
        break missingId;
      }

      id = R.id.img_vol_up_down;
      ImageView imgVolUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgVolUpDown == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      StockIndexMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomView == null) {
        break missingId;
      }

      id = R.id.p_up_down;
      TextView pUpDown = ViewBindings.findChildViewById(rootView, id);
      if (pUpDown == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_up_down;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      id = R.id.rl_vol;
      RelativeLayout rlVol = ViewBindings.findChildViewById(rootView, id);
      if (rlVol == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found; casting rootView fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSimplifyMarketChildIndexBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, marketBottomView, pUpDown, price, rlName, rlPrice, rlUpDown,
          rlVol, rvContent, tvName, vol);
    }
    // Converts the failing id into its package:type/name string, for example
    // com.garriro.tbapp:id/vol for a missing vol view, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message ends with that name, pointing straight at
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
