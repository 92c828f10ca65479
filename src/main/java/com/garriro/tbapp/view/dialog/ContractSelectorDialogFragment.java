/*
 * Shows a bottom-sheet picker with three linked three-column grids: exchanges, the member
 * categories of the chosen exchange, and the contracts of the chosen category. Starting selections
 * come from the isSelected flags on the beans held by VipBrokerManager. Tapping an exchange
 * rebuilds the category grid. Choosing a category asks VipBrokerManager.getGroupMember for that
 * category's contracts, and the GroupMemberResult that arrives on RxBus refills the contract grid.
 * Tapping a contract reports it, with the current exchange code and category code, through
 * IContractSelectorCallBack.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.ContractSelectorViewAdapter;
import com.garriro.tbapp.databinding.DialogFragmentContractSelectorBinding;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.ContractCodeBean;
import com.garriro.tbapp.model.bean.ExchangeBean;
import com.garriro.tbapp.model.bean.ExchangeMemberBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GroupMemberResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class ContractSelectorDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Must be set before any contract is tapped, because the contract click handler calls it
     * without a null check.
     */
    private IContractSelectorCallBack callBack;

    public void setContractSelectorCallBack(IContractSelectorCallBack callBack) {
        this.callBack = callBack;
    }
    private DialogFragmentContractSelectorBinding binding;
    /**
     * The arguments Bundle is empty; all data comes from VipBrokerManager when the view is built.
     */
    public static ContractSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        ContractSelectorDialogFragment fragment = new ContractSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each tier has its own adapter, grid manager and backing list; the click callbacks read these
     * fields, not captured locals.
     */
    private ContractSelectorViewAdapter exchangeAdapter;
    private GridLayoutManager layoutManager;
    private List<ExchangeBean> exchangeBeans;

    private ContractSelectorViewAdapter typeAdapter;
    private GridLayoutManager layoutManagerType;
    private List<ExchangeMemberBean> types;

    private ContractSelectorViewAdapter contractAdapter;
    private GridLayoutManager layoutManagerContract;
    private List<ContractCodeBean> contracts;

    /**
     * Held so onDestroy can release the RxBus subscription.
     */
    private Subscription groupMemberResultSubscription;

    /**
     * Selection state shared by all three click handlers; the contract callback needs both
     * selectedGroup and selectedType to be non-null.
     */
    private ExchangeBean selectedGroup;
    private ExchangeMemberBean selectedType;
    private ContractCodeBean selectedContract;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFragmentContractSelectorBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManagerType = new GridLayoutManager(getActivity(), 3);
        layoutManagerContract = new GridLayoutManager(getActivity(), 3);

        //交易所部分
        exchangeBeans = new ArrayList<>();
        exchangeAdapter = new ContractSelectorViewAdapter(exchangeBeans, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object bean) {
                // Sets the flag by comparing exchange codes, so exactly the entries whose code
                // matches the tapped bean end up selected.
                selectedGroup = (ExchangeBean) bean;
                for (int i = 0; i < exchangeBeans.size(); i++) {
                    if (exchangeBeans.get(i).getExchangeCode().equals(selectedGroup.getExchangeCode())) {
                        exchangeBeans.get(i).setSelected(true);
                    } else {
                        exchangeBeans.get(i).setSelected(false);
                    }
                }
                exchangeAdapter.setData(exchangeBeans);

                //更新类别列表
                groupSelectedChanged();
            }
        });

        binding.rvExchange.setAdapter(exchangeAdapter);
        binding.rvExchange.setLayoutManager(layoutManager);
        // The adapter was built over an empty list; this swaps in the manager's list, and setData
        // below pushes it into the adapter.
        exchangeBeans = VipBrokerManager.getInstance().getExchanges();

        //记录初始品种，类别
        for (int i = 0; i<exchangeBeans.size();i++) {
            // For each exchange flagged as selected, records it and the first of its members that
            // is flagged as selected.
            if (exchangeBeans.get(i).isSelected()) {
                selectedGroup = exchangeBeans.get(i);

                for (int j =0 ; j < exchangeBeans.get(i).getMembers().size(); j++) {
                    if (exchangeBeans.get(i).getMembers().get(j).isSelected()) {
                        selectedType = exchangeBeans.get(i).getMembers().get(j);
                        break;
                    }
                }
            }
        }
        exchangeAdapter.setData(exchangeBeans);

        //类别部分
        types = new ArrayList<>();
        // The category grid starts with the members of the first selected exchange, or an empty
        // list if none is flagged.
        for (int i = 0; i < exchangeBeans.size(); i++) {
            if (exchangeBeans.get(i).isSelected()) {
                types = exchangeBeans.get(i).getMembers();
                break;
            }
        }
        typeAdapter = new ContractSelectorViewAdapter(types, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object bean) {
                // Marks only the tapped category, then requests its contracts; the grid refills
                // when the result arrives on the bus.
                selectedType = (ExchangeMemberBean) bean;
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).getCode().equals(selectedType.getCode())) {
                        types.get(i).setSelected(true);
                    } else {
                        types.get(i).setSelected(false);
                    }
                }
                typeAdapter.setData(types);

                //通过接口获取商品即可
                VipBrokerManager.getInstance().getGroupMember(selectedType);
            }
        });
        binding.rvType.setLayoutManager(layoutManagerType);
        binding.rvType.setAdapter(typeAdapter);


        //商品部分
        contracts = new ArrayList<>();
        contractAdapter = new ContractSelectorViewAdapter(contracts, new ContractSelectorViewAdapter.Callback() {
            @Override
            public void onItemClicked(Object bean) {
                // Updates the highlight, then reports the contract with the exchange code and
                // category code current at tap time.
                selectedContract = (ContractCodeBean) bean;
                for (int i = 0; i < contracts.size(); i++) {
                    if (contracts.get(i).getTradeCode().equals(selectedContract.getTradeCode())) {
                        contracts.get(i).setSelected(true);
                    } else {
                        contracts.get(i).setSelected(false);
                    }
                }
                contractAdapter.setData(contracts);
                callBack.contractSelector(selectedContract, selectedGroup.getExchangeCode(), selectedType.getCode());
            }
        });
        binding.rvContract.setLayoutManager(layoutManagerContract);
        binding.rvContract.setAdapter(contractAdapter);

        //关闭
        binding.imgClose.setOnClickListener(this);

        //接收订阅消息
        groupMemberResultSubscription = RxBus.getInstance().toObservable(GroupMemberResult.class)
                .subscribe(groupMemberResult -> handlerGroupMemberResult(groupMemberResult));
        //更新合约列表
        for (int i = 0; i < types.size(); i++) {
            // Picks the first flagged category in the starting list as the one whose contracts
            // load first.
            if (types.get(i).isSelected()) {
                selectedType = types.get(i);
                break;
            }
        }
        // The bus subscription already exists at this point, so a result posted for this request
        // has a subscriber. With no flagged category, the contract grid stays empty until the user
        // taps one.
        if (selectedType != null) {
            VipBrokerManager.getInstance().getGroupMember(selectedType);
        }
    }

    private Window window;

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic, multiplying before dividing: a 2000 px tall display gives a 1500 px
        // dialog, anchored to the bottom at full width.
        lp.height = this.getResources().getDisplayMetrics().heightPixels*3/4;
        window.setAttributes(lp);
    }

    //更新商品列表
    private void handlerGroupMemberResult(GroupMemberResult groupMemberResult) {
        // Any GroupMemberResult posted on the bus replaces the whole contract list, which is then
        // sorted.
        contracts.clear();
        contracts.addAll(groupMemberResult.getGroupMembers());
        Collections.sort(contracts, new Comparator<ContractCodeBean>() {
            @Override
            public int compare(ContractCodeBean o1, ContractCodeBean o2) {
                // Plain String comparison, so "A10" sorts before "B2" and "10" sorts before "9".
                return o1.getTradeCode().compareTo(o2.getTradeCode());
            }
        });

        //是否选中
        if (selectedContract != null) {
            // Restores the highlight of a previously chosen contract by trade code. If nothing was
            // chosen, the flags arrive as the result set them.
            for (int i = 0; i < contracts.size(); i++) {
                if (contracts.get(i).getTradeCode().equals(selectedContract.getTradeCode())) {
                    contracts.get(i).setSelected(true);
                } else {
                    contracts.get(i).setSelected(false);
                }
            }
        }
        contractAdapter.setData(contracts);
    }

    //更新类别列表
    private void groupSelectedChanged() {
        // Expects the group to have at least one member, since index 0 becomes the default
        // category when none is flagged.
        types = selectedGroup.getMembers();
        selectedType = null;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isSelected()) {
                selectedType = types.get(i);
                break;
            }
        }
        if (selectedType == null) {
            // Marks the first member as selected on the shared bean, so the default persists in
            // VipBrokerManager's data.
            types.get(0).setSelected(true);
            selectedType = types.get(0);
        }
        typeAdapter.setData(types);

        //更新商品列表
        //通过接口获取商品即可
        VipBrokerManager.getInstance().getGroupMember(selectedType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released in onDestroy rather than onDestroyView, so results can still refill the adapter
        // after the view is gone.
        RxBus.getInstance().UnSubscribe(groupMemberResultSubscription);
    }

    public interface IContractSelectorCallBack {
        /**
         * code is the exchange code and type is the category code of the current selection.
         */
        void contractSelector(ContractCodeBean chooseContract, String code, String type);
    }
}
