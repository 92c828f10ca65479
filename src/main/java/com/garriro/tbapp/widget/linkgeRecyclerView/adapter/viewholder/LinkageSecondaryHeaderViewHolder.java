/*
 * It adds no fields or behaviour; the item view goes straight to BaseViewHolder.
 */
package com.garriro.tbapp.widget.linkgeRecyclerView.adapter.viewholder;

import android.view.View;

/**
 * 二级列表 头部view holder
 */
public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {
    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
