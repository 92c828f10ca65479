/*
 * Shows an editable list of AccountMultipleBean settings with a cbMultiple toggle. On submit it
 * writes the edited values back into the list it was given and reports that list to
 * settingListener. initView clones every bean into lastBeans, and the adapter edits only those
 * clones, so cancelling leaves multipleBeans unchanged. resetTimes counts text-change callbacks
 * from the adapter, and once the count passes the number of beans the toggle is switched off.
 * setAccountMultipleList can replace the data while the view exists: it clones the new list into
 * lastBeans again and resets the counter.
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

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MultipleSettingAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentMultipleSettingDialogBinding;
import com.garriro.tbapp.model.AccountMultipleBean;
import com.garriro.tbapp.model.FutureMultiManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.FutureMultiBean;

import java.util.ArrayList;
import java.util.List;

public class MultipleSettingDialogFragment extends DialogFragment implements View.OnClickListener {
    private MultipleSettingAdapter multipleSettingAdapter;

    private FragmentMultipleSettingDialogBinding mBinding;

    private List<AccountMultipleBean> multipleBeans;

    private ISettingListener settingListener;

    /**
     * Working copies that the adapter edits. They are kept apart from multipleBeans so that edits
     * only take effect on submit.
     */
    private List<AccountMultipleBean> lastBeans;

    /**
     * cbIsSelected is the checkbox's live state. cbIsSelectedSubmitted keeps the value from the
     * last submit so that cancel can restore it.
     */
    private boolean cbIsSelected = true;

    private boolean cbIsSelectedSubmitted = true;

    private boolean isFuture;

    private int resetTimes; //重置次数

    /**
     * The list is cast to ArrayList so it fits in the bundle. The boolean goes under "keyBoolean"
     * and onCreate reads it back as isFuture.
     */
    public static MultipleSettingDialogFragment newListInstance(List<AccountMultipleBean> beans, boolean isFuture) {
        MultipleSettingDialogFragment
         fragment = new MultipleSettingDialogFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        args.putBoolean("keyBoolean", isFuture);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSettingListener(ISettingListener settingListener) {
        this.settingListener = settingListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multipleBeans = getArguments().getParcelableArrayList("object_list");
        isFuture = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentMultipleSettingDialogBinding.inflate(inflater);
        // cbIsSelected is a field, so if the same fragment instance is shown again, the checkbox
        // starts from the value left there.
        mBinding.cbMultiple.setSelected(cbIsSelected);
        mBinding.cbMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbIsSelected = !cbIsSelected;
                mBinding.cbMultiple.setSelected(cbIsSelected);
                // Turning the toggle on restarts the text-change count and looks up the multiplier
                // bean for futures or non-futures. For futures it also calls
                // getAccTradeMultiFuture. A null bean only shows a data error toast, and the
                // toggle stays on either way.
                if (cbIsSelected) {
                    resetTimes = 0;
                    FutureMultiBean multiBean;
                    if (isFuture) {
                        multiBean = FutureMultiManager.getInstance().getMultiBean(true);
                        TBQuantMutualManager.getTBQuantInstance().getAccTradeMultiFuture();
                    } else {
                        multiBean = FutureMultiManager.getInstance().getMultiBean(false);
                    }
                    if (multiBean == null){
                        TBToast.show(ResourceUtils.getString(R.string.data_error));
                        return;
                    }
                }
            }
        });
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        initView();
        return mBinding.getRoot();
    }

    /**
     * If the view has not been built yet, only the field changes, and initView clones the new list
     * later.
     */
    public void setAccountMultipleList(List<AccountMultipleBean> multipleList) {
        this.multipleBeans = multipleList;
        if (multipleSettingAdapter != null) {
            if (lastBeans == null) {
                lastBeans = new ArrayList<>();
            } else {
                lastBeans.clear();
            }


            // The try wraps the whole loop, so a CloneNotSupportedException stops copying at the
            // failing bean and lastBeans keeps only the beans cloned before it. initView catches
            // per bean and skips just that one.
            try {
                for (AccountMultipleBean bean : multipleBeans) {
                    lastBeans.add(bean.clone());
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            multipleSettingAdapter.setMultipleData(lastBeans);
            resetTimes = 0;
            multipleSettingAdapter.notifyDataSetChanged();
        }

    }

    private void initView() {
        if (lastBeans == null) {
            lastBeans = new ArrayList<>();
        } else {
            lastBeans.clear();
        }

        // Cloning each bean means adapter edits touch only lastBeans. A bean whose clone throws is
        // left out of the working list.
        for (AccountMultipleBean multipleBean : multipleBeans) {
            try {
                lastBeans.add(multipleBean.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        resetTimes = 0;
        multipleSettingAdapter = new MultipleSettingAdapter(lastBeans, new MultipleSettingAdapter.ITextChangeListener() {
            @Override
            public void textChanged() {
                // Each text change raises the counter, and the toggle is cleared only once the
                // counter exceeds the bean count. For example, with 3 beans the 4th change turns
                // it off.
                resetTimes++;
                if (resetTimes > multipleBeans.size()) {
                    cbIsSelected = false;
                    mBinding.cbMultiple.setSelected(false);
                }
            }
        });
        mBinding.rvList.setAdapter(multipleSettingAdapter);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel puts the toggle field back to its last submitted value. It discards list
                // edits simply by never copying lastBeans back.
                cbIsSelected = cbIsSelectedSubmitted;
                dismiss();
                break;
            case R.id.btn_submit:
                // Submit records the toggle value for later cancels. It then empties multipleBeans
                // and refills it with the edited clones, so the list object stays the same but now
                // holds the clone objects. settingListener must be set before submit.
                cbIsSelectedSubmitted = cbIsSelected;
                multipleBeans.clear();
                multipleBeans.addAll(lastBeans);
                settingListener.getSettingList(multipleBeans);
                dismiss();
                break;
            default:
                break;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view. The checkbox handler and textChanged both dereference
        // mBinding.
        mBinding = null;
    }

    //定义获取设置列表的接口
    public interface ISettingListener {
        /**
         * Receives multipleBeans after it has been refilled with the edited values.
         */
        void getSettingList(List<AccountMultipleBean> multipleBeans);
    }
}
