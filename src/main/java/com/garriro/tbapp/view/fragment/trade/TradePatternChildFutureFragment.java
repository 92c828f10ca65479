/*
 * Builds the screen for starting a pattern order: the user picks a trading account, a set of
 * contracts, a volume and a pattern, then submits them as one PatternOrderBody. initView
 * subscribes four RxBus handlers and only then asks TBQuantMutualManager for the account and
 * pattern lists, so the replies reach setAccountList and the pattern selector dialog. Submission
 * starts in onClick: when the pattern uses a data source, the selected contract codes go out as a
 * snapshot request, and makePatternOrder runs only when the matching PatterContractInfoResult
 * comes back. Otherwise the order is built at once. The handlers share selectedMembers,
 * mSelectedAccount, mMultipleList and mDetailResult, and onDestroyView cancels the subscriptions.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentTradePatternChildFutureBinding;
import com.garriro.tbapp.model.AccountMultipleBean;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.PatterParamsBean;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.body.PatternOrderBody;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PatterContractInfoResult;
import com.garriro.tbapp.network.response.PatterDetailResult;
import com.garriro.tbapp.network.response.PatternResult;
import com.garriro.tbapp.network.response.SearchMemberResult;
import com.garriro.tbapp.network.response.TbQuantAccountResult;
import com.garriro.tbapp.view.dialog.MonitorPositionDialogFragment;
import com.garriro.tbapp.view.dialog.MultipleSettingDialogFragment;
import com.garriro.tbapp.view.dialog.PatterAlterDialogFragment;
import com.garriro.tbapp.view.dialog.PatterInfoSettingDialogFragment;
import com.garriro.tbapp.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbapp.view.dialog.SpeedinessMakeOrderFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.CheckAccountPopupWindow;
import com.garriro.tbapp.widget.PatterContractSelectorPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Acts as the callback target for the contract selector popup, the position dialog, the pattern
 * dialog and every clickable view, so all user input arrives through the overridden methods below.
 */
public class TradePatternChildFutureFragment extends BaseContentFragment implements PatterContractSelectorPopupWindow.ItemClickedListenerCallback,
        MonitorPositionDialogFragment.IPositionSelectedListener, PatternSelectorDialogFragment.IPatternSelectedListener, View.OnClickListener {

    private FragmentTradePatternChildFutureBinding binding;

    /**
     * Holds only accounts with the ordinary order privilege; setAccountList replaces the list with
     * the one it is given instead of copying it.
     */
    private List<TbQuantAccountBean> mAccountList;
    /**
     * Holds at most one entry, for the selected account at multiple 1, and is rebuilt whenever the
     * account changes; getVolume reads it to scale the volume.
     */
    private List<AccountMultipleBean> mMultipleList;
    private TbQuantAccountBean mSelectedAccount;//当前的交易账户
    /**
     * Contracts passed in through the arguments; they decide isStockTrade at start and are cleared
     * once the selection becomes empty.
     */
    private List<ContractBean> mFutureMembers;
    private CheckAccountPopupWindow popupAccountWindow;
    private PatterContractSelectorPopupWindow searchPopupWindow;
    private List<SearchBean> searchMembers;
    /**
     * The contracts the order will cover; entries are appended without a duplicate check, and
     * their codes are what getSelectedMemberInfo sends.
     */
    private List<SearchBean> selectedMembers;
    /**
     * One-shot flag set just before a programmatic setText so that textWatcher skips the search
     * that the change would otherwise trigger.
     */
    private boolean textIsSet;
    private MonitorPositionDialogFragment positionDialogFragment;
    private MultipleSettingDialogFragment dialogFragment;
    private PatternSelectorDialogFragment patternDialogFragment;
    private Subscription mAccountListSubscription;
    private Subscription mSearchMemberSubscription;
    private Subscription mSearchContractInfoResult;
    private PatternEditFragment patternEditFragment;
    private Subscription mPatternResultSubscription;
    /**
     * Volume unit chosen in upDateNumView, from 1 to 5; starts at 1, the lots unit.
     */
    private int numType;
    /**
     * Risk-consent state; the order button refuses to submit while it is false.
     */
    private boolean isAgree;
    /**
     * Details of the chosen pattern, supplied through setPatterInfoResult; while it is null the
     * order button and the info-settings button only show a toast.
     */
    private PatterDetailResult mDetailResult;
    private PatternBean mSelectedPatter;
    /**
     * True for stock trading and false for futures; set from the first argument contract and later
     * from the selected account's market type, and used to choose the default account.
     */
    private boolean isStockTrade;

    /**
     * Null values are left out of the bundle, so onCreate reads them back as null and the screen
     * starts without preset contracts or pattern.
     */
    public static TradePatternChildFutureFragment newInstance(ArrayList<ContractBean> futureMember, PatternBean bean) {
        Bundle args = new Bundle();
        TradePatternChildFutureFragment fragment = new TradePatternChildFutureFragment();
        if (futureMember != null) {
            args.putParcelableArrayList("object_list", futureMember);
        }
        if (bean != null) {
            args.putParcelable("twoObject", bean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedPatter = getArguments().getParcelable("twoObject");
        mFutureMembers = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = FragmentTradePatternChildFutureBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Underlines the hint text so it reads as a link; it opens the risk-notice dialog in
        // onClick.
        binding.tvAlterHint.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        binding.tvAlterHint.getPaint().setAntiAlias(true);
        mAccountList = new ArrayList<>();
        mMultipleList = new ArrayList<>();
        searchMembers = new ArrayList<>();
        selectedMembers = new ArrayList<>();
        numType = 1;
        // The popup is given the same searchMembers list, and it serves both search results and
        // the selected-contract manager view.
        searchPopupWindow = new PatterContractSelectorPopupWindow(binding.editSearchView, searchMembers, this);
        binding.editSearchView.addTextChangedListener(textWatcher);
        // All four subscriptions are made before the requests at the end of this method, so the
        // replies to those requests are not missed.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class).subscribe(this::accountListResult);
        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class).subscribe(this::handlePatternListResult);
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class).subscribe(this::handleSearchResult);
        mSearchContractInfoResult = RxBus.getInstance().toObservable(PatterContractInfoResult.class).subscribe(this::handlerSearchContractResult);
        // The check mark shows the consent value stored earlier, and the stored value is then set
        // to true, so the next opening starts with consent given.
        isAgree = SharedPreferenceHelper.getBoolean("checkPattern");
        binding.imgCheckAlter.setSelected(isAgree);
        SharedPreferenceHelper.putBoolean("checkPattern",true);
        // The edit child starts empty; patternSelected fills it with the chosen pattern's
        // parameters and reveals its container.
        loadRootFragment(R.id.fm_pattern_edit, patternEditFragment = PatternEditFragment.newInstance(null));
        // Preset contracts become already-selected SearchBeans, so the manager counter shows them
        // at once; for example, two argument contracts make it read "(2)".
        if (mFutureMembers != null && mFutureMembers.size() > 0) {
            for (ContractBean memberBean : mFutureMembers) {
                SearchBean searchBean = new SearchBean();
                searchBean.setName(memberBean.getCodeName());
                searchBean.setCode(memberBean.getTradeCode());
                searchBean.setSelected(true);
                selectedMembers.add(searchBean);
            }
            updateManagerView(false);
            // Set just before setText so that the watcher ignores this change and no search
            // request goes out for the preset contract's name.
            textIsSet = true;
            binding.editSearchView.setText(mFutureMembers.get(0).getCodeName());
            // The first preset contract alone decides the market, and setAccountList later uses
            // that to choose a matching account.
            if (mFutureMembers.get(0).isFuture()) {
                isStockTrade = false;
            } else {
                isStockTrade = true;
            }
        }
        if (mSelectedPatter != null) {
            patternSelected(mSelectedPatter);
        }
        binding.llAccount.setOnClickListener(this);
        binding.imgMultipleSetting.setOnClickListener(this);
        binding.tvContractEdit.setOnClickListener(this);
        binding.tvPosition.setOnClickListener(this);
        binding.llNum.setOnClickListener(this);
        binding.tvModelSelect.setOnClickListener(this);
        binding.tvMakeModelOrder.setOnClickListener(this);
        binding.tvModelInfoSetting.setOnClickListener(this);
        binding.imgCheckAlter.setOnClickListener(this);
        binding.tvAlterHint.setOnClickListener(this);
        // These requests are answered asynchronously through the RxBus handlers subscribed above.
        TBQuantMutualManager.getTBQuantInstance().getAccountList();
        TBQuantMutualManager.getTBQuantInstance().getPatternList();
    }

    /**
     * The selector dialog is created on the first reply, even when the reply carries an error, and
     * the model-select button stays inert until then.
     */
    private void handlePatternListResult(PatternResult result) {
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(this);
        }
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(result);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * 设置账户列表
     */
    public void setAccountList(List<TbQuantAccountBean> accountBeans) {

        // A null list empties both lists in place, so the empty-account message below is shown.
        if (accountBeans == null) {
            mAccountList.clear();
            mMultipleList.clear();
        } else {
            mAccountList = accountBeans;
        }
        //默认选择账户变化
        if (mAccountList.size() == 0) {
            // The drop-down mark is hidden because showMultiplePopupWindow opens only when there
            // are at least two accounts.
            binding.imgAccountMark.setVisibility(View.INVISIBLE);
            binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_empty));
            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountList.size() == 1) {//默认选一个
            binding.imgAccountMark.setVisibility(View.INVISIBLE);
            if (mFutureMembers == null || mFutureMembers.size() == 0) {
                mSelectedAccount = mAccountList.get(0);
            } else {
                // Market type 2 is paired with stock trading and type 1 with futures, the same
                // pairing updateAccountView uses.
                if (isStockTrade) {
                    if(mAccountList.get(0).getMarketType()==2){
                        mSelectedAccount = mAccountList.get(0);
                    }
                } else {
                    if(mAccountList.get(0).getMarketType()==1){
                        mSelectedAccount = mAccountList.get(0);
                    }
                }
            }
        } else {
            binding.imgAccountMark.setVisibility(View.VISIBLE);
            if (mFutureMembers == null || mFutureMembers.size() == 0) {
                mSelectedAccount = mAccountList.get(0);
            } else {
                if (isStockTrade) {
                    for (int i = 0; i < mAccountList.size(); i++) {
                        if (mAccountList.get(i).getMarketType() == 2) {
                            mSelectedAccount = mAccountList.get(i);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mAccountList.size(); i++) {
                        if (mAccountList.get(i).getMarketType() == 1) {
                            mSelectedAccount = mAccountList.get(i);
                            break;
                        }
                    }
                }
            }

        }
        updateAccountView();
        // Whatever the branch, mMultipleList ends with one entry at multiple 1 for the selected
        // account, or empty when no account is selected.
        mMultipleList.clear();
        if (mSelectedAccount != null) {
            mMultipleList.add(new AccountMultipleBean(mSelectedAccount.getUserCode(), 1, "" + mSelectedAccount.getIndex()));
        }
    }

    /**
     * Only accounts with the ordinary order privilege are kept, so a reply with none of them shows
     * the empty-account message.
     */
    private void accountListResult(TbQuantAccountResult handlerResult) {
        if (TextUtils.isEmpty(handlerResult.ErrorMsg)) {
            List<TbQuantAccountBean> accountList = new ArrayList<>();
            for(int i=0;i<handlerResult.getAccountList().size();i++){
                if(handlerResult.getAccountList().get(i).isOrdinaryOrderPrivilege()){
                    accountList.add(handlerResult.getAccountList().get(i));
                }
            }
            setAccountList(accountList);
        } else {
            TBToast.show(handlerResult.ErrorMsg);
        }
    }

    /**
     * 展开账户设置
     */
    private void showMultipleSettingView() {

        if (mSelectedAccount != null) {
            if (dialogFragment == null) {
                dialogFragment = MultipleSettingDialogFragment.newListInstance(mMultipleList, true);
                dialogFragment.setSettingListener(new MultipleSettingDialogFragment.ISettingListener() {

                    @Override
                    public void getSettingList(List<AccountMultipleBean> multipleBeans) {

                    }
                });
            } else {
                dialogFragment.setAccountMultipleList(mMultipleList);
            }
            dialogFragment.setCancelable(false);
            dialogFragment.show(_mActivity.getFragmentManager(), MultipleSettingDialogFragment.class.getSimpleName());
        } else {
            TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
        }
    }

    /**
     * 展开账户列表
     */
    private void showMultiplePopupWindow() {

        // With fewer than two accounts there is nothing to choose, which matches the hidden mark
        // set in setAccountList.
        if (mAccountList.size() < 2) {
            return;
        }
        // An open window is dismissed first, so the check further down finds it closed and each
        // click shows it again with a fresh list.
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        }
        if (popupAccountWindow == null) {
            // The callback takes the first bean flagged selected; if none is flagged, the previous
            // account stays, and updateAccountView then recomputes isStockTrade and the multiple
            // list.
            popupAccountWindow = new CheckAccountPopupWindow(_mActivity, binding.llAccount, new CheckAccountPopupWindow.IPopupWindowItemClickedListener() {
                @Override
                public void returnAccountList(List<TbQuantAccountBean> accountBeans) {
                    for (int i = 0; i < accountBeans.size(); i++) {
                        if (accountBeans.get(i).isSelected()) {
                            mSelectedAccount = accountBeans.get(i);
                            break;
                        }
                    }
                    updateAccountView();
                    updateContractList();
                    popupAccountWindow.dismiss();
                }
            },true);
        }
        if (popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        } else {
            popupAccountWindow.showAsDown(0, 0);
            // The list is handed over after showing, together with the current account so the
            // window can mark it.
            popupAccountWindow.setAccountList(mAccountList, mSelectedAccount);
        }
    }

    /**
     * The result must not be null. The history box is checked when history is not ignored. The
     * data-source flag controls the contract row, history box and info-settings button, the trade
     * flag controls the account row, and the volume row shows when either flag is on.
     */
    public void setPatterInfoResult(PatterDetailResult result) {
        mDetailResult = result;
        binding.cbHistory.setChecked(!mDetailResult.isIgnoreHistory());
        if (mDetailResult.isEnableDataSource()) {
            binding.llContractView.setVisibility(View.VISIBLE);
            binding.cbHistory.setVisibility(View.VISIBLE);
            binding.tvModelInfoSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llContractView.setVisibility(View.GONE);
            binding.cbHistory.setVisibility(View.GONE);
            binding.tvModelInfoSetting.setVisibility(View.GONE);
        }
        if (mDetailResult.isEnableTrade()) {
            binding.llAccountView.setVisibility(View.VISIBLE);
        } else {
            binding.llAccountView.setVisibility(View.GONE);
        }
        if(!mDetailResult.isEnableTrade() && !mDetailResult.isEnableDataSource()){
            binding.llNumberView.setVisibility(View.GONE);
        }else{
            binding.llNumberView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only results of type 4 are handled, the same value searchCodeFromServer sends as
     * INTENT_KEYflag; results of other types are ignored.
     */
    private void handleSearchResult(SearchMemberResult result) {
        if (result.getType() != 4) {
            return;
        }
        if (TextUtils.isEmpty(result.getErrMsg())) {
            if (result.getMemberBeans().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
            } else if (result.getMemberBeans().size() > 0) {
                // The false argument puts the popup in search mode; the contract manager calls the
                // same method with true.
                searchPopupWindow.setData(result.getMemberBeans(), false);
                searchPopupWindow.showAsDropDown(false);
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Only results whose code is "Patter", the marker getSelectedMemberInfo sends, lead to an
     * order; this is the second half of the data-source submit path.
     */
    private void handlerSearchContractResult(PatterContractInfoResult result) {
        if(result.getCode().equals("Patter")){
            makePatternOrder(result.getBeans());
        }
    }

    /**
     * Writes into mDetailResult, so it works only after setPatterInfoResult has supplied a result.
     */
    public void setOpenSignalTimes(int times) {
        mDetailResult.setSignalOpenTimes(times);
    }

    /**
     * Besides showing the account code, it rebuilds the single multiple-1 entry and derives
     * isStockTrade: market type 1 means futures and any other type means stock.
     */
    private void updateAccountView() {
        if (mSelectedAccount != null && binding.tvAccountName != null) {
            binding.tvAccountName.setText(mSelectedAccount.getUserCode());
            mMultipleList.clear();
            if (mSelectedAccount != null) {
                mMultipleList.add(new AccountMultipleBean(mSelectedAccount.getUserCode(), 1, "" + mSelectedAccount.getIndex()));
            }
            if(mSelectedAccount.getMarketType()==1){
                isStockTrade=false;
            }else{
                isStockTrade=true;
            }
        }
    }

    private void updateContractList() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles consent for this screen only; the stored preference is not changed here.
            case R.id.img_check_alter:
                isAgree =!isAgree;
                binding.imgCheckAlter.setSelected(isAgree);
                break;
            case R.id.img_multiple_setting:
                // The multiple settings open only while the multiple box is checked, the same box
                // that makes getVolume apply the multiple.
                if (binding.cbMultiple.isChecked()) {
                    showMultipleSettingView();
                }
                break;
            case R.id.ll_account:
                showMultiplePopupWindow();
                break;
            case R.id.tv_alter_hint:
                PatterAlterDialogFragment alterDialogFragment = new PatterAlterDialogFragment();
                alterDialogFragment.setDialogDismissListener(new PatterAlterDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit() {
                        isAgree = true;
                        binding.imgCheckAlter.setSelected(isAgree);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                alterDialogFragment.show(_mActivity.getFragmentManager(), PatterAlterDialogFragment.class.getSimpleName());
                break;
            case R.id.tv_contract_edit:
                if (selectedMembers.size() > 0) {
                    searchPopupWindow.setData(selectedMembers, true);
                    searchPopupWindow.showAsDropDown(binding.tvContractEdit, false);
                } else {
                    TBToast.show("当前无已选合约");
                }
                break;
            // The checks run in order: consent, pattern detail, an account when trading is
            // enabled, contracts when a data source is enabled, and a positive volume when either
            // is enabled. The first failure shows a toast and stops.
            case R.id.tv_make_model_order:
                if (!isAgree) {
                    TBToast.show("请先阅读交易风险并同意");
                    return;
                }
                if(mDetailResult==null){
                    TBToast.show("请选择交易模式");
                    return;
                }
                if(mDetailResult.isEnableTrade() && mSelectedAccount==null){
                    TBToast.show("请选择交易账户");
                    return;
                }
                if(mDetailResult.isEnableDataSource() && selectedMembers.size()==0){
                    TBToast.show("请选择要交易的合约");
                    return;
                }
                if((mDetailResult.isEnableTrade() || mDetailResult.isEnableDataSource()) && getVolume()<=0){
                    TBToast.show("请输入正确的下单手数");
                    return;
                }
                // With a data source the order is built later, once the contract snapshot arrives;
                // without one it is built now with no contracts.
                if(mDetailResult.isEnableDataSource()){
                    getSelectedMemberInfo();
                }else{
                    makePatternOrder(new ArrayList<>());
                }
                break;
            case R.id.tv_model_select:
                // The dialog exists only after a pattern list reply, and the isAdded check keeps
                // it from being shown twice.
                if (patternDialogFragment != null && !patternDialogFragment.isAdded()) {
                    patternDialogFragment.show(_mActivity.getSupportFragmentManager(), PatternSelectorDialogFragment.class.getSimpleName());
                }
                break;
            case R.id.tv_position:
                // Position picking needs a bound connection and at least one account; the dialog
                // is created once and cannot be dismissed by tapping outside.
                if (!TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                    return;
                }
                if (mAccountList.size() == 0) {
                    TBToast.show(ResourceUtils.getString(R.string.account_list_is_null));
                    return;
                }
                if (positionDialogFragment == null) {
                    positionDialogFragment = MonitorPositionDialogFragment.newInstance(true);
                    positionDialogFragment.setIPositionSelectedListener(this);
                    positionDialogFragment.setCancelable(false);
                }
                positionDialogFragment.show(_mActivity.getSupportFragmentManager(), SpeedinessMakeOrderFragment.class.getName());
                break;
            case R.id.tv_model_info_setting:
                // The settings dialog is built from the current detail, and its submit callback
                // replaces mDetailResult.
                if (mDetailResult != null) {
                    PatterInfoSettingDialogFragment settingDialogFragment = PatterInfoSettingDialogFragment.newInstance(mDetailResult);
                    settingDialogFragment.setDismissListener(new PatterInfoSettingDialogFragment.IDialogDismissListener() {
                        @Override
                        public void submitList(PatterDetailResult bean) {
                            // After a reset the dialog edits a copy, so the settings are taken
                            // from what it hands back.
                            mDetailResult = bean;
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    settingDialogFragment.show(_mActivity.getSupportFragmentManager(), PatterInfoSettingDialogFragment.class.getSimpleName());
                }else{
                    TBToast.show("请先选择模式");
                }
                break;
        }
    }

    /**
     * Sends every selected code in one snapshot request, with "Patter" as the marker that
     * handlerSearchContractResult checks; with nothing selected no request goes out.
     */
    private void getSelectedMemberInfo() {
        if (selectedMembers.size() > 0) {
            List<String> memberCodes = new ArrayList<>();
            for (int i = 0; i < selectedMembers.size(); i++) {
                memberCodes.add(selectedMembers.get(i).getCode());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("codes", "Patter");
            params.put("tgt", memberCodes);
            params.put("booleanTag", true);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
        }
    }

    /**
     * Copies every setting from mDetailResult, takes the parameters from the edit child and
     * recomputes the volume. Accounts hold the selected account's index only when trading is
     * enabled, and goods hold one ID per contract returned by the snapshot.
     */
    private void makePatternOrder(List<ContractBean> beans) {
        List<PatterParamsBean> paramsList = patternEditFragment.getAllParamList();
        PatternOrderBody orderBody = new PatternOrderBody();
        orderBody.setName(mDetailResult.getName());
        orderBody.setAuthor(mDetailResult.getAuthor());
        orderBody.setVolume(getVolume());
        orderBody.setEnableTradeRule(mDetailResult.isEnableTradeRule());
        orderBody.setIgnoreHistory(mDetailResult.isIgnoreHistory());
        orderBody.setEnableTrade(mDetailResult.isEnableTrade());
        orderBody.setEnableDataSource(mDetailResult.isEnableDataSource());
        orderBody.setBaseTerm(mDetailResult.getBaseTerm());
        orderBody.setTermNValue(mDetailResult.getTermNValue());
        orderBody.setSampleValue(mDetailResult.getSampleValue());
        orderBody.setSignalBeginBar(mDetailResult.getSignalBeginBar());
        orderBody.setSignalOpenTimes(mDetailResult.getSignalOpenTimes());
        orderBody.setSignalOpenTimesIsMust(mDetailResult.isSignalOpenTimesIsMust());

        orderBody.setParamList(paramsList);
        List<Long> accounts = new ArrayList<>();
        if(mDetailResult.isEnableTrade()){
            // mSelectedAccount is known to be non-null here because onClick refuses to submit a
            // trading pattern without an account.
            accounts.add(mSelectedAccount.getIndex());
        }
        orderBody.setAccounts(accounts);
        List<Long> goods = new ArrayList<>();
        for(int i=0;i<beans.size();i++){
            goods.add(Long.valueOf(beans.get(i).getId()));
        }
        orderBody.setGoodsIDs(goods);
        TBQuantMutualManager.getTBQuantInstance().makePatternOrder(orderBody);
    }

    /**
     * Example: with no account it returns 1. Empty text returns 0 even when the number box is
     * checked. Text "3" with the multiple box checked and a matching multiple of 2 gives 6.
     * Unparsable text stays 0, and the number box then turns it into 1.
     */
    private int getVolume() {
        int volume = 0;
        if(mSelectedAccount==null){
            return 1;
        }
        if (TextUtils.isEmpty(binding.editVolume.getText())) {
            return volume;
        } else {
            try {
                volume = Integer.parseInt(binding.editVolume.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(binding.cbMultiple.isChecked()) {
            for (int i = 0; i < mMultipleList.size(); i++) {
                // The entry is matched by the account index written as a string, the same form
                // used when the entry was built.
                if (mMultipleList.get(i).getIndex().equals("" + mSelectedAccount.getIndex())) {
                    volume = Math.round(mMultipleList.get(i).getMultiple() * volume);
                    break;
                }
            }
        }
        if(volume==0 && binding.cbNum.isChecked()){
            return 1;
        }
        return volume;
    }

    /**
     * Only afterTextChanged acts: each user edit with non-blank text starts a search, and clearing
     * the field closes the popup.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // A programmatic setText preceded by setting textIsSet is consumed here without a
            // search, and the flag is cleared so the next user edit searches again.
            if (textIsSet) {
                textIsSet = false;
                return;
            }
            if (!TextUtils.isEmpty(binding.editSearchView.getText())) {
                searchCodeFromServer(binding.editSearchView.getText().toString().trim());
            } else {
                searchPopupWindow.dismiss();
            }
            textIsSet = false;
        }
    };

    /**
     * Flag 4 is the type value handleSearchResult accepts, so the reply from this request is the
     * one shown in the popup.
     */
    private void searchCodeFromServer(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("codes", code);
        params.put("INTENT_KEYflag", 4);
        params.put("bigcat", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, params);
    }

    /**
     * Accepts either a menu item id or the unit number 1 to 5, and both set the same label, unit
     * text, default volume and numType; only the lots unit leaves the hint unchanged.
     */
    private void upDateNumView(int navigation) {
        switch (navigation) {
            case R.id.hands:
            case 1:
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_hands));
                binding.tvVolumeType.setText("手");
                binding.editVolume.setText("1");
                numType = 1;
                break;
            case R.id.cash_deposit:
            case 2:
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_cash_deposit));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1");
                binding.tvVolumeType.setText("元");
                numType = 2;
                break;
            case R.id.risk:
            case 3:
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_risk));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1.0");
                binding.tvVolumeType.setText("%");
                numType = 3;
                break;
            case R.id.market_value:
            case 4:
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_market_value));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1");
                binding.tvVolumeType.setText("元");
                numType = 4;
                break;
            case R.id.lever:
            case 5:
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_lever));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1");
                binding.tvVolumeType.setText("倍");
                numType = 5;
                break;
        }
    }

    /**
     * A deselected bean removes the first entry with the same code, and the loop breaks right
     * after the removal so iteration never continues over the changed list. A selected bean is
     * appended without a duplicate check.
     */
    @Override
    public void onItemClicked(SearchBean bean, boolean isManager) {
        if (!bean.isSelected()) {
            for (SearchBean memberBean : selectedMembers) {
                if (memberBean.getCode().equals(bean.getCode())) {
                    selectedMembers.remove(memberBean);
                    break;
                }
            }
            // In manager mode the popup is refilled with the remaining selections.
            if (isManager) {
                searchPopupWindow.setData(selectedMembers, true);
                searchPopupWindow.showAsDropDown(binding.tvContractEdit, false);
            }
        } else {
            selectedMembers.add(bean);
        }
        updateManagerView(isManager);
    }

    /**
     * Shows the count, for example "(3)" for three contracts. At zero it clears the search text,
     * which makes the watcher close the popup, and empties the preset contracts.
     */
    private void updateManagerView(boolean isManager) {
        int size = selectedMembers.size();
        if (size > 0) {
            binding.tvContractEdit.setText(ResourceUtils.getString(R.string.trade_pattern_contract_manager) + "(" + size + ")");
        } else {
            binding.tvContractEdit.setText(ResourceUtils.getString(R.string.trade_pattern_contract_manager));
            binding.editSearchView.setText("");
            if (mFutureMembers != null) {
                mFutureMembers.clear();
            }
        }
        searchPopupWindow.dismiss();
    }

    /**
     * Each chosen position becomes a selected contract keyed by its exchange code; positions
     * already in the selection are added again.
     */
    @Override
    public void positionSelected(List<TbQuantPositionBean> codes) {
        if (codes.size() > 0) {
            for (TbQuantPositionBean code : codes) {
                SearchBean searchBean = new SearchBean();
                searchBean.setName(code.getCodeName());
                searchBean.setCode(code.getCodeExch());
                searchBean.setSelected(false);
                searchBean.setSelected(true);
                selectedMembers.add(searchBean);
            }
        }
        updateManagerView(false);
    }

    /**
     * Dismissing the popups and cancelling all four subscriptions stops the RxBus handlers from
     * reaching the binding after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        }
        if (searchPopupWindow != null) {
            searchPopupWindow.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mAccountListSubscription, mPatternResultSubscription, mSearchMemberSubscription, mSearchContractInfoResult);
    }

    /**
     * Runs both for the pattern passed in at creation and for picks from the selector dialog; a
     * null pattern is ignored, and mDetailResult is not changed here.
     */
    @Override
    public void patternSelected(PatternBean bean) {
        if(bean!=null){
            binding.tvModelName.setText(bean.getName());
            mSelectedPatter = bean;
            if(patternEditFragment!=null) {
                patternEditFragment.setPatternInfo(bean);
                binding.fmPatternEdit.setVisibility(View.VISIBLE);
            }
        }
    }
}
