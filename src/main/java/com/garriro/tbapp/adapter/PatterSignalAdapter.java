/*
 * Lists PatterSignalDataBean signals followed by one footer row that says either that the list is
 * empty or that there is nothing more. getItemCount always reports one more than the list size,
 * and getItemViewType sends any index at or past the list size to the footer, so even an empty
 * list shows one row. Signal rows show time, goods name and code, flag, direction, quantity and
 * price. A tap passes the bean to the optional ItemClickedListener. setSignalData replaces the
 * list held by reference and redraws everything, including the footer text.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.PatterSignalDataBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class PatterSignalAdapter extends RecyclerView.Adapter {

    private List<PatterSignalDataBean> beans;
    private ItemClickedListener listener;
    private final static int NORMAL_TYPE = 0;
    private final static int BOTTOM_TYPE = 1;

    public PatterSignalAdapter(List<PatterSignalDataBean> data, ItemClickedListener l) {
        listener = l;
        beans = data;
    }

    /**
     * A full refresh also rebinds the footer, whose text depends on whether the new list is empty.
     */
    public void setSignalData(List<PatterSignalDataBean> data) {
        beans = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With two beans, positions 0 and 1 are NORMAL_TYPE and position 2 is BOTTOM_TYPE.
        if (position < beans.size()) {
            return NORMAL_TYPE;
        }
        return BOTTOM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case NORMAL_TYPE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.item_patter_signal_layout, viewGroup, false);
                return new PatterSignalViewHolder(view);
            default:
                // Any type other than NORMAL_TYPE gets the footer layout, which supplies
                // tv_description.
                return new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer_view, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class stands in for the view type, since only NORMAL_TYPE builds a
        // PatterSignalViewHolder.
        if (viewHolder instanceof PatterSignalViewHolder) {
            PatterSignalViewHolder vh = (PatterSignalViewHolder) viewHolder;
            final PatterSignalDataBean signalBean = beans.get(position);
            vh.tvTime.setText(DateUtils.getFormatDate(signalBean.getCreateDateTimett()));
            // A signal without goods shows the default text for both name and code; the cast gives
            // the null argument the static type String, which decides the parameter type it is
            // passed as.
            if (signalBean.getGoods() != null) {
                vh.tvName.setText(TBTextUtils.getTextWithDefault(signalBean.getGoods().getName()));
                vh.tvCode.setText(TBTextUtils.getTextWithDefault(signalBean.getGoods().getCode()));
            } else {
                vh.tvName.setText(TBTextUtils.getTextWithDefault((String) null));
                vh.tvCode.setText(TBTextUtils.getTextWithDefault((String) null));
            }
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, so with no listener a tap does nothing.
                    if (listener != null) {
                        listener.onItemClicked(signalBean);
                    }
                }
            });
            vh.tvDirection.setText(TBTextUtils.getTextWithDefault(signalBean.getFlag()));
            // The direction text plus a slash goes into tvOpenClose, while the flag goes into
            // tvDirection.
            vh.tvOpenClose.setText(TBTextUtils.getTextWithDefault(signalBean.getDirect()) + "/");
            // Red if the direction contains the checked character, green otherwise.
            if (signalBean.getDirect().contains("买")) {
                vh.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                vh.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // The quantity is concatenated into a string before the default helper receives it.
            vh.tvNumber.setText(TBTextUtils.getTextWithDefault(signalBean.getQuantity() + ""));
            vh.tvPrice.setText(Utils.get2DecimalValueString(signalBean.getPrice()));
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) viewHolder;
            String desc;
            // Footer text: an empty list shows list_item_empty, one or more beans show
            // list_item_no_more.
            if (beans.size() == 0) {
                desc = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                desc = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(desc);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer slot, so positions run from 0 to beans.size() inclusive.
        return beans.size() + 1;
    }

    static class PatterSignalViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvName;
        TextView tvCode;
        TextView tvDirection;
        TextView tvOpenClose;
        TextView tvNumber;
        TextView tvPrice;

        PatterSignalViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvName = view.findViewById(R.id.tv_name);
            tvCode = view.findViewById(R.id.tv_code);
            tvDirection = view.findViewById(R.id.tv_direction);
            tvOpenClose = view.findViewById(R.id.tv_open_close);
            tvNumber = view.findViewById(R.id.tv_number);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

    /**
     * Holder for the footer's single text view.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Optional tap callback; a null listener is allowed.
     */
    public interface ItemClickedListener {

        void onItemClicked(PatterSignalDataBean signalBean);
    }
}
