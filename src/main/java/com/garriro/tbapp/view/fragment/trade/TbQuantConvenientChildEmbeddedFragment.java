package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garriro.tbapp.view.fragment.BaseContentFragment;

/**
 * Fourth page of the convenient order info pager. Nothing fills it yet, so it shows an empty
 * page.
 */
public class TbQuantConvenientChildEmbeddedFragment extends BaseContentFragment {

    public static TbQuantConvenientChildEmbeddedFragment newInstance() {
        Bundle args = new Bundle();
        TbQuantConvenientChildEmbeddedFragment fragment = new TbQuantConvenientChildEmbeddedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    protected void initView() {
    }
}
