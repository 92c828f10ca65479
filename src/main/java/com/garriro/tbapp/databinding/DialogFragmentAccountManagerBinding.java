/*
 * Binds the dialog_fragment_account_manager layout: a LinearLayout root with two Buttons, a nested
 * LinearLayout and five TextViews, eight required children in all. inflate produces the root and
 * passes it to bind, which resolves the eight children by id and hands them to the private
 * constructor in one step. A binding therefore either has every view or is never created, and the
 * first missing id is reported in a NullPointerException.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogFragmentAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  /**
   * Bound as a LinearLayout, so the view with id ll_other_up must be a LinearLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llOtherUp;

  @NonNull
  public final TextView tvOther1;

  @NonNull
  public final TextView tvOther1Content;

  @NonNull
  public final TextView tvOther2;

  @NonNull
  public final TextView tvOther2Content;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind, because most parameters share the TextView type
   * and a swap would still compile.
   */
  private DialogFragmentAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull Button btnLogout, @NonNull LinearLayout llOtherUp,
      @NonNull TextView tvOther1, @NonNull TextView tvOther1Content, @NonNull TextView tvOther2,
      @NonNull TextView tvOther2Content, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.llOtherUp = llOtherUp;
    this.tvOther1 = tvOther1;
    this.tvOther1Content = tvOther1Content;
    this.tvOther2 = tvOther2;
    this.tvOther2Content = tvOther2Content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the addView below does any
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAccountManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the view that was not found, skips the constructor and goes to the
    // throw.
    missingId: {
      // Order matters for the message. If btn_login exists but btn_logout does not, the break at
      // the next check leaves id as R.id.btn_logout and that name is reported.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_other_up;
      // findChildViewById searches all descendants of the root, so the views after this one may
      // sit at any depth, including inside this container.
      LinearLayout llOtherUp = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUp == null) {
        break missingId;
      }

      id = R.id.tv_other1;
      TextView tvOther1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOther1 == null) {
        break missingId;
      }

      id = R.id.tv_other1_content;
      TextView tvOther1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvOther1Content == null) {
        break missingId;
      }

      id = R.id.tv_other2;
      TextView tvOther2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOther2 == null) {
        break missingId;
      }

      id = R.id.tv_other2_content;
      TextView tvOther2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvOther2Content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eight views are found. The cast requires the root to be a
      // LinearLayout.
      return new DialogFragmentAccountManagerBinding((LinearLayout) rootView, btnLogin, btnLogout,
          llOtherUp, tvOther1, tvOther1Content, tvOther2, tvOther2Content, tvTitle);
    }
    // Resolves the int id to its resource name so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
