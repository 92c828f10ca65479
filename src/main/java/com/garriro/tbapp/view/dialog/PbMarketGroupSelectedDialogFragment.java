/*
 * Shows a bottom sheet that lists NodeBean items in a three-column grid and reports the tapped
 * item to a caller-supplied callback. The caller passes the list through setWindowData and the
 * callback through setCallBack, and both must be in place before the view is created, because
 * initView reads the list once and the click handler calls the callback directly. onCreateView
 * inflates the layout and wires the grid and the blank area above it. onStart then makes the
 * window transparent, animated, bottom-aligned and as wide as the screen. Tapping an item or the
 * blank area dismisses the dialog.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PbLevelFilterAdapter;
import com.garriro.tbapp.model.pb.NodeBean;

import java.util.List;

/**
 * 底部弹出的分组选择对话框
 */
public class PbMarketGroupSelectedDialogFragment extends DialogFragment {
    private float mDownYValue = 0;
    private RelativeLayout rlDown; //上方空白区域
    private RecyclerView rvContent;
    private GridLayoutManager layoutManager;
    private PbLevelFilterAdapter mAdapter;
    private Window window;
    private boolean canClose;

    private ItemClickCallBack callBack;
    private List<NodeBean> nodeBeans;
    private int firstVisibleItem;

    /**
     * The arguments Bundle stays empty; the data and callback reach the fragment only through the
     * setters, so they are not restored if the system recreates the fragment.
     */
    public static PbMarketGroupSelectedDialogFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketGroupSelectedDialogFragment fragment = new PbMarketGroupSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only the list reference is stored. The adapter takes it once in initView, so calling this
     * after the view exists does not change what is shown.
     */
    public void setWindowData(List<NodeBean> nodeBeans) {
        this.nodeBeans = nodeBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested here, before the dialog's content view is set,
        // or the window feature cannot change any more.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_pb_market_group_selected, container, false);
        rlDown = (RelativeLayout) view.findViewById(R.id.rlDown);
        rvContent = (RecyclerView) view.findViewById(R.id.rvContent);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is configured after super.onStart, which shows the dialog, so these layout
        // params apply to the visible window.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框置底部显示
        params.gravity = Gravity.BOTTOM;
        // The width is the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, so the sheet spans edge to edge.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        canClose = false;
        mAdapter = new PbLevelFilterAdapter(nodeBeans, new PbLevelFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodeBean bean, int position) {
                // The callback runs before dismiss, so the receiver gets the selection while the
                // dialog is still attached. setCallBack must have been called before any item is
                // tapped.
                callBack.onItemClick(bean);
                dismiss();
            }
        });

        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Three columns per row, so seven items fill rows of 3, 3 and 1.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface ItemClickCallBack {
        void onItemClick(NodeBean nodeBean);
    }
}
