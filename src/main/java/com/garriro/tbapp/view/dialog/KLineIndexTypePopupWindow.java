/*
 * A 140dp-wide popup for choosing the main-chart overlay (MA, EMA, BOLL or SAR), choosing which
 * moving-average lines are drawn, and opening the price-adjustment chooser. The constructor builds
 * the view and restores saved state from SharedPreferenceHelper: the six MA flags, the KLineIndex
 * type and the rolloverType. Radio changes are sent through IndexTypeCallBack. The 设置 (settings)
 * button appears only for MA. Tapping it opens an edit mode in which rows flip flags in memory,
 * and tapping it again saves the flags and reports them through showMa. Tapping the adjustment
 * label closes the popup and passes control to the callback.
 */
package com.garriro.tbapp.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.widget.BasePopupWindow;

public class KLineIndexTypePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Activity activity;
    private TextView tvSet;
    private RadioGroup radioGroup;
    private RadioButton rbMA,rbEMA,rbBOLL,rbSAR;
    private LinearLayout llMaSet,llMa5,llMa10,llMa20,llMa30,llMa60,llMa120;
    private ImageView  imgMa5, imgMa10, imgMa20, imgMa30, imgMa60, imgMa120;
    /**
     * True while the MA row editor is open; starts as false.
     */
    private boolean isSet;
    /**
     * These six flags are changed in memory by row taps and are written to preferences only when
     * edit mode is closed by the second tap on tvSet.
     */
    private boolean showMa5;
    private boolean showMa10;
    private boolean showMa20;
    private boolean showMa30;
    private boolean showMa60;
    private boolean showMa120;
    private IndexTypeCallBack callBack;
    /**
     * The overlay type: 1 MA, 2 EMA, 3 BOLL, 4 SAR. The tvSet visibility logic only distinguishes
     * MA from the rest.
     */
    private int indexType;
    private TextView tvRollover;
    /**
     * The radio listener checks for a null callback, but the save and adjustment paths in onClick
     * call it directly, so a null callback crashes those taps.
     */
    public KLineIndexTypePopupWindow(Activity activity,IndexTypeCallBack callBack) {
        super(activity);
        this.activity = activity;
        this.callBack = callBack;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_dialog_k_line_index_type, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is given in dp and converted to pixels, so the popup has the same physical
        // width on any screen density. The height wraps its content.
        setWidth(DensityUtils.dp2px(activity, 140.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        view.measure(0,0);
        setOutsideTouchable(true);
        setFocusable(false);
        radioGroup = (RadioGroup)view.findViewById(R.id.rg);
        rbMA = (RadioButton) view.findViewById(R.id.rb_MA);
        rbEMA = (RadioButton) view.findViewById(R.id.rb_EMA);
        rbBOLL = (RadioButton) view.findViewById(R.id.rb_BOLL);
        rbSAR = (RadioButton) view.findViewById(R.id.rb_SAR);
        tvSet = (TextView) view.findViewById(R.id.tvSet);
        llMaSet = (LinearLayout) view.findViewById(R.id.ll_ma_set);
        llMa5 = (LinearLayout) view.findViewById(R.id.ll_ma_5);
        llMa10 = (LinearLayout) view.findViewById(R.id.ll_ma_10);
        llMa20 = (LinearLayout) view.findViewById(R.id.ll_ma_20);
        llMa30 = (LinearLayout) view.findViewById(R.id.ll_ma_30);
        llMa60 = (LinearLayout) view.findViewById(R.id.ll_ma_60);
        llMa120 = (LinearLayout) view.findViewById(R.id.ll_ma_120);
        imgMa5 = (ImageView) view.findViewById(R.id.img_ma5);
        imgMa10 = (ImageView) view.findViewById(R.id.img_ma10);
        imgMa20 = (ImageView) view.findViewById(R.id.img_ma20);
        imgMa30 = (ImageView) view.findViewById(R.id.img_ma30);
        imgMa60 = (ImageView) view.findViewById(R.id.img_ma60);
        imgMa120 = (ImageView) view.findViewById(R.id.img_ma120);
        tvRollover  = (TextView) view.findViewById(R.id.tvRollover);

        tvSet.setOnClickListener(this);
        llMa5.setOnClickListener(this);
        llMa10.setOnClickListener(this);
        llMa20.setOnClickListener(this);
        llMa30.setOnClickListener(this);
        llMa60.setOnClickListener(this);
        llMa120.setOnClickListener(this);
        tvRollover.setOnClickListener(this);

        // Each flag defaults to true, so on first use all six moving-average lines are shown and
        // marked selected.
        showMa5 = SharedPreferenceHelper.getBoolean("ma5",true);
        showMa10 = SharedPreferenceHelper.getBoolean("ma10",true);
        showMa20 = SharedPreferenceHelper.getBoolean("ma20",true);
        showMa30 = SharedPreferenceHelper.getBoolean("ma30",true);
        showMa60 = SharedPreferenceHelper.getBoolean("ma60",true);
        showMa120 = SharedPreferenceHelper.getBoolean("ma120",true);
        imgMa5.setSelected(showMa5);
        imgMa10.setSelected(showMa10);
        imgMa20.setSelected(showMa20);
        imgMa30.setSelected(showMa30);
        imgMa60.setSelected(showMa60);
        imgMa120.setSelected(showMa120);
        indexType = SharedPreferenceHelper.getInt("KLineIndex");
        String rolloType = SharedPreferenceHelper.getString("rolloverType");
        // An empty or missing value is labelled 不复权 (unadjusted), "forward" is labelled 前复权
        // (forward-adjusted), and any other value, including "backward", is labelled 后复权
        // (backward-adjusted).
        if (TextUtils.isEmpty(rolloType)){
            tvRollover.setText("不复权");
        }else {
            if (rolloType.equals("forward")){
                tvRollover.setText("前复权");
            }else {
                tvRollover.setText("后复权");
            }
        }

        // 1 MA, 2 EMA, 3 BOLL, 4 SAR
        switch (indexType){
            case 1:
                indexType = 1;
                rbMA.setChecked(true);
                break;
            case 2:
                indexType = 2;
                rbEMA.setChecked(true);
                break;
            case 3:
                indexType = 3;
                rbBOLL.setChecked(true);
                break;
            case 4:
                indexType = 4;
                rbSAR.setChecked(true);
                break;
            default:
                break;
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.rb_MA:
                        // indexType changes only when a callback is present. With no callback, the
                        // visibility check below still uses the earlier type.
                        if (callBack != null){
                            indexType = 1;
                            callBack.selectedIndex(1);
                        }
                        break;
                    case R.id.rb_EMA:
                        if (callBack != null){
                            indexType = 2;
                            callBack.selectedIndex(2);
                        }
                        break;
                    case R.id.rb_BOLL:
                        if (callBack != null){
                            indexType = 3;
                            callBack.selectedIndex(3);
                        }
                        break;
                    case R.id.rb_SAR:
                        if (callBack != null){
                            indexType = 4;
                            callBack.selectedIndex(4);
                        }
                        break;
                    default:
                        break;
                }
                // The MA line editor applies only to the MA overlay, so the 设置 entry is hidden for
                // EMA, BOLL and SAR.
                if (indexType == 1){
                    tvSet.setVisibility(View.VISIBLE);
                }else {
                    tvSet.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only stores the type. It neither checks a radio button nor updates tvSet visibility.
     */
    public void setCurrentIndexType(int currentType){
        indexType = currentType;
    }
    /**
     * Uses the same label mapping as the constructor, so callers can refresh the label after the
     * user picks a new adjustment.
     */
    public void setCurrentRolloverType(String rolloType){
        if (TextUtils.isEmpty(rolloType)){
            tvRollover.setText("不复权");
        }else {
            if (rolloType.equals("forward")){
                tvRollover.setText("前复权");
            }else {
                tvRollover.setText("后复权");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvSet:
                // The first tap opens the editor, renames the button 保存 (save) and hides the
                // adjustment label. The second tap saves all six flags, reports them through
                // showMa and restores the view.
                isSet = !isSet;
                if (isSet){
                    llMaSet.setVisibility(View.VISIBLE);
                    tvSet.setText("保存");
                    tvRollover.setVisibility(View.GONE);
                }else {
                    tvSet.setText("设置");
                    SharedPreferenceHelper.putBoolean("ma5",showMa5);
                    SharedPreferenceHelper.putBoolean("ma10",showMa10);
                    SharedPreferenceHelper.putBoolean("ma20",showMa20);
                    SharedPreferenceHelper.putBoolean("ma30",showMa30);
                    SharedPreferenceHelper.putBoolean("ma60",showMa60);
                    SharedPreferenceHelper.putBoolean("ma120",showMa120);
                    callBack.showMa(showMa5,showMa10,showMa20,showMa30,showMa60,showMa120);
                    llMaSet.setVisibility(View.GONE);
                    tvRollover.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_ma_5:
                // The row taps only flip the in-memory flag and its check mark. If the popup is
                // dismissed while still in edit mode, the change is never saved.
                showMa5 = !showMa5;
                imgMa5.setSelected(showMa5);
                break;
            case R.id.ll_ma_10:
                showMa10 = !showMa10;
                imgMa10.setSelected(showMa10);
                break;
            case R.id.ll_ma_20:
                showMa20 = !showMa20;
                imgMa20.setSelected(showMa20);
                break;
            case R.id.ll_ma_30:
                showMa30 = !showMa30;
                imgMa30.setSelected(showMa30);
                break;
            case R.id.ll_ma_60:
                showMa60 = !showMa60;
                imgMa60.setSelected(showMa60);
                break;
            case R.id.ll_ma_120:
                showMa120 = !showMa120;
                imgMa120.setSelected(showMa120);
                break;
            case R.id.tvRollover:
                // The popup closes before the callback runs, so whatever the callback opens is not
                // covered by this popup.
                dismiss();
                callBack.onClickRolloverInfo();
                break;
            default:
                break;
        }
    }



    /**
     * selectedIndex receives 1..4. showMa receives the saved flags in the order 5, 10, 20, 30, 60,
     * 120.
     */
    public interface IndexTypeCallBack{
        void selectedIndex(int type);
        void onClickRolloverInfo();
        void showMa(boolean showMa5,boolean showMa10,
                    boolean showMa20,boolean showMa30,
                    boolean showMa60,boolean showMa120);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
