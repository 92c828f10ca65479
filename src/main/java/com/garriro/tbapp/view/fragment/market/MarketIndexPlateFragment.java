/*
 * Shows one member of an index plate in a child fragment and lets the user step left or right
 * through the plate's other members. The starting member comes in through the fragment arguments.
 * initView subscribes to group-member results on the RxBus and then asks the code manager to load
 * either the futures or the stocks group. When results arrive, the list of members is filled and
 * the current position is set to the member whose name matches. The arrows move that position and
 * pass the new member to the child fragment. The subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MarketIndexPlateFragment extends BaseBackFragment {

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rl_more_left)
    RelativeLayout rlMoreLeft;

    @BindView(R.id.rl_more_right)
    RelativeLayout rlMoreRight;

    @BindView(R.id.fm_stock_content)
    FrameLayout fmStockContent;

    @BindView(R.id.title_divider_view)
    View titleDividerView;

    /**
     * Filled only by handlerIndexInfoResult. It stays empty until a result arrives, and the bounds
     * checks in both scroll methods then turn every scroll into a toast.
     */
    private List<FutureMemberBean> indexMemberBeans;
    private FutureMemberBean mCurrentMemberBean;
    private SimplifyMarketIndexPlateChildFragment indexPlateChildFragment;
    private Subscription mStockInfoListSubscription;

    /**
     * Position of mCurrentMemberBean within indexMemberBeans.
     */
    private int mCurrentIndex;
    private com.garriro.tbapp.model.bean.ThirdLevelBean thirdLevelBean;

    /**
     * The member is stored under the key "object", which onCreate reads back. Creating the
     * fragment any other way leaves getArguments null.
     */
    public static MarketIndexPlateFragment newInstance(FutureMemberBean  currentMemberBean){
        Bundle args = new Bundle();
        MarketIndexPlateFragment markIndexPlateFragment = new MarketIndexPlateFragment();
        args.putParcelable("object",currentMemberBean);
        markIndexPlateFragment.setArguments(args);
        return markIndexPlateFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentMemberBean = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_market_index_plate, container, false);
    }


    @Override
    protected void toSearchView() {
        start(OptionalSearchFragment.newInstance(null));
    }

    public void showOrHideProgressBar(boolean isShow) {
        if (isShow) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    @Override
    protected void initView() {
        // Starts at 0 until a result locates the real position.
        mCurrentIndex = 0;
        if (mCurrentMemberBean != null) {
            thirdLevelBean = TbBaseCodeManager.getInstance().getThirdLevelByClassify(mCurrentMemberBean.getClassify());
            setTitle(mCurrentMemberBean.getNameDes());
            rlMoreLeft.setVisibility(View.VISIBLE);
            rlMoreRight.setVisibility(View.VISIBLE);
            indexMemberBeans = new ArrayList<>();

            // Subscribed before the load request below, so a result posted in reply to that
            // request is not missed.
            mStockInfoListSubscription = RxBus.getInstance()
                    .toObservable(FutureGroupMemberResult.class)
                    .subscribe(result -> {
                        handlerIndexInfoResult(result);
                    });

            indexPlateChildFragment = SimplifyMarketIndexPlateChildFragment.newInstance();
            loadRootFragment(R.id.fm_stock_content, indexPlateChildFragment);

            // A contract unit of exactly 10 requests the "Futures" group; any other value requests
            // "Stocks".
            if (mCurrentMemberBean != null && mCurrentMemberBean.getContractUnit() == 10) {
                //加载期货指数成分合约
                TbAllCodeManager.getInstance().getIndexInfoBeans("Futures");
            } else {
                //加载股票指数成份股
                TbAllCodeManager.getInstance().getIndexInfoBeans("Stocks");
            }
        } else {
            // Without a member there is nothing to show, so the fragment closes itself.
            _mActivity.onBackPressed();
        }
    }

    /**
     * A non-empty error message only shows a toast and leaves the list and index as they were.
     */
    private void handlerIndexInfoResult(FutureGroupMemberResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // Results for either group are accepted, not only the group this fragment requested.
            if ((result.getGroupCode().equals("Stocks") || result.getGroupCode().equals("Futures")) && result.getData() != null) {
                indexMemberBeans.clear();
                indexMemberBeans.addAll((List) result.getData());

                //确定索引
                if (mCurrentMemberBean != null) {
                    // Matching is by name and stops at the first hit. If no name matches,
                    // mCurrentIndex keeps its previous value.
                    for (int i = 0; i < indexMemberBeans.size(); i++) {
                        if (indexMemberBeans.get(i).getName().equals(mCurrentMemberBean.getName())) {
                            mCurrentIndex = i;
                            break;
                        }
                    }
                }
            }
        }else{
            TBToast.show(result.getErrMsg());
        }
    }

    public FutureMemberBean getCurrentMemberBean() {
        return mCurrentMemberBean;
    }

    public com.garriro.tbapp.model.bean.ThirdLevelBean getThirdLevelBean(){
        return thirdLevelBean;
    }

    @OnClick({R.id.rl_more_left, R.id.rl_more_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more_left:
                scrollLeft();
                break;
            case R.id.rl_more_right:
                scrollRight();
                break;
        }
    }

    public void scrollLeft() {
        // Refuses to move from index 0, and also when the list is shorter than the index, which
        // includes the empty list before data arrives.
        if(mCurrentIndex <= 0||indexMemberBeans.size() <= mCurrentIndex) {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
            return;
        }
        mCurrentIndex--;
        // The child fragment, the title and the progress bar are then updated to the newly
        // selected member.
        mCurrentMemberBean = indexMemberBeans.get(mCurrentIndex);
        if (indexPlateChildFragment != null) {
            indexPlateChildFragment.setNewPlateData(mCurrentMemberBean);
        }
        setTitle(mCurrentMemberBean.getNameDes());
        showProgressBar();
    }

    public void scrollRight() {
        // With 5 members and the index at 4, 4 >= 4 shows the toast. With an empty list, 0 >= -1
        // also blocks the move.
        if (mCurrentIndex >= indexMemberBeans.size() - 1) {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
            return;
        }
        mCurrentIndex++;
        mCurrentMemberBean = indexMemberBeans.get(mCurrentIndex);
        if (indexPlateChildFragment != null) {
            indexPlateChildFragment.setNewPlateData(mCurrentMemberBean);
        }
        setTitle(mCurrentMemberBean.getNameDes());
        showProgressBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each initView creates a new subscription, so releasing it here stops results from
        // reaching a view that has been destroyed.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription);
    }

    public void doubleClicked() {

    }
}
