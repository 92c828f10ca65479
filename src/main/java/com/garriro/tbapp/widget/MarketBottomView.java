/*
 * A bottom action bar for a market list that switches between a single-item row and a batch row
 * and forwards each button tap to an IMarketManagerInterface. initView inflates the layout into
 * this view, looks up the buttons, registers this view as the click listener for each of them, and
 * starts in single mode. Taps have no effect until setMarketManagerListener runs; it stores the
 * callback and relabels or hides buttons depending on whether the list is the optional one.
 * onClick then sends statistics events for some buttons and keeps two toggles: single versus batch
 * mode, and select-all.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;

public class MarketBottomView extends LinearLayout implements View.OnClickListener {
    private View view;
    private IMarketManagerInterface iInterface;
    private LinearLayout llSingle;
    private LinearLayout llBatch;
    private TextView tvHandicapDetail;
    private TextView tvKLine;
    private TextView tvPlate;
    private TextView tvMinuteLine;
    private TextView tvTrade;
    private View divRemove;
    private TextView tvAddOrRemoveOptional;
    private TextView tvSelectionMore;
    private TextView tvBatchOrder;
    private TextView tvBatchMove;
    private TextView tvBatchSelectAll;
    private TextView tvBatchAddOrRemove;
    private TextView tvPatterRun;
    private TextView tvRemoveSingleOptional;
    private View divDelete;
    /**
     * Set only by setMarketManagerListener; true selects the remove labels and shows the batch
     * move and delete buttons.
     */
    private boolean isOptional;
    private Context mContext;
    /**
     * True while the single-item row is shown. It starts true in initView and flips on each tap of
     * the selection-more button.
     */
    private boolean isSingle;
    /**
     * The select-all state sent with each tap of the batch select-all button. It starts false, so
     * the first tap sends true.
     */
    private boolean selectAll;

    public MarketBottomView(Context context) {
        this(context, null);
    }

    public MarketBottomView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, which calls initView.
        this(context, attrs, -1);
    }

    public MarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public MarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, so the lookups below search its own views.
        view = LayoutInflater.from(context).inflate(R.layout.layout_market_bottom_view, this);
        llSingle = view.findViewById(R.id.ll_single);
        llBatch = view.findViewById(R.id.ll_batch);
        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);
        divRemove = view.findViewById(R.id.div_remove);
        tvAddOrRemoveOptional = view.findViewById(R.id.tv_add_or_remove_optional);
        tvSelectionMore = view.findViewById(R.id.tv_selection_more);
        tvBatchOrder = view.findViewById(R.id.tv_batch_order);
        tvBatchMove = view.findViewById(R.id.tv_batch_move);
        tvBatchSelectAll = view.findViewById(R.id.tv_batch_select_all);
        tvBatchAddOrRemove = view.findViewById(R.id.tv_batch_add_or_remove);
        tvPatterRun = view.findViewById(R.id.tv_patter_run);
        tvRemoveSingleOptional = view.findViewById(R.id.tv_remove_single_selection);
        divDelete = view.findViewById(R.id.div_delete);

        tvHandicapDetail.setOnClickListener(this);
        tvKLine.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        tvAddOrRemoveOptional.setOnClickListener(this);
        tvSelectionMore.setOnClickListener(this);
        tvBatchOrder.setOnClickListener(this);
        tvBatchMove.setOnClickListener(this);
        tvBatchAddOrRemove.setOnClickListener(this);
        tvBatchSelectAll.setOnClickListener(this);
        tvPatterRun.setOnClickListener(this);
        tvRemoveSingleOptional.setOnClickListener(this);
        // Single mode is the starting state, so the first selection-more tap switches to the batch
        // row.
        isSingle = true;
    }

    public void setMarketManagerListener(boolean isOptional, IMarketManagerInterface iInterface) {
        this.iInterface = iInterface;
        this.isOptional = isOptional;
        // When true, the add/remove button reads remove, the batch button reads batch remove, and
        // the batch move button, delete divider and single delete button appear. When false, those
        // three are hidden and the add labels are used.
        if (isOptional) {
            tvAddOrRemoveOptional.setText(ResourceUtils.getString(R.string.remove));
            tvBatchAddOrRemove.setText(ResourceUtils.getString(R.string.batch_remove));
            tvBatchMove.setVisibility(View.VISIBLE);
            divDelete.setVisibility(View.VISIBLE);
            tvRemoveSingleOptional.setVisibility(View.VISIBLE);
        } else {
            tvAddOrRemoveOptional.setText(ResourceUtils.getString(R.string.add_optional));
            tvBatchAddOrRemove.setText(ResourceUtils.getString(R.string.self_selection));
            tvBatchMove.setVisibility(View.GONE);
            divDelete.setVisibility(View.GONE);
            tvRemoveSingleOptional.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Until a callback is supplied, every tap is ignored, including the mode and select-all
        // toggles.
        if (iInterface == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_handicap_detail:
                // Some taps first send a named statistics event and then hand the action to the
                // callback.
                UmengStatisticsManager.getInstance().sendEvent(mContext,"AndicapEvent");
                iInterface.handicapDetailClicked();
                break;
            case R.id.tv_K_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"KLineDayEvent");
                iInterface.kLineClicked();
                break;
            case R.id.tv_plate:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"PlateEvent");
                iInterface.plateClicked();
                break;
            case R.id.tv_minute_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"KLineMinuteEvent");
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_trade:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"TradeEvent");
                iInterface.tradeClicked();
                break;
            case R.id.tv_remove_selection:
                iInterface.removeClicked();
                break;
            case R.id.tv_add_or_remove_optional:
                iInterface.addOrRemoveOptionalClicked();
                break;
            case R.id.tv_selection_more:
                UmengStatisticsManager.getInstance().sendEvent(mContext,"SelectManyEvent");
                // The visible row and the button's label and colour are switched first, then
                // isSingle is flipped, so the callback receives the new mode. Going from single
                // mode, it receives false.
                if (isSingle) {
                    llSingle.setVisibility(GONE);
                    llBatch.setVisibility(VISIBLE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.cancel_selector_more));
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    llSingle.setVisibility(VISIBLE);
                    llBatch.setVisibility(GONE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.selector_more));
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                }
                isSingle = !isSingle;
                iInterface.selectionMoreClicked(isSingle);
                break;

            case R.id.tv_batch_add_or_remove:
                // Forces the batch state without changing the rows. The next selection-more tap
                // then takes the else branch, shows the single row and flips isSingle back to
                // true.
                isSingle = false;
                iInterface.onBatchAddOrMoveClicked();
                break;
            case R.id.tv_batch_order:
                iInterface.onBatchOrderClicked();
                break;
            case R.id.tv_batch_move:
                iInterface.onBatchRemoveClicked();
                break;
            case R.id.tv_batch_select_all:
                // Toggling before the call means the callback receives the new state: true on the
                // first tap, false on the second, and so on.
                selectAll =!selectAll;
                iInterface.onBatchSelectAllClicked(selectAll);
                break;
            case R.id.tv_patter_run:
                // Pattern run reaches the callback only when TBQuantMutualManager reports a
                // successful bind. Otherwise a toast shows a string resource and nothing is
                // forwarded.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    iInterface.patternRun();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                }
                break;
            case R.id.tv_remove_single_selection:
                iInterface.deleteOptionalClicked();
                break;
            default:
        }
    }

    /**
     * Receives every action from the bar. selectionMoreClicked and onBatchSelectAllClicked carry
     * the state after the toggle.
     */
    public interface IMarketManagerInterface {
        void handicapDetailClicked();

        void kLineClicked();

        void plateClicked();

        void minuteLineClicked();

        void tradeClicked();

        void removeClicked();

        void addOrRemoveOptionalClicked();

        void selectionMoreClicked(boolean isSingle);

        void patternRun();

        void onBatchAddOrMoveClicked();

        void onBatchRemoveClicked();

        void deleteOptionalClicked();

        void onBatchOrderClicked();

        void onBatchSelectAllClicked(boolean isSelected);
    }
}
