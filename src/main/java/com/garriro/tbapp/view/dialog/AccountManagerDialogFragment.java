/*
 * Built with newListInstance, which stores the empty-account flag in the arguments; onCreateView
 * reads the flag to enable the buttons or show the note. Each button calls the matching listener
 * method and then dismisses, while cancelling the dialog reports cancel instead. The listener is
 * not kept in the arguments, so a recreated fragment has none until it is set again.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.databinding.DialogFragmentAccountManagerBinding;

/**
 * Asks whether to log the linked PC's trading accounts in or out. With an empty account list
 * both actions are disabled and the layout's note (llOtherUp) is shown instead. Uses the platform
 * android.app.DialogFragment.
 */
public class AccountManagerDialogFragment extends DialogFragment {
    private static final String KEY_ACCOUNT_IS_EMPTY = "keyBoolean";

    private DialogFragmentAccountManagerBinding binding;
    private IDialogDismissListener iListener;

    public static AccountManagerDialogFragment newListInstance(boolean accountIsEmpty) {
        AccountManagerDialogFragment fragment = new AccountManagerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_ACCOUNT_IS_EMPTY, accountIsEmpty);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(IDialogDismissListener listener) {
        this.iListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the dialog window's default background so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogFragmentAccountManagerBinding.inflate(inflater);
        // Arguments exist only when the fragment is made with newListInstance; with the plain
        // constructor this call has no Bundle to read.
        boolean accountIsEmpty = getArguments().getBoolean(KEY_ACCOUNT_IS_EMPTY);
        binding.llOtherUp.setVisibility(accountIsEmpty ? View.VISIBLE : View.GONE);
        binding.btnLogin.setEnabled(!accountIsEmpty);
        binding.btnLogout.setEnabled(!accountIsEmpty);
        binding.btnLogin.setOnClickListener(v -> {
            if (iListener != null) {
                iListener.login();
            }
            // dismiss does not pass through onCancel, so a button press reports login or logout
            // only, never cancel as well.
            dismiss();
        });
        binding.btnLogout.setOnClickListener(v -> {
            if (iListener != null) {
                iListener.logout();
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (iListener != null) {
            iListener.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        binding = null;
    }

    public interface IDialogDismissListener {
        void login();

        void logout();

        void cancel();
    }
}
