/*
 * Edits the parameters of one pattern detail bean in a dialog: the bar term and its N value, the
 * history sample count, the signal start bar and the open-times count. The bean arrives as a
 * Parcelable argument through newInstance, and onCreate keeps a clone of it as a reset snapshot.
 * Text watchers write each accepted entry straight into the bean, and the term popup changes its
 * base term. The confirm button re-checks the bean before handing it to
 * IDialogDismissListener.submitList. Cancel and confirm call the listener without a null check, so
 * setDismissListener must be called before either button is pressed.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.DialogPatterInfoSettingFragmentBinding;
import com.garriro.tbapp.model.bean.PatterModeTermBean;
import com.garriro.tbapp.network.response.PatterDetailResult;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PatterInfoSettingDialogFragment extends DialogFragment {
    private DialogPatterInfoSettingFragmentBinding mBinding;
    /**
     * This is the bean being edited; the watchers and the popup write into it directly, and reset
     * replaces it with a new clone.
     */
    private PatterDetailResult detailBean;
    /**
     * These are the popup entries, built once per view; their selected flags record the last term
     * picked.
     */
    private List<PatterModeTermBean> listMode;
    private IDialogDismissListener listener;
    /**
     * Snapshot taken in onCreate; reset clones it again instead of handing it out, so it can be
     * restored any number of times.
     */
    private PatterDetailResult cloneableBean;

    /**
     * The bean is stored under the key "object", which onCreate reads back; arguments are kept
     * when the fragment is re-created, unlike constructor parameters.
     */
    public static PatterInfoSettingDialogFragment newInstance(PatterDetailResult detailBean) {
        PatterInfoSettingDialogFragment dialogFragment = new PatterInfoSettingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", detailBean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setDismissListener(IDialogDismissListener dismissListener) {
        this.listener = dismissListener;
    }

    public PatterInfoSettingDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If cloning throws, the exception is only printed and cloneableBean stays null.
        detailBean = getArguments().getParcelable("object");
        try {
            cloneableBean = detailBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogPatterInfoSettingFragmentBinding.inflate(inflater);
        // All four click listeners forward to onViewClicked, which dispatches on the view id.
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // initView fills the fields before it adds the watchers, so on first show these setText
        // calls do not trigger them.
        initView();
        return mBinding.getRoot();
    }


    private void initView() {
        if (detailBean != null) {
            setViewData();
        }
        listMode = initTermList();
        mBinding.editTerm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input, input that Utils.isInteger rejects, and values of 0 or less only
                // show a toast, so the bean keeps its last accepted N.
                if (TextUtils.isEmpty(mBinding.editTerm.getText())) {
                    TBToast.show("请输入正确的N值");
                } else {
                    if (Utils.isInteger(mBinding.editTerm.getText().toString())) {
                        int value = Integer.parseInt(mBinding.editTerm.getText().toString());
                        if (value > 0) {
                            detailBean.setTermNValue(value);
                        } else {
                            TBToast.show("N值需大于0");
                        }
                    } else {
                        TBToast.show("请输入正确的N值");
                    }
                }
            }
        });
        mBinding.editHistoryBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the N field: only a positive integer reaches the bean, and anything
                // else leaves the previous sample count in place.
                if (TextUtils.isEmpty(mBinding.editHistoryBar.getText())) {
                    TBToast.show("请输入正确的样本数");
                } else {
                    if (Utils.isInteger(mBinding.editHistoryBar.getText().toString())) {
                        int value = Integer.parseInt(mBinding.editHistoryBar.getText().toString());
                        if (value > 0) {
                            detailBean.setSampleValue(value);
                        } else {
                            TBToast.show("历史样本数需大于0");
                        }
                    } else {
                        TBToast.show("请输入正确的样本数");
                    }
                }
            }
        });
        mBinding.editStartBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a positive integer is stored as the start bar; the bean otherwise keeps its
                // previous value.
                if (TextUtils.isEmpty(mBinding.editStartBar.getText())) {
                    TBToast.show("请输入正确的起始Bar数");
                } else {
                    if (Utils.isInteger(mBinding.editStartBar.getText().toString())) {
                        int value = Integer.parseInt(mBinding.editStartBar.getText().toString());
                        if (value > 0) {
                            detailBean.setSignalBeginBar(value);
                        } else {
                            TBToast.show("起始Bar数需大于0");
                        }
                    } else {
                        TBToast.show("请输入正确的起始Bar数");
                    }
                }
            }
        });
        mBinding.editOpenBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mBinding.editOpenBar.getText())) {
                    TBToast.show("请输入正确的开仓次数");
                } else {
                    if (Utils.isInteger(mBinding.editOpenBar.getText().toString())) {
                        int value = Integer.parseInt(mBinding.editOpenBar.getText().toString());
                        // Open times accepts -1 as well as positive numbers; 0 and other negative
                        // values are ignored without a toast, leaving the bean unchanged.
                        if (value > 0 || value == -1) {
                            detailBean.setSignalOpenTimes(value);
                        }
                    } else {
                        TBToast.show("请输入正确的开仓次数");
                    }
                }
            }
        });
    }

    /**
     * Fills every field from detailBean. It runs on first show and again after reset; by then the
     * watchers are attached, so each setText writes the value shown back into the bean.
     */
    private void setViewData() {
        mBinding.tvTerm.setText(getTermString());
        // Only term labels that contain N let the user edit N; fixed labels such as 5分钟 show the
        // field but lock it.
        if (getTermString().contains("N")) {
            mBinding.editTerm.setText(detailBean.getTermNValue() + "");
            mBinding.editTerm.setFocusable(true);
            mBinding.editTerm.setFocusableInTouchMode(true);
        } else {
            // For fixed labels the field shows 1, and with the watcher attached that setText would
            // store N=1, so the saved N is written back right after. For example, base 60000 with
            // N=15 shows 15分钟 and keeps N=15.
            int termN = detailBean.getTermNValue();
            mBinding.editTerm.setText("1");
            detailBean.setTermNValue(termN);
            mBinding.editTerm.setFocusable(false);
        }
        mBinding.editHistoryBar.setText(detailBean.getSampleValue() + "");
        mBinding.editStartBar.setText(detailBean.getSignalBeginBar() + "");
        mBinding.editOpenBar.setText(detailBean.getSignalOpenTimes() + "");
    }

    /**
     * Maps the base term in milliseconds, together with the N value, to a label. For example,
     * 60000 with N=5 gives "5分钟", 60000 with N=3 gives "N分钟", and 3600000 with N=3 gives
     * "N小时". A base with no case, such as the week value 604800000, falls back to "Tick".
     */
    private String getTermString() {
        String termString = "Tick";
        switch ((int) detailBean.getBaseTerm()) {
            case 500:
                termString = "Tick";
                break;
            case 1000:
                termString = "N秒";
                break;
            case 60000:
                if (detailBean.getTermNValue() == 1) {
                    termString = "1分钟";
                } else if (detailBean.getTermNValue() == 5) {
                    termString = "5分钟";
                } else if (detailBean.getTermNValue() == 15) {
                    termString = "15分钟";
                } else if (detailBean.getTermNValue() == 30) {
                    termString = "30分钟";
                } else {
                    termString = "N分钟";
                }
                break;
            case 3600000:
                if (detailBean.getTermNValue() == 1) {
                    termString = "1小时";
                } else {
                    termString = "N小时";
                }
                break;
            case 86400000:
                if (detailBean.getTermNValue() == 1) {
                    termString = "1天";
                } else {
                    termString = "N天";
                }
                break;
            default:
                termString = "Tick";
        }

        return termString;
    }

    /**
     * Handles the four buttons by id. The method is public because each click listener in
     * onCreateView forwards to it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                listener.cancel();
                dismiss();
                break;
            case R.id.btn_make_sure:
                // These checks read the bean, not the fields, so a field showing rejected text
                // still passes with the last value its watcher accepted. Open times passes when it
                // is positive or exactly -1.
                if (detailBean.getSampleValue() <= 0) {
                    TBToast.show("请输入正确的历史样本Bar数");
                    return;
                }
                if (detailBean.getSignalBeginBar() <= 0) {
                    TBToast.show("请输入正确的起始Bar数");
                    return;
                }
                if (detailBean.getSignalOpenTimes() <= 0 && detailBean.getSignalOpenTimes() != -1) {
                    TBToast.show("请输入正确的开仓次数");
                    return;
                }
                // N is read from the field only when the current label contains N, and an empty
                // field means N=1; for example, N分钟 with an empty field becomes base 60000 and
                // N=1. Fixed labels keep the N already in the bean.
                if (getTermString().contains("N")) {
                    if (TextUtils.isEmpty(mBinding.editTerm.getText())) {
                        detailBean.setTermNValue(1);
                    } else if (Utils.isInteger(mBinding.editTerm.getText().toString())
                            && Integer.parseInt(mBinding.editTerm.getText().toString()) > 0) {
                        detailBean.setTermNValue(Integer.parseInt(mBinding.editTerm.getText().toString()));
                    } else {
                        TBToast.show("请输入正确的N值");
                        return;
                    }
                }
                listener.submitList(detailBean);
                dismiss();
                break;
            case R.id.btn_reset:
                try {
                    // detailBean is replaced with a new clone of the snapshot. The watchers read
                    // the field, so they now write into that clone, and setViewData then refreshes
                    // every field from it.
                    detailBean = cloneableBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                setViewData();
                break;
            case R.id.ll_type:
                // The popup picks a new term: the clicked entry is matched by name and marked
                // selected, and every other entry is unselected.
                new ListPopupWindow<PatterModeTermBean>(mBinding.llType, listMode, new ListPopupWindow.Callback<PatterModeTermBean>() {
                    @Override
                    public void onPopupWindowItemClicked(PatterModeTermBean bean) {
                        mBinding.tvTerm.setText(bean.getName());
                        for (PatterModeTermBean termBean : listMode) {
                            if (termBean.getName().equals(bean.getName())) {
                                termBean.setSelected(true);
                                // Fixed minute labels are stored as base 60000 plus an N taken
                                // from their value. For example, 15分钟 has value 900000, which
                                // gives N=15, so getTermString maps it back to 15分钟. Every other
                                // entry uses its value as the base and keeps the current N.
                                if (bean.getName().endsWith("分钟") && !bean.getName().contains("N")) {
                                    detailBean.setBaseTerm(60 * 1000);
                                    detailBean.setTermNValue((int) (bean.getValue() / (60 * 1000)));
                                } else {
                                    detailBean.setBaseTerm(bean.getValue());
                                }
                            } else {
                                termBean.setSelected(false);
                            }
                        }
                        // The N field is enabled and focused only for labels containing N, so the
                        // user can type N straight after picking the term.
                        if (bean.getName().contains("N")) {
                            mBinding.tvN.setEnabled(true);
                            mBinding.editTerm.setFocusable(true);
                            mBinding.editTerm.setFocusableInTouchMode(true);
                            mBinding.editTerm.requestFocus();
                        } else {
                            mBinding.tvN.setEnabled(false);
                            mBinding.editTerm.setFocusable(false);
                        }
                    }
                }).showAsDropDown(false);
                break;
        }
    }

    /**
     * Values are in milliseconds. The three - entries all use one hour, which getTermString shows
     * as 1小时 or N小时 depending on N, and the week values use 7L so they are computed as long.
     */
    private List<PatterModeTermBean> initTermList() {
        List<PatterModeTermBean> modeBeanList = new ArrayList<>(20);
        modeBeanList.add(new PatterModeTermBean("Tick", 500, false));
        modeBeanList.add(new PatterModeTermBean("N秒", 1000, false));
        modeBeanList.add(new PatterModeTermBean("1分钟", 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("5分钟", 5 * 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("15分钟", 15 * 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("30分钟", 30 * 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("N分钟", 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("1天", 60 * 60 * 24 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("N天", 60 * 60 * 24 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("1周", 60 * 60 * 24 * 1000 * 7L, false));
        modeBeanList.add(new PatterModeTermBean("N周", 60 * 60 * 24 * 1000 * 7L, false));
        modeBeanList.add(new PatterModeTermBean("-", 60 * 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("-", 60 * 60 * 1000, false));
        modeBeanList.add(new PatterModeTermBean("-", 60 * 60 * 1000, false));
        return modeBeanList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed; the watchers and popup callback use it
        // only while the view exists.
        mBinding = null;
    }

    public interface IDialogDismissListener {
        void submitList(PatterDetailResult patterDetailResult);

        void cancel();
    }
}
