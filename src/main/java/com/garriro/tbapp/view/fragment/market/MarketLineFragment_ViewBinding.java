/*
 * Binds a MarketLineFragment's views into its fields and wires its switch-to-landscape control, on
 * top of the bindings BaseBackFragment_ViewBinding sets up. The constructor looks up five required
 * views from the source view and assigns them to the target. It then attaches a debouncing click
 * listener that calls the target's onViewClicked. unbind reverses this in order: fields are
 * nulled, the listener is removed, and only then are the superclass bindings cleared.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.BaseBackFragment_ViewBinding;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.KLineTabView;

public class MarketLineFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    /**
     * Held so unbind can reach the fragment; null after unbind, which is how a second unbind is
     * detected.
     */
    private MarketLineFragment target;

    /**
     * Kept so unbind can detach the click listener, which would otherwise keep a reference to the
     * target fragment.
     */
    private View imgSwitchLandView;

    public MarketLineFragment_ViewBinding(final MarketLineFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given type,
        // naming the quoted field in the message.
        target.KInfoView = Utils.findRequiredViewAsType(source, R.id.K_info_view, "field 'KInfoView'", KLineInfoView.class);

        target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", KLineTabView.class);

        target.fmMarketContent = Utils.findRequiredViewAsType(source, R.id.fm_market_content, "field 'fmMarketContent'", FrameLayout.class);

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);

        target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);

        imgSwitchLandView = Utils.findRequiredView(source, R.id.img_switch_land, "method 'onViewClicked'");

        // DebouncingOnClickListener drops a click that arrives right after an earlier one, so a
        // fast double tap calls onViewClicked once.
        imgSwitchLandView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MarketLineFragment target = this.target;

        // Reached on the second unbind call, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.KInfoView = null;
        target.tabView = null;
        target.fmMarketContent = null;
        target.rlBack = null;
        target.imgRed = null;

        imgSwitchLandView.setOnClickListener(null);

        imgSwitchLandView = null;

        // Called last so the base class clears its own bindings after this subclass has released
        // its own.
        super.unbind();
    }
}
