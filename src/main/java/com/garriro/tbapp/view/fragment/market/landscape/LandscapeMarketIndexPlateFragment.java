/*
 * Shows a landscape screen for one index group member, with left and right arrows that step
 * through a list of members. The member and a group code come in through the fragment arguments;
 * `initView` sets the title, subscribes to group-member results on the `RxBus`, and hosts a
 * `MarketIndexPlateChildFragment` built from the code. Each arrow step swaps the current member,
 * pushes it to the child fragment and retitles the screen. The bus subscription taken in
 * `initView` is released in `onDestroyView`.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.FutureGroupMemberResult;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class LandscapeMarketIndexPlateFragment extends BaseBackFragment {
    RelativeLayout rlMoreLeft;
    RelativeLayout rlMoreRight;
    TextView tvRight;
    View titleDividerView;
    FrameLayout fmStockContent;
    private Subscription mStockInfoListSubscription;
    private FutureMemberBean mCurrentMemberBean;
    private int mCurrentIndex;
    private String thirdMemberCode;
    private ThirdLevelBean thirdLevelBean;
    private List<FutureMemberBean> indexMemberBeans;//指数组合
    private MarketIndexPlateChildFragment indexPlateChildFragment;

    /**
     * The argument keys "object" and "link" written here are the same ones `onCreate` reads back,
     * so they must change together.
     */
    public static LandscapeMarketIndexPlateFragment newInstance(FutureMemberBean futureMemberBean, String code) {
        Bundle args = new Bundle();
        LandscapeMarketIndexPlateFragment fragment = new LandscapeMarketIndexPlateFragment();
        args.putParcelable("object", futureMemberBean);
        args.putString("link", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments()` is only non-null when the fragment was built through `newInstance`, so
        // other construction paths would fail here.
        mCurrentMemberBean = getArguments().getParcelable("object");
        thirdMemberCode = (String) getArguments().get("link");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_market_index_plate, container, false);
        rlMoreLeft = root.findViewById(R.id.rl_more_left);
        rlMoreRight = root.findViewById(R.id.rl_more_right);
        tvRight = root.findViewById(R.id.tv_right);
        titleDividerView = root.findViewById(R.id.title_divider_view);
        fmStockContent = root.findViewById(R.id.fm_stock_content);
        // Both arrow containers share one handler that dispatches on the clicked view's id.
        root.findViewById(R.id.rl_more_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        root.findViewById(R.id.rl_more_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return root;
    }

    @Override
    protected void toSearchView() {
        // Opens the search screen with a null argument to `OptionalSearchFragment.newInstance`.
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
        // Navigation always restarts at the first list position whenever the view is initialised.
        mCurrentIndex = 0;
        if (mCurrentMemberBean != null) {
            setTitle(mCurrentMemberBean.getNameDes());
            rlMoreLeft.setVisibility(View.VISIBLE);
            rlMoreRight.setVisibility(View.VISIBLE);

            hideNoticeView();
            hideRightSecondView();
            hideSearchView();

            indexMemberBeans = new ArrayList<>();
            // Subscribes before the child fragment is loaded, so results posted while the child
            // starts are already received here.
            mStockInfoListSubscription = RxBus.getInstance().toObservable(FutureGroupMemberResult.class)
                    .subscribe(futureGroupMemberResult -> handlerIndexInfoResult(futureGroupMemberResult));
            indexPlateChildFragment = MarketIndexPlateChildFragment.newInstance(thirdMemberCode);
            loadRootFragment(R.id.fm_stock_content, indexPlateChildFragment);
            setThirdLevelBean(thirdMemberCode);
        } else {
            // Without a member there is nothing to title or show, so the screen closes itself.
            _mActivity.onBackPressed();
        }
    }

    private void handlerIndexInfoResult(FutureGroupMemberResult futureGroupMemberResult) {
        boolean isTarget = false;
        // An empty group code never matches, and the comparison is made on the result's code, so a
        // null `thirdMemberCode` also yields no match instead of an exception.
        if (!TextUtils.isEmpty(futureGroupMemberResult.getGroupCode())) {
            isTarget = futureGroupMemberResult.getGroupCode().equals(thirdMemberCode);
        }

        // A toast is shown when the result is matched to this screen and carries an error
        // message.
        if (isTarget && !TextUtils.isEmpty(futureGroupMemberResult.getErrMsg())) {
            TBToast.show(futureGroupMemberResult.getErrMsg());
        }
    }

    public void setThirdLevelBean(String groupCode) {
        // Throws `NullPointerException` when the group code is null, which in `initView` happens
        // after the child fragment has been loaded.
        Objects.requireNonNull(groupCode);
    }

    public FutureMemberBean getCurrentMemberBean() {
        return mCurrentMemberBean;
    }

    public ThirdLevelBean getThirdLevelBean() {
        return thirdLevelBean;
    }

    public void scrollLeft() {
        // Moves back only when the index is above zero and still inside the list; with three
        // members and index 2 it becomes 1, while index 0 shows the "no more" toast.
        if (mCurrentIndex > 0 && indexMemberBeans.size() > mCurrentIndex) {
            mCurrentIndex--;
            mCurrentMemberBean = indexMemberBeans.get(mCurrentIndex);
            showProgressBar();
            // The child fragment is only set in `initView` when a member was passed, so the null
            // check covers calls made before that.
            if (indexPlateChildFragment != null) {
                indexPlateChildFragment.setNewPlateData(mCurrentMemberBean);
            }
            setTitle(mCurrentMemberBean.getNameDes());
        } else {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
        }
    }

    public void scrollRight() {
        // Moves forward only while the index is below the last position; with three members index
        // 1 becomes 2, index 2 toasts, and an empty list gives a limit of -1 so it always toasts.
        if (mCurrentIndex < indexMemberBeans.size() - 1) {
            mCurrentIndex++;
            mCurrentMemberBean = indexMemberBeans.get(mCurrentIndex);
            showProgressBar();
            if (indexPlateChildFragment != null) {
                indexPlateChildFragment.setNewPlateData(mCurrentMemberBean);
            }
            setTitle(mCurrentMemberBean.getNameDes());
        } else {
            TBToast.show(ResourceUtils.getString(R.string.have_not_more));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscription made in `initView` so results stop arriving after the view
        // is gone.
        RxBus.getInstance().UnSubscribe(mStockInfoListSubscription);
    }


    public void onViewClicked(View view) {
        // Ids other than the two arrows fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.rl_more_left:
                scrollLeft();
                break;
            case R.id.rl_more_right:
                scrollRight();
                break;
        }
    }
}
