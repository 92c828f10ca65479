/*
 * Shows the given accounts in a checkable list inside a dialog and hands the checked ones to a
 * listener for login or logout. newDialogInstance packs a mode flag and the list into the
 * arguments, onCreate unpacks them, and onCreateView inflates the binding and calls initView,
 * which checks every account and wires the adapter and buttons. The selected flag on each account
 * bean is the shared state: item taps, the select-all control and submit all read or change those
 * flags. isSelectedAll mirrors whether every bean is selected after an item tap.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.AccountLoginAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentTbQuantAccountLoginDialogBinding;
import com.garriro.tbapp.model.bean.PCAccountBean;

import java.util.ArrayList;
import java.util.List;

public class TbQuantAccountLoginDialogFragment extends DialogFragment implements View.OnClickListener {
    private boolean isLogin;
    private List<PCAccountBean> accounts;
    private Context mContext;
    private FragmentTbQuantAccountLoginDialogBinding binding;
    private AccountLoginAdapter accountAdapter;
    /**
     * Starts true because initView checks every account before the list is first shown.
     */
    private boolean isSelectedAll = true;
    /**
     * Receives the checked accounts on submit and is set through setAccountListener.
     */
    private IAccountSelectedListener iListener;

    public interface IAccountSelectedListener {
        void onAccountSelected(List<PCAccountBean> accounts);
    }

    public TbQuantAccountLoginDialogFragment() {}

    public static TbQuantAccountLoginDialogFragment newDialogInstance(boolean keyBoolen, List<PCAccountBean> bodys) {
        TbQuantAccountLoginDialogFragment quantDealDialogFragment = new TbQuantAccountLoginDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("keyBoolean", keyBoolen);
        // The cast needs the caller to pass an ArrayList, or it throws ClassCastException before
        // the arguments are stored.
        args.putParcelableArrayList("object", (ArrayList<? extends Parcelable>) bodys);
        quantDealDialogFragment.setArguments(args);
        return quantDealDialogFragment;
    }

    public void setAccountListener(IAccountSelectedListener listener) {
        this.iListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keys written in newDialogInstance, so the fragment must be created through
        // that factory or getArguments() has nothing to read.
        isLogin = getArguments().getBoolean("keyBoolean");
        accounts = getArguments().getParcelableArrayList("object");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it is only used between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout supply the visible dialog shape
        // instead of the default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.mContext = inflater.getContext();
        binding = FragmentTbQuantAccountLoginDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // With no account list a toast is shown and the view is returned without title text,
        // adapter or click listeners.
        if (accounts == null) {
            Logger.i(">>>-=", "data_error 13");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        // The mode flag picks the login or logout wording for both the title and the submit
        // button.
        if (isLogin) {
            binding.tvTitle.setText("登录账户");
            binding.btnSubmit.setText("登录选中");
        } else {
            binding.tvTitle.setText("登出账户");
            binding.btnSubmit.setText("登出选中");
        }
        // Every account starts checked, matching the initial isSelectedAll value.
        binding.imgCheck.setSelected(true);
        for (PCAccountBean bean : accounts) {
            bean.setSelected(true);
        }
        accountAdapter = new AccountLoginAdapter(accounts, new AccountLoginAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(PCAccountBean bean, int position) {
                // Toggles the tapped account and then rescans the whole list. For example, with
                // three checked accounts, tapping the second finds it unchecked, so select-all
                // turns off. Tapping it again finds no unchecked account, so select-all turns back
                // on.
                bean.setSelected(!bean.isSelected());
                accountAdapter.notifyItemChanged(position);
                // Holds the first unchecked account found; the loop stops there because one is
                // enough to clear select-all.
                PCAccountBean noSelet = null;
                for (PCAccountBean account : accounts) {
                    if (!account.isSelected()) {
                        noSelet = account;
                        break;
                    }
                }
                if (noSelet == null) {
                    binding.imgCheck.setSelected(true);
                    binding.tvSelectedAll.setSelected(true);
                    isSelectedAll = true;
                } else {
                    binding.imgCheck.setSelected(false);
                    binding.tvSelectedAll.setSelected(false);
                    isSelectedAll = false;
                }
            }
        });
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvAccount.setAdapter(accountAdapter);
        binding.imgCheck.setOnClickListener(this);
        binding.tvSelectedAll.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Collects the checked accounts in list order.
                List<PCAccountBean> list = new ArrayList<>();
                for (PCAccountBean account : accounts) {
                    if (account.isSelected()) {
                        list.add(account);
                    }
                }
                // With nothing checked, a mode-specific toast is shown and the dialog stays open.
                // Otherwise the listener gets the subset and the dialog closes.
                if (list.size() > 0) {
                    iListener.onAccountSelected(list);
                    dismiss();
                } else {
                    if (isLogin) {
                        TBToast.show("请先选中要登录的账户");
                    } else {
                        TBToast.show("请先选中要登出的账户");
                    }
                }
                break;
            case R.id.img_check:
            case R.id.tv_selected_all:
                // Flips the flag rather than deriving it from the items. If one of three accounts
                // is unchecked, the flag is already false, so one tap checks all three.
                isSelectedAll = !isSelectedAll;
                if (isSelectedAll) {
                    for (PCAccountBean account : accounts) {
                        account.setSelected(true);
                    }
                } else {
                    for (PCAccountBean account : accounts) {
                        account.setSelected(false);
                    }
                }
                binding.imgCheck.setSelected(isSelectedAll);
                binding.tvSelectedAll.setSelected(isSelectedAll);
                // Passes the updated list back to the adapter so every row reflects the new flags.
                accountAdapter.setAccountList(accounts);
                break;
            // Cancel closes the dialog without calling the listener.
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
