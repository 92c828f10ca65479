package com.garriro.tbapp.common;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garriro.tbapp.Callback.SpecialListener;
import com.garriro.tbapp.R;

/**
 * The in-app keypad shown in place of the system keyboard. Type 0 is the number pad of the
 * password dialog, any other type the price pad of the order pages. Digit, dot and delete (-5) keys
 * edit the text and then reach the listener, as the special keys (codes from 9000) do.
 */
public class KeyboardUtil implements KeyboardView.OnKeyboardActionListener {
    private static final int FIRST_SPECIAL_CODE = 9000;

    private final Activity mActivity;
    private final KeyboardView mKeyboardView;
    private final View mKeyboardFather;
    private final SpecialListener mListener;
    private EditText mEditText;

    public KeyboardUtil(Activity activity, EditText editText, KeyboardView keyboardView,
                        View keyboardFather, int type, SpecialListener listener) {
        mActivity = activity;
        mEditText = editText;
        mKeyboardView = keyboardView;
        mKeyboardFather = keyboardFather;
        mListener = listener;
        int layout = type == 0 ? R.xml.keyboard_number : R.xml.keyboard_price;
        mKeyboardView.setKeyboard(new Keyboard(activity, layout));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);
    }

    /**
     * Focusing the field no longer brings up the system keyboard.
     */
    public void forbidSoftInputMethod() {
        mEditText.setShowSoftInputOnFocus(false);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        mKeyboardFather.setVisibility(View.VISIBLE);
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mKeyboardFather.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return mKeyboardFather.getVisibility() == View.VISIBLE;
    }

    /**
     * The field the keys type into.
     */
    public void setEditable(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = mEditText.getText();
        int start = Math.max(mEditText.getSelectionStart(), 0);
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                editable.delete(start - 1, start);
            }
            mListener.specialCode(primaryCode);
        } else if (primaryCode >= FIRST_SPECIAL_CODE) {
            mListener.specialCode(primaryCode);
        } else {
            editable.insert(start, Character.toString((char) primaryCode));
            mListener.specialCode(primaryCode);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
