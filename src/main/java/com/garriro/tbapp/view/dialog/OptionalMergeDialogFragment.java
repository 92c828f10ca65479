/*
 * Shows a dialog that asks how to reconcile the PC-side and app-side watchlists, with four layouts
 * chosen by an index. newListInstance stores the index in the arguments, onCreate reads it into
 * typeIndex, and onCreateView inflates and binds the layout before initView picks which rows and
 * buttons to show. Each button click forwards to the listener given to setDialogDismissListener
 * and then closes the dialog, so the listener must be set before any button can be pressed.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garriro.tbapp.R;

public class OptionalMergeDialogFragment extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_merge)
    Button btnMerge;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.btn_coverage)
    Button btnCoverage;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_merge)
    LinearLayout llMerge;
    @BindView(R.id.ll_upDate)
    LinearLayout llUpDate;
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_other1)
    TextView tvOther1;
    @BindView(R.id.tv_other1_content)
    TextView tvOther1Content;
    @BindView(R.id.ll_other_upDate)
    LinearLayout llOtherUpDate;
    @BindView(R.id.tv_other2)
    TextView tvOther2;
    @BindView(R.id.tv_other2_content)
    TextView tvOther2Content;
    @BindView(R.id.ll_other_up)
    LinearLayout llOtherUp;
    @BindView(R.id.ll_all_up)
    LinearLayout llAllUp;
    /**
     * Receives exactly one callback per button press; onViewClicked calls it without a null check.
     */
    private IDialogDismissListener iDialogDismissListener;
    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    /**
     * Index 0 to 3 selects the scenario drawn by initView; it goes in the arguments Bundle under
     * "index" so the value is restored when the framework recreates the fragment.
     */
    public static OptionalMergeDialogFragment newListInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        OptionalMergeDialogFragment fragment = new OptionalMergeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int typeIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so that the no-title flag and the alert
        // theme take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        Bundle bundle = getArguments();
        // Relies on arguments set by newListInstance; Bundle.getInt yields 0 for a missing key,
        // which would select the no-change layout.
        typeIndex = bundle.getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_optional_merge, container, false);
        // Binding must happen before initView, because initView writes to the bound fields.
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    /**
     * Case 0: neither side changed, so only btnUpdate shows, labelled as a confirm button, and
     * pressing it still calls update(). Case 1: the PC side changed, so the rows explain
     * sync-from-PC versus discard, with update and cancel. Case 2: the app side changed, so the
     * rows explain upload-to-PC versus discard, with update, coverage and cancel. Case 3: both
     * changed, so llAllUp shows with merge, update and coverage. Any other index leaves the layout
     * as inflated.
     */
    private void initView() {
        switch (typeIndex) {
            case 0:
                tvDes.setText("PC端自选未发生变化，App端自选未发生变化，请放心使用");
                btnUpdate.setText("确定");
                btnUpdate.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvDes.setText("检测到PC端自选发生变化，移动端自选未发生变化，请选择操作方式");
                llOtherUp.setVisibility(View.VISIBLE);
                tvOther1.setText("同步PC：");
                tvOther1Content.setText("将PC端自选更新至移动端");
                tvOther2.setText("放弃：");
                tvOther2Content.setText("放弃本次变更，保持当前状态");
                btnUpdate.setVisibility(View.VISIBLE);
                btnUpdate.setText("同步PC");
                btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDes.setText("检测到PC端自选未发生变化，移动端自选发生变化，请选择操作方式");
                llOtherUpDate.setVisibility(View.VISIBLE);
                llOtherUp.setVisibility(View.VISIBLE);
                tvOther1.setText("上传PC：");
                tvOther1Content.setText("将App端自选上传至PC");
                tvOther2.setText("放弃：");
                tvOther2Content.setText("放弃本次变更，保持当前状态");
                btnUpdate.setVisibility(View.VISIBLE);
                btnUpdate.setText("同步PC");
                btnCoverage.setVisibility(View.VISIBLE);
                btnCoverage.setText("上传PC");
                btnCancel.setVisibility(View.VISIBLE);
                break;
            case 3:
                llAllUp.setVisibility(View.VISIBLE);
                btnMerge.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(View.VISIBLE);
                btnCoverage.setVisibility(View.VISIBLE);
                tvDes.setText("检测到PC端与移动端同时存在更新，请选择操作方式");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the bound fields are cleared once the view is gone; a second
        // unbind on the same binding would throw.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_merge, R.id.btn_update, R.id.btn_coverage,R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_merge:
                iDialogDismissListener.merge();
                dismiss();
                break;
            case R.id.btn_update:
                iDialogDismissListener.update();
                dismiss();
                break;
            case R.id.btn_cancel:
                iDialogDismissListener.cancel();
                dismiss();
                break;
            case R.id.btn_coverage:
                iDialogDismissListener.coverage();
                dismiss();
                break;
        }
    }



    /**
     * One method per button. Which one fires depends on the button id, not on its label, which
     * initView changes for each case.
     */
    public interface IDialogDismissListener{
        void merge();
        void update();
        void coverage();
        void cancel();
    }

}
