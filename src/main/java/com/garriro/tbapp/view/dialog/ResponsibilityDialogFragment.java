/*
 * Agree and decline each notify the listener and then dismiss. The two link texts only notify and
 * leave the dialog open. With no listener set, the buttons just close the dialog and the links do
 * nothing. Back or an outside touch closes the dialog without calling the listener, since onCancel
 * is not overridden here.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.databinding.FragmentResponsibilityDialogBinding;

/**
 * The user agreement and privacy statement, accepted or declined with the two buttons. The two
 * links open the full texts. Uses the platform android.app.DialogFragment.
 */
public class ResponsibilityDialogFragment extends DialogFragment {

    private FragmentResponsibilityDialogBinding binding;
    private IDialogDismissListener iListener;

    public void setDialogDismissListener(IDialogDismissListener listener) {
        this.iListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the dialog window's default background so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentResponsibilityDialogBinding.inflate(inflater);
        // submit is called before dismiss, so the listener sees the choice while the dialog is
        // still showing.
        binding.btnAgree.setOnClickListener(v -> {
            if (iListener != null) {
                iListener.submit();
            }
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (iListener != null) {
                iListener.cancel();
            }
            dismiss();
        });
        binding.tvXy.setOnClickListener(v -> {
            if (iListener != null) {
                iListener.tbXY();
            }
        });
        binding.tvYs.setOnClickListener(v -> {
            if (iListener != null) {
                iListener.tvYS();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        binding = null;
    }

    public interface IDialogDismissListener {
        void submit();

        void cancel();

        /**
         * The user agreement link. Listeners that show no links leave it out.
         */
        default void tbXY() {
        }

        /**
         * The privacy statement link.
         */
        default void tvYS() {
        }
    }
}
