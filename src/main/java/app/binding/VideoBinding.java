/*
 * Plain view binding for the activity_video layout. inflate builds the view tree, and bind checks
 * that the root holds the video_player child and returns a holder for the root and the player.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydabex.zhongdan.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class VideoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * The second layout argument is the same root and is not stored.
     */
    private VideoBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, StandardGSYVideoPlayer videoPlayer) {
        this.rootView = relativeLayout;
        this.videoPlayer = videoPlayer;
    }

    @Override 
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static VideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so with attachToParent true the
        // parent must not be null.
        View inflate = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static VideoBinding bind(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) ViewBindings.findChildViewById(view, R.id.video_player);
        // Fails at once, naming the missing ID's resource, when the layout lacks the player; a
        // root that is not a RelativeLayout already failed at the cast above.
        if (videoPlayer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_player)));
        }
        return new VideoBinding(relativeLayout, relativeLayout, videoPlayer);
    }
}
