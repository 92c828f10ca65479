/*
 * Builds ListView rows for RankBean items as plain TextViews created in code. Each row shows the
 * rank name, and its background reflects the checked flag. Tapping a row flips that flag and
 * redraws the list, and each view holder is stored in the view's tag so that recycled views can be
 * reused.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.RankBean;

import java.util.List;

public class FilterViewAdapter extends ListViewAdapter{

    private Context context;

    public FilterViewAdapter(Context context,List<RankBean> list) {
        super(list);
        this.context=context;
    }

    /**
     * Flips the checked flag of the item at the position and redraws every row, so the background
     * changes on the next getView.
     */
    private void resetData(final int position){
        RankBean bean=(RankBean)getItem(position);
        bean.setChecked(!bean.isChecked());
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new TextView is built only when there is no view to recycle. Otherwise the holder
        // comes back from the view's tag.
        if(convertView==null){
            convertView=getTextView();
            viewHolder = new ViewHolder();
            viewHolder.textView=(TextView)convertView;
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        RankBean rankBean=(RankBean)getItem(position);
        viewHolder.textView.setText(rankBean.getRankName());
        if(rankBean.isChecked()){
            viewHolder.textView.setBackgroundResource(R.drawable.filter_view_item_select_shape);
        }else{
            viewHolder.textView.setBackgroundResource(R.drawable.filter_view_item_normal_shape);
        }
        // The listener is set again on each bind so that a recycled view toggles the item at its
        // current position.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(position);
            }
        });
        return convertView;
    }

    private  class ViewHolder{
        private TextView textView;

    }
    /**
     * setTextSize(12) is in sp. Padding is 5 on the left, 10 on the top, 10 on the right and 5 on
     * the bottom, in pixels.
     */
    private TextView getTextView(){
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.main_text_color));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(5,10,10,5);
        return textView;
    }
}
