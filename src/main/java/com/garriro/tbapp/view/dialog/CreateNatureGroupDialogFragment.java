/*
 * Dialog with one text field for naming a new group. Submit checks the text first: empty input or
 * more than 20 characters shows a toast and stops. Otherwise it passes the name to
 * IDialogDismissListener.submit and leaves the dialog open. Cancel notifies the listener and then
 * dismisses. It is built on the framework android.app.DialogFragment.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.widget.EliminateEditText;

public class CreateNatureGroupDialogFragment extends DialogFragment {

    Button btnSubmit;
    Button btnCancel;
    EliminateEditText editStairText;

    private IDialogDismissListener iDialogDismissListener;

    /**
     * Optional; both buttons skip the callback when it is null.
     */
    public void setDialogDismissListener(IDialogDismissListener iDialogDismissListener) {
        this.iDialogDismissListener = iDialogDismissListener;
    }

    public static CreateNatureGroupDialogFragment newListInstance() {
        Bundle args = new Bundle();
        CreateNatureGroupDialogFragment fragment = new CreateNatureGroupDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A titleless alert-style theme set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_nature_group, container, false);
        editStairText = (EliminateEditText) view.findViewById(R.id.edit_stair_text);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String firstName = editStairText.getText().toString();
                if (TextUtils.isEmpty(firstName)) {
                    TBToast.show("表头名称不能为空");
                    return;
                }
                // The limit is inclusive: a 20-character name passes and a 21-character name is
                // rejected.
                if (firstName.length() > 20) {
                    TBToast.show("名称需小于20个字符");
                    return;
                }
                // Submit does not dismiss; the listener decides whether to close the dialog, for
                // example after the group is created.
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.submit(firstName);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDialogDismissListener != null) {
                    iDialogDismissListener.cancel();
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public interface IDialogDismissListener {
        void submit(String groupName);

        void cancel();
    }
}
