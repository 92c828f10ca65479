/*
 * Runs a two-step dialog in which the user picks one connection entry from a list and then types a
 * password or access token for it. newListInstance packs the list and an optional preferred name
 * into the arguments, and onCreate reads them back. onCreateView binds the views and calls
 * initView, which preselects an entry and attaches the adapter. onClick switches between the list
 * step and the password step through isSelectedPc and reports each step to settingListener.
 * settingListener must be set before the user taps any button, because onClick calls it directly.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SynAccountAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.ConnectInfosBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述   :量化账户选择对话框 选择账户同步面板
 */

public class TbQuantAccountSelectDialogFragment extends DialogFragment implements View.OnClickListener {

    private ISettingListener settingListener;
    /**
     * Entries read from the arguments. Their selected flags are changed in place by initView and
     * by item clicks, and the same list object is handed to the adapter.
     */
    private List<ConnectInfosBean> beans;
    private RecyclerView rvList;
    private Button btnSubmit;
    private Button btnCancel;
    private SynAccountAdapter synAdapter;

    /**
     * Password panel. It is shown in place of rvList during the second step.
     */
    private LinearLayout linearLayout;
    private TextView tvPcName;
    private EditText editText;
    private TextView tvSelectOther;

    /**
     * Index into beans that submit acts on. It starts at 0 and is updated by item clicks.
     */
    private int selectedPosition;
    /**
     * Host name or remote address to preselect. It is null when newListInstance received an empty
     * name, because the key is then never stored.
     */
    private String selectedName;

    /**
     * True while the list step is showing. The first submit clears it and select_other sets it
     * again.
     */
    private boolean isSelectedPc;

    public void setSettingListener(ISettingListener listener) {
        settingListener = listener;
    }

    /**
     * onPcSelected fires after the first submit, submitCheck carries the entry and the typed text
     * on the final submit, and cancelSny fires on cancel.
     */
    public interface ISettingListener {
        void submitCheck(ConnectInfosBean bean, String password);

        void onPcSelected(ConnectInfosBean bean);

        void cancelSny();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null unless the fragment came from newListInstance, so creating it
        // any other way fails here.
        beans = getArguments().getParcelableArrayList("object_list");
        selectedName = getArguments().getString("INTENT_KEYflag");
    }

    public static TbQuantAccountSelectDialogFragment newListInstance(List<ConnectInfosBean> beans, String selectedName) {
        TbQuantAccountSelectDialogFragment fragment = new TbQuantAccountSelectDialogFragment();
        Bundle bundle = new Bundle();
        // The cast only works when the caller passes an ArrayList; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) beans);
        if (!TextUtils.isEmpty(selectedName)) {
            bundle.putString("INTENT_KEYflag", selectedName);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background transparent, so only the inflated layout's own drawing shows
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tb_quant_account_select_dialog, container, false);
        rvList = view.findViewById(R.id.rv_list);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnCancel = view.findViewById(R.id.btn_cancel);
        linearLayout = view.findViewById(R.id.ll_edit);
        tvPcName = view.findViewById(R.id.pc_name);
        editText = view.findViewById(R.id.edit_password);
        tvSelectOther = view.findViewById(R.id.select_other);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvSelectOther.setOnClickListener(this);
        // initView runs after the findViewById calls because it needs rvList.
        initView();
        return view;
    }


    /**
     * Preselection order: a match on the stored TbQuantId wins, then a match of selectedName, then
     * the first entry. For example, if the stored id equals the id of beans[2], entry 2 is marked
     * and selectedPosition becomes 2.
     */
    private void initView() {
        selectedPosition = 0;
        // Every new view starts at the list step, even when the previous view was left on the
        // password step.
        isSelectedPc = true;
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getTbQuantId())) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getTBQuantID().equals(SharedPreferenceHelper.getTbQuantId())) {
                    beans.get(i).setSelected(true);
                    selectedPosition = i;
                    break;
                }
            }
            // When no id matched, selectedPosition is still 0, so entry 0 gets marked. A match at
            // index 0 just marks the same entry again.
            if (selectedPosition == 0 && beans.size() > 0) {
                beans.get(0).setSelected(true);
            }
        } else {
            if (!TextUtils.isEmpty(selectedName)) {
                for (int i = 0; i < beans.size(); i++) {
                    // The host name is compared only when it is non-empty, while the remote
                    // address is always compared. If nothing matches, no entry is marked but
                    // selectedPosition stays 0, so submit acts on entry 0.
                    if ((!TextUtils.isEmpty(beans.get(i).getHostName()) && beans.get(i).getHostName().equals(selectedName)) || beans.get(i).getRemoteAddr().equals(selectedName)) {
                        beans.get(i).setSelected(true);
                        selectedPosition = i;
                        break;
                    }
                }
            } else if (beans.size() > 0) {
                beans.get(0).setSelected(true);
            }
        }
        // Keeps a single choice: every flag is cleared, the tapped entry is marked, and the list
        // is passed back so the adapter redraws.
        synAdapter = new SynAccountAdapter(beans, new SynAccountAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(int position) {
                selectedPosition = position;
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setSelected(false);
                }
                beans.get(position).setSelected(true);
                synAdapter.setConnectBeanList(beans);
            }
        });
        rvList.setAdapter(synAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // First submit: the list is hidden, the password panel is shown with the chosen
                // entry's remote address, and the listener learns of the choice before the
                // password is typed.
                if (isSelectedPc) {
                    linearLayout.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    tvPcName.setText(TBTextUtils.getTextWithDefault(beans.get(selectedPosition).getRemoteAddr()));
                    settingListener.onPcSelected(beans.get(selectedPosition));
                    isSelectedPc = false;
                } else {
                    String ps = editText.getText().toString();
                    // An empty password keeps the dialog open and shows a toast, so submitCheck is
                    // never called with empty text.
                    if (TextUtils.isEmpty(ps)) {
                        TBToast.showLong(ResourceUtils.getString(R.string.input_access_token));
                        return;
                    }
                    settingListener.submitCheck(beans.get(selectedPosition), ps);
                    // Dismisses only after submitCheck returns.
                    dismiss();
                }
                break;
            case R.id.btn_cancel:
                settingListener.cancelSny();
                dismiss();
                break;
            case R.id.select_other:
                // Going back to the list keeps selectedPosition and any text already typed.
                isSelectedPc = true;
                rvList.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }


    }


}
