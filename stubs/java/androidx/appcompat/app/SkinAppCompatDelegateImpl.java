// Stand-in for Android-skin-support's appcompat delegate (not served by Maven Central): one
// cached AppCompatDelegate per activity; the activity is also registered for skin changes. As in
// the library, the views it inflates keep their background, text and hint colour and image
// source resources and a check box's or radio button's mark tint (buttonTint, also from its
// theme style), the views held weakly, and show the current skin's variant of them, at
// inflation and again when the skin changes; so does the theme's window background.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl implements SkinCompatSupportable {
    private static final Map<Activity, AppCompatDelegate> sDelegates = new WeakHashMap<>();
    // Sorted ascending, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.background, android.R.attr.src};
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private final Map<View, int[]> mSkinViews = new WeakHashMap<>();
    private final Activity mActivity;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
        mActivity = activity;
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = sDelegates.get(activity);
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            sDelegates.put(activity, delegate);
            SkinCompatManager.getInstance().addActivity(activity);
        }
        return delegate;
    }

    /**
     * Creates the view as AppCompat does (else as the LayoutInflater would, when it carries a
     * skinned attribute) and records its resources.
     */
    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        View view = super.createView(parent, name, context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        int[] ids = {a.getResourceId(0, 0), a.getResourceId(1, 0), a.getResourceId(2, 0), a.getResourceId(3, 0), 0};
        a.recycle();
        if (view instanceof CheckBox || view instanceof RadioButton) {
            a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.buttonTint},
                    view instanceof RadioButton ? androidx.appcompat.R.attr.radioButtonStyle : androidx.appcompat.R.attr.checkboxStyle, 0);
            ids[4] = a.getResourceId(0, 0);
            a.recycle();
        }
        if (ids[0] == 0 && ids[1] == 0 && ids[2] == 0 && ids[3] == 0 && ids[4] == 0) {
            return view;
        }
        String[] prefixes = name.indexOf('.') < 0 ? PREFIXES : new String[]{null};
        for (int i = 0; view == null && i < prefixes.length; i++) {
            try {
                view = LayoutInflater.from(context).createView(context, name, prefixes[i], attrs);
            } catch (ClassNotFoundException e) {
                // not in this package
            }
        }
        if (view != null) {
            mSkinViews.put(view, ids);
            applySkin(view, ids, false);
        }
        return view;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        applyWindowBackground();
    }

    /** Sets the theme's window background as the current skin resolves it. */
    private void applyWindowBackground() {
        TypedArray a = mActivity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int id = a.getResourceId(0, 0);
        a.recycle();
        if (id != 0) {
            mActivity.getWindow().setBackgroundDrawable(SkinCompatResources.getInstance().getDrawable(mActivity, id));
        }
    }

    @Override
    public void applySkin() {
        applyWindowBackground();
        for (View view : new ArrayList<>(mSkinViews.keySet())) {
            applySkin(view, mSkinViews.get(view), true);
        }
    }

    /** Sets each recorded resource as the current skin resolves it (at inflation only where that differs). */
    private static void applySkin(View view, int[] ids, boolean changed) {
        SkinCompatResources resources = SkinCompatResources.getInstance();
        Context context = view.getContext();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0 || !changed && resources.getTargetResId(context, ids[i]) == ids[i]) {
                continue;
            }
            if (i == 0 && view instanceof TextView) {
                ((TextView) view).setTextColor(resources.getColorStateList(context, ids[i]));
            } else if (i == 1 && view instanceof TextView) {
                ((TextView) view).setHintTextColor(resources.getColorStateList(context, ids[i]));
            } else if (i == 2) {
                int left = view.getPaddingLeft(), top = view.getPaddingTop(), right = view.getPaddingRight(), bottom = view.getPaddingBottom();
                view.setBackground(resources.getDrawable(context, ids[i]));
                view.setPadding(left, top, right, bottom);
            } else if (i == 3 && view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(resources.getDrawable(context, ids[i]));
            } else if (i == 4) {
                CompoundButtonCompat.setButtonTintList((CompoundButton) view, resources.getColorStateList(context, ids[i]));
            }
        }
    }
}
