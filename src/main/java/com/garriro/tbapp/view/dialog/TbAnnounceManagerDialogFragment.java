/*
 * Shows a list of announcements one at a time in a dialog. A next button counts the entries still
 * unseen, and a confirm button's label follows the announcement type. setAnnounceData may be
 * called before or after the view exists: if the buttons are not bound yet it only stores the
 * list, and onViewCreated then shows the first entry. Confirming marks the shown entry as read and
 * hands it to ISettingListener. Every dismissal also calls the listener's dismiss, so the listener
 * must be set before the dialog closes.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TBAnnounceManager;
import com.garriro.tbapp.model.bean.AnnounceBean;
import com.garriro.tbapp.util.DateUtils;

import java.util.List;

public class TbAnnounceManagerDialogFragment extends DialogFragment {
    TextView tvTitle;
    TextView tvContent;
    TextView tvTime;
    Button btnMakeSure;
    Button btnNext;

    private ISettingListener listener;
    /**
     * currentIndex is the position of the entry on screen; totalSize is the list size captured in
     * setAnnounceData and is not read again later.
     */
    private int currentIndex, totalSize;
    private List<AnnounceBean> announceBeans;
    private AnnounceBean currentAnnounce;

    public static TbAnnounceManagerDialogFragment newListInstance() {
        TbAnnounceManagerDialogFragment fragment = new TbAnnounceManagerDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tb_announce_manager_dialog, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvTime = view.findViewById(R.id.tv_time);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);
        btnNext = view.findViewById(R.id.btn_next);

        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        return view;
    }

    public void setSettingListener(ISettingListener listener) {
        this.listener = listener;
    }

    public void setAnnounceData(List<AnnounceBean> announceBeans) {
        this.announceBeans = announceBeans;
        totalSize = announceBeans.size();
        // A bound button means the view already exists, so the first entry is shown right away.
        if (btnNext != null) {
            initView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Needs announceBeans already set; an empty list leaves the dialog with no current entry.
        if (announceBeans.size() == 0) {
            return;
        }
        currentIndex = 0;
        currentAnnounce = announceBeans.get(0);
        if (totalSize == 1) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            // The count leaves out the entry on screen: three announcements give "(2)".
            btnNext.setText("下一条(" + (totalSize - 1) + ")");
        }
        setViewData();
    }

    private void setViewData() {
        if (currentAnnounce != null) {
            if (currentAnnounce.getType().equals("text")) {
                btnMakeSure.setText("知道了");
            } else if (currentAnnounce.getType().equals("url")) {
                btnMakeSure.setText("前往");
            } else {
                btnMakeSure.setText("确定");
            }
            // Hides next on the last entry, so paging never runs past the end of the list.
            if (currentIndex == totalSize - 1) {
                btnNext.setVisibility(View.GONE);
            } else {
                btnNext.setVisibility(View.VISIBLE);
            }
            // Types other than text and url keep their title and time, but the body is replaced
            // with a fixed message.
            if (!(currentAnnounce.getType().equals("text") || currentAnnounce.getType().equals("url"))) {
                tvContent.setText("不支持的消息类型。");
            } else {
                tvContent.setText(currentAnnounce.getContent());
            }
            tvTitle.setText(currentAnnounce.getTitle());
            // The long datetime is printed from year down to seconds.
            tvTime.setText(DateUtils.doLong2String(currentAnnounce.getDatetime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_make_sure:
                // The read flag is set on the bean itself, which then goes to the listener before
                // the dialog closes.
                currentAnnounce.setRead(true);
                listener.managerClicked(currentAnnounce);
                dismiss();
                break;
            case R.id.btn_next:
                currentIndex++;
                // Example with totalSize 3: the first tap moves to index 1 with the label (1), and
                // the second moves to index 2 with (0), where setViewData hides the button.
                if (totalSize > currentIndex) {
                    currentAnnounce = announceBeans.get(currentIndex);
                    btnNext.setText("下一条(" + (totalSize - currentIndex -1) + ")");
                    setViewData();
                } else {
                    btnNext.setVisibility(View.GONE);
                }
                break;
            case R.id.img_close:
                TBAnnounceManager.getInstance().clearAnnounceData();
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, including the one after confirm, so managerClicked is followed by
        // the listener's dismiss.
        listener.dismiss();
    }

    public interface ISettingListener {
        void managerClicked(AnnounceBean announceBean);
        void dismiss();
    }
}
