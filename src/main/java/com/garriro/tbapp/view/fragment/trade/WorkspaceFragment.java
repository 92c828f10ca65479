/*
 * Shows workspaces grouped under headers, lets the user check whole groups or single workspaces,
 * filter them by name, and open or close the checked ones. initView relies on the views bound in
 * onCreateView. It subscribes to TBWorkspaceGroupResult on RxBus and then asks
 * TBQuantMutualManager for the group list. handlerWorkspaceResult copies each reply into allData
 * (the full set) and groupInfoes (the displayed set the adapter holds). The click callbacks keep
 * checkedWorkspaces in step with the beans' checked flags. Open and close turn each checked
 * workspace's option strings into commands, send them, and request the list again one second
 * later.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.WorkspaceGroupAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.WorkspaceGroupInfo;
import com.garriro.tbapp.model.bean.WorkspacesBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TBWorkspaceGroupResult;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 工作区集中展示
 */
public class WorkspaceFragment extends BaseBackFragment {


    /**
     * View references bound in onCreateView; they are used from initView onwards.
     */
    ProgressBar progressBar;
    TextView tvTitle;
    ImageView imgRightSearch;
    ImageView imgRightSecond;
    RecyclerView rvGroup;
    ImageView imgEmpty;
    TextView tvEmpty;
    LinearLayout llEmptyView;
    EliminateEditText editText;
    TextView tvOpen;
    TextView tvClose;
    RelativeLayout rlTitleBarRight;
    Button btnMore;
    /**
     * Kept so onDestroyView can unsubscribe, which stops replies from reaching views that no
     * longer exist.
     */
    private Subscription workspaceResultSubscription;
    /**
     * The displayed groups. The adapter is built with this same list, and every refresh passes it
     * again. It holds either all of allData or a search subset of it.
     */
    private List<WorkspaceGroupInfo> groupInfoes;
    /**
     * Full copy of the last non-empty reply; search filters from it and clearing the search box
     * restores from it.
     */
    private List<WorkspaceGroupInfo> allData;
    private WorkspaceGroupAdapter infoAdapter;
    /**
     * Workspace beans currently checked across all groups; the button counts and the open/close
     * commands come from here.
     */
    private List<WorkspacesBean> checkedWorkspaces;

    /**
     * Starts true and is reset to true on every reply, so the first tap on tv_right flips it to
     * false and checks everything.
     */
    private boolean isSelectedAll = true;//是否全选
    /**
     * Set to false after an open or close is sent and back to true when the next reply arrives;
     * every selection callback does nothing while it is false.
     */
    private boolean canSelected;//在关闭再打开的时候暂且屏蔽选择功能

    public static WorkspaceFragment newInstance(int type) {
        Bundle args = new Bundle();
        WorkspaceFragment fragment = new WorkspaceFragment();
        // The type argument is stored under the key "index".
        args.putInt("index", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workspace, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        tvTitle = view.findViewById(R.id.tv_title);
        imgRightSearch = view.findViewById(R.id.img_right_search);
        imgRightSecond = view.findViewById(R.id.img_right_second);
        rvGroup = view.findViewById(R.id.rv_group);
        imgEmpty = view.findViewById(R.id.img_empty);
        tvEmpty = view.findViewById(R.id.tv_empty);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        rlTitleBarRight = view.findViewById(R.id.rl_title_bar_right);
        btnMore = view.findViewById(R.id.btn_more);

        tvOpen = view.findViewById(R.id.tv_open);
        tvClose = view.findViewById(R.id.tv_close);
        editText = view.findViewById(R.id.edit_search);
        // tv_close, tv_open and tv_right all route to onViewClicked, which switches on the view
        // id; tv_right is looked up only here and not kept in a field.
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        canSelected = true;
        return view;
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        imgRightSecond.setVisibility(View.GONE);
        rlTitleBarRight.setVisibility(View.GONE);
        imgRightSearch.setVisibility(View.GONE);
        setTitle(ResourceUtils.getString(R.string.trade_user_workspace));
        groupInfoes = new ArrayList<>();
        allData = new ArrayList<>();
        checkedWorkspaces = new ArrayList<>();
        // The adapter receives the groupInfoes list itself, so later clear/addAll calls on it
        // change what the adapter shows once setWorkspaceData is called.
        infoAdapter = new WorkspaceGroupAdapter(_mActivity, groupInfoes);
        infoAdapter.setItemClickedCallBack(new WorkspaceGroupAdapter.OnClickedCallBack() {
            @Override
            public void onImageCheckClickedListener(WorkspaceGroupInfo bean, int position) {
                // 选择时整个组一起选中或取消
                if (canSelected) {
                    // Unchecking removes the group's workspaces and clears their flags. Checking
                    // does removeAll before addAll so workspaces already checked one by one are
                    // not added twice. Example: group with A and B while A is checked gives []
                    // then [A, B], a count of 2, not 3.
                    List<WorkspacesBean> workspaces = bean.getWorkspaces();
                    if (bean.isChecked()) {
                        //取消选择
                        checkedWorkspaces.removeAll(workspaces);
                        for (WorkspacesBean workspacesBean : workspaces) {
                            workspacesBean.setChecked(false);
                        }
                        bean.setChecked(false);
                    } else {
                        for (WorkspacesBean workspacesBean : workspaces) {
                            workspacesBean.setChecked(true);
                        }

                        checkedWorkspaces.removeAll(workspaces);
                        checkedWorkspaces.addAll(workspaces);
                        bean.setChecked(true);
                    }

                    // The button labels are refreshed before the list is redrawn so the counts
                    // match the new selection.
                    updateCheckedSize();
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }

            @Override
            public void onItemNameClickedListener(WorkspaceGroupInfo bean, int position) {

                if (canSelected) {
                    // Tapping a group name only expands or collapses it; the checked state is
                    // untouched.
                    bean.setOpen(!bean.isOpen());
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }

            @Override
            public void ChildItemClickedListener(WorkspacesBean bean, int position, int childPosition) {
                // Toggles a single workspace and its entry in checkedWorkspaces; the parent
                // group's own checked flag is not changed here.
                if (canSelected) {
                    if (bean.isChecked()) {
                        checkedWorkspaces.remove(bean);
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                        checkedWorkspaces.add(bean);
                    }
                    updateCheckedSize();
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }
        });
        rvGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvGroup.setAdapter(infoAdapter);
        //获取数据并展示
        workspaceResultSubscription = RxBus.getInstance()
                .toObservable(TBWorkspaceGroupResult.class)
                .subscribe(result -> {
                    handlerWorkspaceResult(result);
                });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the Enter key's release, so one press runs the search once;
                // returning false lets the key event continue to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //点击搜索要做的事情
                    InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(_mActivity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is trimmed, so input made only of spaces counts as empty and
                    // triggers the prompt toast instead of a search.
                    String searchContext = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(searchContext)) {
                        TBToast.show("请输入工作区名称");
                    } else {
                        startSearch(searchContext);
                    }
                }
                return false;
            }
        });
        editText.setCleanTextListener(new EliminateEditText.EliminateListener() {
            @Override
            public void cleanText() {
                // When the clear button empties the box, the full list from allData is shown
                // again.
                groupInfoes.clear();
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
            }
        });
        // Requests the group list; the reply comes back through the RxBus subscription above.
        TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
    }

    /**
     * Shows the checked count only when it is above zero. Example: 3 checked gives "打开选中(3)" and
     * "关闭选中(3)"; 0 checked gives the plain labels.
     */
    private void updateCheckedSize() {
        if (checkedWorkspaces.size() > 0) {
            tvOpen.setText("打开选中(" + checkedWorkspaces.size() + ")");
            tvClose.setText("关闭选中(" + checkedWorkspaces.size() + ")");
        } else {
            tvOpen.setText("打开选中");
            tvClose.setText("关闭选中");
        }
    }

    /**
     * Substring match, case as typed. A group is kept when its group name contains the text, or
     * else when any of its workspace names does. The whole group is added with all its workspaces,
     * and at most once because of the else-if and the break. Example: searching "策略" keeps a group
     * holding "策略1" and "x", both still shown. With no match the displayed list stays as it was
     * and a toast is shown.
     */
    private void startSearch(String name) {
        List<WorkspaceGroupInfo> searchList = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {

            if (!TextUtils.isEmpty(allData.get(i).getGroup()) && allData.get(i).getGroup().contains(name)) {
                searchList.add(allData.get(i));
            } else if (null != allData.get(i).getWorkspaces() && allData.get(i).getWorkspaces().size() > 0) {
                for (int j = 0; j < allData.get(i).getWorkspaces().size(); j++) {
                    if (!TextUtils.isEmpty(allData.get(i).getWorkspaces().get(j).getName()) &&
                            allData.get(i).getWorkspaces().get(j).getName().contains(name)) {
                        searchList.add(allData.get(i));
                        break;
                    }
                }
            }
        }
        if (searchList.size() > 0) {
            groupInfoes.clear();
            groupInfoes.addAll(searchList);
            infoAdapter.setWorkspaceData(groupInfoes);
        } else {
            TBToast.show("未匹配到相关工作区");
        }
    }

    /**
     * An empty error message means success. Non-empty data replaces both lists and hides the empty
     * view. Null or empty data shows the empty view with "无可用工作区" and leaves the lists as they
     * were. An error shows its message in the empty view and as a toast. Selection is re-enabled
     * in every case.
     */
    private void handlerWorkspaceResult(TBWorkspaceGroupResult result) {
        hideProgressBar();
        isSelectedAll = true;
        canSelected = true;
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getData() != null && result.getData().size() > 0) {
                groupInfoes.clear();
                allData.clear();
                allData.addAll(result.getData());
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
                llEmptyView.setVisibility(View.GONE);
            } else {
                llEmptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText("无可用工作区");
            }

        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(result.getErrorMsg());
            TBToast.show(result.getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here ties the RxBus listener to the view's lifetime instead of the
        // fragment's.
        RxBus.getInstance().UnSubscribe(workspaceResultSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                //关闭选中工作区
                List<String> cmdClose = new ArrayList<>();
                for (WorkspacesBean bean : checkedWorkspaces) {
                    for (int i = 0; i < bean.getOption().size(); i++) {
                        if (bean.getOption().get(i).contains("close")) {
                            cmdClose.add(bean.getOption().get(i));
                        }
                    }
                }
                if (cmdClose.size() == 0) {
                    TBToast.show("请选择工作区");
                    return;
                }
                // The title is a custom TextView so it can be coloured red; "保存修改" closes with
                // saving, "不保存" closes without saving, and cancelling sends nothing.
                AlertDialog.Builder dialog = new AlertDialog.Builder(_mActivity);
                TextView textView = new TextView(_mActivity);
                textView.setText("提示");
                textView.setPadding(40, 20, 10, 10);
                textView.setTextSize(16);
                textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
                dialog.setCustomTitle(textView);
                dialog.setMessage("关闭工作区时，是否保存对工作区的修改？");
                dialog.setPositiveButton("保存修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeWorkspace(true);
                        dialog.dismiss();
                    }

                });
                dialog.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeWorkspace(false);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(true);
                AlertDialog build = dialog.create();
                build.show();
                // Button colours are applied after show(), once the dialog's buttons exist.
                build.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                build.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            case R.id.tv_open:
                //打开选中工作区
                List<String> cmd = new ArrayList<>();
                for (WorkspacesBean bean : checkedWorkspaces) {
                    for (int i = 0; i < bean.getOption().size(); i++) {
                        if (bean.getOption().get(i).contains("open")) {
                            cmd.add(bean.getOption().get(i));
                        }
                    }
                }
                if (cmd.size() > 0) {
                    TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(cmd);
                    checkedWorkspaces.clear();
                    canSelected = false;
                    updateCheckedSize();
                    ThreadPoolManager.postToUIDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
                        }
                    }, 1000);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OpenWorkspaceEvent");
                } else {
                    TBToast.show("请选择工作区");
                }
                break;
            case R.id.tv_right:
                // The flag is flipped before use: true now means clear all checks and false means
                // check all. Only groups in groupInfoes are touched, so after a search only the
                // filtered groups change.
                isSelectedAll = !isSelectedAll;
                if (isSelectedAll) {
                    // The checked flags and checkedWorkspaces change together here. Every group
                    // must have a non-null workspace list here.
                    for (int i = 0; i < groupInfoes.size(); i++) {
                        checkedWorkspaces.removeAll(groupInfoes.get(i).getWorkspaces());
                        groupInfoes.get(i).setChecked(false);
                        for (int j = 0; j < groupInfoes.get(i).getWorkspaces().size(); j++) {
                            groupInfoes.get(i).getWorkspaces().get(j).setChecked(false);
                        }

                    }

                } else {
                    for (int i = 0; i < groupInfoes.size(); i++) {
                        checkedWorkspaces.removeAll(groupInfoes.get(i).getWorkspaces());
                        // removeAll then addAll keeps each workspace in checkedWorkspaces at most
                        // once, even if some were already checked.
                        checkedWorkspaces.addAll(groupInfoes.get(i).getWorkspaces());
                        groupInfoes.get(i).setChecked(true);
                        for (int j = 0; j < groupInfoes.get(i).getWorkspaces().size(); j++) {
                            groupInfoes.get(i).getWorkspaces().get(j).setChecked(true);
                        }
                    }
                }
                updateCheckedSize();
                infoAdapter.setWorkspaceData(groupInfoes);
                break;
        }
    }

    /**
     * Splits the checked workspaces' options into two lists. Options containing "closenosave" go
     * to the no-save list; other options containing "close" go to the save list. The "closenosave"
     * test must come first because those strings also contain "close". The save flag then picks
     * which list is sent.
     */
    private void closeWorkspace(boolean save) {
        List<String> cmdClose = new ArrayList<>();
        List<String> cmdCloseNoSave = new ArrayList<>();
        for (WorkspacesBean bean : checkedWorkspaces) {
            for (int i = 0; i < bean.getOption().size(); i++) {
                if (bean.getOption().get(i).contains("closenosave")) {
                    cmdCloseNoSave.add(bean.getOption().get(i));
                } else {
                    if (bean.getOption().get(i).contains("close")) {
                        cmdClose.add(bean.getOption().get(i));
                    }
                }
            }
        }
        // Nothing is sent unless the list for the pressed button holds at least one option; the
        // refresh and the event below run in every case.
        if ((save ? cmdClose : cmdCloseNoSave).size() > 0) {
            // The selection is cleared and locked only when commands are actually sent; otherwise
            // it stays as it was and remains selectable.
            checkedWorkspaces.clear();
            canSelected = false;
            updateCheckedSize();
            if (save) {
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(cmdClose);
            } else {
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(cmdCloseNoSave);
            }
        }
        // The delayed request brings a fresh reply, and handlerWorkspaceResult uses it to redraw
        // the list and turn selection back on.
        ThreadPoolManager.postToUIDelayed(new Runnable() {
            @Override
            public void run() {
                TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
            }
        }, 1000);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CloseWorkspaceEvent");
    }
}
