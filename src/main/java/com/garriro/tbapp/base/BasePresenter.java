package com.garriro.tbapp.base;

import android.content.Context;

/**
 * Base of the MVP presenters: holds the context and the view the presenter drives.
 */
public class BasePresenter<V> {

    protected Context mContext;
    protected V mView;

    public BasePresenter(Context context, V view) {
        mContext = context;
        mView = view;
    }

    /**
     * The view is kept, because a presenter's pending handler message may still reach it.
     */
    public void onDestroy() {
    }
}
