/*
 * Contract actions popup with two button groups. One is a single-contract row: trade, add or
 * remove optional, handicap detail, minute line and plate. The other is a batch row: order, add or
 * remove, move and remove selection. The constructor builds a full-width window that is touchable
 * outside, and onViewClicked routes each tapped id to one method of
 * IPopupWindowItemClickedListener. The "selection more" label toggles between the two rows and
 * reports the new mode, and no tap closes the popup here.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;

/**
 * Description：合约详情PopupWindow
 */
public class ContractManagerPopupWindow extends TbPopupWindow {
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    @BindView(R.id.tv_add_or_remove_optional)
    TextView tvAddOrRemoveOptional;
    @BindView(R.id.tv_handicap_detail)
    TextView tvHandicapDetail;
    @BindView(R.id.tv_minute_line)
    TextView tvMinuteLine;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.tv_batch_order)
    TextView tvBatchOrder;
    @BindView(R.id.tv_batch_add_or_remove)
    TextView tvBatchAddOrRemove;
    @BindView(R.id.tv_remove_selection)
    TextView tvRemoveSelection;
    @BindView(R.id.tv_batch_move)
    TextView tvBatchMove;
    @BindView(R.id.tv_selection_more)
    TextView tvSelectionMore;
    /**
     * Receives every button action and is called without a null check, so it must be non-null.
     */
    private IPopupWindowItemClickedListener iInterface;
    /**
     * Text colors of the "selection more" label as first seen. They are captured lazily so they
     * can be restored after the label has been turned red.
     */
    private ColorStateList defaultSelectionMoreColors;
    /**
     * Starts false, so the first toggle runs the else branch and only then flips to true.
     */
    private boolean isSingle;

    public ContractManagerPopupWindow(Context context, View parent, IPopupWindowItemClickedListener iInterface) {
        super(parent, null);
        this.iInterface = iInterface;
        View contentView = View.inflate(context, R.layout.layout_contract_poupu_window_view, null);
        initPopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_top_anim);
    }

    /**
     * Runs from the constructor and sets the shared background after the base setup, which must
     * already have created mPopupWindow.
     */
    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_pw_bg));
    }

    @OnClick({R.id.tv_trade, R.id.tv_add_or_remove_optional, R.id.tv_plate, R.id.tv_minute_line, R.id.tv_handicap_detail,
            R.id.tv_batch_order, R.id.tv_batch_add_or_remove, R.id.tv_batch_move, R.id.tv_remove_selection, R.id.tv_selection_more})
    public void onViewClicked(View view) {
        // Each id maps to exactly one listener method. Ids outside the annotation fall to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.tv_trade:
                iInterface.tradeClicked();
                break;
            case R.id.tv_add_or_remove_optional:
                iInterface.addOrRemoveOptionalClicked();
                break;
            case R.id.tv_handicap_detail:
                iInterface.handicapDetailClicked();
                break;
            case R.id.tv_minute_line:
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_plate:
                iInterface.plateClicked();
                break;
            case R.id.tv_batch_add_or_remove:
                iInterface.onBatchAddOrMoveClicked();
                break;
            case R.id.tv_batch_move:
                iInterface.onBatchRemoveClicked();
                break;
            case R.id.tv_remove_selection:
                iInterface.removeClicked();
                break;
            case R.id.tv_batch_order:
                iInterface.onBatchOrderClicked();
                break;
            // Trace with isSingle false: the first tap shows the single row, sets the
            // selector_more text and restores no color because none is saved yet, then flips to
            // true and reports true. The second tap shows the batch row, sets the cancel text,
            // saves the default colors once and turns the label red, then flips to false and
            // reports false. So the listener always gets the value after the flip.
            case R.id.tv_selection_more:
                if (isSingle) {
                    llSingle.setVisibility(View.GONE);
                    llBatch.setVisibility(View.VISIBLE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.cancel_selector_more));
                    // Red is set only in this branch. The other branch changes the text and restores
                    // the color the label had before.
                    if (defaultSelectionMoreColors == null) {
                        defaultSelectionMoreColors = tvSelectionMore.getTextColors();
                    }
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.red));
                } else {
                    llSingle.setVisibility(View.VISIBLE);
                    llBatch.setVisibility(View.GONE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.selector_more));
                    if (defaultSelectionMoreColors != null) {
                        tvSelectionMore.setTextColor(defaultSelectionMoreColors);
                    }
                }
                // Flipped after the views change, so the callback below receives the new mode.
                isSingle = !isSingle;
                iInterface.selectionMoreClicked(isSingle);
                break;
            default:
                break;
        }
    }

    public interface IPopupWindowItemClickedListener {

        void tradeClicked();
        void selectionMoreClicked(boolean isSingle);

        void addOrRemoveOptionalClicked();

        void handicapDetailClicked();

        void minuteLineClicked();

        void plateClicked();

        void onBatchOrderClicked();

        void onBatchAddOrMoveClicked();

        void onBatchRemoveClicked();

        void removeClicked();
    }
}
