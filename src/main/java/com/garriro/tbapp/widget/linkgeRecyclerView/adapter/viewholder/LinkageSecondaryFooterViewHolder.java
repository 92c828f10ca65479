/*
 * Wraps a secondary-list footer item view and adds nothing to BaseViewHolder.
 */
package com.garriro.tbapp.widget.linkgeRecyclerView.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {
    public LinkageSecondaryFooterViewHolder(View itemView) {
        super(itemView);
    }
}
