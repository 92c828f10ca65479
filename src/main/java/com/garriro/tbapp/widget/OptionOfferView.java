/*
 * Displays one option quote as a compound view: the code name, the last price, the signed
 * percentage change, and the trade type and capital descriptions. Each of those values is colored
 * red or green by the sign of its numeric field. Every constructor funnels into init, which
 * inflates the layout into this view and caches the text views. setData must then be called with a
 * non-null bean to fill them.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.OptBaseBean;
import com.garriro.tbapp.util.OptionAlgo;
import com.garriro.tbapp.util.Utils;

public class OptionOfferView extends ConstraintLayout {

    private Context context;
    private TextView optionItemCode;
    private TextView optionItemLastPrice;
    private TextView optionItemPercent;
    private TextView optionTradeType;
    private TextView optionTradeTypeDesc;
    private TextView optionCapital;
    private TextView optionCapitalDesc;

    public OptionOfferView(Context context) {
        super(context);
        init(context);
    }

    public OptionOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public OptionOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this view as the root attaches the layout's children to it, which is why
        // the findViewById calls below resolve on this rather than on a separate layout view.
        inflate(context, R.layout.view_option_offer, this);
        optionItemCode = (TextView) findViewById(R.id.tv_optionItemCode);
        optionItemLastPrice = (TextView) findViewById(R.id.tv_optionItemLastPrice);
        optionItemPercent = (TextView) findViewById(R.id.tv_optionItemPercent);
        optionTradeType = (TextView) findViewById(R.id.tv_optionTradeType);
        optionTradeTypeDesc = (TextView) findViewById(R.id.tv_optionTradeTypeDesc);
        optionCapital = (TextView) findViewById(R.id.tv_optionCapital);
        optionCapitalDesc = (TextView) findViewById(R.id.tv_optionCapitalDesc);
    }


    public void setData(OptBaseBean.OptOfferBean optOfferBean) {
        optionItemCode.setText(optOfferBean.getCodeName());
        optionItemLastPrice.setText(Utils.getDecimalValueString(optOfferBean.getLastPrice()));
        // The zero test goes through double_eq_zero instead of ==, so a change that is zero within
        // that helper's tolerance shows a plain 0% in white, with no sign and no red or green.
        double per = optOfferBean.getPercentage();
        if (OptionAlgo.NumberCompare.double_eq_zero(per)) {
            optionItemPercent.setText("0%");
            optionItemPercent.setTextColor(ResourceUtils.getColor(R.color.color_white));
        } else if (per > 0) {
            optionItemPercent.setText("+" + Utils.getPercentValueString(per));
            optionItemPercent.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            optionItemPercent.setText("-" + Utils.getPercentValueString(per));
            optionItemPercent.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        if (optOfferBean.getTradeType() > 0) {
            optionTradeTypeDesc.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            optionTradeTypeDesc.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        if (optOfferBean.getOptionCapital() > 0) {
            optionCapitalDesc.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            optionCapitalDesc.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        optionTradeTypeDesc.setText(optOfferBean.getTradeTypeDesc());
        optionCapitalDesc.setText(optOfferBean.getOptionCapitalDesc());

    }
}
