/*
 * Shows a banner on the home layout: every five seconds a randomly chosen line from a fixed list
 * goes into titleView, and rootLayout slides in from the right to sit centred. Only one timer is
 * meant to run at a time: a new call cancels the previous timer, and an attach listener restarts
 * the newest timer when the view returns to a window and cancels it when the view leaves.
 */
package app.home

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.HomeFragmentBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.cydabex.zhongdan.R

object ScrollAlertManager {

    /**
     * 定义一个静态变量记录弹窗次数
     */
    private var alertCount = 0

    /**
     * Holds the newest timer; listeners registered by earlier calls compare against it to decide
     * whether to remove themselves.
     */
    private var currentTimer: AlertCountDownTimer? = null

    /**
     * 显示滚动提示
     */
    fun showScrollAlert(binding: HomeFragmentBinding) {
        binding.rootLayout.visibility = View.VISIBLE
        currentTimer?.cancel()
        val timer = AlertCountDownTimer(
            arrayOf(
                "刚刚齐***加入${StringUtils.getString(R.string.app_name)}",
                "万科花园  森多美  装修订单完成",
                "王先生与齐师傅，正在谈单",
                "信用社旁边  店面改造  订单完成",
                "刚刚李***加入${StringUtils.getString(R.string.app_name)}",
                "刚刚刘女士，找人附近帮忙换轮胎",
                "胡先生与李师傅，正在谈单",
                "3分钟前 附近李先生，需要附近开锁",
                "刚刚李***加入${StringUtils.getString(R.string.app_name)}",
                "7秒前，李女士，需要附近帮忙搬东西",
                "王先生与刘师傅，正在谈单",
                "黄女士发单，需要附近打扫店面卫生",
                "10秒前杨女士，需要附近帮忙换轮胎",
                "赵姐对附近王师傅完成下单",
                "刚刚王师傅升级VIP",
                "刚刚余***加入${StringUtils.getString(R.string.app_name)}",
                "刚刚李***加入${StringUtils.getString(R.string.app_name)}"
            ), binding.titleView, binding.rootLayout
        )
        currentTimer = timer
        binding.rootLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Only the listener of the current timer restarts it; a listener whose timer has
                // been replaced removes itself the next time the view attaches.
                if (currentTimer === timer) {
                    timer.cancel()
                    timer.start()
                } else {
                    v.removeOnAttachStateChangeListener(this)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer.cancel()
            }
        })
        timer.start()

    }

    /**
     * Ticks every 5 s for 8000 s, which is about 1600 ticks; after that onFinish does nothing, and
     * the banner stops changing until start is called again.
     */
    class AlertCountDownTimer(
        private val alertContentList: Array<String>,
        private val alertView: TextView,
        private val layout: RelativeLayout,
    ) : CountDownTimer(
        8_000_000,  //倒计时8000秒
        5000L //5秒执行一次
    ) {
        override fun onTick(millisUntilFinished: Long) {
            //随机某个弹窗
            val str = alertContentList.indices.random()
            val title = alertContentList[str]
            val length = alertView.paint.measureText(title)
            alertView.text = title
            val screenWidth = ScreenUtils.getScreenWidth()

            // The layout moves from x offset 1200 to a centring offset; for example, with a 1080
            // px screen and 200 px of text, the offset is 540 - 100 - 40 = 400. The screen width
            // is halved with integer division.
            ObjectAnimator.ofFloat(
                layout,
                "translationX",
                1200f,
                (screenWidth / 2 - length / 2f - 40)
            ).setDuration(3000).start()
            alertCount++
        }

        override fun onFinish() {
        }
    }
}
