/*
 * Posts an incoming chat message as a system notification that opens MainActivity when tapped.
 * showChatNotification first registers the chat channel on API 26 and later. It then builds the
 * notification against that same channel id and posts it under a fixed id, using
 * buildMainPendingIntent for the tap action.
 */
package com.cydabex.app.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.zhongdan.R

object ChatNotifier {
    private fun buildMainPendingIntent(context: Context): PendingIntent {
        val mainIntent = Intent(context, MainActivity::class.java)

        // Request code 0 with no extras gives an equivalent PendingIntent on every call, and
        // FLAG_IMMUTABLE stops the system from filling in the intent when it fires.
        return PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 当接收到消息时弹出通知
     *
     * @param message 消息内容
     */
    fun showChatNotification(activity: Activity, message: String) {
        // Channels exist only from API 26; registering an id that already exists is allowed, so
        // repeating this on every message just re-registers the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "CHAT_CHANNEL_ID"
            val channelName = "CHAT_CHANNEL_NAME"
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "description"
            val notificationManager: NotificationManager =
                activity.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
        // This literal must equal channelId above, or on API 26+ the notification is built for a
        // channel that was never created.
        val builder = NotificationCompat.Builder(activity, "CHAT_CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_baseline_message_24)
            .setLargeIcon(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher))
            .setContentTitle("")
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(buildMainPendingIntent(activity))
            .setAutoCancel(true)
        val notificationManagerCompat = NotificationManagerCompat.from(activity)
        // With the fixed id 1000, a new message replaces the chat notification already shown
        // instead of adding a second one.
        notificationManagerCompat.notify(1000, builder.build())
    }
}
