/*
 * Shows MonitorSyncBean items in a list, lets the user mark which ones to act on, and hands the
 * marked ones to a listener on confirm. newInstance stores the list in the arguments, onCreate
 * reads it back into beans, and onCreateView inflates the binding and wires the adapter and
 * buttons through initView. Selection, side and comb-offset edits are written directly onto the
 * bean objects, and each edit is followed by a full adapter refresh. The tvContractName header
 * works as a select-all / select-none switch, and its own selected state records which of the two
 * was chosen last. setDismissListener must be called before confirm is pressed, because the
 * confirm path calls submitList on the listener.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.TbMonitorSyncSettingDataAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.DialogMonitorSyncSettingFragmentBinding;
import com.garriro.tbapp.model.bean.MonitorSyncBean;

import java.util.ArrayList;
import java.util.List;

public class MonitorSyncSettingDialogFragment extends DialogFragment {

    private DialogMonitorSyncSettingFragmentBinding mBinding;
    private List<MonitorSyncBean> beans;
    private TbMonitorSyncSettingDataAdapter dataAdapter;
    private IDialogDismissListener listener;

    /**
     * The list is cast to ArrayList so it can go into the bundle, so callers must pass an
     * ArrayList of Parcelable beans or the cast throws ClassCastException.
     */
    public static MonitorSyncSettingDialogFragment newInstance(List<MonitorSyncBean> beans) {
        MonitorSyncSettingDialogFragment dialogFragment = new MonitorSyncSettingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setDismissListener(IDialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same "object_list" key as newInstance. If no list was stored, beans stays null
        // and initView skips creating the adapter.
        beans = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the dialog window's default background so that only the inflated layout's own
        // drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogMonitorSyncSettingFragmentBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // With a null list, no adapter is created and dataAdapter stays null. The header and
        // confirm handlers check for that and then do nothing.
        if (beans != null) {
            // The header starts selected, meaning all items are selected. This state is set here
            // and is not worked out from the beans' own isSelected values.
            mBinding.tvContractName.setSelected(true);
            dataAdapter = new TbMonitorSyncSettingDataAdapter(beans);
            mBinding.rvData.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
            mBinding.rvData.setAdapter(dataAdapter);
            dataAdapter.setItemSelectedListener(new TbMonitorSyncSettingDataAdapter.IItemSelectedListener() {
                @Override
                public void onItemSelected(MonitorSyncBean bean, int position) {
                    // A tap flips only this bean's selection. notifyDataSetChanged then redraws
                    // every row, not just the one at position.
                    bean.setSelected(!bean.isSelected());
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemLongClick(MonitorSyncBean bean, int position) {
                    // A long press makes the pressed row the only selection. For example, with
                    // three beans and position 1, the beans end as false, true, false. The header
                    // is then cleared because not every row is selected.
                    for (int i = 0; i < beans.size(); i++) {
                        if (i == position) {
                            beans.get(i).setSelected(true);
                        } else {
                            beans.get(i).setSelected(false);
                        }
                    }
                    mBinding.tvContractName.setSelected(false);
                    dataAdapter.notifyDataSetChanged();
                }

                // Any side other than 1 becomes 1, so the toggle is a plain swap only for sides 1
                // and 2. For example, 0 becomes 1 and 3 becomes 1.
                @Override
                public void onSideChanged(MonitorSyncBean bean, int position) {
                    // toggles the side between 1 and 2
                    bean.setSide(bean.getSide() == 1 ? 2 : 1);
                    dataAdapter.notifyDataSetChanged();
                }

                // Flags outside 1 and 4 do not simply swap: 0, 2 or 3 become 4, and 5 or more
                // become 1.
                @Override
                public void onCombOffsetChanged(MonitorSyncBean bean, int position) {
                    // toggles the offset flag between 1 and 4
                    bean.setCombOffsetFlag(bean.getCombOffsetFlag() >= 4 ? 1 : 4);
                    dataAdapter.notifyDataSetChanged();
                }
            });
        }
        mBinding.tvContractName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataAdapter == null) {
                    return;
                }
                // The header's current state decides the direction. If it is selected, every bean
                // is cleared and the header is deselected; otherwise every bean is selected and
                // the header is selected. In both cases the list is handed back through
                // setMonitorData to redraw.
                if (mBinding.tvContractName.isSelected()) {
                    List<MonitorSyncBean> beans = dataAdapter.getMonitorSyncData();
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(false);
                    }
                    mBinding.tvContractName.setSelected(false);
                    dataAdapter.setMonitorData(beans);
                } else {
                    List<MonitorSyncBean> beans = dataAdapter.getMonitorSyncData();
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(true);
                    }
                    mBinding.tvContractName.setSelected(true);
                    dataAdapter.setMonitorData(beans);
                }
            }
        });
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataAdapter != null) {

                    // Collects the selected beans in list order. With none selected, a toast is
                    // shown and the dialog stays open. Otherwise the subset goes to submitList and
                    // then the dialog closes.
                    List<MonitorSyncBean> beans = dataAdapter.getMonitorSyncData();
                    List<MonitorSyncBean> newBeans = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).isSelected()) {
                            newBeans.add(beans.get(i));
                        }
                    }
                    if (newBeans.size() > 0) {
                        listener.submitList(newBeans);
                        dismiss();
                    } else {
                        TBToast.show("请选择要操作的合约");
                    }
                }
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed. The click handlers dereference mBinding,
        // so they must not run after this point.
        mBinding = null;
    }

    /**
     * Callback to the host. This class calls submitList on confirm with the selected subset.
     */
    public interface IDialogDismissListener {
        /**
         * 关闭
         */
        void cancel();

        /**
         * 传出数据
         *
         * @param list
         */
        void submitList(List<MonitorSyncBean> list);
    }
}
