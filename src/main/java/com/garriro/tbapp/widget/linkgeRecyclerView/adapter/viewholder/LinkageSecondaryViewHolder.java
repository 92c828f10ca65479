/*
 * Wraps a secondary-list item view with nothing beyond BaseViewHolder.
 */
package com.garriro.tbapp.widget.linkgeRecyclerView.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryViewHolder extends BaseViewHolder {
    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
