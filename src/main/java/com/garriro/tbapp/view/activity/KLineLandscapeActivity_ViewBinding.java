/*
 * ButterKnife binding for KLineLandscapeActivity that looks up the fm_landscape_content
 * FrameLayout, assigns it to fmContent and clears it again on unbind.
 */
package com.garriro.tbapp.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class KLineLandscapeActivity_ViewBinding implements Unbinder {
    private KLineLandscapeActivity target;

    public KLineLandscapeActivity_ViewBinding(KLineLandscapeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KLineLandscapeActivity_ViewBinding(KLineLandscapeActivity target, View source) {
        this.target = target;

        target.fmContent = Utils.findRequiredViewAsType(source, R.id.fm_landscape_content, "field 'fmContent'", FrameLayout.class);
    }

    /**
     * Throws on a second call, because target is nulled on the first; fmContent is nulled to
     * release the view.
     */
    @Override
    public void unbind() {
        KLineLandscapeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmContent = null;
    }
}
