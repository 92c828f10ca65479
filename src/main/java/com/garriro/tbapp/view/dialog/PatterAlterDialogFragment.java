/*
 * Shows a confirmation dialog with an agree and a cancel button, laid out in onStart. Agree calls
 * submit on the registered IDialogDismissListener, if one is set, and then dismisses; cancel only
 * dismisses. The listener is optional and can be set any time before agree is pressed.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentPatterAlterDialogBinding;
import com.garriro.tbapp.util.DensityUtils;

public class PatterAlterDialogFragment extends DialogFragment {
    private FragmentPatterAlterDialogBinding mBinding;

    private IDialogDismissListener iDialogDismissListener = null;
    Window window;

    public PatterAlterDialogFragment() {
    }

    public void setDialogDismissListener(IDialogDismissListener dialogDismissListener) {
        this.iDialogDismissListener = dialogDismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied here because setStyle only takes effect when called before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.responsibilityDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so the title bar
        // is removed here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentPatterAlterDialogBinding.inflate(inflater);
        mBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so the dialog still closes when none was set.
                if (null != iDialogDismissListener) {
                    iDialogDismissListener.submit();
                }
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // setLayout runs after setAttributes, so its WRAP_CONTENT width and the height from
        // dp2px(480) are the size the window keeps.
        int mHeight = DensityUtils.dp2px(getContext(), 480);
        window.setAttributes(params);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, mHeight);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the fragment holds no reference to the
        // old views.
        mBinding = null;
    }

    public interface IDialogDismissListener {
        void submit();

        void cancel();
    }

}
