/*
 * Shows an editable list of monitor-sync orders and writes the user's edits straight back into the
 * beans of the bound list. onBindViewHolder fills each row from its MonitorSyncBean. It then
 * attaches fresh TextWatchers to the price and volume fields, which parse the text into the bean
 * at the bound position, so getMonitorSyncData later returns the edited values. Taps on the
 * account, side and offset labels, and long presses on the account, go with the bean and position
 * to the IItemSelectedListener set through setItemSelectedListener. That listener must be set
 * before rows can be tapped.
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
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.MonitorSyncBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbMonitorSyncSettingDataAdapter extends RecyclerView.Adapter {

    /**
     * Holds the six row views, looked up once from item_montor_sync_setting so that each bind does
     * not repeat findViewById.
     */
    class MonitorSyncViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        AutofitTextView tvAccount;
        EditText editPrice;
        EditText editVolume;
        TextView tvSide;
        TextView tvCombOffset;
        public MonitorSyncViewHolder(View itemView) {
            super(itemView);
            tvCode = (TextView) itemView.findViewById(R.id.tv_code);
            tvAccount = (AutofitTextView) itemView.findViewById(R.id.tv_account);
            editPrice = (EditText) itemView.findViewById(R.id.edit_price);
            editVolume = (EditText) itemView.findViewById(R.id.edit_volume);
            tvSide = (TextView) itemView.findViewById(R.id.tv_side);
            tvCombOffset = (TextView) itemView.findViewById(R.id.tv_comb_offset);
        }
    }

    /**
     * This is the list the caller passed in, kept by reference rather than copied. The field
     * watchers change its beans in place, and getItemCount and every bind read it, so it must not
     * be null.
     */
    private List<MonitorSyncBean> mData;
    private IItemSelectedListener listener;

    public TbMonitorSyncSettingDataAdapter(List<MonitorSyncBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    /**
     * Swaps the list reference and rebinds every row; the old list's beans keep whatever edits
     * were made before the swap.
     */
    public void setMonitorData(List<MonitorSyncBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setItemSelectedListener(IItemSelectedListener listener)
    {
        this.listener = listener;
    }

    public interface IItemSelectedListener{
        void onItemSelected(MonitorSyncBean bean, int position);
        void onSideChanged(MonitorSyncBean bean, int position);
        void onCombOffsetChanged(MonitorSyncBean bean, int position);
        void onItemLongClick(MonitorSyncBean bean, int position);
    }

    /**
     * Returns the live list, including the price and volume edits typed so far.
     */
    public List<MonitorSyncBean> getMonitorSyncData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_montor_sync_setting, parent, false);
        return new TbMonitorSyncSettingDataAdapter.MonitorSyncViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonitorSyncViewHolder viewHolder = (MonitorSyncViewHolder) holder;
        MonitorSyncBean manualBean = mData.get(position);

        // Shows the part of codeExch before the first dot, so "ABC.XYZ" shows "ABC". A code with
        // no dot makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        viewHolder.tvCode.setText(manualBean.getCodeExch().substring(0, manualBean.getCodeExch().indexOf(".")));
        viewHolder.tvAccount.setText(manualBean.getUserCode());
        viewHolder.tvAccount.setSelected(manualBean.isSelected());
        // The tag holds the watcher left by this holder's previous bind. Removing it before
        // setText stops the new text from being parsed into the bean of the row this holder showed
        // before.
        if (viewHolder.editPrice.getTag() != null && viewHolder.editPrice.getTag() instanceof TextWatcher) {
            viewHolder.editPrice.removeTextChangedListener((TextWatcher) viewHolder.editPrice.getTag());
        }
        // The text is set before the new watcher is added, so binding does not write the value
        // back into the bean; a price of 0 shows as "0.0".
        viewHolder.editPrice.setText(String.valueOf(manualBean.getPrice()));
        TextWatcher editPriceWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores 0, and so does text that is not yet a number, such as a
                // lone "." or sign while typing.
                if(TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setPrice(0);
                } else
                    try {
                        mData.get(position).setPrice(Float.parseFloat(s.toString()));
                    } catch (NumberFormatException e) {
                        mData.get(position).setPrice(0);
                    }
            }
        };
        // Storing the watcher as the tag is what lets the next bind of this recycled holder find
        // it and remove it.
        viewHolder.editPrice.addTextChangedListener(editPriceWatch);
        viewHolder.editPrice.setTag(editPriceWatch);

        // Same remove, set, add order as the price field, for the same reason.
        if (viewHolder.editVolume.getTag() != null && viewHolder.editVolume.getTag() instanceof TextWatcher) {
            viewHolder.editVolume.removeTextChangedListener((TextWatcher) viewHolder.editVolume.getTag());
        }
        viewHolder.editVolume.setText(String.valueOf(manualBean.getVolume()));
        TextWatcher editVolumeWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the price, a number past the int range stores 0 like an empty field.
                if(TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setVolume(0);
                } else
                    try {
                        mData.get(position).setVolume(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        mData.get(position).setVolume(0);
                    }
            }
        };
        viewHolder.editVolume.addTextChangedListener(editVolumeWatch);
        viewHolder.editVolume.setTag(editVolumeWatch);

        // Side 1 gets the buy label in red; any other side value gets the sell label in green.
        viewHolder.tvSide.setText(manualBean.getSide() == 1 ? "买" : "卖");
        if(manualBean.getSide() == 1)
            viewHolder.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        else
            viewHolder.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        // Flags below 4 get the open-position label in red, so flag 3 shows open, and flag 4 shows
        // the close label in green.
        viewHolder.tvCombOffset.setText(manualBean.getCombOffsetFlag() < 4 ? "开仓" : "平仓");
        if(manualBean.getCombOffsetFlag() < 4)
            viewHolder.tvCombOffset.setTextColor(ResourceUtils.getColor(R.color.text_red));
        else
            viewHolder.tvCombOffset.setTextColor(ResourceUtils.getColor(R.color.text_green));
        // These handlers call listener with no null check, so a tap before setItemSelectedListener
        // throws NullPointerException.
        viewHolder.tvSide.setOnClickListener(v -> listener.onSideChanged(manualBean,position));
        viewHolder.tvAccount.setOnClickListener(v -> listener.onItemSelected(manualBean,position));
        viewHolder.tvCombOffset.setOnClickListener(v -> listener.onCombOffsetChanged(manualBean,position));
        viewHolder.tvAccount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(manualBean,position);
                // Returning false leaves the long press unconsumed, so the tap handler on
                // tvAccount may still run when the press ends.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
