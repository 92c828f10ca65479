/*
 * Shows the long and short position counts of one symbol passed in the intent, split into account,
 * hand and system figures, and colours them by whether they reconcile. onCreate binds the views
 * and reads the symbol; initView fills every label only when a symbol was passed. Taps on the two
 * system rows toggle an expand flag, swap an arrow image and update the matching studies view.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.Study;
import com.garriro.tbapp.model.bean.SymbolBean;
import com.garriro.tbapp.widget.StudiesView;

import java.util.List;

/**
 * 持仓详情的界面
 */
public class PositionDetailActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound below, since binding happens right after it is
        // set.
        setContentView(R.layout.activity_strategy_detail);
        ButterKnife.bind(this);
        setTitle(ResourceUtils.getString(R.string.strategy_title));
        // getIntentData finishes the activity when the extra is missing, but that cannot stop
        // onCreate, hence the null check that follows.
        getIntentData();
        // the activity is already finishing when no symbol was passed
        if (symbol == null){
            return;
        }
        initView();

    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initView() {
        account.setText(ResourceUtils.getString(R.string.account_id_colon)+symbol.getAcct());
        goods.setText(getString(R.string.goods)+symbol.getSym());
        // Net positions are long minus short: for example ALP 10 and ASP 4 give an account net of
        // 6, and MLP 3 and MSP 1 give a hand net of 2.
        int accountCabin = symbol.getALP() - symbol.getASP();
        int handCabin = symbol.getMLP() - symbol.getMSP();
        int systemCabin = symbol.getSystemCabin();
        // The error is what the account net holds beyond the hand and system nets. Continuing the
        // example, a system net of 4 gives 6 - 2 - 4 = 0, which is shown in green; any other value
        // is shown in red.
        int cabinErrand = accountCabin - handCabin - systemCabin;
        int systemLong = symbol.getSLP();
        int systemShort = symbol.getSSP();
        this.accountCabin.setText(getString(R.string.account_cabin_colon)+accountCabin);
        this.systemCabin.setText(getString(R.string.system_cabin_colon)+systemCabin);
        this.handCabin.setText(getString(R.string.hand_cabin)+handCabin);
        this.cabinErrand.setText(getString(R.string.cabin_errand_colon)+cabinErrand);
        accountLong.setText(getString(R.string.account_long)+symbol.getALP());
        accountShort.setText(getString(R.string.account_short)+symbol.getASP());
        handLong.setText(getString(R.string.hand_long)+symbol.getMLP());
        handShort.setText(getString(R.string.hand_short)+symbol.getMSP());
        this.systemLong.setText(getString(R.string.system_long)+systemLong);
        this.systemShort.setText(getString(R.string.system_short)+systemShort);

        if (cabinErrand == 0){
            this.cabinErrand.setTextColor(getResources().getColor(R.color.control_monitor_green_color));
        }else{
            this.cabinErrand.setTextColor(getResources().getColor(R.color.control_monitor_red_color));
        }
        // The long side matches when the account long equals hand long plus system long, e.g. 10
        // == 3 + 7. The short side below is checked the same way.
        if (symbol.getALP() == symbol.getMLP()+systemLong){
            longMatch.setBackgroundResource(R.color.control_monitor_green_color);
        }else{
            longMatch.setBackgroundResource(R.color.control_monitor_red_color);
        }
        if (symbol.getASP() == symbol.getMSP()+systemShort){
            shortMatch.setBackgroundResource(R.color.control_monitor_green_color);
        }else {
            shortMatch.setBackgroundResource(R.color.control_monitor_red_color);
        }

        hideProgressBar();
    }

@BindView(R.id.account)
TextView account;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.accountCabin)
    TextView accountCabin;
    @BindView(R.id.systemCabin)
    TextView systemCabin;
    @BindView(R.id.handCabin)
    TextView handCabin;
    @BindView(R.id.cabinErrand)
    TextView cabinErrand;
    @BindView(R.id.accountLong)
    TextView accountLong;
    @BindView(R.id.accountShort)
    TextView accountShort;
    @BindView(R.id.systemLong)
    TextView systemLong;
    @BindView(R.id.systemShort)
    TextView systemShort;
    @BindView(R.id.handLong)
    TextView handLong;
    @BindView(R.id.handShort)
    TextView handShort;
    @BindView(R.id.longMatch)
    TextView longMatch;
    @BindView(R.id.shortMatch)
    TextView shortMatch;
    @BindView(R.id.longStudies)
    StudiesView longStudies;
    @BindView(R.id.shortStudies)
    StudiesView shortStudies;
    @BindView(R.id.imageLong)
    ImageView imageLong;
    @BindView(R.id.imageShort)
    ImageView imageShort;
    @BindView(R.id.systemLongLayout)
    RelativeLayout systemLongLayout;
    @BindView(R.id.systemShortLayout)
    RelativeLayout systemShortLayout;

    private SymbolBean symbol;
    /**
     * Both rows start collapsed, so the first tap on a row takes the open branch.
     */
    private boolean isLongOpen = false;
    private boolean isShortOpen = false;

    /**
     * Reads the SymbolBean stored under the key object. finish only schedules the close, so the
     * caller must still check symbol for null.
     */
    public void getIntentData(){
        symbol = getIntent().getParcelableExtra("object");
        if (symbol == null){
            finish();
            return;
        }
    }

    /**
     * Each tap flips the row's flag. When open, the row shows the up arrow and passes null to the
     * studies view; when closed, it shows the down arrow and hides the studies view while keeping
     * its space in the layout.
     */
    @OnClick({R.id.systemLongLayout, R.id.systemShortLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.systemLongLayout:
                isLongOpen = !isLongOpen;
                if (isLongOpen){
                    imageLong.setBackgroundResource(R.mipmap.rank_up);
                    longStudies.setLongView(null);
                }else{
                    imageLong.setBackgroundResource(R.mipmap.rank_down);
                    longStudies.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.systemShortLayout:
                isShortOpen = !isShortOpen;
                if (isShortOpen){
                    imageShort.setBackgroundResource(R.mipmap.rank_up);
                    shortStudies.setShortView(null);
                }else{
                    imageShort.setBackgroundResource(R.mipmap.rank_down);
                    shortStudies.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Sums SLP minus SSP over all studies, and null or empty input yields 0. For example, studies
     * with (5, 2) and (1, 3) give 3 + -2 = 1.
     */
    private int getSystemCabin(List<Study> studies){
        if (studies == null || studies.size() == 0){
            return 0;
        }else{
            int result = 0;
            //遍历所有的studies，得到其SLP和SSP计算空仓
            for (Study study : studies){
                // Each count is converted with Integer.valueOf and unboxed into the running sum,
                // which wraps silently if the total exceeds the int range.
                result += (Integer.valueOf(study.getSLP()) - Integer.valueOf(study.getSSP()));
            }
            return result;
        }
    }

    /**
     * Sums only the SLP values, returning 0 for a null or empty list in the same way.
     */
    private int getSystemLong(List<Study> studies){
        if (studies == null || studies.size() == 0){
            return 0;
        }else{
            int result = 0;
            for (Study study : studies){
                result += Integer.valueOf(study.getSLP());
            }
            return result;
        }
    }

    /**
     * Same as getSystemLong, but summing the SSP values.
     */
    private int getSystemShort(List<Study> studies){
        if (studies == null || studies.size() == 0){
            return 0;
        }else{
            int result = 0;
            for (Study study : studies){
                result += Integer.valueOf(study.getSSP());
            }
            return result;
        }
    }

}
