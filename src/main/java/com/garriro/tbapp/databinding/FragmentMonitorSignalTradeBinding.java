/*
 * Binds fragment_monitor_signal_trade, whose root is a RelativeLayout, to a DragImageView, a
 * LinearLayout and a RecyclerView. inflate creates the tree and passes it to bind. bind looks up
 * img_more, ll_table and rv_strategy_list in that order and constructs the binding only when all
 * three exist; otherwise it throws, naming the first absent id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.DragImageView;

public final class FragmentMonitorSignalTradeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, matching both the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The app's DragImageView found under img_more; the layout must declare that class for the id,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DragImageView imgMore;

    @NonNull
    public final LinearLayout llTable;

    @NonNull
    public final RecyclerView rvStrategyList;

    /**
     * Private, so every instance has passed bind's null checks.
     */
    private FragmentMonitorSignalTradeBinding(@NonNull RelativeLayout rootView,
                                              @NonNull DragImageView imgMore,
                                              @NonNull LinearLayout llTable,
                                              @NonNull RecyclerView rvStrategyList) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.llTable = llTable;
        this.rvStrategyList = rvStrategyList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonitorSignalTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, leaving layout params unresolved until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorSignalTradeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root, not parent;
        // parent here only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_monitor_signal_trade, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorSignalTradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id holding that id; e.g. a missing ll_table leaves id as
        // R.id.ll_table and skips rv_strategy_list.
        missingId:
        {
            id = R.id.img_more;
            DragImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.ll_table;
            LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
            if (llTable == null) {
                break missingId;
            }

            id = R.id.rv_strategy_list;
            RecyclerView rvStrategyList = ViewBindings.findChildViewById(rootView, id);
            if (rvStrategyList == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast even if all three children were
            // found.
            return new FragmentMonitorSignalTradeBinding((RelativeLayout) rootView, imgMore,
                    llTable, rvStrategyList);
        }
        // The message names the missing view by its resource entry, such as id/rv_strategy_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
