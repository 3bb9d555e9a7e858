// Stands in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served): while its player is
// fullscreen, follows the device's rotation between landscape and portrait, until releaseListener().
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final OrientationEventListener listener;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || !player.isIfCurrentIsFullscreen()) return;
                boolean landscape = (degrees > 45 && degrees < 135) || (degrees > 225 && degrees < 315);
                activity.setRequestedOrientation(landscape
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        };
        if (listener.canDetectOrientation()) listener.enable();
    }

    public void releaseListener() {
        listener.disable();
    }
}
