/*
 * Supplies the video tab. It reads a JSON array of videos from the app's assets, shows it through
 * the list base class, plays a tapped video in VideoPlayActivity and offers sharing through a
 * dialog. The WeChat API handle is created in onCreateView, the list and the share dialog in
 * initView, and the share-button listener in onActivityCreated, which uses mListAdapter from the
 * base class. Sharing to a WeChat chat or to the timeline builds a video message with a fixed
 * thumbnail and sends it through that handle, while the QQ option only shows a toast.
 */
package com.garriro.tbapp.view.fragment.information;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.ListRecycleViewAdapter;
import com.garriro.tbapp.base.BaseListFragment;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.VideoBean;
import com.garriro.tbapp.util.AssetJsonUtil;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.view.activity.VideoPlayActivity;
import com.garriro.tbapp.view.dialog.ShareDialogFragment;
import com.garriro.tbapp.wechat.Util;

import java.util.Arrays;
import java.util.List;

public class InformationalVideoFragment extends BaseListFragment<VideoBean> {

    /**
     * Created only when the JSON parse in initView succeeds and stays null otherwise, which the
     * share listener checks for.
     */
    private ShareDialogFragment shareDialogFragment;
    /**
     * Fixed-size list backed by the parsed array through Arrays.asList: elements can be replaced
     * but not added or removed.
     */
    private List<VideoBean> videoBeans;
    private IWXAPI api;

    public static InformationalVideoFragment newInstance() {
        Bundle args = new Bundle();
        InformationalVideoFragment fragment = new InformationalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the layout is inflated; shareVideoToWX relies on it, and sharing can only
        // start once this view exists.
        api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID", false);
        return inflater.inflate(R.layout.fragment_information_video, container, false);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "VideoPlayEvent");
    }

    @Override
    protected void initView() {
        String videoStr = AssetJsonUtil.getJsonDataStr(_mActivity);
        try {
            VideoBean[] beans = JsonUtil.json2Object(videoStr, VideoBean[].class);
            videoBeans = Arrays.asList(beans);
        } catch (Exception e) {
            // On any parse failure initView returns here, leaving videoBeans and
            // shareDialogFragment null.
            e.printStackTrace();
            return;
        }

        shareDialogFragment = ShareDialogFragment.newInstance();
        shareDialogFragment.setShareCallBack(new ShareDialogFragment.ShareCallBack() {
            @Override
            public void shareToQQ(VideoBean bean) {
                // QQ sharing only shows a notice toast.
                TBToast.show("该功能暂未开放");
            }

            @Override
            public void ShareToWxTimeLine(VideoBean bean) {
                shareVideoToWX(bean, true);
            }

            @Override
            public void ShareToWxFriend(VideoBean bean) {
                shareVideoToWX(bean, false);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListAdapter.setShareListener(new ListRecycleViewAdapter.OnShareClickedListener() {
            @Override
            public void onShareClickedListener(Object bean) {
                VideoBean videoBean = (VideoBean) bean;
                // isAdded stops a second tap from showing the dialog again while it is already up,
                // and the null check covers a failed parse in initView.
                if (shareDialogFragment != null && !shareDialogFragment.isAdded()) {
                    shareDialogFragment.setVideoBean(videoBean);
                    // Uses getFragmentManager, the manager this fragment itself belongs to, not
                    // the child manager.
                    shareDialogFragment.show(getFragmentManager(), ShareDialogFragment.class.getName());
                }
            }
        });
    }

    @Override
    protected void dispatchRequest() {
        onGetListSucceeded(false, videoBeans);
    }

    @Override
    protected boolean addDecoration() {
        return false;
    }

    @Override
    public void onItemClicked(Object bean) {
        Intent intent = new Intent(_mActivity, VideoPlayActivity.class);
        // The bean travels as an intent extra, which requires VideoBean to be Serializable or
        // Parcelable.
        intent.putExtra("object", (VideoBean) bean);
        getActivity().startActivity(intent);
    }

    private void shareVideoToWX(VideoBean videoBean, boolean toTimeLine) {
        WXVideoObject video = new WXVideoObject();
        // Only the low-bandwidth URL field is filled, taken from the bean's uri.
        video.videoLowBandUrl = videoBean.getUri();

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.mediaTagName = "mediaTagName";
        msg.messageAction = "MESSAGE_ACTION_SNS_VIDEO#gameseq=1491995805&GameSvrEntity=87929&RelaySvrEntity=2668626528&playersnum=10";
        msg.title = videoBean.getTitle();
        msg.description = videoBean.getSmallTitle();
        // Every video gets the same app drawable as its thumbnail, scaled to 250 by 150 before it
        // is turned into bytes for thumbData.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.img_video);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 150, true);
        // Frees the full-size decode once the scaled copy has been made.
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        // true selects the WeChat timeline scene and false a single chat session.
        req.scene = toTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "video" at 1570000000000 ms
        // gives "video1570000000000", and a null type yields the digits alone. This keeps the
        // transaction ids of separate shares distinct.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
