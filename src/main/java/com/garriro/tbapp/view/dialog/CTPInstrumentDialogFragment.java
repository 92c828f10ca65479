/*
 * Shows a bottom dialog with the details of one CTP instrument: its ID and name, listing and
 * expiry dates, order volume limits, multiplier, price tick, delivery dates and margin ratios. The
 * caller passes an InstrumentField with setInstrument before showing, and onResume copies its
 * values into the bound views each time the dialog resumes.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.ctp.field.InstrumentField;
import com.garriro.tbapp.databinding.FragmentDialogCtpInstrumentBinding;
import com.garriro.tbapp.util.Utils;

public class CTPInstrumentDialogFragment extends DialogFragment {

    private FragmentDialogCtpInstrumentBinding binding;

    private Window window;

    private InstrumentField mField;

    public static CTPInstrumentDialogFragment newInstance() {
        Bundle args = new Bundle();
        CTPInstrumentDialogFragment fragment = new CTPInstrumentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCtpInstrumentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Only stores the field; the views update at the next onResume, so a call while the dialog is
     * already showing has no effect until it resumes again.
     */
    public void setInstrument(InstrumentField field) {
        mField = field;
    }

    private void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mField != null) {
            binding.tvInstrument.setText(mField.getInstrumentID());
            binding.tvInstrumentName.setText(mField.getInstrumentName());
            binding.OpenDate.setText(mField.getOpenDate());
            binding.tvExpireDate.setText(mField.getExpireDate());
            // If a getter returns an int, setText(int) would treat it as a string resource id;
            // appending "" passes text instead.
            binding.MaxMarketOrderVolume.setText(mField.getMaxMarketOrderVolume()+"");
            binding.MaxLimitOrderVolume.setText(mField.getMaxLimitOrderVolume()+"");
            binding.VolumeMultiple.setText(mField.getVolumeMultiple()+"");
            binding.PriceTick.setText(mField.getPriceTick()+"");
            binding.StartDelivDate.setText(mField.getStartDelivDate());
            binding.EndDelivDate.setText(mField.getEndDelivDate());
            // The two margin ratios go through different Utils formatters: get2DecimalValueString
            // for long and getDecimalValueString for short.
            binding.LongMarginRatio.setText(Utils.get2DecimalValueString(mField.getLongMarginRatio()));
            binding.ShortMarginRatio.setText(Utils.getDecimalValueString(mField.getShortMarginRatio()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full width at the bottom of the screen, with a transparent background and the bottom
        // pop-up animation; the height is left unchanged.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed stops the fragment from holding the old
        // view tree. A later onResume follows a new onCreateView, which binds again.
        binding=null;
    }
}
