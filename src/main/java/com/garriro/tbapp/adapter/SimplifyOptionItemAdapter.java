package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.FutureMemberBean;

import java.util.List;

/**
 * Option rows of the simplified quote list. They show the same cells as the futures rows, minus
 * the code column and the limit and volume columns, which the option header does not have.
 */
public class SimplifyOptionItemAdapter extends SimplifyFutureItemAdapter {

    public SimplifyOptionItemAdapter(List<FutureMemberBean> data, int type) {
        super(data, type, false, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_simplify_option, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        // item_simplify_option has no code view; the code the futures binding writes goes to a
        // view that is never shown.
        holder.tvCode = new TextView(viewGroup.getContext());
        return holder;
    }
}
