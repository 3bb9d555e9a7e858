// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain view
// with a cover, title, back, start and fullscreen controls that takes a source (setUp) and keeps the play state
// (normal, playing, paused) that the controls and the pause/resume/release calls move; it decodes no video.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final LinearLayout topBar;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private boolean cacheWithPlay;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean touchWidget = true;
    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean fullscreen;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (releaseWhenLossAudio) release(); else onVideoPause();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(pad, 0, pad, 0);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (isInPlayingState()) onVideoPause(); else startPlayLogic();
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // With touch on, a tap on the picture shows or hides the title bar.
        setOnClickListener(v -> {
            if (touchWidget) topBar.setVisibility(topBar.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (this.url != null && !this.url.equals(url)) release();
        this.url = url;
        // cacheWithPlay is stored but nothing in this stub reads it; in GSYVideoPlayer it turns on
        // caching the video while it plays.
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        GSYVideoManager.track(this);
        return true;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return currentState;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    public boolean isAutoFullWithSize() {
        return autoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /**
     * The callback is kept but never called in this stub, while GSYVideoPlayer reports events such
     * as preparing and completion to it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public boolean isInPlayingState() {
        return currentState == CURRENT_STATE_PLAYING;
    }

    /** Starts playing the source given to setUp; without one the player stays as it is. */
    @SuppressWarnings("deprecation")
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) audio.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // GSYVideoPlayer first moves to a preparing state and plays only once the decoder is
        // ready; here the state goes straight from normal or paused to playing.
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    /** Stops playing and returns to the cover; the source stays set. */
    @SuppressWarnings("deprecation")
    public void release() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) audio.abandonAudioFocus(focusListener);
        setState(CURRENT_STATE_NORMAL);
    }

    /**
     * Takes the window fullscreen around this player: hides the action bar and/or the status bar as asked and,
     * unless the orientation is left to the video's size, turns to landscape.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // GSYVideoPlayer builds a new player inside the window's content and returns that one;
        // this stub changes the window and returns this same player.
        Activity activity = activityOf(context);
        if (activity != null) {
            if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (actionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().hide();
            }
            if (!autoFullWithSize) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        fullscreen = true;
        if (showFullAnimation) animate().alpha(1f).setDuration(200).withStartAction(() -> setAlpha(0.5f)).start();
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    private void setState(int state) {
        currentState = state;
        showState();
    }

    private void showState() {
        startButton.setImageResource(isInPlayingState() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        thumbContainer.setVisibility(currentState == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
