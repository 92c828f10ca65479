/*
 * Shows OrderField orders one per row: instrument, direction, offset, original volume, traded
 * volume, status and insert time. Row taps and cancel taps are reported to IItemClickedListener.
 * onBindViewHolder fills each row and shows or hides the cancel button and its divider based on
 * the order status code. getDayTime adds the insert date above the time. setDelegateData swaps in
 * a new list reference and redraws every row, which is how status changes reach the cancel button.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.field.OrderField;
import com.garriro.tbapp.databinding.ItemCtpDelegateInfoBinding;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class CTPDelegateInfoAdapter extends RecyclerView.Adapter {
    private List<OrderField> delegateList;
    private IItemClickedListener listener;
    public CTPDelegateInfoAdapter(List<OrderField> userInfoList, IItemClickedListener listener) {
        this.delegateList = userInfoList;
        this.listener = listener;
    }

    public void setDelegateData(List<OrderField> userInfoList) {
        this.delegateList = userInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpDelegateInfoBinding delegateInfoBinding =
                ItemCtpDelegateInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradeDelegateViewHolder(delegateInfoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TradeDelegateViewHolder holder = (TradeDelegateViewHolder) viewHolder;
        OrderField bean = delegateList.get(position);
        holder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getInstrumentID()));
        holder.binding.tvOpen.setText(bean.getDirectionStr());
        // '0' is the buy direction
        if (bean.getDirection() == '0') {
            holder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder.binding.tvOpen.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        holder.binding.tvDirection.setText(bean.getCombOffsetFlagStr());
        // Both volumes are concatenated with an empty string so setText gets text; a bare int
        // would be read as a resource id.
        holder.binding.tvDelegate.setText(""+bean.getVolumeTotalOriginal());
        holder.binding.tvDeal.setText(""+bean.getVolumeTraded());
        holder.binding.tvStatus.setText(bean.getOrderStatusStr());
        // no cancel option for orders with status '0' or '5'
        if(bean.getOrderStatus() == '0' || bean.getOrderStatus() == '5'){
            holder.binding.tvCancel.setVisibility(View.GONE);
            holder.binding.viewDiv.setVisibility(View.GONE);
        }else {
            holder.binding.tvCancel.setVisibility(View.VISIBLE);
            holder.binding.viewDiv.setVisibility(View.VISIBLE);
        }
        // The insert time goes through TBTextUtils.getTextWithDefault, and the date prefix from
        // getDayTime may be empty.
        holder.binding.tvTime.setText(getDayTime(bean)+TBTextUtils.getTextWithDefault(bean.getInsertTime()));
        holder.itemView.setOnClickListener(v -> {
            listener.itemClicked(bean);
        });
        // A cancel tap passes the same bean as a row tap, but through itemCancel. The listener
        // stays attached while the button is hidden, where it cannot be tapped.
        holder.binding.tvCancel.setOnClickListener(v -> {
            listener.itemCancel(bean);
        });
    }

    /**
     * Turns an eight-character yyyyMMdd insert date into MM-dd followed by a line break. A null,
     * empty or other-length date gives an empty string and leaves only the time.
     */
    private String getDayTime(OrderField bean) {
        String day = "";
        if(!TextUtils.isEmpty(bean.getInsertDate()) && bean.getInsertDate().length()==8){
            day = bean.getInsertDate().substring(4,6) + "-" + bean.getInsertDate().substring(6) + "\n";
        }
        return day;
    }

    @Override
    public int getItemCount() {
        return delegateList.size();
    }

    public interface IItemClickedListener {
        void itemClicked(OrderField bean);

        void itemCancel(OrderField bean);
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpDelegateInfoBinding binding;

        TradeDelegateViewHolder(ItemCtpDelegateInfoBinding infoPositionBinding) {
            super(infoPositionBinding.getRoot());
            binding = infoPositionBinding;
        }
    }
}
