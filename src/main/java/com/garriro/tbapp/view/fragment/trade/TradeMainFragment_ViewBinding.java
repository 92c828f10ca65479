/*
 * Connects TradeMainFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under the source view and stores it in the fragment's fields. It also routes
 * clicks from six views, one of which has no field, to the fragment's single onViewClicked method.
 * The binding keeps its own references to those six clickable views so that unbind can detach
 * their listeners and null every field it set, leaving the fragment holding no views. unbind can
 * run only once, after the constructor.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

/**
 * Each instance is single-use: the target reference doubles as the bound/unbound flag, so one
 * object handles one bind and one unbind.
 */
public class TradeMainFragment_ViewBinding implements Unbinder {
    private TradeMainFragment target;

    /**
     * These six fields hold the views that got a click listener and are kept only so unbind can
     * remove those listeners; rlLeftView is the only one with no matching fragment field.
     */
    private View imgRightView;
    private View imgRefreshView;
    private View tvTradeFutureView;
    private View tvTradeStockView;
    private View tvCtpFutureView;
    private View rlLeftView;

    public TradeMainFragment_ViewBinding(final TradeMainFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so that the same instance is cast into
        // the fragment field, stored here and given the listener.
        View view;
        // ButterKnife's Utils throws IllegalStateException, quoting the description string, when
        // the id is absent under source or the view has another type. If that happens partway
        // through, the fields already assigned and the listeners already attached stay in place,
        // because no binding object exists to unbind.
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        target.tvTradeTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_title, "field 'tvTradeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        imgRightView = view;
        // After handling one click, DebouncingOnClickListener ignores further clicks on any view
        // using it until a task it posts to the main thread has run, so a quick double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method with the clicked view, and that view is
                // the only thing telling the method which control was tapped.
                target.onViewClicked(p0);
            }
        });
        target.rlTitleBarRight = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_right, "field 'rlTitleBarRight'", RelativeLayout.class);
        target.flTradeContent = Utils.findRequiredViewAsType(source, R.id.fl_trade_content, "field 'flTradeContent'", FrameLayout.class);
        target.fmOrderSetting = Utils.findRequiredViewAsType(source, R.id.fm_order_setting, "field 'fmOrderSetting'", FrameLayout.class);
        target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'leftDrawer'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
        target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
        imgRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trade_future, "field 'tvTradeFuture' and method 'onViewClicked'");
        target.tvTradeFuture = Utils.castView(view, R.id.tv_trade_future, "field 'tvTradeFuture'", TextView.class);
        tvTradeFutureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trade_stock, "field 'tvTradeStock' and method 'onViewClicked'");
        target.tvTradeStock = Utils.castView(view, R.id.tv_trade_stock, "field 'tvTradeStock'", TextView.class);
        tvTradeStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgRed gets no listener, so unbind only clears its field.
        target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_ctp_future, "field 'tvCtpFuture' and method 'onViewClicked'");
        target.tvCtpFuture = Utils.castView(view, R.id.tv_ctp_future, "field 'tvCtpFuture'", TextView.class);
        tvCtpFutureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_left is looked up only to attach a click listener, and the fragment never receives a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        rlLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TradeMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a second unbind fails fast with the exception above
        // instead of calling setOnClickListener on view fields already set to null.
        this.target = null;

        // Nulling the fragment's fields lets the view tree be collected while the fragment object
        // lives on, and any use of a field after unbind shows up as null.
        target.imgLeft = null;
        target.tvTradeTitle = null;
        target.imgRight = null;
        target.rlTitleBarRight = null;
        target.flTradeContent = null;
        target.fmOrderSetting = null;
        target.leftDrawer = null;
        target.drawerLayout = null;
        target.imgRefresh = null;
        target.tvTradeFuture = null;
        target.tvTradeStock = null;
        target.imgRed = null;
        target.tvCtpFuture = null;

        // Each anonymous listener captured the fragment, so removing the listeners breaks the
        // reference from the views back to the fragment. These six fields are non-null here
        // because the constructor either set all of them or threw.
        imgRightView.setOnClickListener(null);
        imgRightView = null;
        imgRefreshView.setOnClickListener(null);
        imgRefreshView = null;
        tvTradeFutureView.setOnClickListener(null);
        tvTradeFutureView = null;
        tvTradeStockView.setOnClickListener(null);
        tvTradeStockView = null;
        tvCtpFutureView.setOnClickListener(null);
        tvCtpFutureView = null;
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
    }
}
