// Stand-in for Android-skin-support (skin.support, not served by Maven Central): keeps the
// current skin name (built-in strategy only), persists it, and re-skins live activities (their
// SkinCompatSupportable views and the views their skin delegate inflated).
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    /** Resources of skin "x" are the app's own resources named foo_x. */
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    private static final String PREFS = "skin_support";
    private static final String KEY_SKIN_NAME = "skin_name";

    private static SkinCompatManager sInstance;

    private final Set<Activity> mActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    private Context mContext;
    private String mSkinName = "";

    public static synchronized SkinCompatManager getInstance() {
        if (sInstance == null) {
            sInstance = new SkinCompatManager();
        }
        return sInstance;
    }

    /**
     * Initialisation from the Application: restores the saved skin and follows the activities.
     */
    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatManager manager = getInstance();
        manager.attach(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                manager.addActivity(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                manager.mActivities.remove(activity);
            }
        });
        return manager;
    }

    /**
     * Applies the saved skin again (the default theme when none was saved).
     */
    public void loadSkin() {
        setSkin(mSkinName);
    }

    /**
     * Switches to the skin and saves the choice. Only the built-in strategy exists here.
     */
    public void loadSkin(String skinName, int strategy) {
        setSkin(skinName == null ? "" : skinName);
    }

    public void restoreDefaultTheme() {
        setSkin("");
    }

    /**
     * The current skin name, "" for the default theme.
     */
    public String getCurSkinName() {
        return mSkinName;
    }

    /**
     * Reads the saved skin the first time a context is known.
     */
    public synchronized void attach(Context context) {
        if (mContext == null && context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            mSkinName = prefs().getString(KEY_SKIN_NAME, "");
        }
    }

    /**
     * Follows the activity for skin changes. It may not have its base context yet.
     */
    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    private void setSkin(String skinName) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (mContext == null && activity.getBaseContext() != null) {
                attach(activity);
            }
        }
        mSkinName = skinName;
        if (mContext != null) {
            prefs().edit().putString(KEY_SKIN_NAME, skinName).apply();
        }
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.isDestroyed()) {
                continue;
            }
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
                applySkinToViews(activity.getWindow().getDecorView());
            }
            if (activity instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) activity).applySkin();
            }
            if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getDelegate() instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) ((AppCompatActivity) activity).getDelegate()).applySkin();
            }
        }
    }

    private static void applySkinToViews(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkinToViews(group.getChildAt(i));
            }
        }
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
