/*
 * Search screen for contracts that turns typed text into server searches and lets the user open,
 * trade or add a matching contract. Each edit, enter key or search-button press dispatches a
 * search message. The reply arrives on RxBus as a SearchMemberResult and refills the shared mList
 * shown by the adapter. Tapping a row, its order button or its add button records the action in
 * doMoreType and requests contract properties. The reply tagged "Search" then runs that action in
 * handlerDoMore and saves the contract to history. RxBus subscriptions made in initView and the
 * EventBus registration made in onCreateView are both released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.optional;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.OptionalContractSearchAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentOptionalSearchBinding;
import com.garriro.tbapp.event.ClearHistoryEvent;
import com.garriro.tbapp.event.KLineOrMinuteLineToTradeEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.model.SearchHistoryManager;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.GroupMemberBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.network.response.SearchMemberResult;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.market.MarketSwitcherFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class OptionalSearchFragment extends BaseBackFragment {

    /**
     * Target group for additions, read from the "object" argument. It is null when newInstance got
     * null, and then addToOptional shows a group-choosing dialog instead of adding directly.
     */
    private GroupMemberBean mGroupBean;
    private FragmentOptionalSearchBinding mBinding;
    /**
     * Rows currently shown, either history or the latest matches. It is refilled in place with
     * clear then addAll, so the adapter keeps the same list object.
     */
    private List<SearchBean> mList;
    private OptionalContractSearchAdapter mSearchAdapter;
    /**
     * History loaded from SearchHistoryManager and appended by saveHistory. clearSearchView
     * rebuilds mList from it whenever the search field becomes empty.
     */
    private List<SearchBean> mHistoryList;
    /**
     * Single-element list handed to MarketSwitcherFragment; it is cleared before each use.
     */
    private ArrayList<MarketCodeBean> mSelectedHash;
    /**
     * Action the next contract-info reply performs: 0 for a row tap, 1 for order, 3 for add. It
     * must be set before the request because the reply carries no action. Being a single field,
     * the value current when a reply arrives is the one applied.
     */
    private int doMoreType;
    private Subscription mSearchMemberSubscription;
    private Subscription mSearchContractInfoResult;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Contracts already added to mGroupBean while this screen is open. It lets addToOptional skip
     * repeat adds of the same contract.
     */
    private List<ContractBean> addOptional;
    protected InputMethodManager inputMethodManager;

    public OptionalSearchFragment() {

    }

    /**
     * The group is stored only when non-null, so onCreate then reads null and the screen runs in
     * dialog mode for additions.
     */
    public static OptionalSearchFragment newInstance(GroupMemberBean code) {
        Bundle args = new Bundle();
        OptionalSearchFragment fragment = new OptionalSearchFragment();
        if (code != null) {
            args.putParcelable("object", code);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGroupBean = (GroupMemberBean) getArguments().getParcelable("object");
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SearchEvent");
    }

    @Override
    protected void toSearchView() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = FragmentOptionalSearchBinding.inflate(inflater, container, false);
        inputMethodManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Registration is needed for ClearHistoryEventSubscribe and is paired with the unregister
        // in onDestroyView.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The lists must exist before the adapter, which is built on mList, and before
        // loadHistoryData fills them.
        mList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mSelectedHash = new ArrayList<>();
        addOptional = new ArrayList<>();
        mSearchAdapter = new OptionalContractSearchAdapter(mList);
        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvSearchList.setHasFixedSize(true);
        mBinding.rvSearchList.setAdapter(mSearchAdapter);
        // Each callback stores its action code and then requests contract info by code. The action
        // runs later, when the matching reply reaches handlerSearchContractResult.
        mSearchAdapter.setAddClickedListener(new OptionalContractSearchAdapter.IAddClickedListener() {
            @Override
            public void orderClickedListener(SearchBean codeBean) {
                doMoreType = 1;
                loadContractInfo(codeBean.getCode());
            }

            @Override
            public void addClickedListener(SearchBean codeBean) {
                doMoreType = 3;
                loadContractInfo(codeBean.getCode());
            }

            @Override
            public void itemClickedListener(SearchBean codeBean) {
                doMoreType = 0;
                loadContractInfo(codeBean.getCode());
            }

            @Override
            public void clearHistory() {
                // Clears both persisted and in-memory history and shows the now-empty history list
                // with no highlight text.
                SearchHistoryManager.getInstance().clearHistory();
                mHistoryList.clear();
                mSearchAdapter.setData(mHistoryList, "", true);
            }
        });
        loadHistoryData();
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a search with the trimmed text, so results follow typing.
                // Clearing the field restores the history view instead of searching.
                if (!TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    searchCodeFromServer(mBinding.editSearchView.getText().toString().trim());
                } else {
                    clearSearchView();
                }
            }
        });

        mBinding.editSearchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to key release, so one press searches once. It returns false so the
                // edit text still receives the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchContext = mBinding.editSearchView.getText().toString().trim();
                    if (TextUtils.isEmpty(searchContext)) {
                        TBToast.show("请输入合约名称");
                    } else {
                        // Only this path shows the progress dialog; handleSearchResult dismisses
                        // it when any reply arrives.
                        showProgressDialog("正在搜索...");
                        searchCodeFromServer(searchContext);
                    }
                }
                return false;
            }
        });
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two paths, the button sends the text untrimmed and shows no
                // progress dialog.
                if (mBinding.editSearchView.getText() != null) {
                    String searchText = mBinding.editSearchView.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        searchCodeFromServer(searchText);
                    }
                }
            }
        });
        mBinding.rlBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishView(true);
            }
        });

        // Both replies arrive asynchronously on RxBus. The subscriptions are kept so onDestroyView
        // can release them.
        mSearchMemberSubscription = RxBus.getInstance()
                .toObservable(SearchMemberResult.class)
                .subscribe(result -> handleSearchResult(result));

        mSearchContractInfoResult = RxBus.getInstance()
                .toObservable(SearchContractInfoResult.class)
                .subscribe(result -> handlerSearchContractResult(result));

    }

    /**
     * "codes" carries the user's text; the other two values are sent as they stand. The reply
     * comes back as a SearchMemberResult handled by handleSearchResult.
     */
    private void searchCodeFromServer(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("codes", code);
        params.put("INTENT_KEYflag", 0);
        params.put("bigcat", -1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, params);
    }

    private void handleSearchResult(SearchMemberResult result) {
        // Dismissing first closes the dialog even for replies that are then ignored.
        dismissProgressDialogIfShowing();
        if (result.getType() != 0) {
            return;
        }
        // A reply that arrives after the user emptied the field is dropped, so it does not
        // overwrite the restored history view.
        if (TextUtils.isEmpty(mBinding.editSearchView.getText())) {
            return;
        }
        // An empty error message means success. Otherwise the message is toasted and the current
        // list is left unchanged.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // An empty match empties the list and shows the "none" empty view.
            if (result.getMemberBeans().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
                dismissProgressDialogIfShowing();
                mList.clear();
                mSearchAdapter.setData(mList, "", false);
                mBinding.tvSearchHint.setVisibility(View.GONE);
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.contract_search_none));
            }
            // The trimmed query is passed to the adapter together with the matches. For example,
            // three matches leave mList with three rows and hide both the empty view and the
            // history header.
            if (result.getMemberBeans().size() > 0) {
                mList.clear();
                mList.addAll(result.getMemberBeans());
                String p = mBinding.editSearchView.getText().toString().trim();
                mSearchAdapter.setData(mList, p, false);
                if (mList.size() > 0) {
                    mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                    mBinding.tvSearchHint.setVisibility(View.GONE);
                }
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Called from initView. With saved history it shows the history header and rows. With none it
     * shows the empty view with the search prompt.
     */
    private void loadHistoryData() {
        mHistoryList.clear();
        mList.clear();
        mHistoryList.addAll(SearchHistoryManager.getInstance().getSearchMembers());
        if (mHistoryList.size() > 0) {
            mBinding.tvSearchHint.setText(ResourceUtils.getString(R.string.search_history));
            mBinding.tvSearchHint.setVisibility(View.VISIBLE);
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            mList.addAll(mHistoryList);
            mSearchAdapter.setData(mList, "", true);
        } else {
            mBinding.tvSearchHint.setVisibility(View.GONE);
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.contract_search_hint));
        }
    }

    /**
     * With a target group, a contract already in addOptional is skipped, and each new one is sent
     * to TBCustomDataManager as a one-item list. Without a group, a dialog lets the user choose a
     * group, and its newAddGroup callback opens a create-group dialog carrying the same contracts.
     */
    private void addToOptional(ContractBean codeBean) {
        if (mGroupBean != null) {
            if (addOptional.contains(codeBean)) {
                return;
            }
            List<ContractBean> newAddList = new ArrayList<>();
            newAddList.add(codeBean);
            addOptional.add(codeBean);
            TBCustomDataManager.getInstance().addToCustomerOptional(mGroupBean.getCode(), mGroupBean.getName(), newAddList);
        } else {
            List<ContractBean> list = new ArrayList<>();
            list.add(codeBean);
            dialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
            dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
                @Override
                public void submit(List<ContractBean> codeBeanList) {
                }

                @Override
                public void cancel() {
                }

                @Override
                public void newAddGroup(List<ContractBean> codeBeanList) {
                    AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                    dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                        @Override
                        public void submit(String firstName, String second, boolean create) {
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            });
            dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Deduplicates by code with a linear scan, then appends to both the in-memory and the
     * persisted history. The code checked is the trade code set in handlerDoMore.
     */
    private void saveHistory(SearchBean memberBean) {
        boolean has = false;
        for (int i = 0; i < mHistoryList.size(); i++) {
            if (memberBean.getCode().equals(mHistoryList.get(i).getCode())) {
                has = true;
                break;
            }
        }
        if (!has) {
            mHistoryList.add(memberBean);
            SearchHistoryManager.getInstance().saveHistory(memberBean);
        }

    }

    /**
     * An empty code returns without a request, leaving doMoreType as set. The "Search" tag under
     * "codes" is the value handlerSearchContractResult requires on the reply's code. The single
     * contract code goes in a list under "tgt".
     */
    private void loadContractInfo(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        List<String> memberCodes = new ArrayList<>();
        memberCodes.add(code);
        Map<String, Object> params = new HashMap<>();
        params.put("codes", "Search");
        params.put("tgt", memberCodes);
        params.put("booleanTag", true);
        params.put("INTENT_KEYflag", 1);
        params.put("keyBoolean", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
    }

    /**
     * Returns early once onDestroyView has nulled the binding. It drops focus and hides the
     * keyboard, and goes back only when back is true.
     */
    private void finishView(boolean back) {
        if (null == mBinding || mBinding.editSearchView == null) {
            return;
        }
        mBinding.editSearchView.setFocusable(false);
        hideSoftInput();
        if (back) _mActivity.onBackPressed();
    }

    /**
     * Replies whose code is not "Search" are ignored. A null bean is treated as a failed lookup
     * and toasted.
     */
    private void handlerSearchContractResult(SearchContractInfoResult result) {
        if (result.getCode().equals("Search")) {
            if (result.getBean() != null) {
                handlerDoMore(result.getBean());
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }


    /**
     * Runs the stored action and then records the contract in history. Case 0 hides the keyboard
     * without leaving, then startWithPop replaces this screen with the market view for that id.
     * Case 1 refuses contracts whose name contains either marker, and its return also skips saving
     * history. Otherwise it leaves this screen and posts a trade switch. Case 3 adds to a group.
     * For example, a row tap on contract id 42 posts the event with "42", opens the market view,
     * and saves the trade code with its name.
     */
    private void handlerDoMore(ContractBean codeBean) {
        switch (doMoreType) {
            case 0:
                finishView(false);
                mSelectedHash.clear();
                // The numeric id is turned into a string because MarketCodeBean and the event both
                // take text ids.
                mSelectedHash.add(new MarketCodeBean(String.valueOf(codeBean.getId()), codeBean.getCodeName(), codeBean.getTradeCode()));
                EventBus.getDefault().post(new KLineOrMinuteLineToTradeEvent(String.valueOf(codeBean.getId())));
                startWithPop(MarketSwitcherFragment.newInstance(mSelectedHash, "", false, ""));
                break;
            case 1:
                if (codeBean.getCodeName().contains("指数") || codeBean.getCodeName().contains("tb")) {
                    TBToast.show("该合约不能进行交易");
                    return;
                }
                finishView(true);
                EventBus.getDefault().post(new SwitchToTradeEvent(String.valueOf(codeBean.getId()), codeBean.getTradeCode()));
                break;
            case 2:
                TBToast.show(ResourceUtils.getString(R.string.function_not_available));
                break;
            case 3:
                addToOptional(codeBean);
                break;
            default:
                break;
        }
        // History entries use the trade code as their code, so saveHistory deduplicates on trade
        // codes.
        SearchBean searchBean = new SearchBean();
        searchBean.setCode(codeBean.getTradeCode());
        searchBean.setName(codeBean.getCodeName());
        saveHistory(searchBean);
    }


    /**
     * A ClearHistoryEvent from elsewhere resets the list to history, exactly as emptying the field
     * does.
     */
    @Subscribe
    public void ClearHistoryEventSubscribe(ClearHistoryEvent event) {
        clearSearchView();
    }

    /**
     * The empty text is always reset to the prompt, so a "no match" message from an earlier search
     * does not remain.
     */
    private void clearSearchView() {
        mList.clear();
        mList.addAll(mHistoryList);
        if (mList.size() > 0) {
            mBinding.tvSearchHint.setVisibility(View.VISIBLE);
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.tvSearchHint.setVisibility(View.GONE);
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
        }
        mBinding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.contract_search_hint));
        mSearchAdapter.setData(mList, "", true);
    }

    /**
     * Releases the RxBus subscriptions and the EventBus registration, so no replies or events
     * reach this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mSearchMemberSubscription);
        RxBus.getInstance().UnSubscribe(mSearchContractInfoResult);
        EventBus.getDefault().unregister(this);
    }
}
