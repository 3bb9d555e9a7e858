/*
 * Plays a single video whose url and title arrive in the "bundle" extra of the launching intent.
 * initData reads them, and initView then gives them to the player, shows the title and back
 * button, wires the fullscreen and back clicks, attaches an orientation helper and starts
 * playback. initView needs binding from getLayoutView and url and title from initData to be set
 * already. Pause and resume are forwarded to the player, and onDestroy releases all player
 * instances and the orientation listener.
 */
package com.cydabex.app.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.VideoBinding;

import com.cydabex.app.base.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoActivity extends BaseActivity {
    private StandardGSYVideoPlayer videoPlayer;

    private VideoBinding binding;

    private OrientationUtils orientationUtils;

    private String url;

    private String title;

    // =============================================================
    // UI补充：返回按钮的点击、全屏
    // =============================================================

    /**
     * 点击全屏
     */
    private void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(this, false, true);
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public View getLayoutView() {
        binding = VideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // The intent must carry a Bundle under "bundle"; without it, bundle is null and the next
        // line throws. A missing "url" or "title" key leaves that field null.
        Bundle bundle = intent.getBundleExtra("bundle");
        url = bundle.getString("url");
        title = bundle.getString("title");
    }

    @Override
    public void initView() {
        super.initView();

        videoPlayer = binding.videoPlayer;
        videoPlayer.setUp(url, true, title);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // =============================================================
        // 方向控制器
        // =============================================================
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // =============================================================
        // UI补充：全屏按钮
        // =============================================================
        videoPlayer.getFullscreenButton()
                .setOnClickListener(this::onFullscreenClick);

        videoPlayer.setIsTouchWiget(true);

        // Replaces the player's own back handling, so tapping its back button finishes this
        // activity.
        videoPlayer.getBackButton().setOnClickListener(this::onBackClick);

        // =============================================================
        // 启动播放
        // =============================================================
        videoPlayer.startPlayLogic();
    }

    // =============================================================
    // 生命周期
    // =============================================================

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before leaving, so player events stop calling into this
        // finishing activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A static call on GSYVideoManager, so it releases every player the manager holds, not
        // only this one.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        // Null when initView never ran, which is why it is checked here.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses videoPlayer, which is set only in initView, so this relies on initView having run
        // first.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
