/*
 * Edits a fixed-coordinate setting made of three stored values: a fixed flag, a price type from 0
 * to 2, and a coordinate value kept between 1 and 15. initView loads the values into the views and
 * starts in read-only mode. The title-bar button validates the number, then flips between
 * read-only and edit mode, and each flip writes all three values through changeViewState(true).
 * The plus and minus buttons step the number by one within its range, and the back button stores
 * only the flag before finishing.
 */
package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.ActivityMineLineSetttingBinding;

import java.math.BigDecimal;

import skin.support.widget.SkinCompatSupportable;

public class MineLineSettingActivity extends BaseActivity implements View.OnClickListener, SkinCompatSupportable {
    private ActivityMineLineSetttingBinding binding;
    /**
     * Last stepped coordinate value; kept as the fallback when the edit text does not parse.
     */
    private float deviationValue;
    /**
     * Mirrors the selected state of tvCheckText; flipped on each tap and written on save or on
     * back.
     */
    private boolean isFixed;
    /**
     * Values 0, 1 and 2 match tbYesterdayClose, tbYesterdayJs and tbOpen in both initView and the
     * radio listener.
     */
    private int valueType;
    /**
     * False until the first accepted title-bar tap, so the screen opens with its inputs disabled.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineLineSetttingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.progressBar.setVisibility(View.GONE);
        isFixed = SharedPreferenceHelper.getBoolean("fixedCoordinate", false);
        // Defaults to 1 when unset; a stored value outside 0 to 2 leaves every radio button
        // unchecked, and valueType keeps that value until a radio is picked.
        valueType = SharedPreferenceHelper.getInt("priceType", 1);
        switch (valueType) {
            case 0:
                binding.tbYesterdayClose.setChecked(true);
                break;
            case 1:
                binding.tbYesterdayJs.setChecked(true);
                break;
            case 2:
                binding.tbOpen.setChecked(true);
                break;

        }
        binding.tvCheckText.setSelected(isFixed);
        // Rounds the stored coordinate half-up to one decimal for display, e.g. 3.25 shows as 3.3;
        // deviationValue is then parsed back from this text, so it holds the rounded value.
        binding.edNum.setText(new BigDecimal(SharedPreferenceHelper.getCoordinateValue()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        deviationValue = Float.parseFloat(binding.edNum.getText().toString());
        // With isEdit still false this disables every input, and passing false skips writing back
        // values that were just read.
        changeViewState(false);
        binding.rgPriceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tb_yesterday_close:
                        valueType = 0;
                        break;
                    case R.id.tb_yesterday_js:
                        valueType = 1;
                        break;
                    case R.id.tb_open:
                        valueType = 2;
                        break;
                }
            }
        });
        binding.rlBack.setOnClickListener(this);
        binding.tvCheckText.setOnClickListener(this);
        binding.btnNumReduce.setOnClickListener(this);
        binding.btnNumAdd.setOnClickListener(this);
        binding.rlTitleBarRight.setOnClickListener(this);
    }

    /**
     * Enables or disables all inputs from isEdit, and when save is true writes the flag, the price
     * type and the parsed edNum value. The parse is not guarded here, so callers must have
     * validated edNum first, as the title-bar case does.
     */
    private void changeViewState(boolean save) {
        if (isEdit) {
            binding.tvCheckText.setEnabled(true);
            binding.edNum.setEnabled(true);
            binding.btnNumAdd.setEnabled(true);
            binding.btnNumReduce.setEnabled(true);
            binding.rgPriceType.setEnabled(true);
            binding.tbYesterdayClose.setEnabled(true);
            binding.tbYesterdayJs.setEnabled(true);
            binding.tbOpen.setEnabled(true);
        } else {
            binding.tvCheckText.setEnabled(false);
            binding.edNum.setEnabled(false);
            binding.btnNumAdd.setEnabled(false);
            binding.btnNumReduce.setEnabled(false);
            binding.rgPriceType.setEnabled(false);
            binding.tbYesterdayClose.setEnabled(false);
            binding.tbYesterdayJs.setEnabled(false);
            binding.tbOpen.setEnabled(false);
        }
        if (save) {
            SharedPreferenceHelper.putBoolean("fixedCoordinate", isFixed);
            SharedPreferenceHelper.putInt("priceType", valueType);
            float value = Float.parseFloat(binding.edNum.getText().toString());
            SharedPreferenceHelper.setCoordinateValue(value);
        }
    }

    private void syncDeviationValue() {
        try {
            deviationValue = Float.parseFloat(binding.edNum.getText().toString());
        } catch (NumberFormatException e) {
            // Keep the last stepped value when the text does not parse.
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_num_reduce:
                // Steps from the current edNum text, or from deviationValue when the text does not
                // parse. For example, 1.5 minus 1 gives 0.5, which is clamped to 1.
                syncDeviationValue();
                deviationValue--;
                if (deviationValue < 1) {
                    deviationValue = 1;
                    binding.edNum.setText("1");
                } else {
                    binding.edNum.setText(new BigDecimal(deviationValue).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case R.id.btn_num_add:
                // Steps up from the current text, e.g. 14.5 plus 1 gives 15.5, which is clamped to
                // 15 and shown as 15.0.
                syncDeviationValue();
                deviationValue++;
                if (deviationValue > 15) {
                    deviationValue = 15;
                    binding.edNum.setText("15.0");
                } else {
                    binding.edNum.setText(new BigDecimal(deviationValue).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
                break;
            case R.id.tv_check_text:
                isFixed = !isFixed;
                binding.tvCheckText.setSelected(isFixed);
                break;
            case R.id.rl_back:
                // Only the flag is stored on the way back; price type and number changes reach
                // preferences only through changeViewState(true) on a title-bar tap.
                SharedPreferenceHelper.putBoolean("fixedCoordinate", isFixed);
                finish();
                break;

            case R.id.rl_title_bar_right:
                // Validation comes before the mode flip: empty text or a value outside 1 to 15
                // shows a toast and returns, and an unparsable value breaks out, so in every
                // rejected case isEdit is unchanged and nothing is saved.
                if (TextUtils.isEmpty(binding.edNum.getText())) {
                    TBToast.show("固定坐标值不能为空");
                    return;
                } else {
                    try {
                        float value = Float.parseFloat(binding.edNum.getText().toString());
                        if (value > 15 || value < 1) {
                            TBToast.show("固定坐标值不能大于15且不能小于1");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                // Only switch mode once the value has been accepted
                isEdit = !isEdit;
                binding.tvSave.setText(isEdit ? ResourceUtils.getString(R.string.save_setting) : ResourceUtils.getString(R.string.edit_setting));
                // Saves on both flips, including the one that enters edit mode, which writes the
                // values currently shown.
                changeViewState(true);
                break;
        }
    }

    @Override
    public void applySkin() {
        upDataUseMaterialDesignStyle();
    }
}
