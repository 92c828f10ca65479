/*
 * Contract through which a primary list adapter gets the row layout and view ids from the caller
 * and hands binding and clicks back to it.
 */
package com.garriro.tbapp.widget.linkgeRecyclerView.contract;

import android.content.Context;
import android.view.View;

import com.garriro.tbapp.widget.linkgeRecyclerView.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {
    int getLayoutId();

    int getGroupTitleViewId();

    int getRootViewId();

    void setContext(Context context);

    void onItemClick(View view, String info, int position);

    /**
     * Receives whether the row is the selected one, along with its string and position.
     */
    void onBindViewHolder(LinkagePrimaryViewHolder viewHolder, boolean isSelected, String info, int position);

}
