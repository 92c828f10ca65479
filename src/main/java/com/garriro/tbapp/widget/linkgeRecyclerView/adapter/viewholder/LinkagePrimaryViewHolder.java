/*
 * Finds a primary-list row's group title and root views using view ids taken from the config. The
 * config must be non-null, and an id missing from the item layout leaves its field null.
 */
package com.garriro.tbapp.widget.linkgeRecyclerView.adapter.viewholder;

import android.view.View;

import com.garriro.tbapp.widget.linkgeRecyclerView.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;
    public View mLayout;
    private ILinkagePrimaryAdapterConfig mConfig;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        mConfig = config;
        mGroupTitle = itemView.findViewById(mConfig.getGroupTitleViewId());
        mLayout = itemView.findViewById(mConfig.getRootViewId());
    }
}
