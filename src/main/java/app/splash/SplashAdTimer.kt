/*
 * Waits 100 ms on the main looper, then tells the splash activity to open the main activity. Each
 * scheduleJump call posts one more jump.
 */
package app.splash

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.cydabex.app.ui.splash.SplashActivity

class SplashAdTimer(private val activity: SplashActivity, adContainer: ViewGroup) {


    fun scheduleJump(){
        Handler(Looper.getMainLooper()).postDelayed({
            jumpToMain()
        }, 100L)

    }

    private fun jumpToMain() {
        activity.startMainActivity()
    }
}
