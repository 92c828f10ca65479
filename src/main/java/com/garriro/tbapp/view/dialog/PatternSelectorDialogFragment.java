/*
 * Shows a bottom-anchored dialog that lists patterns in a RecyclerView, with a search box and
 * single selection. The host fills mData through setPatternListResult before the view is created,
 * because initView hands that list to the adapter and the click and search code iterate over it.
 * Search text narrows the adapter to the matching items collected in mSearchMatchData. A click
 * toggles the selected flag and clears the previous choice, so mSelected holds one item or null.
 * Confirm passes mSelected to IPatternSelectedListener, which must be set before confirm is
 * pressed.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatternSelectAdapter;
import com.garriro.tbapp.databinding.DialogPatternSelectorBinding;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.network.response.PatternResult;

import java.util.ArrayList;
import java.util.List;

public class PatternSelectorDialogFragment extends DialogFragment {
    private DialogPatternSelectorBinding mBinding;
    private List<PatternBean> mData;
    private PatternSelectAdapter selectAdapter;
    private PatternBean mSelected;
    private IPatternSelectedListener listener;
    /**
     * Holds the items shown under the current filter; it is empty when no filter is active, and
     * the click handler reads empty as the full list being shown.
     */
    private List<PatternBean> mSearchMatchData;
    Window window;

    public PatternSelectorDialogFragment() {

    }

    public static PatternSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        PatternSelectorDialogFragment fragment = new PatternSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setIPositionSelectedListener(IPatternSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogPatternSelectorBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On each start the window is anchored at the bottom across the full screen width with the
        // slide animation style.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

    }

    private void initView() {
        mSearchMatchData = new ArrayList<>();
        selectAdapter = new PatternSelectAdapter(mData, new PatternSelectAdapter.ItemClickedListenerCallback() {

            @Override
            public void onItemClicked(PatternBean data, int position) {
                // Clicking the selected item deselects it; clicking another item first clears the
                // previous choice, which is found by name in mData.
                if (data.isSelected()) {
                    data.setSelected(false);
                    mSelected = null;
                } else {
                    if (mSelected != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (mSelected.getName().equals(mData.get(i).getName())) {
                                mData.get(i).setSelected(false);
                                // Converts the position in mData to the adapter position: it stays
                                // the same without a filter, otherwise it is the item's index in
                                // the match list, or -1 when the item is filtered out. For
                                // example, data [A,B,C] filtered to [C,A] with A selected gives
                                // i=0 and shown=1.
                                int shown = mSearchMatchData.isEmpty() ? i : mSearchMatchData.indexOf(mData.get(i));
                                if (shown >= 0) {
                                    selectAdapter.notifyItemChanged(shown);
                                }
                                break;
                            }
                        }

                    }
                    data.setSelected(true);
                    mSelected = data;
                }
                selectAdapter.notifyItemChanged(position);
            }

            @Override
            public void onInfoClicked(PatternBean data, RelativeLayout rv, int position) {
                // Toggles the item's expanded info and redraws only that row.
                data.setOpen(!data.isOpen());
                selectAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvPatter.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvPatter.setAdapter(selectAdapter);
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores the full list; any other text filters again on each
                // keystroke.
                if (TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    upDateMatchPattern(null);
                } else {
                    upDateMatchPattern(mBinding.editSearchView.getText().toString());
                }
            }
        });
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes null when nothing is selected.
                listener.patternSelected(mSelected);
                dismiss();
            }
        });
        mBinding.btnMakeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Clears and refills the existing list object instead of replacing it, so the adapter that
     * received mData in initView still refers to the same list. No notify is issued here.
     */
    public void setPatternListResult(PatternResult result) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        mData.addAll(result.getPatterData());
    }

    public void upDateMatchPattern(String filter) {
        mSearchMatchData.clear();
        if (TextUtils.isEmpty(filter)) {
            selectAdapter.setListData(mData);
        } else {
            for (PatternBean tb : mData) {
                // An item matches when any of its five text fields contains the filter, using
                // case-sensitive String.contains; for example, filter "ab" matches the name "tab"
                // but not "TAB".
                if (!tb.getAuthor().contains(filter)
                        && !tb.getBatchLayerDesc().contains(filter)
                        && !tb.getDesc().contains(filter)
                        && !tb.getOwner().contains(filter)
                        && !tb.getName().contains(filter)) {
                    continue;
                }
                mSearchMatchData.add(tb);

            }
            selectAdapter.setMatchData(mSearchMatchData, filter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the fragment holds no reference to the
        // old views.
        mBinding = null;
    }

    public interface IPatternSelectedListener {
        void patternSelected(PatternBean bean);
    }

}
