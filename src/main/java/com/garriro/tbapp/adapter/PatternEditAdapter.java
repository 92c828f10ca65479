/*
 * Renders an editable list of pattern parameters, one row per bean. Beans of the two listed menu
 * types show a tappable menu, and every other type shows a text field. Text typed into the field
 * is written straight back into the bound bean and reported through onItemEdited, while menu taps
 * go to onItemClicked with the row's menu layout. Each holder keeps the watcher from its last bind
 * so that onBindViewHolder can detach it before rebinding. The watcher is attached only while the
 * field has focus, so text set during binding is never reported as an edit.
 */
package com.garriro.tbapp.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemPatternEditBinding;
import com.garriro.tbapp.model.bean.PatterParamsBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class PatternEditAdapter extends RecyclerView.Adapter {

    private List<PatterParamsBean>                      mListData;
    private ItemClickedListenerCallback                 mCallback;

    public PatternEditAdapter(List<PatterParamsBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * The list is assigned by reference and every row is redrawn, so changes made to it elsewhere
     * appear on the next bind.
     */
    public void setListData(List<PatterParamsBean> data) {
        this.mListData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPatternEditBinding binding = ItemPatternEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PatternViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatternViewHolder viewHolder = (PatternViewHolder) holder;
        // A recycled holder still carries the watcher of the bean it showed before. Removing it
        // first keeps later edits from being written into that earlier bean.
        if(viewHolder.watcher != null) {
            viewHolder.binding.tvEdit.removeTextChangedListener(viewHolder.watcher);
        }

        PatterParamsBean patternBean = mListData.get(position);

        viewHolder.binding.tvParamName.setText(patternBean.getDesc());
        // Either of the two listed type strings switches the row to menu mode. getType() must not
        // return null, because equals is called on it.
        if(patternBean.getType().equals("列举型")
                || patternBean.getType().equals("布尔型")) {
            viewHolder.binding.rlMenu.setVisibility(View.VISIBLE);
            viewHolder.binding.tvEdit.setVisibility(View.GONE);
        } else {
            viewHolder.binding.rlMenu.setVisibility(View.GONE);
            viewHolder.binding.tvEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.tvEdit.setText(patternBean.getValue());
        }
        viewHolder.itemView.setTag(patternBean);
        // The menu label is set for every type, with TBTextUtils supplying its default, so it is
        // ready whenever the menu layout is visible.
        viewHolder.binding.tvMenu.setText(TBTextUtils.getTextWithDefault(patternBean.getValue()));

        // Only the numeric type string gets a number keyboard; every other type is set to
        // TYPE_NULL.
        if(patternBean.getType().equals("数值型")) {
            viewHolder.binding.tvEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            viewHolder.binding.tvEdit.setInputType(InputType.TYPE_NULL);
        }
        viewHolder.binding.tvTypeName.setText(patternBean.getType());
        // Passes the bean, the position captured at this bind and the menu layout view to the
        // caller.
        viewHolder.binding.rlMenu.setOnClickListener(v -> {
            mCallback.onItemClicked(patternBean, position, viewHolder.binding.rlMenu);
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check is a second guard, so changes made while the field is unfocused
                // are not saved. An empty field stores "" rather than null.
                if(((PatternViewHolder)holder).binding.tvEdit.hasFocus()) {
                    String value = "";
                    if(!TextUtils.isEmpty(viewHolder.binding.tvEdit.getText()))
                        value= viewHolder.binding.tvEdit.getText().toString();
                    // The shared bean is changed before the callback fires, so the listener finds
                    // the new value in the same object its list already holds.
                    patternBean.setValue(value);
                    mCallback.onItemEdited(patternBean, position);
                }
            }
        };
        viewHolder.watcher = watcher;
        // If the recycled field already has focus, the focus listener below will not fire again,
        // so the watcher is attached here directly.
        if(viewHolder.binding.tvEdit.hasFocus()) {
            viewHolder.binding.tvEdit.addTextChangedListener(watcher);
        }
        // Gaining focus attaches this bind's watcher and losing it detaches it, so typing reaches
        // the bean only while the user is in the field. Setting this listener replaces the one
        // from the previous bind.
        viewHolder.binding.tvEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    viewHolder.binding.tvEdit.addTextChangedListener(watcher);
                } else {
                    viewHolder.binding.tvEdit.removeTextChangedListener(watcher);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class PatternViewHolder extends RecyclerView.ViewHolder {

        ItemPatternEditBinding binding;
        /**
         * The watcher created at the last bind, kept so the next bind can remove it. It is null
         * until the first bind.
         */
        TextWatcher watcher;

        PatternViewHolder(ItemPatternEditBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(PatterParamsBean bean, int position, RelativeLayout view);
        void onItemEdited(PatterParamsBean bean, int position);
    }
}
