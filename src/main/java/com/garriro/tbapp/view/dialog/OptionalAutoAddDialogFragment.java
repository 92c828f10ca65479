/*
 * Shows a dialog with four toggle rows and an optional checkbox. On submit it reports the four
 * toggles and the checkbox value through IAutoAddSubmitInterface. The factory stores several
 * arguments, but onCreate reads back only the contract list, and that list decides whether the
 * checkbox and its hint are shown. The checkbox value is loaded from and saved to
 * SharedPreferenceHelper under "saveStock", defaulting to true, so it carries over between
 * dialogs. The four toggles start as false each time the view is built. Submit needs at least one
 * toggle to be on.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentOptionalAutoAddDialogBinding;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.ArrayList;
import java.util.List;

public class OptionalAutoAddDialogFragment extends DialogFragment implements View.OnClickListener {
    private FragmentOptionalAutoAddDialogBinding binding;

    private IAutoAddSubmitInterface autoAddListener;
    private CustomQuoteBean customQuoteBean;
    private boolean addZhishu;
    private boolean addLianxu;
    private boolean addZhuli;
    private boolean addCizhuli;
    private List<FutureMemberBean> stockMembers;

    private boolean isCheck;

    /**
     * stockMembers is stored only when non-null, and it must be an ArrayList for the cast. It goes
     * under the same "object_list" key that onCreate reads.
     */
    public static OptionalAutoAddDialogFragment getAutoAddDialogInstance(CustomQuoteBean customQuoteBean, int index, boolean isEdit, List<ContractBean> stockMembers) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", customQuoteBean);
        if(stockMembers != null) {
            bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) stockMembers);
        }
        bundle.putInt("index", index);
        bundle.putBoolean("keyBoolean", isEdit);
        OptionalAutoAddDialogFragment dialogFragment = new OptionalAutoAddDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setAutoAddListener(IAutoAddSubmitInterface autoAddListener) {
        this.autoAddListener = autoAddListener;
    }

    /**
     * 自定义回调接口，用以回传数据
     */
    public interface IAutoAddSubmitInterface {
        void onSubmitClicked(boolean isAddZhishu, boolean isAddLianxu, boolean isAddZhuli, boolean addCizhuli, boolean isAddStock);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the factory received a null list, and initView treats that the same as
        // an empty list.
        stockMembers = getArguments().getParcelableArrayList("object_list");
    }

    /**
     * 加载自定义的dialog视图
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉默认的背景
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentOptionalAutoAddDialogBinding.inflate(inflater);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        // All four toggles reset whenever the view is built, so a dialog shown again starts with
        // nothing picked.
        addZhishu = false;
        addLianxu = false;
        addZhuli = false;
        addCizhuli = false;

        // The saved value is applied before the listener is attached, so loading it does not write
        // it back. Later changes are saved right away, even if the dialog is then closed without
        // submitting.
        isCheck = SharedPreferenceHelper.getBoolean("saveStock",true);
        binding.cbStock.setChecked(isCheck);
        binding.cbStock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                SharedPreferenceHelper.putBoolean("saveStock",isCheck);
            }
        });

        // The checkbox and hint appear only when at least one contract was passed in. When they
        // are hidden, isCheck still carries the saved value into the submit callback.
        if (stockMembers != null && stockMembers.size() != 0) {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.cbStock.setVisibility(View.VISIBLE);
        } else {
            binding.cbStock.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.GONE);
        }
        binding.rlZhiShu.setOnClickListener(this);
        binding.rlLianXu.setOnClickListener(this);
        binding.rlZhuLi.setOnClickListener(this);
        binding.rlCiZhuLi.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view. onClick updates the row images through it.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_zhi_shu:
                addZhishu = !addZhishu;
                binding.imgZhiShuCheck.setSelected(addZhishu);
                break;
            case R.id.rl_lian_xu:
                addLianxu = !addLianxu;
                binding.imgLianXuCheck.setSelected(addLianxu);
                break;
            case R.id.rl_zhu_li:
                addZhuli = !addZhuli;
                binding.imgZhuLiCheck.setSelected(addZhuli);
                break;
            case R.id.rl_ci_zhu_li:
                addCizhuli = !addCizhuli;
                binding.imgCiZhuLiCheck.setSelected(addCizhuli);
                break;
            case R.id.btn_submit:
                // With no toggle on, a toast is shown and the dialog stays open. Otherwise the
                // listener, if set, receives the four toggles and isCheck. The dialog then closes
                // through dismissAllowingStateLoss, which also works after the fragment's state
                // has been saved.
                if (!addZhishu && !addLianxu && !addZhuli && !addCizhuli) {
                    TBToast.show(ResourceUtils.getString(R.string.select_optional_group_is_null));
                } else {
                    if (autoAddListener != null) {
                        autoAddListener.onSubmitClicked(addZhishu, addLianxu, addZhuli, addCizhuli, isCheck);
                    }
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }
}
