/*
 * Shows a small result dialog with a title, an optional message, an optional image and a confirm
 * button that closes it. The four-argument constructor stores these values, and onCreate applies
 * them to the views when the dialog is first created. The other constructors leave all three
 * fields null. When the fields are null, the message view is hidden and the image keeps whatever
 * the layout defines.
 */
package com.garriro.tbapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garriro.tbapp.R;

public class ResultSuccessDialog extends Dialog {
    private TextView tvTitle, tvContent;
    private Button btn;
    private ImageView imageView;
    private String mTitle, mContent;
    private Drawable mImageResource;

    /**
     * Uses the success dialog theme by default.
     */
    public ResultSuccessDialog(Context context) {
        this(context, R.style.success_dialog_style);
    }

    public ResultSuccessDialog(Context context, int themeResId) {

        super(context, themeResId);


    }

    protected ResultSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * The theme constructor runs first. The stored values are applied only in onCreate, so setting
     * them after the dialog has been created would not update the views.
     */
    public ResultSuccessDialog(Context context, String title, Drawable resource, String msg) {
        this(context, R.style.success_dialog_style);
        this.mTitle = title;
        this.mContent = msg;
        this.mImageResource = resource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_result_success);
        tvTitle = (TextView) findViewById(R.id.tv_result_title);
        tvContent = (TextView) findViewById(R.id.tv_result_content);
        imageView = (ImageView) findViewById(R.id.img_result);
        // The title is set as is, so dialogs built without it show an empty title.
        tvTitle.setText(mTitle);
        // A null or empty message hides the text view, so the layout shows no blank message area.
        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // Without a drawable, the image view keeps the image from the layout.
        if (mImageResource != null) {
            imageView.setImageDrawable(mImageResource);
        }
        btn = (Button) findViewById(R.id.btn_make_sure);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
