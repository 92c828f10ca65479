/*
 * Runs the landscape market screen: a horizontal strip of top-level quote categories above a child
 * group fragment that shows the chosen category. The current choice is held twice, in
 * mCurrentLevel and in the selected flags on the shared firstLevelBeans list. Item clicks,
 * plateEventChanged, updateFirstLevelBean and the all-codes-loaded event each rewrite both.
 * Custom-quote results from RxBus and database-change events from EventBus both end in
 * reLoadOptionalData. That method reloads the group fragment only while the current category is
 * the custom one. The EventBus registration made in onCreateView and the RxBus subscription made
 * in initView are both released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SimplifyTypeAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.AllCodeHandleFinishEvent;
import com.garriro.tbapp.event.DaoChangedEvent;
import com.garriro.tbapp.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TBCustomQuoteResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class LandscapeMarketMainFragment extends BaseContentFragment {

    /**
     * What code used by both database-change subscribers so that the refresh and the toast run in
     * handleMessage.
     */
    private static final int CODE_UPDATE = 1234;

    private RecyclerView rvMarketContent;
    private TBMarketGroupFragment mGroupFragment;
    private SimplifyTypeAdapter mTypeAdapter;
    private FirstLevelBean mFirstLevelBean;  //母列表点击传来的行情类型
    private SecondLevelBean mSecondLevelBean;  //母列表点击传来的具体交易所
    private ThirdLevelBean mThirdLevelBean; //母列表点击传来的具体交易所下的具体合约月
    private ArrayList<FutureMemberBean> selectedMembers; //选择的合约组合
    private List<FirstLevelBean> firstLevelBeans = new ArrayList<>(); // 一级行情分类列表
    private LinearLayoutManager mLayoutManager;  //recycle manager
    private ProgressDialog mProgressDialog;
    private FirstLevelBean mCurrentLevel;


    //自定义合约结果订阅
    private Subscription mTBCustomQuoteSubscription;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. EventBus
     * subscribers with the default mode run on the posting thread, so routing through this handler
     * moves the refresh and the toast onto that Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case CODE_UPDATE:
                    //接收到保存成功的反馈，刷新自选数据
                    reLoadOptionalData();
                    TBToast.show(ResourceUtils.getString(R.string.handle_success));
                    break;
            }
        }
    };

    /**
     * 创建横屏行情主页面
     *
     * @param firstLevelBean 行情类型
     * @param secondLevelBean 交易所
     * @param thirdLevelBean 交易所下的合约月
     * @return 新的实例
     */
    public static LandscapeMarketMainFragment newInstance(FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, ThirdLevelBean thirdLevelBean) {
        // These keys must match the ones onCreate reads back. A null bean is stored and read back
        // as null.
        Bundle bundle = new Bundle();
        bundle.putParcelable("index", firstLevelBean);
        bundle.putParcelable("object", secondLevelBean);
        bundle.putParcelable("twoObject", thirdLevelBean);
        LandscapeMarketMainFragment fragment = new LandscapeMarketMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance; any
        // other constructor path fails here.
        mFirstLevelBean = getArguments().getParcelable("index");
        mSecondLevelBean = getArguments().getParcelable("object");
        mThirdLevelBean = getArguments().getParcelable("twoObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landscape_main_market, container, false);
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        EventBus.getDefault().register(this);
        rvMarketContent = view.findViewById(R.id.rv_market_content);
        return view;
    }



    @Override
    protected void initView() {

        // 接收自定义合约返回结果消息
        mTBCustomQuoteSubscription = RxBus.getInstance().toObservable(TBCustomQuoteResult.class).subscribe((TBCustomQuoteResult tbCustomQuoteResult) -> {
            handleTBCustomQuoteResult(tbCustomQuoteResult);
        });

        // The adapter below gets this same list reference, so the selection flags set in this
        // class are the ones it draws.
        firstLevelBeans = TbBaseCodeManager.getInstance().getFirstLevelBeans();
        // The click handler dereferences mCurrentLevel without a null check, so the first-level
        // argument must not be null.
        mCurrentLevel = mFirstLevelBean;
        // Keeps an existing group fragment if initView runs again, instead of building a second
        // one.
        if (mGroupFragment == null) {
            mGroupFragment = TBMarketGroupFragment.newInstance();
        }

        loadRootFragment(R.id.fm_content, mGroupFragment);
        mTypeAdapter = new SimplifyTypeAdapter(firstLevelBeans, new SimplifyTypeAdapter.IItemClickListener() {
            @Override
            public void onItemClicked(FirstLevelBean levelBean) {
                // A click on the category already shown does nothing, so the group fragment is not
                // reloaded needlessly.
                if (mCurrentLevel.getName().equals(levelBean.getName())) {
                    return;
                }
                // Each bean whose name equals the clicked one is flagged and becomes current, and
                // the group fragment is reloaded once for each such match. Every other bean is
                // unflagged.
                for (FirstLevelBean firstLevelBean : firstLevelBeans) {
                    if (firstLevelBean.getName().equals(levelBean.getName())) {
                        firstLevelBean.setSelected(true);
                        mCurrentLevel = firstLevelBean;
                        doChangeType();
                    } else {
                        firstLevelBean.setSelected(false);
                    }
                }
                mTypeAdapter.setData(firstLevelBeans);
            }
        });
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMarketContent.setLayoutManager(mLayoutManager);
        rvMarketContent.setAdapter(mTypeAdapter);
    }

    /**
     * Always passes the exchange and contract month from the arguments. The all-codes and custom
     * reload paths pass nulls instead.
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
     * Matches by code, not by name, and does not reload the group fragment. For example, with
     * codes [A, B, C] and B passed in, B is flagged and the strip scrolls to position 1. With no
     * match, every bean is unflagged and the strip scrolls to 0.
     */
    public void plateEventChanged(FirstLevelBean firstLevelBean) {
        mCurrentLevel = firstLevelBean;
        int position = 0;
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            if (mCurrentLevel.getCode().equals(firstLevelBeans.get(i).getCode())) {
                position = i;
                firstLevelBeans.get(i).setSelected(true);
            } else {
                firstLevelBeans.get(i).setSelected(false);
            }
        }
        rvMarketContent.scrollToPosition(position);
        mTypeAdapter.setData(firstLevelBeans);
    }

    /**
     * Only changes state: it neither refreshes the adapter nor reloads the group fragment, so the
     * caller must do that if the screen should change.
     */
    public void updateFirstLevelBean(FirstLevelBean firstLevelBean) {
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
     * 接收所有合约数据请求成功的消息
     *
     * @param allCodeHandleFinishEvent
     */
    @Subscribe
    public void AllCodeHandleFinishSubscribe(AllCodeHandleFinishEvent allCodeHandleFinishEvent) {
        // An empty or null error message means the code load succeeded.
        if (TextUtils.isEmpty(allCodeHandleFinishEvent.getErrorMsg())) {
            // After a successful load, the first category becomes current and the group fragment
            // shows it with no exchange or month. For an empty list, only the adapter is
            // refreshed.
            if (firstLevelBeans.size() > 0) {
                mCurrentLevel = firstLevelBeans.get(0);
                for (int i = 0; i < firstLevelBeans.size(); i++) {
                    if (i == 0) {
                        firstLevelBeans.get(i).setSelected(true);
                    } else {
                        firstLevelBeans.get(i).setSelected(false);
                    }
                }
                if (mGroupFragment != null) {
                    mGroupFragment.setFirstLevelBean(firstLevelBeans.get(0), null, null);
                }
            }
            mTypeAdapter.setData(firstLevelBeans);
        } else {
            TBToast.show(allCodeHandleFinishEvent.getErrorMsg());
        }
    }


    /**
     * 收到自定义合约返回消息
     * @param tbCustomQuoteResult
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult tbCustomQuoteResult) {

        // Any pending spinner is closed whether the request succeeded or failed.
        dismissProgressDialogIfShowing();

        if (TextUtils.isEmpty(tbCustomQuoteResult.getErrorMsg())) {
            //刷新自选合约数据
            reLoadOptionalData();
        } else {
            TBToast.show(tbCustomQuoteResult.getErrorMsg());
        }
    }
    /**
     * 接收到保存成功的反馈，刷新自选数据
     */
    private void reLoadOptionalData() {
        // The null check covers calls that come before initView has set a current level. Any other
        // category ignores the refresh.
        if (mCurrentLevel != null && mCurrentLevel.getName().equals("自定义")) {
            //定位至自定义分组
            if (mGroupFragment != null) {
                mGroupFragment.setFirstLevelBean(mCurrentLevel, null, null);
            }
        }
    }

    /**
     * 接收自定义合约数据保存到数据库成功的消息
     * @param daoChangedEvent
     */
    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent daoChangedEvent) {
        // May arrive on a background thread, so only a message is posted here.
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    /**
     * 接收分组名称及排序改变的消息
     * @param daoGroupNameSortChanged
     */
    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent daoGroupNameSortChanged) {
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                _mActivity.finish();
                break;
            default:
                break;
        }
    }



    /**
     * 显示进度条
     */
    public void showProgressDialog(String message) {
        // Closes any earlier dialog first, so that replacing mProgressDialog does not leave the
        // old one on screen.
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(_mActivity, message);
        mProgressDialog.show();
    }
    /**
     * 关闭进度条
     */
    public void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * message must not be null, because its length sets the end of the colour span that covers the
     * whole text.
     */
    private ProgressDialog getSpinnerProgressDialog(Context context,String message) {
        ProgressDialog progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0,
            message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        // The user can cancel with back; cancelling does not stop the request that is under way.
        progressDialog.setCancelable(true);
        return progressDialog;
    }


    /**
     * Reuses one list across calls and replaces its contents, then asks for the pattern list. A
     * null members argument throws at addAll.
     */
    public void setPatterRunMembers(List<FutureMemberBean> members) {
        if (selectedMembers == null) {
            selectedMembers = new ArrayList<>();
        } else {
            selectedMembers.clear();
        }
        selectedMembers.addAll(members);
        getPatterInfo();
    }


    /***
     * 申请策略/模型 信息
     */
    private void getPatterInfo() {

        // The request is made only while the external quant link is bound; otherwise the user is
        // told to connect.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            /**** 获取模型信息**/
            TBQuantMutualManager.getTBQuantInstance().getPatternList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }




    /**
     * Pairs with the registrations made in onCreateView and initView, so a recreated view
     * registers afresh without double registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialogIfShowing();
        if(mTBCustomQuoteSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTBCustomQuoteSubscription);
        }
        //反注册
        EventBus.getDefault().unregister(this);
    }
}
