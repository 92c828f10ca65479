/*
 * Builds its views in code: a centred vertical column with the icon above the title that fills the
 * tab, and a red pill badge laid over it at the top centre, shifted right. Selection state drives
 * both the icon, through setSelected on the ImageView, and the title colour, which switches
 * between blue_text and gray_text. BottomBar assigns the tab's position and reads it back when the
 * tab is clicked.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.util.DensityUtils;

import skin.support.widget.SkinCompatSupportable;

/**
 * One tab of BottomBar: icon (a selector drawable, drawn by selected state), title and an unread
 * badge at the icon's corner. A skin change colours its title again.
 */
public class BottomBarTab extends FrameLayout implements SkinCompatSupportable {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mUnreadView;
    /**
     * Stays -1 until BottomBar.addItem assigns the index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        // 24dp converted to pixels for the screen density and used as both the width and height of
        // the icon.
        int iconSize = DensityUtils.dp2px(context, 24);
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitle.setTextColor(ResourceUtils.getColor(R.color.gray_text));
        content.addView(mTitle);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mUnreadView = new TextView(context);
        mUnreadView.setTextColor(Color.WHITE);
        mUnreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        mUnreadView.setGravity(Gravity.CENTER);
        int badgePadding = DensityUtils.dp2px(context, 3);
        mUnreadView.setPadding(badgePadding, 0, badgePadding, 0);
        mUnreadView.setMinWidth(DensityUtils.dp2px(context, 16));
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(ResourceUtils.getColor(R.color.kline_red));
        badge.setCornerRadius(DensityUtils.dp2px(context, 8));
        mUnreadView.setBackground(badge);
        mUnreadView.setVisibility(GONE);
        // The badge is 16dp tall, with a 16dp minimum width and an 8dp corner radius, so a single
        // digit gives a circle and longer text gives a rounded pill.
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 16),
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // The badge is centred horizontally, then the 20dp left margin pushes it right of centre,
        // toward the icon's top-right corner.
        badgeParams.leftMargin = DensityUtils.dp2px(context, 20);
        addView(mUnreadView, badgeParams);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mIcon.setSelected(selected);
        // The title colour is read from resources on each call, which is what lets applySkin pick
        // up a new skin's colours.
        mTitle.setTextColor(ResourceUtils.getColor(selected ? R.color.blue_text : R.color.gray_text));
    }

    @Override
    public void applySkin() {
        // Re-applies the current selection so the title takes the new skin's colour for that
        // state.
        setSelected(isSelected());
    }

    public void setText(String text) {
        mTitle.setText(text);
    }

    /**
     * Shows the count on the badge ("99+" above 99); 0 or less hides it.
     */
    public void setUnreadCount(int count) {
        // Zero and negative counts both hide the badge; its last text stays set but is not shown.
        if (count <= 0) {
            mUnreadView.setVisibility(GONE);
        } else {
            // For example, 5 shows 5, 99 shows 99, and 100 or more shows 99+.
            mUnreadView.setText(count > 99 ? "99+" : String.valueOf(count));
            mUnreadView.setVisibility(VISIBLE);
        }
    }

    /**
     * Package-private, so only code in this package, such as BottomBar, sets or reads the
     * position.
     */
    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }
}
