/*
 * Shows one editable row per account, pairing its name with a multiple field, and writes each edit
 * straight back into the list the caller passed in, so getDataList returns the edited values. A
 * parsed edit updates the bean at the row's position and then calls textChanged, which carries no
 * data, so the receiver re-reads the list. setMultipleData swaps the whole list and rebinds every
 * row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.AccountMultipleBean;

import java.util.List;

public class MultipleSettingAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; the text watchers write edited multiples directly into these beans.
     */
    private List<AccountMultipleBean> multipleBeans;
    private ITextChangeListener mListener;

    public MultipleSettingAdapter(List<AccountMultipleBean> multipleBeans, ITextChangeListener listener) {
        mListener = listener;
        this.multipleBeans = multipleBeans;
    }

    public void setMultipleData(List<AccountMultipleBean> multipleBeans) {
        this.multipleBeans = multipleBeans;
        notifyDataSetChanged();
    }

    public List<AccountMultipleBean> getDataList() {
        return multipleBeans;
    }

    public interface ITextChangeListener {
        void textChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_setting, parent, false);
        return new MultipleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MultipleViewHolder viewHolder = (MultipleViewHolder) holder;
        // Each bind adds a new watcher and none is removed, so holders are kept out of recycling;
        // otherwise an old watcher tied to one position would write into the bean of another row.
        viewHolder.setIsRecyclable(false);
        AccountMultipleBean bean = multipleBeans.get(position);
        viewHolder.tvAccountName.setText(bean.getAccountName());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Reads the field itself and trims it; an empty field stores 0, e.g. clearing
                    // "2.5" sets the multiple to 0.0.
                    String moneyStr = viewHolder.editMultiple.getText().toString().trim();
                    if (!TextUtils.isEmpty(moneyStr)) {
                        // Text Float.parseFloat rejects, such as "-" or "1.2.3", throws into the
                        // empty catch, so the previous multiple stays and textChanged is not
                        // called.
                        multipleBeans.get(position).setMultiple(Float.parseFloat(moneyStr));
                    } else {
                        multipleBeans.get(position).setMultiple(0f);
                    }
                    mListener.textChanged();
                } catch (Exception e) {

                }
            }
        };
        viewHolder.editMultiple.addTextChangedListener(textWatcher);
        // The watcher is attached before setText, so filling the field here already runs
        // afterTextChanged once, writing the same value back and calling textChanged.
        viewHolder.editMultiple.setText(String.valueOf(bean.getMultiple()));

    }

    @Override
    public int getItemCount() {
        return multipleBeans.size();
    }

    static class MultipleViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccountName;
        EditText editMultiple;

        MultipleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            editMultiple = itemView.findViewById(R.id.edit_multiple);
        }
    }

}
