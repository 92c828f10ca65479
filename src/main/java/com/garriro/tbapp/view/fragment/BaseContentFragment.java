package com.garriro.tbapp.view.fragment;

import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the content pages: subclasses inflate their layout in onCreateView and set it up in
 * initView, which runs once the view exists.
 */
public abstract class BaseContentFragment extends SupportFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract void initView();
}
