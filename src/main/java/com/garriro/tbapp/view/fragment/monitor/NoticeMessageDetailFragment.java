/*
 * Shows one notice message in full. newInstance stores the NoticeBean in the arguments under the
 * key "object", onCreate reads it back, and initView fills the subject, body and date from the
 * message the bean wraps. If no bean was stored, the screen shows an error toast and goes back
 * instead.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.MessageBean;
import com.garriro.tbapp.model.bean.NoticeBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

/**
 * 消息详情
 * <p>
 */
public class NoticeMessageDetailFragment extends BaseBackFragment {

    private NoticeBean mBean;
    private MessageBean mMessageBean;
    TextView messageType;
    TextView messageContent;
    TextView messageDate;

    public static NoticeMessageDetailFragment newInstance(NoticeBean bean) {
        Bundle args = new Bundle();
        NoticeMessageDetailFragment fragment = new NoticeMessageDetailFragment();
        // A null bean is simply not stored, so onCreate reads null and initView later closes the
        // screen.
        if (bean != null) {
            args.putParcelable("object", bean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view is created, so mBean is set before the views are filled.
        mBean = getArguments().getParcelable("object");
    }

    @Override
    protected void toSearchView() {
        // The search action opens the search screen with a null argument.
        start(OptionalSearchFragment.newInstance(null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_message_detail, container, false);
        messageType = (TextView) view.findViewById(R.id.message_type);
        messageContent = (TextView) view.findViewById(R.id.message_content);
        messageDate = (TextView) view.findViewById(R.id.message_date);
        return view;
    }

    @Override
    protected void initView() {
        // Returns right after going back, so nothing is read from a missing bean.
        if (mBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alter_data_error));
            _mActivity.onBackPressed();
            return;
        }
        // The wrapped message must not be null, since its subject, content and date are read just
        // below.
        mMessageBean = mBean.getContent();
        setTitle(ResourceUtils.getString(R.string.message_detail));
        messageType.setText(TBTextUtils.getTextNotNull(mMessageBean.getSubject()));
        messageContent.setText(TBTextUtils.getTextNotNull(mMessageBean.getContent()));
        messageDate.setText(TBTextUtils.getTextWithDefault(mMessageBean.getDateTime()));
        // The loading and notice views are hidden only after the text is in place.
        hideProgressBar();
        hideNoticeView();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
