// Stands in for Umeng share's ShareAction (com.umeng.socialize, Umeng share-core is not served; there is no
// WeChat to hand the image to): share() records the share and reports its outcome to the listener at once.
// The outcome is a completed share unless a test sets OUTCOME to ERROR or CANCEL.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    public enum Outcome { COMPLETE, ERROR, CANCEL }

    /** What the next shares report; tests set it. */
    public static volatile Outcome OUTCOME = Outcome.COMPLETE;
    /** Every share() made, in order. */
    public static final List<ShareAction> SHARED = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (callback == null) return;
        callback.onStart(platform);
        switch (OUTCOME) {
            case ERROR: callback.onError(platform, new IllegalStateException("share failed")); break;
            case CANCEL: callback.onCancel(platform); break;
            default: callback.onResult(platform);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public UMImage getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }
}
