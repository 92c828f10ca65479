/*
 * Shows a configurable alert with a title, a message and up to two buttons. The caller sets the
 * texts, colours, cancel-button visibility and listener before showing it. initView applies these
 * settings when the view is created and uses built-in strings for any empty text. Only the submit
 * text colour is also applied to a view that already exists. show commits with state loss allowed.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentAlertMessageDialogBinding;

public class AlertMessageDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentAlertMessageDialogBinding binding;
    private ISubmitInterface iListener;
    private String titleText;
    private int titleTextColor;
    private String contentText;
    private int contentTextColor;
    private String cancelText;
    private int cancelTextColor;
    private String submitText;
    /**
     * Zero means unset and leaves the layout's own colour in place.
     */
    private int submitTextColor;
    /**
     * Defaults to false, so the cancel button stays hidden unless this is set before the view is
     * created.
     */
    private boolean isShowCancel;

    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
    }

    public void setSubmitListener(ISubmitInterface listener) {
        this.iListener = listener;
    }

    public void setTitle(String title) {
        this.titleText = title;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setContent(String content) {
        this.contentText = content;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    /**
     * Applies the colour at once when the view exists. Otherwise initView applies it later.
     */
    public void setSubmitTextColor(int textColor) {
        this.submitTextColor = textColor;
        if (binding != null && binding.btnMakeSure != null) {
            binding.btnMakeSure.setTextColor(submitTextColor);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentAlertMessageDialogBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        // An empty or null title falls back to the default alert title, while empty content clears
        // the text.
        if (TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(ResourceUtils.getString(R.string.alert_title_text));
        } else {
            binding.tvTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            binding.tvContent.setText(contentText);
        } else {
            binding.tvContent.setText("");
        }
        if (isShowCancel) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(cancelText)) {
            binding.btnCancel.setText(ResourceUtils.getString(R.string.btn_cancel));
        } else {
            binding.btnCancel.setText(cancelText);
        }
        if (TextUtils.isEmpty(submitText)) {
            binding.btnMakeSure.setText(ResourceUtils.getString(R.string.btn_submit));
        } else {
            binding.btnMakeSure.setText(submitText);
        }
        // A zero colour is skipped, so the layout colour is kept.
        if (submitTextColor != 0) {
            binding.btnMakeSure.setTextColor(submitTextColor);
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (iListener != null) {
                    iListener.cancel();
                    dismiss();
                }
                break;
            case R.id.btn_make_sure:
                // Submit always closes the dialog, whether or not a listener is set.
                if (iListener != null) {
                    iListener.submit();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public interface ISubmitInterface {
        void submit();

        void cancel();
    }
}
