/*
 * Shows the user's notification messages in a paged list and lets the user filter them by message
 * type or switch to announcements. dispatchRequest asks the manager for the notify list, and the
 * answer comes back over RxBus to handlerNoticeResult. That handler shows the list once per
 * request, keeps a full copy in mAllMsgs and rebuilds the filter entries from the message types it
 * finds. Picking a filter entry calls filterNoticeMsg, which rebuilds the shown list from mAllMsgs
 * without a new request. Tapping an announcement of type "url" opens its first web address in a
 * web page fragment.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseListFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.AnnounceBody;
import com.garriro.tbapp.databinding.FragmentNoticeMessageBinding;
import com.garriro.tbapp.event.EventNoticeReadAll;
import com.garriro.tbapp.model.TBAnnounceManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.NoticeFilterBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantNotifyResult;
import com.garriro.tbapp.view.fragment.center.WebInformationFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 消息通知Fragment
 */
public class NoticeMessageFragment extends BaseListFragment<TbQuantMsgBean> {
    /**
     * Delivers notify results to handlerNoticeResult, which writes to mBinding, so it is released
     * in onDestroyView.
     */
    private Subscription mNoticeMessageSubscription;
    private ListPopupWindow<NoticeFilterBean> filterList;

    /**
     * Full, unfiltered copy of the last good result. Every filter is cut from this list, so a
     * narrowed view can be widened again without a new request.
     */
    private List<TbQuantMsgBean> mAllMsgs;
    /**
     * Entries of the filter popup. The same list object is handed to filterList, and upFilterView
     * clears and refills it.
     */
    private List<NoticeFilterBean> mNoticeList;
    private FragmentNoticeMessageBinding mBinding;

    /**
     * Set once a result has been shown and cleared by dispatchRequest, so any result after the
     * first is ignored until the next request.
     */
    private boolean loadSuccess;

    public static NoticeMessageFragment createFragmentInstance() {
        Bundle args = new Bundle();
        NoticeMessageFragment fragment = new NoticeMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentNoticeMessageBinding.inflate(inflater, container, false);
        mBinding.toolbar.imgRightSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.toolbar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // Reports an analytics event each time the view is created.
        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"NoticeEvent");
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        mBinding.toolbar.rlTitleBarRight.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolbar.tvTitle.setText(ResourceUtils.getString(R.string.message_and_notice));
        mNoticeList = new ArrayList<>();
        mAllMsgs = new ArrayList<>();

        mBinding.toolbar.imgRightSecond.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter));
        mNoticeMessageSubscription = RxBus.getInstance().
                toObservable(TbQuantNotifyResult.class).
                subscribe(result -> handlerNoticeResult(result));

        mBinding.toolbar.imgRightSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(OptionalSearchFragment.newInstance(null));
            }
        });


        // Built while mNoticeList is still empty; entries appear only after upFilterView runs on a
        // successful, non-empty result.
        filterList = new ListPopupWindow<>(mBinding.toolbar.imgRightSecond, mNoticeList, new ListPopupWindow.Callback<NoticeFilterBean>() {
            @Override
            public void onPopupWindowItemClicked(NoticeFilterBean bean) {
                filterNoticeMsg(bean.getIndex());
            }
        });
    }

    /**
     * Index -1 restores all messages, and -2 swaps in the announcement list. Any other value keeps
     * the messages whose type equals it, in their original order; for example, types [3,1,3] with
     * index 3 give the first and third messages. Because -1 and -2 are checked first, a message
     * type with either value is never reached by the loop.
     */
    private void filterNoticeMsg(int index) {
        List<TbQuantMsgBean> msgs = new ArrayList<>();

        if(index == -1){
            msgs.addAll(mAllMsgs);
            onGetListSucceeded(false, msgs);
        }else if(index == -2){
            List<AnnounceBody> announces = new ArrayList<>();
            announces.addAll(TBAnnounceManager.getInstance().getAnnounceData());
            // Announcements are shown as one complete page, so paging is turned off and
            // AnnounceBody items go straight to the adapter instead of through onGetListSucceeded.
            mListAdapter.setIsNoMore(true);
            mListAdapter.setData(announces);
        }else {
            for (int i = 0; i < mAllMsgs.size(); i++) {
                if (mAllMsgs.get(i).getMessageType() == index) {
                    msgs.add(mAllMsgs.get(i));
                }
            }
            onGetListSucceeded(false, msgs);
        }
    }

    /**
     * 处理查询的消息通知
     *
     * @param result
     */
    private void handlerNoticeResult(TbQuantNotifyResult result) {
        // Runs for every result, ignored or failed ones included: the read-all event is posted and
        // the progress bar hidden before the loadSuccess check.
        EventBus.getDefault().post(new EventNoticeReadAll());
        mBinding.toolbar.progressBar.setVisibility(View.GONE);
        if (loadSuccess) {
            return;
        }
        if (TextUtils.isEmpty(result.ErrorMsg)
                && result.getNotifyList() != null) {
            // An empty list still counts as success. The empty view is shown and the filter button
            // is hidden, since there are no types to filter by.
            if (result.getNotifyList().size() == 0) {
                onGetListSucceeded(false, result.getNotifyList());
                mAllMsgs.clear();
                mBinding.contentView.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.contentView.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.notice_message_is_null));
                mBinding.toolbar.imgRightSecond.setVisibility(View.GONE);
            }else {
                mBinding.contentView.emptyView.llEmptyView.setVisibility(View.GONE);
                mBinding.toolbar.imgRightSecond.setVisibility(View.VISIBLE);

                onGetListSucceeded(false, result.getNotifyList());
                mAllMsgs.clear();
                // upFilterView reads mAllMsgs, so the copy must be filled before it is called.
                mAllMsgs.addAll(result.getNotifyList());
                upFilterView();
            }

            loadSuccess = true;
        } else {
            onGetListFailed(result.getErrorMsg());
            mBinding.toolbar.imgRightSecond.setVisibility(View.GONE);
            mBinding.contentView.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.contentView.emptyView.tvEmpty.setText(result.getErrorMsg());
        }
    }

    /**
     * Builds one filter entry per distinct message type, labelled with the description of the
     * first message of that type. It then appends the -1 and -2 entries that filterNoticeMsg
     * handles. Types come out of a HashSet, so their order follows the set, not the messages. For
     * example, types [3,1,3] give one entry each for 1 and 3, followed by the two fixed entries.
     */
    private void upFilterView() {
        mNoticeList.clear();
        Set<Integer> indexSet = new HashSet<>();
        for (int i = 0; i < mAllMsgs.size(); i++) {
            indexSet.add(mAllMsgs.get(i).getMessageType());
        }
        List<Integer> list = new ArrayList<>(indexSet);
        for (int i = 0; i < list.size(); i++) {
            TbQuantMsgBean msgBean = findMsgBean(list.get(i));
            if (msgBean != null) {
                NoticeFilterBean bean = new NoticeFilterBean(list.get(i), msgBean.getMessageDescribe());
                mNoticeList.add(bean);
            }
        }
        mNoticeList.add(new NoticeFilterBean(-1, "显示全部"));
        mNoticeList.add(new NoticeFilterBean(-2, "TB公告"));
        filterList.setData(mNoticeList);
    }

    /**
     * Linear search that returns the first message with the given type, or null. Objects.equals
     * compares the boxed message type with the argument.
     */
    private TbQuantMsgBean findMsgBean(Integer integer) {

        for (int i = 0; i < mAllMsgs.size(); i++) {
            if (Objects.equals(mAllMsgs.get(i).getMessageType(), integer)) {
                return mAllMsgs.get(i);
            }
        }
        return null;
    }

    @Override
    protected void dispatchRequest() {
        // Reset before the request so that the coming result is not dropped by the guard in
        // handlerNoticeResult.
        loadSuccess = false;
        TBQuantMutualManager.getTBQuantInstance().getNotifyList();
    }

    @Override
    public void onItemClicked(Object bean) {
        // Only announcements react to a tap. The content is trimmed, and the first
        // web-address-like substring found by Patterns.WEB_URL is opened under the announcement's
        // title; if nothing matches, the tap is ignored.
        if(bean instanceof AnnounceBody){
            if(((AnnounceBody)bean).getType().equals("url")){
                String url = ((AnnounceBody)bean).getContent().trim();
                Matcher matcher = Patterns.WEB_URL.matcher(url);
                if(matcher.find()){
                    String str = matcher.group();
                    if (!TextUtils.isEmpty(str)) {
                        _mActivity.start(WebInformationFragment.newInstance(((AnnounceBody)bean).getTitle(), str));
                    }
                }
            }
        }
    }

    @Override
    public void onItemLongClicked(Object bean) {

    }

    @Override
    public boolean isPaged() {
        return true;
    }

    public void onViewClicked(View view) {
        // Shared handler for the back and filter buttons wired in onCreateView. The filter popup
        // opens below its anchor button.
        switch (view.getId()) {
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
            case R.id.img_right_second:
                filterList.showAsDown(0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean addDecoration() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The popup is dismissed so it does not outlive the view it is anchored to. The
        // subscription is cancelled so results stop reaching handlerNoticeResult.
        if (filterList != null) {
            filterList.dismiss();
        }
        RxBus.getInstance().UnSubscribe(mNoticeMessageSubscription);
    }
}
