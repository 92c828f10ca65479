/*
 * Gives typed access to the views of the activity_mine_line_settting layout. That layout has a
 * number entry with add and reduce controls, a price-type radio group with three buttons, and the
 * same title-bar views used by ActivityMessageCenterBinding. Inflating produces the tree and hands
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are present, otherwise it throws with the name of the first missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityMineLineSetttingBinding implements ViewBinding {
    /**
     * Root of the layout, held as LinearLayout because bind casts the root it receives to that
     * class. Exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, not Button, so the binding itself attaches no click behavior.
     * Callers must wire up btnNumAdd and btnNumReduce themselves.
     */
    @NonNull
    public final RelativeLayout btnNumAdd;

    @NonNull
    public final RelativeLayout btnNumReduce;

    /**
     * Bound as an EditText, so its content is whatever the user typed. The binding does not parse
     * or limit the value.
     */
    @NonNull
    public final EditText edNum;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rgPriceType and the three RadioButton fields below are separate lookups. bind checks only
     * that each id exists under the root, not that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup rgPriceType;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTitleBarRight;

    @NonNull
    public final RadioButton tbOpen;

    @NonNull
    public final RadioButton tbYesterdayClose;

    @NonNull
    public final RadioButton tbYesterdayJs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCheckText;

    @NonNull
    public final TextView tvOffset;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSmallTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind. Arguments are stored as given,
     * with no checks.
     */
    private ActivityMineLineSetttingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnNumAdd, @NonNull RelativeLayout btnNumReduce,
            @NonNull EditText edNum, @NonNull ImageView ivLeft, @NonNull LinearLayout llPrice,
            @NonNull ProgressBar progressBar, @NonNull RadioGroup rgPriceType,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitleBarRight,
            @NonNull RadioButton tbOpen, @NonNull RadioButton tbYesterdayClose,
            @NonNull RadioButton tbYesterdayJs, @NonNull Toolbar toolbar,
            @NonNull TextView tvCheckText, @NonNull TextView tvOffset, @NonNull TextView tvSave,
            @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNumAdd = btnNumAdd;
        this.btnNumReduce = btnNumReduce;
        this.edNum = edNum;
        this.ivLeft = ivLeft;
        this.llPrice = llPrice;
        this.progressBar = progressBar;
        this.rgPriceType = rgPriceType;
        this.rlBack = rlBack;
        this.rlTitleBarRight = rlTitleBarRight;
        this.tbOpen = tbOpen;
        this.tbYesterdayClose = tbYesterdayClose;
        this.tbYesterdayJs = tbYesterdayJs;
        this.toolbar = toolbar;
        this.tvCheckText = tvCheckText;
        this.tvOffset = tvOffset;
        this.tvSave = tvSave;
        this.tvSmallTitle = tvSmallTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout root that was passed into bind, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the caller must place the returned root.
     */
    @NonNull
    public static ActivityMineLineSetttingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because it is dereferenced there.
     */
    @NonNull
    public static ActivityMineLineSetttingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root, which is
        // what bind needs. parent is used only to produce layout params.
        View root = inflater.inflate(R.layout.activity_mine_line_settting, parent, false);
        if (attachToParent) {
            // Added to parent before bind runs, so a bind failure leaves the view attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a complete binding or throws, and never returns null or a partial object.
     */
    @NonNull
    public static ActivityMineLineSetttingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The label lets any failed lookup break to the error path, where id still holds the id
        // that failed.
        missingId: {
            // Order matters: when several ids are missing, the first one in this sequence is
            // reported. A view found under an id but of a different class throws
            // ClassCastException at the assignment.
            id = R.id.btn_num_add;
            RelativeLayout btnNumAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnNumAdd == null) {
                break missingId;
            }

            id = R.id.btn_num_reduce;
            RelativeLayout btnNumReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnNumReduce == null) {
                break missingId;
            }

            id = R.id.ed_num;
            EditText edNum = ViewBindings.findChildViewById(rootView, id);
            if (edNum == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rg_price_type;
            RadioGroup rgPriceType = ViewBindings.findChildViewById(rootView, id);
            if (rgPriceType == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_title_bar_right;
            RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBarRight == null) {
                break missingId;
            }

            id = R.id.tb_open;
            RadioButton tbOpen = ViewBindings.findChildViewById(rootView, id);
            if (tbOpen == null) {
                break missingId;
            }

            id = R.id.tb_yesterday_close;
            RadioButton tbYesterdayClose = ViewBindings.findChildViewById(rootView, id);
            if (tbYesterdayClose == null) {
                break missingId;
            }

            id = R.id.tb_yesterday_js;
            RadioButton tbYesterdayJs = ViewBindings.findChildViewById(rootView, id);
            if (tbYesterdayJs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_check_text;
            TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckText == null) {
                break missingId;
            }

            id = R.id.tv_offset;
            TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvOffset == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_small_title;
            TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all lookups succeeded. The unchecked cast makes a root that is not
            // a LinearLayout fail here.
            return new ActivityMineLineSetttingBinding((LinearLayout) rootView, btnNumAdd,
                btnNumReduce, edNum, ivLeft, llPrice, progressBar, rgPriceType, rlBack,
                rlTitleBarRight, tbOpen, tbYesterdayClose, tbYesterdayJs, toolbar, tvCheckText,
                tvOffset, tvSave, tvSmallTitle, tvTitle);
        }
        // Converts the numeric id left in id into its resource name, for example one ending in
        // id/ed_num when only btn_num_add and btn_num_reduce were found.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers can rely on every field being non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
