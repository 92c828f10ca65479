/*
 * A bottom toolbar for a market list that inflates its layout into itself, wires its buttons to
 * one click handler, and forwards taps to the listener given to setMarketManagerListener. Taps do
 * nothing until that listener is set. The isOptional flag passed alongside the listener relabels
 * the add or remove buttons and shows or hides the removal controls. isSingle switches between the
 * single-item row with its reorder buttons and the batch row. selectAll holds the batch select-all
 * toggle and is cleared on every mode switch.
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

public class OptionalMarketBottomView extends LinearLayout implements View.OnClickListener {
    private View view;
    private Context mContext;
    // 盘口详情
    private TextView tvHandicapDetail;
    // k线
    private TextView tvKLine;
    // 板块
    private TextView tvPlate;
    // 分时线
    private TextView tvMinuteLine;
    // 交易
    private TextView tvTrade;
    // 加自选或删除自选
    private TextView tvAddOrRemoveOptional;
    // 多选
    private TextView tvSelectionMore;
    // 单独选择标签
    private LinearLayout llSingle;
    // 批量操作标签
    private LinearLayout llBatch;
    // 批量下单
    private TextView tvBatchOrder;
    // 批量删除或移除
    private TextView tvBatchMove;
    // 是否全选
    private boolean selectAll;
    // 批量全选删除或移除
    private TextView tvBatchSelectAll;
    // 批量加自选或级联删除
    private TextView tvBatchAddOrRemove;
    //模式运行
    private TextView tvPatterRun;
    // 单独移除自选
    private TextView tvRemoveSingleOptional;
    // 中间分割线
    private View divDelete;
    // 修改自选顺序
    private LinearLayout llMove;
    private TextView tvMoveUp;
    private TextView tvMoveDown;
    private TextView tvMoveTop;
    private TextView tvMoveBottom;

    // 自选为true,主力合约为false
    private boolean isOptional;
    // 单选和多选状态，true为单选
    private boolean isSingle;
    /**
     * Receives every forwarded tap; it stays null until setMarketManagerListener runs, and onClick
     * returns early while it is null.
     */
    private IMarketManagerInterface iInterface;


    /**
     * Chains through the two-argument constructor to the three-argument one, so initView runs once
     * per instance.
     */
    public OptionalMarketBottomView(Context context) {
        this(context, null);
    }

    public OptionalMarketBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OptionalMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Looks up all child views and registers this object as their click listener; runs from the
     * three- and four-argument constructors.
     */
    private void initView(Context context) {
        mContext = context;

        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the findViewById calls below search this toolbar's own children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_optional_market_bottom_view, this);

        llSingle = view.findViewById(R.id.ll_single);
        llBatch = view.findViewById(R.id.ll_batch);

        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);

        divRemove = view.findViewById(R.id.div_remove);
        //单独添加移除关注
        tvAddOrRemoveOptional = view.findViewById(R.id.tv_add_or_remove_optional);
        //多选
        tvSelectionMore = view.findViewById(R.id.tv_selection_more);
        //批量下单
        tvBatchOrder = view.findViewById(R.id.tv_batch_order);
        //批量移除或删除自选
        tvBatchMove = view.findViewById(R.id.tv_batch_move);
        //批量全选
        tvBatchSelectAll = view.findViewById(R.id.tv_batch_select_all);
        //批量加自选或级联删除
        tvBatchAddOrRemove = view.findViewById(R.id.tv_batch_add_or_remove);
        //模式运行
        tvPatterRun = view.findViewById(R.id.tv_patter_run);
        //单独删除自选
        tvRemoveSingleOptional = view.findViewById(R.id.tv_remove_single_selection);

        divDelete = view.findViewById(R.id.div_delete);
        llMove = view.findViewById(R.id.ll_move);
        tvMoveUp = view.findViewById(R.id.tv_move_up);
        tvMoveDown = view.findViewById(R.id.tv_move_down);
        tvMoveTop = view.findViewById(R.id.tv_move_top);
        tvMoveBottom = view.findViewById(R.id.tv_move_bottom);

        // One shared listener handles all buttons, and onClick tells them apart by view id, so any
        // new button needs both a setOnClickListener call here and a case there.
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

        tvMoveUp.setOnClickListener(this);
        tvMoveDown.setOnClickListener(this);
        tvMoveTop.setOnClickListener(this);
        tvMoveBottom.setOnClickListener(this);

        // Starts in single mode, so the first tap on the multi-select button takes the
        // switch-to-batch branch.
        isSingle = true;

    }

    /**
     * Called directly rather than through chaining, so it calls initView itself; this LinearLayout
     * super constructor needs API level 21 or higher.
     */
    public OptionalMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Sets the listener and the list kind in one call, and may be called again to swap both. With
     * true, the single button and batch button show remove labels and the batch remove, delete
     * divider and single delete controls are visible; with false they show add labels and those
     * three controls are gone.
     */
    public void setMarketManagerListener(boolean isOptional, IMarketManagerInterface listener) {
        iInterface = listener;
        this.isOptional = isOptional;
        if (isOptional) {
            tvAddOrRemoveOptional.setText(ResourceUtils.getString(R.string.remove));
            tvBatchAddOrRemove.setText(ResourceUtils.getString(R.string.batch_remove));
            tvBatchMove.setVisibility(VISIBLE);
            divDelete.setVisibility(VISIBLE);
            tvRemoveSingleOptional.setVisibility(VISIBLE);
        } else {
            tvAddOrRemoveOptional.setText(ResourceUtils.getString(R.string.add_optional));
            tvBatchAddOrRemove.setText(ResourceUtils.getString(R.string.self_selection));
            tvBatchMove.setVisibility(GONE);
            divDelete.setVisibility(GONE);
            tvRemoveSingleOptional.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Because of this early return, a tap with no listener also leaves isSingle and selectAll
        // unchanged.
        if (iInterface == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_handicap_detail:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "AndicapEvent");
                iInterface.handicapDetailClicked();
                break;

            case R.id.tv_K_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineDayEvent");
                iInterface.kLineClicked();
                break;

            case R.id.tv_plate:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "PlateEvent");
                iInterface.plateClicked();
                break;

            case R.id.tv_minute_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinuteEvent");
                iInterface.minuteLineClicked();
                break;

            case R.id.tv_trade:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "TradeEvent");
                iInterface.tradeClicked();
                break;
            case R.id.tv_remove_selection:
                iInterface.removeClicked();
                break;
            case R.id.tv_remove_single_selection:
                //单独移除自选
                iInterface.deleteOptionalClicked();
                break;
            case R.id.tv_selection_more:
                //多选
                UmengStatisticsManager.getInstance().sendEvent(mContext, "SelectManyEvent");
                // Branches on the mode before the flip. Tracing from the start: isSingle is true,
                // so the single and move rows hide, the batch row shows and the button turns red
                // with the cancel label; then isSingle becomes false and the listener receives
                // false.
                if (isSingle) {
                    llSingle.setVisibility(GONE);
                    llBatch.setVisibility(VISIBLE);
                    llMove.setVisibility(GONE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.cancel_selector_more));
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    llSingle.setVisibility(VISIBLE);
                    llMove.setVisibility(VISIBLE);
                    llBatch.setVisibility(GONE);
                    tvSelectionMore.setText(ResourceUtils.getString(R.string.selector_more));
                    tvSelectionMore.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                }
                // The flip comes after the visibility change so the branch above reflects the old
                // mode, while the listener below is told the new one.
                isSingle = !isSingle;
                // Clearing selectAll here means the first select-all tap after any mode switch
                // always sends true.
                selectAll = false;
                iInterface.selectionMoreClicked(isSingle);
                break;
            case R.id.tv_add_or_remove_optional:
                //添加或删除自选
                iInterface.addOrRemoveOptionalClicked();
                break;
            case R.id.tv_batch_order:
                iInterface.onBatchOrderClicked();
                break;
            case R.id.tv_batch_move:
                //批量删除或移除自选
                iInterface.onBatchRemoveClicked();
                break;
            case R.id.tv_batch_select_all:
                //全选
                selectAll = !selectAll;
                iInterface.onBatchSelectAllClicked(selectAll);
                break;
            case R.id.tv_batch_add_or_remove:
                //批量加或删除自选
                isSingle = false;
                iInterface.onBatchAddOrMoveClicked();
                break;
            case R.id.tv_patter_run:
                //判断当前是否已连接TBQuant，未连接提示连接
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    iInterface.patternRun();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                }
                break;
            // The four reorder taps pass through with no checks; the listener applies them to
            // whichever item it considers current.
            case R.id.tv_move_up:
                //上移
                iInterface.moveUp();
                break;
            case R.id.tv_move_down:
                //下移
                iInterface.moveDown();
                break;
            case R.id.tv_move_top:
                //置顶
                iInterface.moveTop();
                break;
            case R.id.tv_move_bottom:
                //置底
                iInterface.moveBottom();
                break;
        }
    }

    private View divRemove;

    /**
     * Callbacks the host implements. selectionMoreClicked receives the mode after the flip (true
     * means single), and onBatchSelectAllClicked receives the toggled selectAll value.
     */
    public interface IMarketManagerInterface {
        void handicapDetailClicked();

        void kLineClicked();

        void plateClicked();

        void minuteLineClicked();

        void tradeClicked();

        void selectionMoreClicked(boolean isSingle);

        void addOrRemoveOptionalClicked();

        void onBatchOrderClicked();

        void onBatchRemoveClicked();

        void onBatchAddOrMoveClicked();

        void onBatchSelectAllClicked(boolean selectAll);

        void patternRun();

        void deleteOptionalClicked();

        void removeClicked();

        void moveUp();

        void moveDown();

        void moveTop();

        void moveBottom();
    }
}
