/*
 * Shows a read-only confirmation dialog for an order described by a TradeAffirmBean. Besides name,
 * code, price, volume and direction, it shows open/close, speculation, trade type, account and
 * price offset. newInstance passes the bean through the fragment arguments, onCreate restores it,
 * and initView writes it into the views once onCreateView has found them. Both buttons go through
 * onViewClicked, which dismisses the dialog for either one and calls the submit listener only on
 * confirm.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TradeAffirmBean;

/**
 * Description: 自定义的交易对话框用
 */

public class TbQuantTradeDialogFragment extends DialogFragment {
    TextView tvTradeName;
    TextView tvTradeCode;
    TextView tvTradePrice;
    TextView tvTradeTotal;
    TextView tvTradeBuySell;
    TextView tvTradeBuyOpenClose;
    TextView tvTradeAffirmSpeculate;
    /**
     * Cancel and confirm are typed as TextView, so the layout may use any TextView subclass for
     * them, Button included.
     */
    TextView btnCancel;
    TextView btnMakeSure;
    TextView tvTradeType;
    TextView tvTradeAccount;
    TextView tvTradePriceOffset;
    TextView tvOffset;
    private ISubmitInterface iListener;
    private TradeAffirmBean mBody;

    public static TbQuantTradeDialogFragment newInstance(TradeAffirmBean body) {
        Bundle args = new Bundle();
        args.putParcelable("object", body);
        TbQuantTradeDialogFragment fragment = new TbQuantTradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSubmitListener(ISubmitInterface listener) {
        this.iListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, so instances should be created through newInstance.
        mBody = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the layout's own shapes visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tbquant_trade_fragment, container, false);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvTradeCode = view.findViewById(R.id.tv_trade_code);
        tvTradePrice = view.findViewById(R.id.tv_trade_price);
        tvTradeTotal = view.findViewById(R.id.tv_trade_total);
        tvTradeBuySell = view.findViewById(R.id.tv_trade_buy_sell);
        tvTradeBuyOpenClose = view.findViewById(R.id.tv_trade_buy_open_close);
        tvTradeAffirmSpeculate = view.findViewById(R.id.tv_trade_affirm_speculate);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);
        tvTradeType = view.findViewById(R.id.tv_trade_type);
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradePriceOffset = view.findViewById(R.id.tv_trade_price_offset);
        tvOffset = view.findViewById(R.id.tv_offset);
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // Runs after all the findViewById calls, since initView writes into the views they return.
        initView();
        return view;
    }

    private void initView() {
        // With no bean, every field keeps the text from the layout.
        if (mBody == null) return;
        tvTradeName.setText(mBody.getContractName());
        tvTradeCode.setText(mBody.getContractCode());
        tvTradePrice.setText(String.valueOf(mBody.getPrice()));
        tvTradeTotal.setText(mBody.getVolume());
        // A direction of exactly 1 shows the buy label; every other value shows sell.
        tvTradeBuySell.setText(ResourceUtils.getString(mBody.getBuySell() == 1 ? R.string.buy : R.string.sell));
        tvTradeBuyOpenClose.setText(mBody.getOpenCloseStr());
        // The speculation field always shows the default_text string, whatever the bean holds.
        tvTradeAffirmSpeculate.setText(ResourceUtils.getString(R.string.default_text));
        tvTradeType.setText(mBody.getTradeTypeStr());
        // The offset is joined with a space and the unit 跳, so an offset of 2 is shown as "2 跳".
        tvTradePriceOffset.setText(mBody.getPriceOffset() + " 跳");
        tvTradeAccount.setText(mBody.getTradeAccount());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_make_sure:
                // The listener runs before dismiss; with no listener, confirm behaves like cancel.
                if (iListener != null) {
                    iListener.submit();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface ISubmitInterface {
        void submit();
    }
}
