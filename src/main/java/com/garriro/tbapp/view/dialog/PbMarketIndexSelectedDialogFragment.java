/*
 * Shows a bottom-anchored picker of ContractBean entries laid out three per row and returns the
 * chosen entry through ItemClickCallBack. The list and callback are handed over with setters
 * before the dialog is shown. initView, run from onCreateView, builds the adapter from that list,
 * so later calls to setWindowData do not reach the grid. onStart styles the window as a full-width
 * sheet at the bottom with a slide animation. Tapping an entry calls the callback and then
 * dismisses; tapping the empty area above only dismisses.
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
import com.garriro.tbapp.adapter.PbIndexFilterAdapter;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

/**
 * 底部弹出的指数选择对话框
 */
public class PbMarketIndexSelectedDialogFragment extends DialogFragment {
    private RelativeLayout rlDown; //上方空白区域
    private RecyclerView rvContent;
    private PbIndexFilterAdapter mAdapter;
    private Window window;

    private ItemClickCallBack callBack;
    private List<ContractBean> ContractBeans;

    /**
     * No arguments are stored in the Bundle, so the list and callback live only in fields set by
     * the setters.
     */
    public static PbMarketIndexSelectedDialogFragment newInstance() {
        Bundle args = new Bundle();
        PbMarketIndexSelectedDialogFragment fragment = new PbMarketIndexSelectedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * This keeps the caller's list itself; the adapter built in initView shares that same
     * reference.
     */
    public void setWindowData(List<ContractBean> nodeBeans) {
        this.ContractBeans = nodeBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dialog_pb_market_index_selected, container, false);
        rlDown = (RelativeLayout) view.findViewById(R.id.rlDown);
        rvContent = (RecyclerView) view.findViewById(R.id.rvContent);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after the dialog is shown by super.onStart, so the transparent background,
        // animation and bottom gravity take effect on the live window.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框置底部显示
        params.gravity = Gravity.BOTTOM;
        // The full screen width in pixels is used so the sheet covers the whole bottom edge.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mAdapter = new PbIndexFilterAdapter(ContractBeans, new PbIndexFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ContractBean bean, int position) {
                // The chosen entry is reported first and the dialog closes afterwards; callBack
                // must be set by then.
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
        // The grid uses three columns, so ten entries give rows of 3, 3, 3 and 1.
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface ItemClickCallBack {
        void onItemClick(ContractBean nodeBean);
    }
}
