package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.util.DensityUtils;

/**
 * A pushed message shown over the lock screen (FloatNotifyManager opens it while the screen is
 * locked): the title comes in "INTENT_KEYflag", the text in "content".
 */
public class MessageActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        TextView content = new TextView(this);
        int padding = DensityUtils.dp2px(this, 16);
        content.setPadding(padding, padding, padding, padding);
        content.setText(getIntent().getStringExtra("content"));
        content.setTextColor(ResourceUtils.getColor(R.color.text_default)); // built in code, so nothing re-skins it: the current skin's colour
        setContentView(content);
        setBackVisible(true);
        setTitle(getIntent().getStringExtra("INTENT_KEYflag"));
    }

    @Override
    public void refreshData() {
    }
}
