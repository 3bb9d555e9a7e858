// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): knows the players
// given a source and releases them all at once.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    private GSYVideoManager() {}

    public static synchronized void track(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer[] players;
        synchronized (GSYVideoManager.class) {
            players = PLAYERS.toArray(new StandardGSYVideoPlayer[0]);
        }
        for (StandardGSYVideoPlayer player : players) player.release();
    }
}
