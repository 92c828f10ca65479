/*
 * Shows a bottom dialog listing ChannelBean entries in a TBMaxHeightRecyclerView and reporting the
 * tapped one. newInstance stores the list as a parcelable ArrayList under "object", and onCreate
 * reads it back. onCreateView inflates the layout, and initView then binds a ChannelAdapter whose
 * item clicks forward to IItemSelectedCallBack. Picking an item does not close the dialog; only
 * llClose does.
 */
package com.garriro.tbapp.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.ChannelAdapter;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectorDialogFragment extends DialogFragment implements View.OnClickListener {
    private Window window;
    private Context mContext;
    private IItemSelectedCallBack callBack;
    private TBMaxHeightRecyclerView recyclerView;
    private List<ChannelBean> channelBeans;
    private ChannelAdapter channelAdapter;

    public static ChannelSelectorDialogFragment newInstance(List<ChannelBean> beans) {
        Bundle args = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        args.putParcelableArrayList("object", (ArrayList<? extends Parcelable>) beans);
        ChannelSelectorDialogFragment fragment = new ChannelSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setShareCallBack(IItemSelectedCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read from the arguments rather than kept from newInstance, so it is
        // available again when the fragment is recreated from saved state.
        channelBeans = getArguments().getParcelableArrayList("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_channel_selector, container, false);
        mContext = getContext();
        view.findViewById(R.id.llClose).setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rv_channel);
        initView();
        return view;
    }

    private void initView() {
        // With no list, no adapter is attached and the dialog opens with an empty list area.
        if (channelBeans == null) {
            return;
        }
        channelAdapter = new ChannelAdapter(channelBeans, new ChannelAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ChannelBean bean, int position) {
                // callBack is used without a null check, so setShareCallBack must be called before
                // any item is tapped; the dialog stays open afterwards.
                callBack.onItemSelector(bean);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(channelAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        // 获取Dialog布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is anchored to the bottom edge at full display width, and its height is left
        // to the layout and the max-height recycler.
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llClose:
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface IItemSelectedCallBack {
        void onItemSelector(ChannelBean bean);
    }

}
