/*
 * Gives typed access to the views of the activity_message_center layout, so callers never call
 * findViewById themselves. Both inflate overloads build the view tree from that layout and pass
 * its root to bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves
 * thirty child views by id in a fixed order and only then calls the private constructor, so an
 * instance exists only when every field refers to a real view. When any id is absent, bind throws
 * an exception naming the first absent id instead of returning a partial object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the root it receives to LinearLayout, so a layout
     * whose root is some other class fails there with ClassCastException. Kept private and reached
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are final and assigned once in the constructor, so each keeps
     * pointing at the same view object for the life of the binding. They can be marked non-null
     * because bind creates an instance only after every lookup has found its view.
     */
    @NonNull
    public final ImageView imgAuthenMachineCode;

    @NonNull
    public final ImageView imgBasicData;

    @NonNull
    public final ImageView imgCommonEventNotify;

    @NonNull
    public final ImageView imgCompiler;

    @NonNull
    public final ImageView imgMessageBox;

    @NonNull
    public final ImageView imgMobileApp;

    @NonNull
    public final ImageView imgMobileOneKeyLogin;

    @NonNull
    public final ImageView imgOptimize;

    @NonNull
    public final ImageView imgPositionMonitor;

    @NonNull
    public final ImageView imgProgramTrade;

    @NonNull
    public final ImageView imgQuoteConnect;

    @NonNull
    public final ImageView imgQuoteNotify;

    @NonNull
    public final ImageView imgSoftInit;

    @NonNull
    public final ImageView imgSoftRight;

    @NonNull
    public final ImageView imgStrategyAlert;

    @NonNull
    public final ImageView imgSysSetting;

    @NonNull
    public final ImageView imgSystemNotify;

    @NonNull
    public final ImageView imgTradeChart;

    @NonNull
    public final ImageView imgTradeConnect;

    @NonNull
    public final ImageView imgTradeHelper;

    @NonNull
    public final ImageView imgTradeInfo;

    @NonNull
    public final ImageView imgTradeNotify;

    /**
     * This field and the seven after it (ivLeft through tvTitle) use the same ids that
     * ActivityMineLineSetttingBinding binds: iv_left, progressBar, rl_back, rl_title_bar_right,
     * toolbar, tv_save, tv_small_title and tv_title. Both layouts therefore contain this group of
     * views under the same field names.
     */
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTitleBarRight;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSmallTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found. The constructor only stores the references and does no checking of its own.
     */
    private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAuthenMachineCode, @NonNull ImageView imgBasicData,
            @NonNull ImageView imgCommonEventNotify, @NonNull ImageView imgCompiler,
            @NonNull ImageView imgMessageBox, @NonNull ImageView imgMobileApp,
            @NonNull ImageView imgMobileOneKeyLogin, @NonNull ImageView imgOptimize,
            @NonNull ImageView imgPositionMonitor, @NonNull ImageView imgProgramTrade,
            @NonNull ImageView imgQuoteConnect, @NonNull ImageView imgQuoteNotify,
            @NonNull ImageView imgSoftInit, @NonNull ImageView imgSoftRight,
            @NonNull ImageView imgStrategyAlert, @NonNull ImageView imgSysSetting,
            @NonNull ImageView imgSystemNotify, @NonNull ImageView imgTradeChart,
            @NonNull ImageView imgTradeConnect, @NonNull ImageView imgTradeHelper,
            @NonNull ImageView imgTradeInfo, @NonNull ImageView imgTradeNotify,
            @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitleBarRight,
            @NonNull Toolbar toolbar, @NonNull TextView tvSave, @NonNull TextView tvSmallTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgAuthenMachineCode = imgAuthenMachineCode;
        this.imgBasicData = imgBasicData;
        this.imgCommonEventNotify = imgCommonEventNotify;
        this.imgCompiler = imgCompiler;
        this.imgMessageBox = imgMessageBox;
        this.imgMobileApp = imgMobileApp;
        this.imgMobileOneKeyLogin = imgMobileOneKeyLogin;
        this.imgOptimize = imgOptimize;
        this.imgPositionMonitor = imgPositionMonitor;
        this.imgProgramTrade = imgProgramTrade;
        this.imgQuoteConnect = imgQuoteConnect;
        this.imgQuoteNotify = imgQuoteNotify;
        this.imgSoftInit = imgSoftInit;
        this.imgSoftRight = imgSoftRight;
        this.imgStrategyAlert = imgStrategyAlert;
        this.imgSysSetting = imgSysSetting;
        this.imgSystemNotify = imgSystemNotify;
        this.imgTradeChart = imgTradeChart;
        this.imgTradeConnect = imgTradeConnect;
        this.imgTradeHelper = imgTradeHelper;
        this.imgTradeInfo = imgTradeInfo;
        this.imgTradeNotify = imgTradeNotify;
        this.ivLeft = ivLeft;
        this.progressBar = progressBar;
        this.rlBack = rlBack;
        this.rlTitleBarRight = rlTitleBarRight;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvSmallTitle = tvSmallTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     * It is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller has to place it, for example by setting it as content.
     */
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // rather than parent. parent is still passed so that the root receives layout params
        // suited to that container.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root as the layout's own view, which is the
            // view bind must search and cast.
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, whatever produced it. It either returns a
     * fully filled binding or throws, and never returns null.
     */
    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with break. id
        // is set before every lookup, so at the jump it still holds the id that was not found.
        missingId: {
            // Lookups run in this order, so when several views are missing, the earliest one in
            // this sequence is the one reported. findChildViewById takes its return type from the
            // variable it is assigned to. A view that has the right id but the wrong class
            // therefore causes ClassCastException here, not the missing-view error.
            id = R.id.img_authen_machine_code;
            ImageView imgAuthenMachineCode = ViewBindings.findChildViewById(rootView, id);
            if (imgAuthenMachineCode == null) {
                break missingId;
            }

            id = R.id.img_basic_data;
            ImageView imgBasicData = ViewBindings.findChildViewById(rootView, id);
            if (imgBasicData == null) {
                break missingId;
            }

            id = R.id.img_common_event_notify;
            ImageView imgCommonEventNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgCommonEventNotify == null) {
                break missingId;
            }

            id = R.id.img_compiler;
            ImageView imgCompiler = ViewBindings.findChildViewById(rootView, id);
            if (imgCompiler == null) {
                break missingId;
            }

            id = R.id.img_message_box;
            ImageView imgMessageBox = ViewBindings.findChildViewById(rootView, id);
            if (imgMessageBox == null) {
                break missingId;
            }

            id = R.id.img_mobile_app;
            ImageView imgMobileApp = ViewBindings.findChildViewById(rootView, id);
            if (imgMobileApp == null) {
                break missingId;
            }

            id = R.id.img_mobile_one_key_login;
            ImageView imgMobileOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (imgMobileOneKeyLogin == null) {
                break missingId;
            }

            id = R.id.img_optimize;
            ImageView imgOptimize = ViewBindings.findChildViewById(rootView, id);
            if (imgOptimize == null) {
                break missingId;
            }

            id = R.id.img_position_monitor;
            ImageView imgPositionMonitor = ViewBindings.findChildViewById(rootView, id);
            if (imgPositionMonitor == null) {
                break missingId;
            }

            id = R.id.img_program_trade;
            ImageView imgProgramTrade = ViewBindings.findChildViewById(rootView, id);
            if (imgProgramTrade == null) {
                break missingId;
            }

            id = R.id.img_quote_connect;
            ImageView imgQuoteConnect = ViewBindings.findChildViewById(rootView, id);
            if (imgQuoteConnect == null) {
                break missingId;
            }

            id = R.id.img_quote_notify;
            ImageView imgQuoteNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgQuoteNotify == null) {
                break missingId;
            }

            id = R.id.img_soft_init;
            ImageView imgSoftInit = ViewBindings.findChildViewById(rootView, id);
            if (imgSoftInit == null) {
                break missingId;
            }

            id = R.id.img_soft_right;
            ImageView imgSoftRight = ViewBindings.findChildViewById(rootView, id);
            if (imgSoftRight == null) {
                break missingId;
            }

            id = R.id.img_strategy_alert;
            ImageView imgStrategyAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgStrategyAlert == null) {
                break missingId;
            }

            id = R.id.img_sys_setting;
            ImageView imgSysSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSysSetting == null) {
                break missingId;
            }

            id = R.id.img_system_notify;
            ImageView imgSystemNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgSystemNotify == null) {
                break missingId;
            }

            id = R.id.img_trade_chart;
            ImageView imgTradeChart = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeChart == null) {
                break missingId;
            }

            id = R.id.img_trade_connect;
            ImageView imgTradeConnect = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeConnect == null) {
                break missingId;
            }

            id = R.id.img_trade_helper;
            ImageView imgTradeHelper = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeHelper == null) {
                break missingId;
            }

            id = R.id.img_trade_info;
            ImageView imgTradeInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeInfo == null) {
                break missingId;
            }

            id = R.id.img_trade_notify;
            ImageView imgTradeNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeNotify == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            // The layout id is progressBar, in camel case unlike the other ids here. Renaming it
            // in the layout means changing this R.id reference to match, or the build fails.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_title_bar_right;
            RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBarRight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_small_title;
            TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to LinearLayout is
            // not checked at compile time, so a root of another class fails here even though every
            // child was found.
            return new ActivityMessageCenterBinding((LinearLayout) rootView, imgAuthenMachineCode,
                imgBasicData, imgCommonEventNotify, imgCompiler, imgMessageBox, imgMobileApp,
                imgMobileOneKeyLogin, imgOptimize, imgPositionMonitor, imgProgramTrade,
                imgQuoteConnect, imgQuoteNotify, imgSoftInit, imgSoftRight, imgStrategyAlert,
                imgSysSetting, imgSystemNotify, imgTradeChart, imgTradeConnect, imgTradeHelper,
                imgTradeInfo, imgTradeNotify, ivLeft, progressBar, rlBack, rlTitleBarRight, toolbar,
                tvSave, tvSmallTitle, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:id/entry. For example, if img_compiler were absent, the three lookups
        // before it would succeed, id would be left at R.id.img_compiler, and the message would
        // end in id/img_compiler.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means code that reads the binding's non-null fields
        // never sees a partly filled object. The message carries the resource name, so the failing
        // id can be found without a debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
