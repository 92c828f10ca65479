/*
 * Shows a list of CTP accounts in a popup where the user can pick an entry or delete one. The
 * public constructor inflates the layout and sets up the window with a background and animation.
 * It then builds a RecyclerView adapter that forwards picks and deletes to the caller's
 * ItemClickedListenerCallback. setData later swaps in a new account list.
 */
package com.garriro.tbapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CTPAccountSelectorAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.CTPAccountBean;

import java.util.List;
import java.util.Map;

public class CTPSelectorPopupWindow extends TbPopupWindow {

    @BindView(R.id.ll_popup_window)
    TBMaxHeightRecyclerView mContainer;
    @BindView(R.id.img_close)
    ImageView imgClose;
    private CTPAccountSelectorAdapter accountAdapter;

    protected CTPSelectorPopupWindow(View parent, Map<String, String> map) {
        super(parent, map);
    }

    public CTPSelectorPopupWindow(View parent, List<CTPAccountBean> accounts, final ItemClickedListenerCallback callback) {
        // Passes a null map to the protected constructor. The steps below must come after it
        // because createContent relies on the bound views mContainer and imgClose being non-null.
        this(parent, null);
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_patter_contract_selector, null);
        initPopupWindow(contentView, RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_pw_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(accounts, callback);
    }

    /**
     * A pick reports the bean and then closes the popup. A delete only reports the bean and leaves
     * the popup open, so further entries can be removed.
     */
    private void createContent(List<CTPAccountBean> accounts, final ItemClickedListenerCallback callback) {

        accountAdapter = new CTPAccountSelectorAdapter(accounts, new CTPAccountSelectorAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(CTPAccountBean bean) {
                callback.onItemClicked(bean);
                dismiss();
            }

            @Override
            public void onItemDeleteClicked(CTPAccountBean bean) {
                callback.onItemDelete(bean);
            }
        });

        mContainer.setAdapter(accountAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * accountAdapter stays null when only the protected constructor ran, and then just the window
     * update happens.
     */
    public void setData(List<CTPAccountBean> accounts) {
        mPopupWindow.update();
        if (accountAdapter != null) {
            accountAdapter.setData(accounts);
        }
    }


    public interface ItemClickedListenerCallback {
        void onItemClicked(CTPAccountBean bean);

        void onItemDelete(CTPAccountBean bean);
    }
}
