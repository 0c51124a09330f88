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
import com.ixretro.android.R
import e.a.a
import e.a.o_2
import e.b.f.c
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import k.k.c.k_2
import k.k.f.x.a.g

class PrinterService : Service(), Injectable {
    val binder = LocalBinder()

    inner class LocalBinder : Binder()

    val TAG = PrinterService::class.java.simpleName
    @Inject
    lateinit var printerController: DefaultPrintManager

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var remoteConfig: k_2

    @Inject
    lateinit var cache: AcceptPrintPreferences

    lateinit var mediaPlayer: MediaPlayer
    lateinit var channel: a

    /**
     * The same params map is passed to both the socket and the channel; last_event_id starts as
     * null.
     */
    val params = hashMapOf<String, UUID?>("last_event_id" to null)
    var socket = o_2("wss://socket-server.example/socket/websocket", params, null, null, 12)

    /**
     * Only IOException is mapped to null; any other exception reaches the caller.
     */
    fun fetchPrintOrder(orderId: Int): e.b.h.g? {
        val url = "https://orders-api.example/api/v1/orders/$orderId/print-order"
        return try {
            (g.y(url) as c).b()
        } catch (e: IOException) {
            null
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }


    override fun onCreate() {
        super.onCreate()
        // From Android 8 a started service must call startForeground. The IMPORTANCE_NONE channel
        // keeps its ongoing notification out of view. The id 999 only needs to be nonzero.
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

        if (!::mediaPlayer.isInitialized) {
            mediaPlayer = MediaPlayer()
            // openFd throws if the asset is missing or stored compressed. The offset and length
            // pick out the MP3 inside the package file.
            val afd: AssetFileDescriptor = applicationContext?.assets?.openFd("ixretro-food-ordering.mp3")!!
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            try {
                mediaPlayer.prepare()
            } catch (e: IOException) {

            }
        }

        g.e0(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        socket.a()
        val userId = userDataManager.getUserPreferences()?.b()?.settings?.outlet?.id
        val topic = "source:/outlets/$userId/auto_print"

        // Each start connects the socket and adds a new channel for the outlet's auto_print topic
        // to the socket's list. A null outlet id becomes "null" in the topic.
        channel = a(topic, params, socket).also {
            socket.k_3 = socket.k_3 + it
            channel = it
        }

        channel.a("created", SingleEventHandler(this))
        channel.a("events", BatchEventHandler(this))

        // join the channel; a channel may only be joined once
        val timeout = channel.d_3
        if (channel.f_4) {
            throw IllegalStateException("Tried to join channel multiple times. `join()` can only be called once per channel")
        }
        // The joined flag is set before the join push, so a second join on this channel fails the
        // check above.
        channel.d_3 = timeout
        channel.f_4 = true
        a.c(channel, 0L, 1)
        val joinPush = channel.g
        joinPush.c("ok", LogSuccessHandler(this))
        joinPush.c("error", LogErrorHandler(this))

        // START_STICKY makes the system recreate the service after it is killed and call this
        // again with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()

        // After release the player must not be used again.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }

        mediaPlayer.reset()
        mediaPlayer.release()

        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // leave the channel
        val timeout = channel.d_3
        // When the socket can't push or the channel isn't joined, the leave is completed locally
        // with "ok" so onClose still runs.
        val canPush = channel.l.b() && channel.a_4 == a.e_2.JOINED
        channel.i.a()
        channel.g.b()
        channel.a_4 = a.e_2.LEAVING
        val onClose = e.a.c(channel)
        val leavePush = e.a.i_2(channel, "phx_leave", null, timeout, 4)
        leavePush.c("ok", onClose)
        leavePush.c("timeout", onClose)
        leavePush.e()
        if (!canPush) {
            leavePush.f("ok", HashMap<String, Any>())
        }

        // disconnect the socket
        socket.q_3 = true
        socket.p_3.a()
        // 1000 is the WebSocket normal-closure code.
        socket.d(1000, null, null)
        return super.onUnbind(intent)
    }
}
