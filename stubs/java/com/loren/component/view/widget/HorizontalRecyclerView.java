// Stand-in for a private quote-table widget (com.loren, not published): a RecyclerView whose
// rows each hold a SwipeHorizontalScrollView. The header scroll view and every row's scroll view
// share one horizontal offset: scrolling any of them moves all, rows bound later included.
package com.loren.component.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class HorizontalRecyclerView extends RecyclerView {
    private final Set<SwipeHorizontalScrollView> members =
            Collections.newSetFromMap(new WeakHashMap<SwipeHorizontalScrollView, Boolean>());
    private OnHorizontalRecyclerViewStateListener stateListener;
    private int scrollX;
    private boolean syncing;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindHeadScrollView(SwipeHorizontalScrollView headView) {
        register(headView);
    }

    public void setOnHorizontalRecyclerViewStateListener(OnHorizontalRecyclerViewStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * False while the table is dragged or flung sideways, so row updates can wait.
     */
    public boolean getNeedNotify() {
        for (SwipeHorizontalScrollView member : new ArrayList<>(members)) {
            if (member.isMoving()) {
                return false;
            }
        }
        return true;
    }

    int getSharedScrollX() {
        return scrollX;
    }

    void register(SwipeHorizontalScrollView view) {
        members.add(view);
        view.attachTo(this);
    }

    void onMemberScrolled(SwipeHorizontalScrollView source, int x) {
        if (syncing || x == scrollX) {
            return;
        }
        int old = scrollX;
        scrollX = x;
        syncing = true;
        for (SwipeHorizontalScrollView member : new ArrayList<>(members)) {
            if (member != source) {
                member.applyScrollX(x);
            }
        }
        syncing = false;
        if (stateListener != null) {
            if (old == 0) {
                stateListener.extend();
            } else if (x == 0) {
                stateListener.fold();
            }
        }
    }

    public interface OnHorizontalRecyclerViewStateListener {
        /** The columns were scrolled open from the start position. */
        void extend();

        /** The columns were scrolled back to the start position. */
        void fold();
    }
}
