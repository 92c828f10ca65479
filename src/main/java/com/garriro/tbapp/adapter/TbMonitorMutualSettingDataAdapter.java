/*
 * Shows one editable row per MonitorManualBean and writes what the user types back into those same
 * beans. onBindViewHolder fills three read-only labels and two EditTexts, then attaches a
 * TextWatcher to each EditText that parses its text into the bean's long or short position. Each
 * watcher is kept in its EditText's tag so that the next bind of a recycled view can detach it
 * before setting new text. getMonitorMutualData returns the list the watchers write into, so edits
 * can be read back after the user is done.
 */
package com.garriro.tbapp.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.MonitorManualBean;

import java.util.List;

public class TbMonitorMutualSettingDataAdapter extends RecyclerView.Adapter {
    /**
     * The list the watchers write into by index; it is held by reference, so edits land in the
     * caller's beans, and it must be non-null because getItemCount calls size on it.
     */
    private List<MonitorManualBean> mData;

    public TbMonitorMutualSettingDataAdapter(List<MonitorManualBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    /**
     * Replaces the list reference rather than its contents, then redraws every row so no row shows
     * or writes to the old list.
     */
    public void setMonitorData(List<MonitorManualBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the watchers have been updating, so it holds the latest typed
     * positions.
     */
    public List<MonitorManualBean> getMonitorMutualData() {
        return mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_montor_mutual_setting, parent, false);
        return new MonitorMutualViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MonitorMutualViewHolder viewHolder = (MonitorMutualViewHolder) holder;
        final MonitorManualBean manualBean = mData.get(position);
        viewHolder.tvAccount.setText(manualBean.getUserCode());
        // Shows the exchange code only up to its first dot, e.g. "ab2101.XYZ" shows "ab2101", so
        // the code must contain a dot.
        viewHolder.tvContract.setText(manualBean.getCodeExch().substring(0, manualBean.getCodeExch().indexOf(".")));
        // Old positions are shown as "long/short", e.g. 3 and 5 give "3/5".
        viewHolder.tvLongShort.setText(manualBean.getOldLongPos() + "/" + manualBean.getOldShortPos());
        // A recycled holder still carries the watcher from its earlier bind; detaching it first
        // stops the setText below from writing this row's value into the earlier row's bean.
        if (viewHolder.editLong.getTag() != null && viewHolder.editLong.getTag() instanceof TextWatcher) {
            viewHolder.editLong.removeTextChangedListener((TextWatcher) viewHolder.editLong.getTag());
        }
        // The text is set before the new watcher is added, so filling the field does not trigger a
        // write back to the bean.
        viewHolder.editLong.setText(String.valueOf(manualBean.getLongPos()));
        TextWatcher editLongWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field counts as 0, and so does text that is not yet an int, such as
                // a lone sign while typing, or a number past the int range.
                if (TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setLongPos(0);
                } else {
                    try {
                        mData.get(position).setLongPos(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        mData.get(position).setLongPos(0);
                    }
                }

            }
        };
        viewHolder.editLong.addTextChangedListener(editLongWatch);
        // The tag keeps a handle to this watcher so the next bind of this holder can remove it.
        viewHolder.editLong.setTag(editLongWatch);
        // Same detach, set, then attach order as for the long field.
        if (viewHolder.editShort.getTag() != null && viewHolder.editShort.getTag() instanceof TextWatcher) {
            viewHolder.editShort.removeTextChangedListener((TextWatcher) viewHolder.editShort.getTag());
        }
        viewHolder.editShort.setText(String.valueOf(manualBean.getShortPos()));
        TextWatcher editShortWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the long field: empty, or text that is not an int, stores 0.
                if (TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setShortPos(0);
                } else {
                    try {
                        mData.get(position).setShortPos(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        mData.get(position).setShortPos(0);
                    }
                }

            }
        };
        viewHolder.editShort.addTextChangedListener(editShortWatch);
        viewHolder.editShort.setTag(editShortWatch);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MonitorMutualViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount, tvContract, tvLongShort;
        EditText editLong, editShort;

        public MonitorMutualViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvContract = itemView.findViewById(R.id.tv_contract);
            tvLongShort = itemView.findViewById(R.id.tv_long_short);
            editLong = itemView.findViewById(R.id.edit_long);
            editShort = itemView.findViewById(R.id.edit_short);

        }
    }
}
