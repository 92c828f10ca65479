package com.garriro.tbapp.view.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife binding base of the BaseBackFragment pages. BaseBackFragment looks its title-bar
 * views up itself, so there is nothing to bind here; the subclasses bind their own fields.
 */
public class BaseBackFragment_ViewBinding implements Unbinder {
    private BaseBackFragment target;

    public BaseBackFragment_ViewBinding(BaseBackFragment target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
