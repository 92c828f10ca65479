/*
 * Binds the splash layout, a LinearLayout root with six required views: a com.youth.banner Banner,
 * a button, an image, two RelativeLayout containers and a skip text view. inflate reads the layout
 * and passes its root to bind. bind resolves the views by id in order and either returns the
 * filled binding or throws, naming the first missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the splash layout, returned by getRoot and typed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final RelativeLayout rlBannerView;

  @NonNull
  public final RelativeLayout rlSplashView;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button btnFinish, @NonNull ImageView imgSplash, @NonNull RelativeLayout rlBannerView,
      @NonNull RelativeLayout rlSplashView, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFinish = btnFinish;
    this.imgSplash = imgSplash;
    this.rlBannerView = rlBannerView;
    this.rlSplashView = rlSplashView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind then needs.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id set to the lookup that just failed, and the code after the block runs
    // only then.
    missingId: {
      id = R.id.banner;
      // The assignment casts the result to Banner, so a different view class under this id throws
      // ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.rl_banner_view;
      RelativeLayout rlBannerView = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerView == null) {
        break missingId;
      }

      id = R.id.rl_splash_view;
      RelativeLayout rlSplashView = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ActivitySplashBinding((LinearLayout) rootView, banner, btnFinish, imgSplash,
          rlBannerView, rlSplashView, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: any missing view ends here with its resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
