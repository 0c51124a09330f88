/*
 * Runs as a long-lived service that keeps a Phoenix socket channel open on the outlet's auto_print
 * topic and hands incoming events to print handlers. onCreate makes the service a foreground
 * service on Android O and later, prepares a MediaPlayer with a bundled mp3 and then injects
 * dependencies. onStartCommand connects the socket and joins a fresh channel, while onUnbind and
 * onDestroy leave the channel and disconnect. The event and join handlers are given the service
 * itself, whose public members include the player, the print manager and fetchPrintOrder.
 */
package com.ixretro.android.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.data.UserDataManager
import app.inject.Injectable
import app.printer.bluetooth.AcceptPrintPreferences
import app.printer.DefaultPrintManager
import app.printer.events.BatchEventHandler
import app.printer.events.LogErrorHandler
import app.printer.events.LogSuccessHandler
import app.printer.events.SingleEventHandler
import com.ixretro.android.BuildConfig
import com.ixretro.android.R
import com.google.gson.Gson
import dagger.android.AndroidInjection
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.phoenixframework.Channel
import org.phoenixframework.Socket
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class PrinterService : Service(), Injectable {
    /**
     * LocalBinder declares no members; onBind returns this same instance to every client.
     */
    val binder = LocalBinder()

    inner class LocalBinder : Binder()

    val TAG = PrinterService::class.java.simpleName
    @Inject
    lateinit var printerController: DefaultPrintManager

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var ordersSettingsHelper: AcceptPrintPreferences

    lateinit var mediaPlayer: MediaPlayer
    lateinit var channel: Channel

    /**
     * The same map is passed to the socket and to every channel; last_event_id starts as null.
     */
    val params = hashMapOf<String, UUID?>("last_event_id" to null)
    /**
     * The socket is built from BuildConfig.SOCKET_URL when the service object is constructed,
     * before injection; it connects only in onStartCommand.
     */
    var socket = Socket(BuildConfig.SOCKET_URL, params as Map<String, Any>)

    fun fetchPrintOrder(orderId: Int): Document? {
        // Example: orderId 42 gives ORDERS_URL + "api/v1/orders/42/print-order", so ORDERS_URL
        // must end with a slash. The fetch blocks on the network, so it can't run on the main
        // thread, and an IOException returns null.
        val url = BuildConfig.ORDERS_URL + "api/v1/orders/$orderId/print-order"
        return try {
            Jsoup.connect(url).get()
        } catch (e: IOException) {
            null
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }


    override fun onCreate() {
        super.onCreate()
        // The IMPORTANCE_NONE channel keeps the notification that a foreground service requires
        // out of sight; startForeground uses notification id 999.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // create android channel
            val androidChannel = NotificationChannel("printer_channel",
                    getString(R.string.notification_service_channel_name),
                    NotificationManager.IMPORTANCE_NONE)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(androidChannel)

            val notificationBuilder = NotificationCompat.Builder(this, "printer_channel")

            val notification: Notification = notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(getString(R.string.notification_service_channel_name))
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()
            startForeground(999, notification)
        }
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }

        // Loads the bundled mp3 from assets and prepares it synchronously; if preparing fails, the
        // exception is ignored and the player stays unprepared.
        if (!::mediaPlayer.isInitialized) {
            mediaPlayer = MediaPlayer()
            val afd: AssetFileDescriptor = applicationContext?.assets?.openFd("ixretro-food-ordering.mp3")!!
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            try {
                mediaPlayer.prepare()
            } catch (e: IOException) {

            }
        }

        // Injection runs last, so the player and channel setup above can't use injected fields.
        AndroidInjection.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        socket.connect()
        val userId = userDataManager.getUserPreferences()?.get()?.settings?.outlet?.id
        val topic = "source:/outlets/$userId/auto_print"

        // Each start connects the socket, leaves the channel of an earlier start and adds a new
        // one for the outlet's auto_print topic. A null outlet id becomes "null" in the topic.
        if (::channel.isInitialized) {
            channel.leave()
        }
        channel = socket.channel(topic, params as Map<String, Any>)

        // "created" messages go to SingleEventHandler and "events" messages go to
        // BatchEventHandler.
        channel.on("created", SingleEventHandler(this))
        channel.on("events", BatchEventHandler(this))

        // join the channel; a channel may only be joined once
        val joinPush = channel.join()
        // The join reply only goes to logging handlers; an "error" reply does not retry the join.
        joinPush.receive("ok", LogSuccessHandler(this))
        joinPush.receive("error", LogErrorHandler(this))

        // START_STICKY has the system recreate a killed service and call onStartCommand again with
        // a null intent, which reconnects and rejoins.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The service stops itself when its task is removed; the player is stopped if it is
        // playing, then reset and released, after which it can't be played again.
        stopSelf()

        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }

        mediaPlayer.reset()
        mediaPlayer.release()

        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // leave the channel; when the socket can't push or the channel isn't joined, the leave is
        // completed locally
        channel.leave()

        // disconnect the socket
        // 1000 is the WebSocket normal-closure code.
        socket.disconnect(1000, null, null)
        // The socket is closed with WebSocket code 1000, which means a normal closure.
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        // The guard is needed because onDestroy can run before any onStartCommand has created a
        // channel.
        if (::channel.isInitialized) {
            channel.leave()
        }
        socket.disconnect(1000, null, null)
        super.onDestroy()
    }
}
