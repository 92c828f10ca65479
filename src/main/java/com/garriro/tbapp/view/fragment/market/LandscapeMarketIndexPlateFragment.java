/*
 * Shows one market index or plate in landscape, with left and right arrows stepping through its
 * sibling entries. initView takes the member bean passed through arguments, embeds a
 * MarketIndexPlateChildFragment, listens on RxBus for FutureGroupMemberResult and requests the
 * "Futures" or "Stocks" group list. handlerIndexInfoResult fills indexMemberBeans and finds the
 * current bean's position by name; scrollLeft and scrollRight move that position, retitle the
 * screen and hand the new bean to the child. The bus subscription is released in onDestroyView.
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
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class LandscapeMarketIndexPlateFragment extends BaseBackFragment {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_divider_view)
    View titleDividerView;
    @BindView(R.id.rl_more_left)
    RelativeLayout rlMoreLeft;
    @BindView(R.id.rl_more_right)
    RelativeLayout rlMoreRight;
    @BindView(R.id.fm_stock_content)
    FrameLayout fmStockContent;


    /**
     * Entry on screen: first the bean from the arguments, then whichever list entry the arrows
     * move to.
     */
    private FutureMemberBean mCurrentMemberBean;
    /**
     * Stays empty until a matching group result arrives, so until then both arrows only show the
     * "no more" toast (index 0 fails both bounds checks).
     */
    private List<FutureMemberBean> indexMemberBeans;
    /**
     * Position of mCurrentMemberBean in indexMemberBeans; stays 0 if the list never contains its
     * name.
     */
    private int mCurrentIndex;
    private Subscription mStockInfoListSubscription;
    private ThirdLevelBean thirdLevelBean;
    private MarketIndexPlateChildFragment indexPlateChildFragment;


    /**
     * The bean is stored under "object", the key onCreate reads it back from.
     */
    public static LandscapeMarketIndexPlateFragment newInstance(FutureMemberBean memberBean) {

        Bundle args = new Bundle();
        LandscapeMarketIndexPlateFragment fragment = new LandscapeMarketIndexPlateFragment();
        args.putParcelable("object", memberBean);
        fragment.setArguments(args);
        return fragment;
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

    /**
     * Search opens with a null argument rather than the current entry.
     */
    @Override
    protected void toSearchView() {
        start(OptionalSearchFragment.newInstance(null));
    }

    /**
     * Public switch over the base class's progress bar, so other classes can turn off the bar that
     * scrolling turns on.
     */
    public void showOrHideProgressBar(boolean show) {
        if (show) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    @Override
    protected void initView() {
        mCurrentIndex = 0;
        // Without a bean there is nothing to show, so the else branch leaves the screen at once.
        if (mCurrentMemberBean != null) {

            thirdLevelBean = TbBaseCodeManager.getInstance().getThirdLevelByClassify(mCurrentMemberBean.getClassify());
            setTitle(mCurrentMemberBean.getNameDes());
            rlMoreLeft.setVisibility(View.VISIBLE);
            rlMoreRight.setVisibility(View.VISIBLE);
            hideNoticeView();
            hideRightSecondView();
            hideSearchView();
            indexMemberBeans = new ArrayList<>();
            // The listener is registered before the group request further down, so the result of
            // that request can reach handlerIndexInfoResult.
            mStockInfoListSubscription = RxBus.getInstance()
                    .toObservable(FutureGroupMemberResult.class)
                    .subscribe(result -> handlerIndexInfoResult(result));
            indexPlateChildFragment = MarketIndexPlateChildFragment.newInstance();
            loadRootFragment(R.id.fm_stock_content, indexPlateChildFragment);
            // A contract unit of 10 selects the "Futures" group; any other value selects "Stocks".
            if (mCurrentMemberBean != null && mCurrentMemberBean.getContractUnit() == 10) {
                TbAllCodeManager.getInstance().getIndexInfoBeans("Futures");
            } else {
                TbAllCodeManager.getInstance().getIndexInfoBeans("Stocks");
            }

        } else {
            _mActivity.onBackPressed();
        }
    }

    private void handlerIndexInfoResult(FutureGroupMemberResult result) {
        // An empty error message counts as success; otherwise the message is toasted and the list
        // is left unchanged.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // Only "Stocks" or "Futures" results with data are used; each one replaces the whole
            // list.
            if ((result.getGroupCode().equals("Stocks")
                    || result.getGroupCode().equals("Futures")) && result.getData() != null) {
                indexMemberBeans.clear();
                indexMemberBeans.addAll((List) result.getData());
                if (mCurrentMemberBean != null) {
                    // The first entry with the same name sets the index and returns. For the list
                    // A, B, C with B on screen the index becomes 1; with no match the old index is
                    // kept.
                    for (int i = 0; i < indexMemberBeans.size(); i++) {
                        if (indexMemberBeans.get(i).getName().equals(mCurrentMemberBean.getName())) {
                            mCurrentIndex = i;
                            return;
                        }
                    }
                }
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    public FutureMemberBean getCurrentMemberBean() {
        return mCurrentMemberBean;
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

    public ThirdLevelBean getThirdLevelBean() {
        return thirdLevelBean;
    }

    public void scrollLeft() {
        // Moves back only when there is an earlier entry and the index is still inside the list:
        // index 2 of three becomes 1, while index 0 shows the toast.
        if (mCurrentIndex > 0 && indexMemberBeans.size() > mCurrentIndex) {
            mCurrentIndex--;
            mCurrentMemberBean = indexMemberBeans.get(mCurrentIndex);
            if (indexPlateChildFragment != null) {
                indexPlateChildFragment.setNewPlateData(mCurrentMemberBean);
            }
            setTitle(mCurrentMemberBean.getNameDes());
            // The bar stays visible after the child is given the new bean; this class does not
            // hide it itself.
            showProgressBar();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
        }
    }

    public void scrollRight() {
        // Moves on only while an entry follows: index 1 of three becomes 2, index 2 of three shows
        // the toast.
        if (mCurrentIndex < indexMemberBeans.size() - 1) {
            mCurrentIndex++;
            mCurrentMemberBean = indexMemberBeans.get(mCurrentIndex);
            if (indexPlateChildFragment != null) {
                indexPlateChildFragment.setNewPlateData(mCurrentMemberBean);
            }
            setTitle(mCurrentMemberBean.getNameDes());
            showProgressBar();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bus subscription so later group results no longer reach this fragment once its
        // views are gone.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription);
    }
}
