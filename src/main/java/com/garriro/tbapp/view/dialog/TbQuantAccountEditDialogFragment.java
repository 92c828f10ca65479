/*
 * Lets the user pick which saved PC to bind, delete saved PCs, or go on to scan a new one.
 * initView runs in onCreateView: it loads the saved PCs, flags the one whose TBQuant id matches
 * the stored id, and writes a hint about the current binding. After that, the adapter callbacks
 * keep the selected flags and mSelectedPc in step as rows are picked or deleted. Submit hands
 * mSelectedPc to ISettingListener and scan asks the listener to start scanning. Both buttons close
 * the dialog, and the listener must be set before either is tapped.
 */
package com.garriro.tbapp.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.BindPcChangeAdapter;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.PCInfoBean;
import com.garriro.tbapp.model.BindPcManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

import java.util.List;

public class TbQuantAccountEditDialogFragment extends DialogFragment {
    TBMaxHeightRecyclerView rvHistory;
    RelativeLayout llHistory;
    Button btnScan;
    Button btnSubmit;
    TextView tvHintText;
    TextView tvHintTitle;

    private BindPcChangeAdapter pcChangeAdapter;
    private List<PCInfoBean> pcs;
    private ISettingListener settingListener;
    /**
     * The PC currently chosen; while it is null, no bean in pcs carries the selected flag, and the
     * select callback relies on that.
     */
    private PCInfoBean mSelectedPc;
    private Context mContext;

    public static TbQuantAccountEditDialogFragment newDialogInstance() {
        TbQuantAccountEditDialogFragment fragment = new TbQuantAccountEditDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tb_quant_account_edit_dialog, container, false);
        rvHistory = view.findViewById(R.id.rv_history);
        llHistory = view.findViewById(R.id.ll_history);
        btnScan = view.findViewById(R.id.btn_scan);
        btnSubmit = view.findViewById(R.id.btn_submit);
        tvHintText = view.findViewById(R.id.tv_hint_text);
        tvHintTitle = view.findViewById(R.id.tv_hint_title);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mContext = view.getContext();
        initView();
        return view;
    }

    private void initView() {
        String tbqId = SharedPreferenceHelper.getTbQuantId();
        pcs = BindPcManager.getInstance().getInfo();
        // With no saved PCs, the list and the submit button are hidden and only scanning is
        // offered.
        if (pcs.size() == 0) {
            rvHistory.setVisibility(View.GONE);
            tvHintText.setText("请扫描PC端二维码进行绑定");
            tvHintTitle.setText("提示：");
            btnSubmit.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tbqId)) {
                // Flags are set or cleared on every item; if several items share the stored id,
                // all of them are flagged and the last one becomes mSelectedPc.
                for (PCInfoBean item : pcs) {
                    if (item.getTBQuantID().equals(tbqId)) {
                        item.setIsSelected(true);
                        mSelectedPc = item;
                    } else {
                        item.setIsSelected(false);
                    }
                }
                if (mSelectedPc != null) {
                    tvHintTitle.setText("当前已绑定:");
                    // The hint prefix depends on isBindPcIsTFT from TBQuantMutualManager; the auth
                    // id goes through TBTextUtils.getTextNotNull before it is appended.
                    if (TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
                        tvHintText.setText("ZDLF_" + TBTextUtils.getTextNotNull(mSelectedPc.getAuthId()));
                    } else {
                        tvHintText.setText("TBQ_" + TBTextUtils.getTextNotNull(mSelectedPc.getAuthId()));
                    }
                } else {
                    tvHintTitle.setText("提示:");
                    tvHintText.setText("未绑定PC端，请选择PC端进行绑定");
                }
            } else {
                // With no stored id, nothing starts out selected.
                for (PCInfoBean item : pcs) {
                    item.setIsSelected(false);
                }
                tvHintTitle.setText("提示:");
                tvHintText.setText("未绑定PC端，请先选择PC端进行绑定");
            }
        }
        pcChangeAdapter = new BindPcChangeAdapter(pcs, new BindPcChangeAdapter.IPCItemClickedListener() {
            @Override
            public void onPCItemSelected(PCInfoBean pcInfoBean, int position) {
                if (mSelectedPc != null) {
                    // Tapping the row that is already chosen changes nothing.
                    if (mSelectedPc.getTBQuantID().equals(pcInfoBean.getTBQuantID())) {
                        return;
                    } else {
                        // Rows are matched by TBQuant id and every row is updated; the whole list
                        // then goes back to the adapter, because both the old row and the new row
                        // change.
                        for (PCInfoBean item : pcs) {
                            if (item.getTBQuantID().equals(pcInfoBean.getTBQuantID())) {
                                item.setIsSelected(true);
                                mSelectedPc = item;
                            } else {
                                item.setIsSelected(false);
                            }
                        }
                        pcChangeAdapter.setConnectBeanList(pcs);
                    }
                } else {
                    // Nothing was selected before, so only the tapped row changes and only its
                    // position is refreshed.
                    pcInfoBean.setIsSelected(true);
                    mSelectedPc = pcInfoBean;
                    pcChangeAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void pcDelete(PCInfoBean pcInfoBean) {
                for (PCInfoBean item : pcs) {
                    if (item.getTBQuantID().equals(pcInfoBean.getTBQuantID())) {
                        // The loop stops right after the removal, because a for-each that kept
                        // iterating the list it had just changed would throw
                        // ConcurrentModificationException. The database row is removed by the
                        // bean's own id.
                        pcs.remove(item);
                        DaoManager.getInstance().deletePcInfo(item.getId());
                        break;
                    }
                }
                // Deleting the selected PC leaves nothing selected, so submit does not bind it, and
                // the hint reads as initView's with nothing selected.
                if (mSelectedPc != null && mSelectedPc.getTBQuantID().equals(pcInfoBean.getTBQuantID())) {
                    mSelectedPc = null;
                    tvHintTitle.setText("提示:");
                    tvHintText.setText(TextUtils.isEmpty(SharedPreferenceHelper.getTbQuantId())
                            ? "未绑定PC端，请先选择PC端进行绑定" : "未绑定PC端，请选择PC端进行绑定");
                }
                // The adapter gets the shortened list, and then BindPcManager is told of the
                // deletion with the bean the adapter passed in.
                pcChangeAdapter.setConnectBeanList(pcs);
                BindPcManager.getInstance().deleteInfo(pcInfoBean);
            }
        });
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(pcChangeAdapter);


    }

    public void setSettingListener(ISettingListener settingListener) {
        this.settingListener = settingListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                // The listener is asked to start scanning before this dialog closes.
                settingListener.toScanBind();
                dismiss();
                break;
            case R.id.btn_submit:
                // Without a selection, submit only shows a toast; the dialog closes either way.
                if (mSelectedPc != null) {
                    settingListener.bindSelectedPc(mSelectedPc);
                } else {
                    TBToast.show("无可用PC端");
                }
                dismiss();
                break;
        }
    }

    public interface ISettingListener {
        void bindSelectedPc(PCInfoBean owner);

        void toScanBind();

        void dismiss();
    }
}
