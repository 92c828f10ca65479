/*
 * Runs the landscape market screen, with a horizontal strip of first-level categories above a
 * TBMarketGroupFragment that shows the chosen category. The selection lives in mCurrentLevel and
 * in the selected flag of each bean in firstLevelBeans. Tapping a category, plateEventChanged,
 * updateFirstLevelBean and the code-load event each rewrite those flags before the adapter is
 * refreshed. Custom-watchlist changes arrive as RxBus quote results or EventBus events and end in
 * reLoadOptionalData, which refreshes the child only while the "自定义" category is current. The
 * EventBus registration from onCreateView and the RxBus subscription from initView are released in
 * onDestroyView.
 */
package com.garriro.tbapp.view.fragment.market;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SimplifyTypeAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.AllCodeHandleFinishEvent;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbapp.event.OptionalMergeEvent;
import com.garriro.tbapp.model.TBCustomQuoteManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.dialog.OptionalMergeDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 横屏模式下的行情主页面
 */
public class LandscapeMarketMainFragment extends BaseContentFragment {
    /**
     * Subscription to TBCustomQuoteResult events on RxBus, kept so onDestroyView can release it.
     */
    private Subscription mTBCustomQuoteSubscription;
    private ProgressDialog mProgressDialog;
    /**
     * Contracts picked for a strategy run; created on first use and refilled on each later call to
     * setPatterRunMembers.
     */
    private ArrayList<FutureMemberBean> selectedMembers;

    private LinearLayoutManager mLayoutManager;
    /**
     * Category list from TbBaseCodeManager; the selection is shown by flipping each bean's
     * selected flag, and a code-load completion event replaces the whole list.
     */
    private List<FirstLevelBean> firstLevelBeans;
    private FirstLevelBean mFirstLevelBean;
    /**
     * The second- and third-level beans from the arguments reach the child only through
     * doChangeType; the other paths that update the child pass null for both.
     */
    private SecondLevelBean mSecondLevelBean;
    private ThirdLevelBean mThirdLevelBean;
    private SimplifyTypeAdapter mTypeAdapter;
    /**
     * Category the child is showing; it starts as the first-level bean from the arguments.
     */
    private FirstLevelBean mCurrentLevel;

    private TBMarketGroupFragment mGroupFragment;
    private RecyclerView rvMarketContent;

    /**
     * The argument keys "index", "object" and "twoObject" must match the ones onCreate reads back.
     */
    public static LandscapeMarketMainFragment newInstance(FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, ThirdLevelBean thirdLevelBean) {
        Bundle args = new Bundle();
        args.putParcelable("index", firstLevelBean);
        args.putParcelable("object", secondLevelBean);
        args.putParcelable("twoObject", thirdLevelBean);

        LandscapeMarketMainFragment fragment = new LandscapeMarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirstLevelBean = getArguments().getParcelable("index");
        mSecondLevelBean = getArguments().getParcelable("object");
        mThirdLevelBean = getArguments().getParcelable("twoObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landscape_main_market, container, false);

        // Registration is tied to the view's lifetime; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        rvMarketContent = (RecyclerView) view.findViewById(R.id.rv_market_content);

        return view;
    }

    @Override
    protected void initView() {
        // Each custom-quote result closes any progress dialog and, on success, reloads the
        // watchlist data.
        mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class)
                .subscribe(tbCustomQuoteResult -> handleTBCustomQuoteResult(tbCustomQuoteResult));

        firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
        mCurrentLevel = mFirstLevelBean;

        // Reuses an existing child rather than creating a second one.
        if (mGroupFragment == null)
            mGroupFragment = TBMarketGroupFragment.newInstance();

        loadRootFragment(R.id.fm_content, mGroupFragment);

        mTypeAdapter = new SimplifyTypeAdapter(firstLevelBeans, new SimplifyTypeAdapter.IItemClickListener() {
            @Override
            public void onItemClicked(FirstLevelBean bean) {
                // Tapping the category already shown does nothing, so the child is not reloaded.
                // Matching here is by name, while plateEventChanged matches by code.
                if (mCurrentLevel.getName().equals(bean.getName()))
                    return;

                // Selects the matching bean and clears all others, for example with [A, B, C], A
                // current and C tapped, A and B are cleared and C becomes current and is pushed to
                // the child. If two beans share a name, doChangeType runs once for each and the
                // last one stays current.
                for (FirstLevelBean levelBean : firstLevelBeans) {
                    if (levelBean.getName().equals(bean.getName())) {
                        levelBean.setSelected(true);
                        mCurrentLevel = levelBean;
                        doChangeType();
                    } else {
                        levelBean.setSelected(false);
                    }
                }

                // 刷新
                mTypeAdapter.setData(firstLevelBeans);
            }
        });

        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvMarketContent.setLayoutManager(mLayoutManager);
        rvMarketContent.setAdapter(mTypeAdapter);
    }

    /**
     * Pushes the current category together with the creation-time second- and third-level beans to
     * the child; does nothing before the child exists.
     */
    public void doChangeType() {

        if (mGroupFragment != null) {
            mGroupFragment.setFirstLevelBean(mCurrentLevel, mSecondLevelBean, mThirdLevelBean);
        }
    }

    public FirstLevelBean getCurrentLevel() {
        return mCurrentLevel;
    }

    /**
     * 板块状态改变
     *
     * @param firstLevelBean
     */
    public void plateEventChanged(FirstLevelBean firstLevelBean) {

        // Stores the passed object itself, not the matching list element.
        mCurrentLevel = firstLevelBean;

        // If no code matches, every bean is cleared and the strip scrolls to position 0; with
        // several matches it scrolls to the last one.
        int index = 0;
        for (int i = 0; i < firstLevelBeans.size(); i++) {

            if (mCurrentLevel.getCode().equals(firstLevelBeans.get(i).getCode())) {
                index = i;
                firstLevelBeans.get(i).setSelected(true);
            } else {
                firstLevelBeans.get(i).setSelected(false);
            }
        }
        rvMarketContent.scrollToPosition(index);
        // 刷新
        mTypeAdapter.setData(firstLevelBeans);
    }

    /**
     * 更新数据
     *
     * @param firstLevelBean
     */
    public void updateFirstLevelBean(FirstLevelBean firstLevelBean) {
        // Only updates the flags and the current level; it neither calls setData nor changes the
        // child.
        mCurrentLevel = firstLevelBean;

        for (FirstLevelBean bean : firstLevelBeans) {
            if (bean.getName().equals(firstLevelBean.getName())) {
                bean.setSelected(true);
            } else {

                bean.setSelected(false);
            }
        }
    }

    /**
     * 全部代码处理完成事件
     *
     * @param event
     */
    @Subscribe
    public void AllCodeHandleFinishSubscribe(AllCodeHandleFinishEvent event) {
        // An empty error message means the codes loaded. The list is fetched again, its first
        // entry becomes current and selected, and the child is given that category with no second
        // or third level.
        if (TextUtils.isEmpty(event.getErrorMsg())) {
            firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
            // With an empty list the current level is kept, the adapter gets the empty list and
            // the child is left unchanged.
            if (firstLevelBeans.size() > 0) {
                mCurrentLevel = firstLevelBeans.get(0);
                for (int i = 0; i < firstLevelBeans.size(); i++) {
                    if (i == 0) {
                        firstLevelBeans.get(i).setSelected(true);
                    } else {
                        firstLevelBeans.get(i).setSelected(false);
                    }
                }
            }
            // Guards against the event arriving before initView has built the adapter.
            if (mTypeAdapter != null) {
                mTypeAdapter.setData(firstLevelBeans);
            }
            if (mGroupFragment != null && firstLevelBeans.size() > 0) {
                //设置首个一级标签数据
                mGroupFragment.setFirstLevelBean(firstLevelBeans.get(0), null, null);
            }
        } else {
            TBToast.show(event.getErrorMsg());
        }
    }

    /**
     * 处理自定义行情查询
     *
     * @param result
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult result) {
        // The dialog is closed on both success and failure.
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            Logger.i(">>>-=", "自选数据变更了。");
            reLoadOptionalData();
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * 重新加载自选数据
     */
    private void reLoadOptionalData() {
        // The manager reloads the data first, so the child sees it when the "自定义" category is
        // pushed again.
        TbBaseCodeManager.getInstance().reLoadOptionalData();

        if (mCurrentLevel != null && mCurrentLevel.getName().equals("自定义")) {
            if (null != mGroupFragment) {
                mGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
            }
        }
    }

    private static final int CODE_UPDATE = 1234;

    /**
     * A Handler built without a Looper uses the constructing thread's Looper, so the event
     * handlers below hand work to that thread before touching views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are not merged: each of the two events below gives its own reload and
            // success toast.
            if (msg.what == CODE_UPDATE) {
                reLoadOptionalData();
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
            }
        }
    };

    /**
     * 收到自选数据变更通知的回调
     *
     * @param event
     */
    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent event) {
        // Both change events are routed through the same message.
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    /**
     * 自选合约组更改后进行刷新
     *
     * @param event
     */
    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent event) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    @Subscribe
    public void onOptionalMergeEvent(OptionalMergeEvent event) {
        dismissProgressDialogIfShowing();
        // Index 0 shows the all-synced toast; any other index opens the merge dialog with that
        // index.
        if (event.getEventIndex() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.all_sync));
        } else {
            OptionalMergeDialogFragment dialogFragment =
                    OptionalMergeDialogFragment.newListInstance(event.getEventIndex());
            // Merge, coverage and update each map to one TBCustomQuoteManager call; cancel does
            // nothing.
            dialogFragment.setDialogDismissListener(new OptionalMergeDialogFragment.IDialogDismissListener() {
                @Override
                public void merge() {
                    TBCustomQuoteManager.getInstance().mergeServiceData();
                }

                @Override
                public void coverage() {
                    TBCustomQuoteManager.getInstance().upLoadOptionToPc();
                }

                @Override
                public void update() {
                    TBCustomQuoteManager.getInstance().downLoadServiceData();
                }

                @Override
                public void cancel() {

                }
            });
            // Shown through the activity's framework fragment manager.
            dialogFragment.show(_mActivity.getFragmentManager(), OptionalMergeDialogFragment.class.getSimpleName());
        }
    }

    @OnClick(R.id.rl_left)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_left) {
            _mActivity.finish();
        }
    }

    /**
     * Any dialog already open is closed first, so at most one is shown and the field always holds
     * the latest dialog.
     */
    public void showProgressDialog(String message) {
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, message);
        mProgressDialog.show();
    }

    public void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds a cancelable spinner dialog whose whole message is drawn in one color; msg must not
     * be null because its length sets the span end.
     */
    private ProgressDialog getSpinnerProgressDialog(Context context, String msg) {
        ProgressDialog progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(msg);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    /**
     * 策略管理运行时选择的合约
     *
     * @param members
     */
    public void setPatterRunMembers(List<FutureMemberBean> members) {
        // The list is reused and cleared, so the given members are copied into this fragment's own
        // list.
        if (selectedMembers == null) {
            selectedMembers = new ArrayList<>();
        } else {
            selectedMembers.clear();
        }
        selectedMembers.addAll(members);

        getPatterInfo();
    }

    private void getPatterInfo() {
        // The pattern list is requested only while the TBQuant link is bound; otherwise a toast
        // asks the user to connect.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess())
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        else
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog and releases both subscriptions once the view is gone, so no callback
        // reaches views that no longer exist.
        dismissProgressDialogIfShowing();
        if (mTBCustomQuoteSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTBCustomQuoteSubscription);
        }
        EventBus.getDefault().unregister(this);
    }
}
