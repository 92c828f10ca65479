/*
 * Plays one video under the title bar. The title and URI come from the bean in the launching
 * intent, and playback starts as soon as the view is built.
 */
package com.garriro.tbapp.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.model.bean.VideoBean;

/**
 * Plays the video passed as the Serializable extra "object" (a VideoBean).
 */
public class VideoPlayActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present and must be a VideoBean, or the cast or getTitle throws during
        // onCreate.
        VideoBean bean = (VideoBean) getIntent().getSerializableExtra("object");
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        setBackVisible(true);
        setTitle(bean.getTitle());
        videoView.setVideoURI(Uri.parse(bean.getUri()));
        videoView.start();
    }

    @Override
    public void refreshData() {
    }
}
