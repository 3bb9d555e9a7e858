// Stands in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer, not served): the player's
// callback type; the app only ever clears it (null), so it declares no events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
