/*
 * Shows a read-only confirmation dialog for a stock order described by a TradeAffirmBean and
 * reports the user's confirmation through a callback. newInstance stores the bean in the fragment
 * arguments and onCreate reads it back into mBody. onCreateView then binds the views and fills
 * them in initView. Both buttons go through onViewClicked, which closes the dialog on either
 * choice and calls the listener only on confirm. The listener should be set with setSubmitListener
 * before the user can press confirm.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class TbQuantStockTradeDialogFragment extends DialogFragment {
    TextView tvTradeType;
    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvTradeCode;
    TextView tvTradePrice;
    TextView tvTradeTotal;
    TextView tvTradeBuySell;
    Button btnCancel;
    Button btnMakeSure;
    /**
     * Optional; when it is null, confirming only closes the dialog, like cancel.
     */
    private ISubmitInterface iListener;
    /**
     * Set in onCreate, so it is ready before initView runs from onCreateView.
     */
    private TradeAffirmBean mBody;

    /**
     * The bean is stored under "object" so it survives re-creation of the fragment; onCreate reads
     * the same key.
     */
    public static TbQuantStockTradeDialogFragment newInstance(TradeAffirmBean body) {
        Bundle args = new Bundle();
        args.putParcelable("object", body);
        TbQuantStockTradeDialogFragment fragment = new TbQuantStockTradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSubmitListener(ISubmitInterface listener) {
        this.iListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be present, so instances should be built through newInstance.
        mBody = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tbquant_stock_trade_fragment, container, false);
        tvTradeType = view.findViewById(R.id.tv_trade_type);
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvTradeCode = view.findViewById(R.id.tv_trade_code);
        tvTradePrice = view.findViewById(R.id.tv_trade_price);
        tvTradeTotal = view.findViewById(R.id.tv_trade_total);
        tvTradeBuySell = view.findViewById(R.id.tv_trade_buy_sell);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);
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
        // Must run after the findViewById calls, because initView writes into those fields.
        initView();
        return view;
    }

    private void initView() {
        // With no bean, the layout's default texts stay in place.
        if (mBody == null) return;
        tvTradeName.setText(mBody.getContractName());
        tvTradeCode.setText(mBody.getContractCode());
        tvTradePrice.setText(String.valueOf(mBody.getPrice()));
        tvTradeTotal.setText(mBody.getVolume());
        // Only a value of exactly 1 shows the buy label; any other value, such as 0 or 2, shows
        // sell.
        tvTradeBuySell.setText(ResourceUtils.getString(mBody.getBuySell() == 1 ? R.string.buy : R.string.sell));
        tvTradeType.setText(mBody.getTradeTypeStr());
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
                // The listener is called before dismiss on the same click.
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
