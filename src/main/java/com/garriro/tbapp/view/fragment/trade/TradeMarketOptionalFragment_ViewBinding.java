/*
 * Binds the RecyclerView with id rv_optional_market into TradeMarketOptionalFragment, and unbind
 * releases it again; no clicks are wired.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeMarketOptionalFragment_ViewBinding implements Unbinder {
    private TradeMarketOptionalFragment target;

    public TradeMarketOptionalFragment_ViewBinding(TradeMarketOptionalFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing under source or the view found there
        // is not a RecyclerView.
        target.rvOptionalMarket = Utils.findRequiredViewAsType(source, R.id.rv_optional_market, "field 'rvOptionalMarket'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TradeMarketOptionalFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind throws.
        this.target = null;

        target.rvOptionalMarket = null;
    }
}
