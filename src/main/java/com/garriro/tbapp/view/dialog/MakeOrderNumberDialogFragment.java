/*
 * Shows a dialog anchored to the bottom of the screen where the user chooses how an order's size
 * is given. There are ten types on rgType, and each one reveals its own group of preset values.
 * The P add, reduce and contrary types also show a net/long/short row, and a checkbox sets the
 * single-quantity flag. Each group's checked-change listener writes the current type, value or
 * PType into fields, and the confirm button hands those fields to the IRadioCheckInterface
 * listener. setPositionList and the layout build both call updateTypeView, which hides or disables
 * types based on the order type and the matching position's available long and short quantities.
 */
package com.garriro.tbapp.view.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentDialogMakeOrderNumberBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;

import java.util.List;

/**
 * The fields outlive the view: an instance that is dismissed and shown again keeps its type,
 * value, PType and lastType. Data passed to setPositionList is stored even before the view exists.
 */
public class MakeOrderNumberDialogFragment extends DialogFragment {

    private Window window;
    /**
     * Null until onCreateView runs; updateTypeView uses this to tell whether the views exist yet.
     */
    private FragmentDialogMakeOrderNumberBinding binding;
    /**
     * Index written by the rgType listener: 0 number, 1 open at market, 2 P add, 3 P reduce, 4 P
     * contrary, 5 capital, 6 bond, 7 risk, 8 market value, 9 lever.
     */
    private int currentSelectedType;  //当前选择的类型
    /**
     * Preset value of the visible child group. -1 marks a custom amount, meaning that group has
     * nothing checked. 0 only appears before any selection, and initView relies on that to apply
     * its default.
     */
    private float selectedValue;
    /**
     * Type reported at the last confirm. It starts at 0, so with isEditChanged set, picking the
     * number type before any confirm already clears the number group.
     */
    private int lastType;
    /**
     * Receives the result on confirm and is called there without a null check, so
     * setCheckChangedListener has to run before the user taps confirm.
     */
    private IRadioCheckInterface radioCheckInterface;
    /**
     * Written only by the rgPAddChild listener, including when updateTypeView moves that row's
     * check.
     */
    private int PType;  //P加仓子单项：0净、1多、2空,默认0
    /**
     * Follows cbNum only after the box changes; the box's initial checked state is never read
     * here.
     */
    private boolean isOne = true;  //是否单量数

    private List<TbQuantPositionBean> mPositionList;
    /**
     * Entry of mPositionList whose hash code, as text, equals mCurrentHashCode; null when there is
     * no match.
     */
    private TbQuantPositionBean mPositionBean;
    /**
     * Set by setPositionList and compared only against 0 in updateTypeView.
     */
    private int mOrderType;
    private String mCurrentHashCode;
    /**
     * When true, choosing the type equal to lastType clears that type's child group instead of
     * restoring its preset, which leaves selectedValue at -1.
     */
    private boolean isEditChanged;

    public MakeOrderNumberDialogFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle; all data arrives through the setters
     * instead.
     */
    public static MakeOrderNumberDialogFragment newInstance() {
        Bundle args = new Bundle();
        MakeOrderNumberDialogFragment fragment = new MakeOrderNumberDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCheckChangedListener(IRadioCheckInterface radioCheckInterface) {
        this.radioCheckInterface = radioCheckInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it happens
        // here before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent view; the window size comes from the settings applied in
        // onStart.
        binding = FragmentDialogMakeOrderNumberBinding.inflate(inflater);
        // initView needs binding to be assigned first. Its final updateTypeView call applies any
        // position data that was set before the view existed.
        initView();
        return binding.getRoot();

    }
    private void initView() {
        // Switching the main type shows only that type's child group, records the type index, and
        // then re-evaluates the child group. This makes selectedValue belong to the newly shown
        // type rather than the previous one.
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_type_number:
                        binding.rgNum.setVisibility(View.VISIBLE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        binding.rgPAddChild.setVisibility(View.GONE);
                        currentSelectedType = 0;
                        // Example: with isEditChanged true and lastType 0, check(-1) fires the
                        // rgNum listener with -1. selectedValue then becomes -1, so the amount
                        // counts as custom.
                        if (isEditChanged && lastType == currentSelectedType) {
                            //由数量下单切换过来的
                            binding.rgNum.check(-1);
                        } else {
                            // RadioGroup ignores check() for the id that is already checked, so
                            // the group is cleared first and the old id is checked again. This
                            // fires the child listener and rewrites selectedValue. Example: moving
                            // from capital at 0.3 to number with rb_10 still checked gives
                            // selectedValue 10 instead of 0.3.
                            int oldCheckChild = binding.rgNum.getCheckedRadioButtonId();
                            binding.rgNum.clearCheck();
                            binding.rgNum.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_number_open:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.VISIBLE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 1;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            //由开仓市价切换过来的，需要清除rg自带的的状态。再调用check clear
                            //结论：从“开仓”切换到别的再切换到开仓，需要判断一下。
                            binding.rgNumOpen.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgNumOpen.getCheckedRadioButtonId();
                            binding.rgNumOpen.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgNumOpen.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_P_add:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.VISIBLE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 2;
                        // The net/long/short row is shown only for types 2, 3 and 4 and hidden by
                        // every other case.
                        binding.rgPAddChild.setVisibility(View.VISIBLE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPAdd.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgPAdd.getCheckedRadioButtonId();
                            binding.rgPAdd.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgPAdd.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_P_reduce:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.VISIBLE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 3;
                        binding.rgPAddChild.setVisibility(View.VISIBLE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPReduce.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgPReduce.getCheckedRadioButtonId();
                            binding.rgPReduce.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgPReduce.check(oldCheckChild);
                        }
                        break;

                    case R.id.rb_type_P_contrary:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.VISIBLE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 4;
                        binding.rgPAddChild.setVisibility(View.VISIBLE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPContrary.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgPContrary.getCheckedRadioButtonId();
                            binding.rgPContrary.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgPContrary.check(oldCheckChild);
                        }
                        break;
                    // Types 5 to 9 follow the same show, record and re-evaluate pattern, with the
                    // net/long/short row hidden.
                    case R.id.rb_type_capital:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.VISIBLE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 5;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPCapital.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgPCapital.getCheckedRadioButtonId();
                            binding.rgPCapital.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgPCapital.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_bond:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.VISIBLE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 6;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgBond.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgBond.getCheckedRadioButtonId();
                            binding.rgBond.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgBond.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_risk:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.VISIBLE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 7;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgRisk.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgRisk.getCheckedRadioButtonId();
                            binding.rgRisk.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgRisk.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_market_value:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgMarketValue.setVisibility(View.VISIBLE);
                        binding.rgLever.setVisibility(View.GONE);
                        currentSelectedType = 8;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgMarketValue.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgMarketValue.getCheckedRadioButtonId();
                            binding.rgMarketValue.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgMarketValue.check(oldCheckChild);
                        }
                        break;
                    case R.id.rb_type_lever:
                        binding.rgNum.setVisibility(View.GONE);
                        binding.rgNumOpen.setVisibility(View.GONE);
                        binding.rgPAdd.setVisibility(View.GONE);
                        binding.rgPReduce.setVisibility(View.GONE);
                        binding.rgPContrary.setVisibility(View.GONE);
                        binding.rgPCapital.setVisibility(View.GONE);
                        binding.rgBond.setVisibility(View.GONE);
                        binding.rgRisk.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.VISIBLE);
                        binding.rgMarketValue.setVisibility(View.GONE);
                        currentSelectedType = 9;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgLever.check(-1);
                        } else {
                            //子rg要记住设置过。判断子rg是否 setChangedListener过（否则走子rg的check事件就不会被监听到）
                            int oldCheckChild = binding.rgLever.getCheckedRadioButtonId();
                            binding.rgLever.clearCheck();  //check() & clear()必须先干掉之前选中的，才可以再去check
                            binding.rgLever.check(oldCheckChild);
                        }
                        break;
                }
            }
        });
        //rg number 数量
        binding.rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each child listener maps -1 to the custom marker; -1 is what clearCheck or
                // check(-1) delivers. Any other id is turned into a preset value through that
                // group's own table method.
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgNumChildValue(checkedId);
                }
            }
        });
        //rg number 开仓市价
        binding.rgNumOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgNumOpenChildValue(checkedId);
                }
            }
        });
        //rg P加仓
        binding.rgPAdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgPAddChildValue(checkedId);
                }
            }
        });
        //rg P减仓
        binding.rgPReduce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgPReduceChildValue(checkedId);
                }
            }
        });
        //rg P逆仓
        binding.rgPContrary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgPContraryChildValue(checkedId);
                }
            }
        });
        //rg 按资金的比例开平仓
        binding.rgPCapital.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgPCapitalChildValue(checkedId);
                }
            }
        });
        //rg 按债折算数量
        binding.rgBond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgBondChildValue(checkedId);
                }
            }
        });
        //rg 按风险度折算数量
        binding.rgRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgRiskChildValue(checkedId);
                }
            }
        });
        //rg 按市值折算数量
        binding.rgMarketValue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgMarketValueChildValue(checkedId);
                }
            }
        });
        //rg 按杠杆折算数量
        binding.rgLever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == -1) { //自定义为 -1
                    selectedValue = -1f;
                } else {
                    rgLeverChildValue(checkedId);
                }
            }
        });
        //rg P 加仓 子项
        binding.rgPAddChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Ids outside the three options leave PType unchanged, including the -1 delivered
                // when the row is cleared.
                switch (checkedId) {
                    case R.id.rb_add_child_net:
                        PType = 0;
                        break;
                    case R.id.rb_add_child_long:
                        PType = 1;
                        break;
                    case R.id.rb_add_child_short:
                        PType = 2;
                        break;
                    default:
                        break;
                }
            }
        });

        //是否单量数
        binding.cbNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isOne = isChecked;
            }
        });

        //初始尚未选择时，默认选中按数量的1手
        if (currentSelectedType == 0 && selectedValue == 0f) {
            // This runs after every listener is attached, so both calls fire them. Checking
            // rbTypeNumber runs the rgType listener's case 0, then checking rbL makes the rgNum
            // listener set selectedValue to 1. The dialog opens as type 0 with value 1.
            binding.rbTypeNumber.setChecked(true);
            binding.rbL.setChecked(true);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports nothing and leaves lastType alone, but any fields the listeners
                // changed while the dialog was open keep their new values.
                dismiss();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lastType is set before reporting so the next isEditChanged comparison uses this
                // confirmed type.
                lastType = currentSelectedType;
                // The third argument is PType, which is passed even for types that hide the
                // net/long/short row.
                radioCheckInterface.currentCheckedValue(currentSelectedType, selectedValue, PType, isOne);
                dismiss();
            }
        });

        // Applies the order type and position data that setPositionList may have stored before
        // binding existed.
        updateTypeView();
    }

    /**
     * Safe to call before or after the view is built: updateTypeView returns early while binding
     * is null, and initView calls it again later.
     */
    public void setPositionList(List<TbQuantPositionBean> positionList, int orderType, String hasCode){
        this.mPositionList = positionList;
        this.mOrderType = orderType;
        this.mCurrentHashCode = hasCode;
        updateTypeView();
    }

    /**
     * Read only inside the rgType listener, so it affects the next type switch, not the current
     * selection.
     */
    public void setEditChanged(boolean isEditChanged){
        this.isEditChanged = isEditChanged;
    }

    /**
     * Recomputes which type buttons are shown or enabled, and which net/long/short options are
     * enabled, from the stored order type and the matching position. It ends with
     * checkNumberIfTypeUnavailable on both exit paths.
     */
    private void updateTypeView(){
        if (binding == null){
            return;
        }
        // Cleared first so a position matched on an earlier call is not reused when the list or
        // hash code no longer matches.
        this.mPositionBean = null;
        // Only order type 0 (open) shows the open-at-market and P add, reduce and contrary types.
        // A checked type that ends up hidden or disabled moves to the number type.
        if (mOrderType == 0) {  //开仓
            binding.rbTypeNumberOpen.setVisibility(View.VISIBLE);
            binding.rbTypePAdd.setVisibility(View.VISIBLE);
            binding.rbTypePReduce.setVisibility(View.VISIBLE);
            binding.rbTypePContrary.setVisibility(View.VISIBLE);
        }else{
            binding.rbTypeNumberOpen.setVisibility(View.GONE);
            binding.rbTypePAdd.setVisibility(View.GONE);
            binding.rbTypePReduce.setVisibility(View.GONE);
            binding.rbTypePContrary.setVisibility(View.GONE);
        }

        if (mPositionList != null && mPositionList.size() > 0) {
            // A null or empty hash code skips the search entirely, which leaves no position and
            // disables the P types.
            if (!TextUtils.isEmpty(mCurrentHashCode)) {
                for (int i = 0; i < mPositionList.size(); i++) {
                    // The hash code is joined to an empty string so it can be compared as text.
                    // The first equal entry wins, and later duplicates are ignored.
                    if (("" + mPositionList.get(i).getHashCode()).equals(mCurrentHashCode)) {
                        mPositionBean = mPositionList.get(i);
                        break;
                    }
                }
            }
        }

        // Without a matching position, the net/long/short options keep whatever enabled state an
        // earlier call gave them.
        if (mPositionBean == null) {
            binding.rbTypePAdd.setEnabled(false); //加仓无仓位时不可选
            binding.rbTypePReduce.setEnabled(false); //减仓无仓位时不可选
            binding.rbTypePContrary.setEnabled(false); //逆仓无仓位时不可选
            checkNumberIfTypeUnavailable();
            return;
        }
        // The available long and short quantities decide which of the net/long/short options
        // apply.
        int longPosition = mPositionBean.getLongAvailableQuantity();
        int shortPosition = mPositionBean.getShortAvailableQuantity();

        if (longPosition == 0 && shortPosition == 0) {  //无仓位 不可操作
            binding.rbTypePAdd.setEnabled(false); //加仓无仓位时不可选
            binding.rbTypePReduce.setEnabled(false); //减仓无仓位时不可选
            binding.rbTypePContrary.setEnabled(false); //逆仓无仓位时不可选
        }else{
            binding.rbTypePAdd.setEnabled(true);
            binding.rbTypePReduce.setEnabled(true);
            binding.rbTypePContrary.setEnabled(true);

            // Example: long 3 and short 3 disables net and moves a checked net to long, which
            // makes rgPAddChild set PType to 1. Long 5 and short 2 keeps all three enabled.
            if (longPosition > 0 && shortPosition > 0) {
                if (longPosition == shortPosition) {
                    binding.rbAddChildNet.setEnabled(false);
                    if (binding.rbAddChildNet.isChecked()){
                        binding.rbAddChildLong.setChecked(true);
                    }
                }else{
                    binding.rbAddChildNet.setEnabled(true);
                }
                binding.rbAddChildLong.setEnabled(true);
                binding.rbAddChildShort.setEnabled(true);
            }else if (longPosition > 0 && shortPosition == 0) {
                binding.rbAddChildNet.setEnabled(true);
                binding.rbAddChildLong.setEnabled(true);
                binding.rbAddChildShort.setEnabled(false);
                if (binding.rbAddChildShort.isChecked()){
                    binding.rbAddChildLong.setChecked(true);
                }
            }else{
                // Remaining case, such as long 0 and short 2: long is disabled and a checked long
                // moves to short.
                binding.rbAddChildNet.setEnabled(true);
                binding.rbAddChildLong.setEnabled(false);
                binding.rbAddChildShort.setEnabled(true);
                if (binding.rbAddChildLong.isChecked()){
                    binding.rbAddChildShort.setChecked(true);
                }
            }
        }
        checkNumberIfTypeUnavailable();
    }

    /**
     * When no type is checked the id is -1, findViewById returns null and nothing changes.
     * Otherwise checking rbTypeNumber fires the rgType listener, which shows rgNum, sets type 0
     * and re-evaluates its value.
     */
    private void checkNumberIfTypeUnavailable() {
        View checked = binding.rgType.findViewById(binding.rgType.getCheckedRadioButtonId());
        if (checked != null && (checked.getVisibility() != View.VISIBLE || !checked.isEnabled())) {
            binding.rbTypeNumber.setChecked(true);
        }
    }

    /**
     * Lever presets are fractions from 0.05 to 0.5; an unknown id gives -1, the custom marker.
     */
    private void rgLeverChildValue(int id) {
        switch (id) {
            case R.id.rb_5_lever:
                selectedValue = 0.05f;
                break;
            case R.id.rb_10_lever:
                selectedValue = 0.1f;
                break;
            case R.id.rb_30_lever:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_lever:
                selectedValue = 0.5f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    /**
     * Market value presets are absolute amounts from 10000 to 1000000; an unknown id gives -1.
     */
    private void rgMarketValueChildValue(int id) {
        switch (id) {
            case R.id.rb_l_market_value:
                selectedValue = 10000f;
                break;
            case R.id.rb_10_market_value:
                selectedValue = 100000f;
                break;
            case R.id.rb_50_market_value:
                selectedValue = 500000f;
                break;
            case R.id.rb_100_market_value:
                selectedValue = 1000000f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    /**
     * Risk presets are fractions from 0.01 to 0.5; an unknown id gives -1.
     */
    private void rgRiskChildValue(int id) {
        switch (id) {
            case R.id.rb_l_risk:
                selectedValue = 0.01f;
                break;
            case R.id.rb_10_risk:
                selectedValue = 0.1f;
                break;
            case R.id.rb_30_risk:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_risk:
                selectedValue = 0.5f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    /**
     * Bond presets are absolute amounts from 10000 to 1000000, the same values as the market value
     * table; an unknown id gives -1.
     */
    private void rgBondChildValue(int id) {
        switch (id) {
            case R.id.rb_l_bond:
                selectedValue = 10000f;
                break;
            case R.id.rb_10_bond:
                selectedValue = 100000f;
                break;
            case R.id.rb_50_bond:
                selectedValue = 500000f;
                break;
            case R.id.rb_100_bond:
                selectedValue = 1000000f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    /**
     * Capital presets are the fractions 0.1, 0.2, 0.3, 0.5 and 1.0. The P contrary, reduce, add
     * and open-at-market tables below use the same five values, and an unknown id gives -1 in all
     * of them.
     */
    private void rgPCapitalChildValue(int id) {
        switch (id) {
            case R.id.rb_l0_P_capital:
                selectedValue = 0.1f;
                break;
            case R.id.rb_20_P_capital:
                selectedValue = 0.2f;
                break;
            case R.id.rb_30_P_capital:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_P_capital:
                selectedValue = 0.5f;
                break;
            case R.id.rb_100_P_capital:
                selectedValue = 1.0f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    private void rgPContraryChildValue(int id) {
        switch (id) {
            case R.id.rb_l0_P_contrary:
                selectedValue = 0.1f;
                break;
            case R.id.rb_20_P_contrary:
                selectedValue = 0.2f;
                break;
            case R.id.rb_30_P_contrary:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_P_contrary:
                selectedValue = 0.5f;
                break;
            case R.id.rb_100_P_contrary:
                selectedValue = 1.0f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    private void rgPReduceChildValue(int id) {
        switch (id) {
            case R.id.rb_l0_P_reduce:
                selectedValue = 0.1f;
                break;
            case R.id.rb_20_P_reduce:
                selectedValue = 0.2f;
                break;
            case R.id.rb_30_P_reduce:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_P_reduce:
                selectedValue = 0.5f;
                break;
            case R.id.rb_100_P_reduce:
                selectedValue = 1.0f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    private void rgPAddChildValue(int id) {
        switch (id) {
            case R.id.rb_l0_P_add:
                selectedValue = 0.1f;
                break;
            case R.id.rb_20_P_add:
                selectedValue = 0.2f;
                break;
            case R.id.rb_30_P_add:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_P_add:
                selectedValue = 0.5f;
                break;
            case R.id.rb_100_P_add:
                selectedValue = 1.0f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    private void rgNumOpenChildValue(int id) {
        switch (id) {
            case R.id.rb_l0_open:
                selectedValue = 0.1f;
                break;
            case R.id.rb_20_open:
                selectedValue = 0.2f;
                break;
            case R.id.rb_30_open:
                selectedValue = 0.3f;
                break;
            case R.id.rb_50_open:
                selectedValue = 0.5f;
                break;
            case R.id.rb_100_open:
                selectedValue = 1f;
                break;
            default:
                selectedValue = -1f; // 自定义
                break;
        }
    }

    /**
     * Number presets are 1, 10, 50 and 100. Unlike the other tables, an unmatched id falls back to
     * 1 rather than -1.
     */
    private void rgNumChildValue(int id) {
        switch (id) {
            case R.id.rb_l:
                selectedValue = 1f;
                break;
            case R.id.rb_10:
                selectedValue = 10f;
                break;
            case R.id.rb_50:
                selectedValue = 50f;
                break;
            case R.id.rb_100:
                selectedValue = 100f;
                break;
            case -1:
                selectedValue = -1; // 自定义
                break;
            default:
                selectedValue = 1f; // 默认1手
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window background transparent, applies the popup_window_bottom_anim style,
        // anchors the window to the bottom edge and stretches it to the full display width in
        // pixels.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    /**
     * Callback for the confirmed choice: the type index 0 to 9, the preset value or -1 for custom,
     * the net/long/short index from PType, and the single-quantity flag.
     */
    public interface IRadioCheckInterface {
        void currentCheckedValue(int checkedType, float checkedValue, int orderType,boolean isOne);
    }

}
