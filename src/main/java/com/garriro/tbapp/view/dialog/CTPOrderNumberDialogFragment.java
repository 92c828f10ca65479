/*
 * Bottom-sheet dialog that lets the user pick an order sizing type and a preset value, then hands
 * both back through a callback. A top radio group chooses one of ten types, numbered 0 to 9. Its
 * listener shows the matching value group, hides the other nine, and re-fires that group so the
 * shared selectedValue follows the visible choice. Each value group turns its checked button into
 * selectedValue, with -1 meaning nothing chosen, while a direction group and a checkbox feed PType
 * and isOne. setPositionList and updateTypeView hide or disable the position-based types from the
 * order type and the current instrument's long and short holdings, and the confirm button reports
 * all four values before dismissing.
 */
package com.garriro.tbapp.view.dialog;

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

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.databinding.FragmentDialogMakeOrderNumberBinding;

import java.util.List;

/**
 * State lives in fields rather than arguments, so the selections and the lastType memory survive
 * between showings of the same instance, while the views are rebuilt each time onCreateView runs.
 */
public class CTPOrderNumberDialogFragment extends DialogFragment {
    /**
     * Only assigned in onStart, because the dialog window does not exist before the dialog is
     * created.
     */
    private Window window;

    /**
     * Non-null only between onCreateView and onDestroyView; updateTypeView checks it so setters
     * can be called while no view exists.
     */
    private FragmentDialogMakeOrderNumberBinding binding;

    /**
     * Index of the checked type button, 0 for rb_type_number through 9 for rb_type_lever, as
     * assigned in the rgType listener.
     */
    private int currentSelectedType;
    /**
     * Shared by all ten value groups, so whichever group's listener fired last decides it; -1
     * means the active group has nothing checked, and 0 only ever appears before the first
     * selection.
     */
    private float selectedValue;
    /**
     * Set only by the rgPAddChild listener: 0 for rb_add_child_net, 1 for rb_add_child_long, 2 for
     * rb_add_child_short; it keeps its last value while that row is hidden.
     */
    private int PType;
    /**
     * Called directly by the confirm button, so it is expected to be set before the dialog is
     * shown.
     */
    private IRadioCheckInterface radioCheckInterface;
    /**
     * Starts true and then mirrors cbNum after the user toggles it.
     */
    private boolean isOne = true;
    /**
     * Together with lastType, decides whether re-selecting a type clears its value group or
     * restores it.
     */
    private boolean isEditChanged;
    /**
     * currentSelectedType as it was at the last confirm; stays 0 until the first confirm.
     */
    private int lastType;
    /**
     * Holdings searched by updateTypeView for the entry whose instrument ID equals mCurrentMember.
     */
    private List<PositionField> mPositionList;
    private String mCurrentMember;
    /**
     * 0 shows the open, add, reduce and contrary type buttons; any other value hides them.
     */
    private int mOrderType;
    /**
     * Recomputed on every updateTypeView call and left null when no holding matches.
     */
    private PositionField mPositionBean;

    /**
     * Passes an empty argument bundle; all configuration arrives through the setters instead.
     */
    public static CTPOrderNumberDialogFragment newInstance() {
        Bundle args = new Bundle();

        CTPOrderNumberDialogFragment fragment = new CTPOrderNumberDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The callback receives type, value, direction and checkbox state only when the confirm button
     * is tapped; cancel reports nothing.
     */
    public void setCheckChangedListener(IRadioCheckInterface radioCheckInterface) {
        this.radioCheckInterface = radioCheckInterface;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is attached, which is why it sits in onCreateView
        // ahead of returning the root view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogMakeOrderNumberBinding.inflate(inflater);

        // Listeners are attached inside initView before its default checks, so those programmatic
        // checks run the same handlers a tap would.
        initView();
        return binding.getRoot();
    }

    /**
     * Wires every listener, applies first-time defaults, hooks the cancel and confirm buttons, and
     * finally calls updateTypeView so a position list set before the view existed is applied now.
     */
    private void initView() {
        // Every case follows one pattern: show exactly one value group, show the direction row
        // only for types 2 to 4, record the type index, then either clear or re-fire the shown
        // group.
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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

                        // Direction choice has no meaning for the plain number type, so the row is
                        // hidden; it is shown only in the add, reduce and contrary cases.
                        binding.rgPAddChild.setVisibility(View.GONE);
                        currentSelectedType = 0;
                        // After an edit, re-picking the type that was last confirmed starts from
                        // an empty value: check(-1) fires the group's listener with -1, so
                        // selectedValue becomes -1 and the user must choose again.
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgNum.check(-1);
                        } else {
                            // Otherwise the group's existing choice is kept but re-reported:
                            // RadioGroup.check ignores an id that is already checked, so clearing
                            // first makes the second call a real change that fires the listener
                            // again.
                            int checkId = binding.rgNum.getCheckedRadioButtonId();
                            // Example: rgNum had rb_50 checked while another type was active and
                            // selectedValue came from that type; clearCheck fires -1, then
                            // check(rb_50) fires again and selectedValue becomes 50. If nothing
                            // was checked, checkId is -1 and the value stays -1.
                            binding.rgNum.clearCheck();
                            binding.rgNum.check(checkId);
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
                            binding.rgNumOpen.check(-1);
                        } else {
                            int checkId = binding.rgNumOpen.getCheckedRadioButtonId();
                            binding.rgNumOpen.clearCheck();
                            binding.rgNumOpen.check(checkId);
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
                        // Add, reduce and contrary (types 2, 3, 4) share the single rgPAddChild
                        // direction row.
                        binding.rgPAddChild.setVisibility(View.VISIBLE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgPAdd.check(-1);
                        } else {
                            int checkId = binding.rgPAdd.getCheckedRadioButtonId();
                            binding.rgPAdd.clearCheck();
                            binding.rgPAdd.check(checkId);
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
                            int checkId = binding.rgPReduce.getCheckedRadioButtonId();
                            binding.rgPReduce.clearCheck();
                            binding.rgPReduce.check(checkId);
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
                            int checkId = binding.rgPContrary.getCheckedRadioButtonId();
                            binding.rgPContrary.clearCheck();
                            binding.rgPContrary.check(checkId);
                        }
                        break;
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
                            int checkId = binding.rgPCapital.getCheckedRadioButtonId();
                            binding.rgPCapital.clearCheck();
                            binding.rgPCapital.check(checkId);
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
                            int checkId = binding.rgBond.getCheckedRadioButtonId();
                            binding.rgBond.clearCheck();
                            binding.rgBond.check(checkId);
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
                            int checkId = binding.rgRisk.getCheckedRadioButtonId();
                            binding.rgRisk.clearCheck();
                            binding.rgRisk.check(checkId);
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
                            int checkId = binding.rgMarketValue.getCheckedRadioButtonId();
                            binding.rgMarketValue.clearCheck();
                            binding.rgMarketValue.check(checkId);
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
                        binding.rgMarketValue.setVisibility(View.GONE);
                        binding.rgLever.setVisibility(View.VISIBLE);
                        currentSelectedType = 9;
                        binding.rgPAddChild.setVisibility(View.GONE);
                        if (isEditChanged && lastType == currentSelectedType) {
                            binding.rgLever.check(-1);
                        } else {
                            int checkId = binding.rgLever.getCheckedRadioButtonId();
                            binding.rgLever.clearCheck();
                            binding.rgLever.check(checkId);
                        }
                        break;
                }
            }
        });
        // Each value group listener maps a cleared group to -1 and a checked button to its preset
        // via the matching helper; these fire both on taps and on the programmatic re-checks
        // above.
        binding.rgNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgNumChildValue(checkedId);
                }
            }
        });
        binding.rgNumOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgNumOpenChildValue(checkedId);
                }
            }
        });
        binding.rgPAdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPAddChildValue(checkedId);
                }
            }
        });
        binding.rgPReduce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPReduceChildValue(checkedId);
                }
            }
        });
        binding.rgPContrary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPContraryChildValue(checkedId);
                }
            }
        });
        binding.rgPCapital.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgPCapitalChildValue(checkedId);
                }
            }
        });
        binding.rgBond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgBondChildValue(checkedId);
                }
            }
        });
        binding.rgRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgRiskChildValue(checkedId);
                }
            }
        });
        binding.rgMarketValue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgMarketValueChildValue(checkedId);
                }
            }
        });
        binding.rgLever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    selectedValue = -1;
                } else {
                    rgLeverChildValue(checkedId);
                }
            }
        });
        // Ids outside the three cases, including -1 from a cleared group, leave PType unchanged.
        binding.rgPAddChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                }
            }
        });
        // isOne changes only through this listener, so it keeps its initial true until the
        // checkbox state actually changes.
        binding.cbNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOne = isChecked;
            }
        });
        // Both fields hold their initial 0 only until the first selection, since no value helper
        // ever assigns 0; so on first creation the number type and rb_l are checked, which through
        // the listeners sets type 0 and selectedValue 1.
        if (currentSelectedType == 0 && selectedValue == 0) {
            binding.rbTypeNumber.setChecked(true);
            binding.rbL.setChecked(true);
        }

        // Dismisses without calling the callback, so no selection state is reported.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the confirmed type here is what later lets the isEditChanged branch tell
                // whether a re-picked type is the one last confirmed.
                lastType = currentSelectedType;
                radioCheckInterface.currentCheckedValue(currentSelectedType, selectedValue, PType, isOne);
                dismiss();
            }
        });
        updateTypeView();
    }

    /**
     * Can be called before the view exists; updateTypeView then returns early and initView applies
     * the data when the view is built.
     */
    public void setPositionList(List<PositionField> memberPositionBeanList, int orderType, String member) {
        this.mPositionList = memberPositionBeanList;
        this.mOrderType = orderType;
        this.mCurrentMember = member;
        updateTypeView();
    }

    /**
     * Only read when a type button is checked, so it should be set before the user re-picks a type
     * to take effect.
     */
    public void setEditChanged(boolean isEditChanged) {
        this.isEditChanged = isEditChanged;
    }

    /**
     * Runs in three steps: show or hide the position-based type buttons by order type, find the
     * holding for the current instrument, then enable or disable type and direction buttons from
     * its long and short counts.
     */
    private void updateTypeView() {
        //第一步：更新仓位类型的RadioButton展示
        if (binding == null) {
            return;
        }
        // Reset first so a change of instrument or list never leaves the previous match in place.
        mPositionBean = null;
        if (mOrderType == 0) {
            binding.rbTypeNumberOpen.setVisibility(View.VISIBLE);
            binding.rbTypePAdd.setVisibility(View.VISIBLE);
            binding.rbTypePReduce.setVisibility(View.VISIBLE);
            binding.rbTypePContrary.setVisibility(View.VISIBLE);
        } else {
            binding.rbTypeNumberOpen.setVisibility(View.GONE);
            binding.rbTypePAdd.setVisibility(View.GONE);
            binding.rbTypePReduce.setVisibility(View.GONE);
            binding.rbTypePContrary.setVisibility(View.GONE);
        }
        //第二步：匹配出持仓明细
        if (mPositionList != null && mPositionList.size() > 0 && !TextUtils.isEmpty(mCurrentMember)) {
            for (int i = 0; i < mPositionList.size(); i++) {
                if (mPositionList.get(i).getInstrumentID().equals(mCurrentMember)) {
                    mPositionBean = mPositionList.get(i);
                    break;
                }
            }
        }
        //第三步：更新按钮状态显示
        if (mPositionBean == null) {
            //仓位类型不存在
            binding.rbTypePAdd.setEnabled(false);
            // Without a matching holding, only add, reduce and contrary are disabled; the number,
            // open, capital, bond, risk, market value and lever types stay usable.
            binding.rbTypePReduce.setEnabled(false);
            binding.rbTypePContrary.setEnabled(false);
        } else {
            int longPosition = mPositionBean.getLongPosition();
            int shortPosition = mPositionBean.getShortPosition();
            // Both counts zero is treated like no holding at all, disabling the same three types.
            if (longPosition == 0 && shortPosition == 0) {
                binding.rbTypePAdd.setEnabled(false);
                binding.rbTypePReduce.setEnabled(false);
                binding.rbTypePContrary.setEnabled(false);
            } else {
                binding.rbTypePAdd.setEnabled(true);
                binding.rbTypePReduce.setEnabled(true);
                binding.rbTypePContrary.setEnabled(true);
                if (longPosition > 0 && shortPosition > 0) {
                    // Example: long 5 and short 5 disables net and moves a net selection to long;
                    // long 5 and short 2 keeps net enabled.
                    if (longPosition == shortPosition) {//净仓状态
                        binding.rbAddChildNet.setEnabled(false);
                        // Moving the check off a button being disabled fires rgPAddChild's
                        // listener, so PType follows the visible selection.
                        if (binding.rbAddChildNet.isChecked()) {
                            binding.rbAddChildLong.setChecked(true);
                        }
                    } else {
                        binding.rbAddChildNet.setEnabled(true);
                    }
                    binding.rbAddChildLong.setEnabled(true);
                    binding.rbAddChildShort.setEnabled(true);
                } else if (longPosition > 0 && shortPosition == 0) {
                    binding.rbAddChildNet.setEnabled(true);
                    binding.rbAddChildLong.setEnabled(true);
                    binding.rbAddChildShort.setEnabled(false);
                    if (binding.rbAddChildShort.isChecked()) {
                        binding.rbAddChildLong.setChecked(true);
                    }
                } else {
                    // Reached in the remaining cases, for example long 0 and short 4: long is
                    // disabled and a long selection moves to short.
                    binding.rbAddChildNet.setEnabled(true);
                    binding.rbAddChildLong.setEnabled(false);
                    binding.rbAddChildShort.setEnabled(true);
                    if (binding.rbAddChildLong.isChecked()) {
                        binding.rbAddChildShort.setChecked(true);
                    }
                }
            }
        }
        // A checked type that ends up hidden or disabled moves to the number type.
        View checked = binding.rgType.findViewById(binding.rgType.getCheckedRadioButtonId());
        // With no type checked the id is -1 and the lookup returns null, so nothing changes;
        // checking rbTypeNumber fires the rgType listener, which swaps in rgNum and sets type 0.
        if (checked != null && (checked.getVisibility() != View.VISIBLE || !checked.isEnabled())) {
            binding.rbTypeNumber.setChecked(true);
        }
    }

    /**
     * Translates a lever button id into a preset between 0.05 and 0.50; any other id yields -1,
     * the same marker as a cleared group.
     */
    private void rgLeverChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_5_lever:
                // The (float) cast narrows the double literal, so the stored value is the float
                // nearest 0.05 rather than exactly 0.05.
                selectedValue = (float) (0.05);
                break;
            case R.id.rb_10_lever:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_30_lever:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_lever:
                selectedValue = (float) 0.50;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Maps the market value buttons to whole amounts from 10000 to 1000000, all exactly
     * representable as float; unknown ids give -1.
     */
    private void rgMarketValueChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l_market_value:
                selectedValue = 10000;
                break;
            case R.id.rb_10_market_value:
                selectedValue = 100000;
                break;
            case R.id.rb_50_market_value:
                selectedValue = 500000;
                break;
            case R.id.rb_100_market_value:
                selectedValue = 1000000;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Risk presets run from 0.01 to 0.5; unknown ids give -1.
     */
    private void rgRiskChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l_risk:
                selectedValue = (float) 0.01;
                break;
            case R.id.rb_10_risk:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_30_risk:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_risk:

                selectedValue = (float) 0.5;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same amounts as the market value group, 10000 to 1000000, with -1 for unknown ids.
     */
    private void rgBondChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l_bond:
                selectedValue = 10000;
                break;
            case R.id.rb_10_bond:
                selectedValue = 100000;
                break;
            case R.id.rb_50_bond:
                selectedValue = 500000;
                break;
            case R.id.rb_100_bond:
                selectedValue = 1000000;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Capital presets run from 0.10 to 1.00 in five steps; unknown ids give -1.
     */
    private void rgPCapitalChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_capital:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_20_P_capital:
                selectedValue = (float) 0.20;
                break;
            case R.id.rb_30_P_capital:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_P_capital:
                selectedValue = (float) 0.50;
                break;
            case R.id.rb_100_P_capital:
                selectedValue = (float) 1.00;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Same five presets as the capital, add, reduce and open groups, each with its own button ids;
     * unknown ids give -1.
     */
    private void rgPContraryChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_contrary:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_20_P_contrary:
                selectedValue = (float) 0.20;
                break;
            case R.id.rb_30_P_contrary:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_P_contrary:
                selectedValue = (float) 0.50;
                break;
            case R.id.rb_100_P_contrary:
                selectedValue = (float) 1.00;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Reduce presets, 0.10 to 1.00; unknown ids give -1.
     */
    private void rgPReduceChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_reduce:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_20_P_reduce:
                selectedValue = (float) 0.20;
                break;
            case R.id.rb_30_P_reduce:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_P_reduce:
                selectedValue = (float) 0.50;
                break;
            case R.id.rb_100_P_reduce:
                selectedValue = (float) 1.00;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Add presets, 0.10 to 1.00; unknown ids give -1.
     */
    private void rgPAddChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_P_add:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_20_P_add:
                selectedValue = (float) 0.20;
                break;
            case R.id.rb_30_P_add:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_P_add:
                selectedValue = (float) 0.50;
                break;
            case R.id.rb_100_P_add:
                selectedValue = (float) 1.00;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }


    /**
     * Open presets, 0.10 to 1.00; unknown ids give -1.
     */
    private void rgNumOpenChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l0_open:
                selectedValue = (float) 0.10;
                break;
            case R.id.rb_20_open:
                selectedValue = (float) 0.20;
                break;
            case R.id.rb_30_open:
                selectedValue = (float) 0.30;
                break;
            case R.id.rb_50_open:
                selectedValue = (float) 0.50;
                break;
            case R.id.rb_100_open:
                selectedValue = (float) 1.00;
                break;
            default:
                selectedValue = -1;
                break;
        }
    }

    /**
     * Whole-number presets 1, 10, 50 and 100; unlike the other helpers, an unknown id falls to the
     * default and yields 1 instead of -1.
     */
    private void rgNumChildValue(int checkedId) {
        switch (checkedId) {
            case R.id.rb_l:
                selectedValue = 1;
                break;
            case R.id.rb_10:
                selectedValue = 10;
                break;
            case R.id.rb_50:
                selectedValue = 50;
                break;
            case R.id.rb_100:
                selectedValue = 100;
                break;
            case -1:
                selectedValue = -1;
                break;
            default:
                selectedValue = 1;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here rather than in onCreateView because the dialog window
        // is fully set up by the time onStart runs.
        window = getDialog().getWindow();
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置Dialog动画
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity anchors the dialog to the screen's lower edge, which matches the bottom
        // slide animation set above.
        layoutParams.gravity = Gravity.BOTTOM;
        // 宽度铺满屏幕
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Attributes must be written back with setAttributes; changing the returned LayoutParams
        // object alone does not update the window.
        window.setAttributes(layoutParams);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets updateTypeView's null check skip work when setPositionList is
        // called after the view is gone, and drops the reference to the old views.
        binding = null;
    }


    /**
     * type is the 0 to 9 index from rgType, value is the active group's preset or -1 when none is
     * checked, mPType is the last direction chosen (0, 1 or 2), and mIsOne is the checkbox state.
     */
    public interface IRadioCheckInterface {
        // 返回选中的类型、数值、加仓方向及复选框状态
        void currentCheckedValue(int type, float value, int mPType, boolean mIsOne);
    }
}
