/*
 * Shows a bottom sheet for picking one of five K-line sub-chart indicators, numbered 1 to 5. The
 * caller sets an IndexCallBack and may call setCurrentIndex before or after the dialog is shown.
 * While there is no binding, changeView does nothing, so the stored mIndex is applied again in
 * initView once the view exists. A tap sends the indicator number to the callback and moves the
 * highlight to that row. The dialog stays open after a tap.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentDialogKLineIndexBinding;

/**
 * K线指标dialog
 */

public class KLineIndexDialogFragment extends DialogFragment {

    private IndexCallBack callBack;
    private FragmentDialogKLineIndexBinding binding;
    private Window window;

    /**
     * Zero means no highlight yet. Only setCurrentIndex changes this value; taps do not. So when
     * the view is rebuilt, the highlight shows the last value set from outside, not the last tap.
     */
    private int mIndex;
    public static KLineIndexDialogFragment newInstance() {

        Bundle args = new Bundle();

        KLineIndexDialogFragment fragment = new KLineIndexDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setIndexCallBack(IndexCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is cleared again in onDestroyView, so any view access in between must check
        // it for null.
        binding = FragmentDialogKLineIndexBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // Applies a selection made before the view existed. For example, setCurrentIndex(3) called
        // before the dialog is shown highlights WR here.
        if (mIndex != 0) {
            changeView(mIndex);
        }

        binding.tvMACD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no callback has been set, a tap neither reports the choice nor changes the
                // highlight.
                if (callBack != null) {
                    callBack.selectedIndex(1);
                    changeView(1);
                }
            }
        });

        binding.tvKDJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.selectedIndex(2);
                    changeView(2);
                }
            }
        });

        binding.tvWR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.selectedIndex(3);
                    changeView(3);
                }
            }
        });

        binding.tvRSI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.selectedIndex(4);
                    changeView(4);
                }
            }
        });

        binding.tvDMI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.selectedIndex(5);
                    changeView(5);
                }
            }
        });
    }

    // 1 MACD, 2 KDJ, 3 WR, 4 RSI, 5 DMI
    private void changeView(int position){
        // The binding is null before onCreateView and after onDestroyView. During those times the
        // call only has effect through the mIndex stored by setCurrentIndex.
        if (binding == null)
            return;
        // Each case selects exactly one row and clears the other four. A value outside 1..5, such
        // as 0, leaves every row as it was.
        switch (position){
            case 1:
                binding.tvKDJ.setSelected(false);
                binding.tvWR.setSelected(false);
                binding.tvRSI.setSelected(false);
                binding.tvDMI.setSelected(false);
                binding.tvMACD.setSelected(true);
                break;
            case 2:
                binding.tvKDJ.setSelected(true);
                binding.tvWR.setSelected(false);
                binding.tvRSI.setSelected(false);
                binding.tvDMI.setSelected(false);
                binding.tvMACD.setSelected(false);
                break;
            case 3:
                binding.tvWR.setSelected(true);
                binding.tvKDJ.setSelected(false);
                binding.tvRSI.setSelected(false);
                binding.tvDMI.setSelected(false);
                binding.tvMACD.setSelected(false);
                break;
            case 4:
                binding.tvRSI.setSelected(true);
                binding.tvWR.setSelected(false);
                binding.tvKDJ.setSelected(false);
                binding.tvDMI.setSelected(false);
                binding.tvMACD.setSelected(false);
                break;
            case 5:
                binding.tvDMI.setSelected(true);
                binding.tvRSI.setSelected(false);
                binding.tvWR.setSelected(false);
                binding.tvKDJ.setSelected(false);
                binding.tvMACD.setSelected(false);
                break;
            default:
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The window is configured here, once it exists: transparent background so the layout's
        // own shape shows, a bottom slide animation, and full screen width.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }



    /**
     * Safe to call at any point in the lifecycle. The value is stored for the next view creation,
     * and the highlight changes now only if the view already exists.
     */
    public void setCurrentIndex(int indexType){
        mIndex = indexType;
        changeView(indexType);
    }

    /**
     * Receives the indicator number 1..5, using the same numbering as changeView.
     */
    public interface IndexCallBack{
        void selectedIndex(int type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold on to a destroyed view
        // hierarchy.
        binding = null;
    }
}
