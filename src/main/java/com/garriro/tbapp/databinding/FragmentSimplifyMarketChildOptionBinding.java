/*
 * Binds the views of the fragment_simplify_market_child_option layout to typed final fields.
 * Either inflate overload inflates the layout, then hands the root to bind. bind resolves thirteen
 * child views by id, one after another, and builds the binding through the private constructor. A
 * null from any lookup breaks out immediately and raises an exception that names that view, so a
 * successful binding has every field set. The root must be a LinearLayout, because bind casts it.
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
import com.garriro.tbapp.widget.StockMarketBottomView;

public final class FragmentSimplifyMarketChildOptionBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as a LinearLayout instead of the View type the
   * interface declares.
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
   * Here the bottom view is a StockMarketBottomView; whatever bind finds under market_bottom_view
   * is assigned to that type, so another class there throws a ClassCastException.
   */
  @NonNull
  public final StockMarketBottomView marketBottomView;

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
   * Only bind calls this, after checking each view for null, so every field is set on
   * construction.
   */
  private FragmentSimplifyMarketChildOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull StockMarketBottomView marketBottomView,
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
   * Always returns the root instance stored by the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the root is left detached and has no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentSimplifyMarketChildOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, while passing parent still lets the inflater
    // derive the root's layout params; requesting attachment with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.fragment_simplify_market_child_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All creation flows through bind, so a missing required view surfaces as an exception at
    // inflate time.
    return bind(root);
  }

  /**
   * Checks the children in the order of the fields; because id is set before each lookup, the
   * exception below always names the first one missing.
   */
  @NonNull
  public static FragmentSimplifyMarketChildOptionBinding bind(@NonNull View rootView) {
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
      StockMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all thirteen lookups returned views; the cast throws a
      // ClassCastException unless rootView is a LinearLayout.
      return new FragmentSimplifyMarketChildOptionBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, marketBottomView, pUpDown, price, rlName, rlPrice, rlUpDown,
          rlVol, rvContent, tvName, vol);
    }
    // id still holds the failing id; getResourceName yields a full name such as
    // com.garriro.tbapp:id/rv_content when rv_content is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
