/*
 * Extends the base back-fragment binding with one more view, the content FrameLayout; the parent
 * constructor binds the inherited fields first.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.BaseBackFragment_ViewBinding;

public class HandicapFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private HandicapFragment target;

    public HandicapFragment_ViewBinding(HandicapFragment target, View source) {
        super(target, source);
        this.target = target;

        target.fmContent = Utils.findRequiredViewAsType(source, R.id.fm_content, "field 'fmContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HandicapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmContent = null;

        // The parent is unbound last, after this class's field is cleared; the parent keeps its
        // own target and its own guard against a second unbind.
        super.unbind();
    }
}
