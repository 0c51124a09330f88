/*
 * Receives Firebase Cloud Messaging tokens and messages and turns each message into a
 * notification. onMessageReceived copies the data payload into a Bundle; pushes that CleverTap
 * recognises are rendered by CleverTap's push providers, and all others go to showNotification.
 * showNotification hands Freshchat messages to the Freshchat SDK and otherwise posts its own
 * notification on a channel named after the package, keeping the ka-ching sound only for
 * transactions and depending on the user's sound setting, then may start a TextToSpeech engine for
 * a voice confirmation. The injected fields are filled in onCreate, so they can only be used after
 * it has run.
 */
package com.ixretro.android.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.data.AppDataSource
import app.data.UserDataManager
import app.inject.Injectable
import app.printer.bluetooth.NotificationTopicManager
import app.notifications.IxreTroFcmData
import app.notifications.NotificationType
import app.notifications.TtsInitListener
import app.staff.notifications.NotificationSound
import app.analytics.tracker.AppUtils
import com.ixretro.android.R
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CoreNotificationRenderer
import com.clevertap.android.sdk.pushnotification.PushConstants
import dagger.android.AndroidInjection
import java.util.Random
import javax.inject.Inject

class IxreTroFCMService : FirebaseMessagingService(), Injectable {
    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var notificationHelper: NotificationTopicManager

    @Inject
    lateinit var applicationDataManager: AppDataSource

    /**
     * Set when a voice confirmation is started; a later message replaces the reference.
     */
    @JvmField
    var textToSpeech: TextToSpeech? = null
    @JvmField
    var ttsStarted = false
    @JvmField
    var ttsReady = false


    override fun onNewToken(token: String) {
        // Registers the refreshed token with CleverTap as an FCM token; without a default
        // CleverTap instance this step is skipped and only the superclass runs.
        CleverTapAPI.getDefaultInstance(this)?.let { it.coreState.pushProviders.handleToken(token, PushConstants.PushType.FCM, true) }

        super.onNewToken(token)
    }

    private fun showNotification(remoteMessage: RemoteMessage, notificationData: IxreTroFcmData) {
        // Freshchat messages get a high-importance, default-sound config, set again on every such
        // message, before the SDK renders them.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            val freshchatNotificationConfig = FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .setSmallIcon(R.drawable.logo_ixretro_pink)
                    .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setNotificationSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            Freshchat.getInstance(this).setNotificationConfig(freshchatNotificationConfig)
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else {
            // Data-only messages, which have no notification payload, post nothing here.
            remoteMessage.notification?.let { notification ->
                val packageName = packageName
                // The channel id is the package name, matching the channel created below.
                val notificationBuilder = NotificationCompat.Builder(this, packageName)

                val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // From Android O on the sound belongs to the channel (id = package name, the one the
                // staff sound screen opens), so it is made once, with the ka-ching sound.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        notificationManager.getNotificationChannel(packageName) == null) {
                    val channel = NotificationChannel(packageName, getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_HIGH)
                    channel.setSound(Uri.parse("android.resource://$packageName/${R.raw.ka_ching}"),
                            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                    notificationManager.createNotificationChannel(channel)
                }

                // Tapping opens DeepLinkingActivity; the wzrk_dl value, when present, becomes the
                // intent data, otherwise the activity starts with no data.
                val intent =
                        Intent(this, com.ixretro.android.ui.deeplink.DeepLinkingActivity::class.java)
                val deepLinkValue = notificationData.deepLinkValue

                if (deepLinkValue != null) {
                    intent.data = Uri.parse(deepLinkValue)
                }

                // From Android 12 on, the platform requires mutability to be stated, so
                // FLAG_IMMUTABLE is passed; below that the flags are 0.
                val pendingIntent = PendingIntent
                        .getActivity(
                                this,
                                DEFAULT_FLAGS,
                                intent,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    PendingIntent.FLAG_IMMUTABLE
                                } else {
                                    DEFAULT_FLAGS
                                }
                        )

                // Ka-ching is the default, and the checks below may clear it.
                var soundUri =
                        Uri.parse("android.resource://$packageName/${R.raw.ka_ching}")

                notificationBuilder.run {
                    setContentTitle(notification.title)
                    setContentText(notification.body)
                    setSmallIcon(R.mipmap.ic_launcher_foreground)
                    setColor(ContextCompat.getColor(this@IxreTroFCMService, R.color.fave_pink))
                    setAutoCancel(true)

                    // The type is matched against TRANSACTIONS lowercased with an English locale,
                    // so "transactions" matches on any device locale. For that type the sound is
                    // kept if the setting is KA_CHING, or if hasOptionalDescriptor is true while
                    // hasNonEmptyValue is false; any other type clears it.
                    if (notificationData.notificationType
                                    == NotificationType.TRANSACTIONS.name.lowercase(
                                    java.util.Locale.ENGLISH
                            )
                    ) {
                        if (!AppUtils.hasOptionalDescriptor(userDataManager) ||
                                AppUtils.hasNonEmptyValue(userDataManager)) {
                            if (notificationHelper.getCustomNotificationSound() != NotificationSound.KA_CHING) {
                                soundUri = null
                            }
                        }
                    } else {
                        soundUri = null
                    }

                    // From Android O on, the channel's sound is played and this builder sound is
                    // ignored; a null sound leaves the builder silent.
                    setSound(soundUri)
                    setPriority(Notification.PRIORITY_HIGH)
                    setDefaults(Notification.DEFAULT_VIBRATE)
                    setGroup(packageName)
                    setContentIntent(pendingIntent)
                }
                // A random id per post means new notifications normally don't replace earlier
                // ones; setGroup bundles them under the package name.
                notificationManager.notify(
                        Random().nextInt(),
                        notificationBuilder.build()
                )


                // Runs after the notification is posted. A voice confirmation needs
                // hasNonEmptyValue true, both msg and type present, the VOICE_CONFIRMATION setting
                // and the transactions type.
                if (AppUtils.hasNonEmptyValue(userDataManager)) {
                    notificationData.voiceMessage?.let { message ->
                        notificationData.notificationType?.let { type ->
                            if (notificationHelper.getCustomNotificationSound() == NotificationSound.VOICE_CONFIRMATION &&
                                    type ==
                                    NotificationType.TRANSACTIONS.name.lowercase(
                                            java
                                                    .util
                                                    .Locale
                                                    .ENGLISH
                                    )
                            ) {
                                // Creating the engine starts its initialisation asynchronously;
                                // TtsInitListener receives this service and the message text.
                                textToSpeech =
                                        TextToSpeech(
                                                applicationContext,
                                                TtsInitListener(
                                                        this,
                                                        message
                                                )
                                        )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Injection fills the lateinit fields; reading any of them before this throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val hasData = remoteMessage.data.isNotEmpty()
        // wzrk_dl gives the deep link, msg the voice message and type the notification type; a
        // missing key gives a null field.
        val notificationData = IxreTroFcmData(
                remoteMessage.data["wzrk_dl"],
                remoteMessage.data["msg"],
                remoteMessage.data["type"]
        )

        if (hasData) {
            val extras = Bundle()

            // The CleverTap calls below take a Bundle, so every data entry is copied into one as a
            // string.
            for ((key, value) in remoteMessage.data)
                extras.putString(key, value)

            // CleverTap pushes bypass showNotification entirely, so they get neither the package
            // channel nor a voice confirmation.
            if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                val context = applicationContext
                val accountId = extras.getString("wzrk_acct_id")
                // The account id from the payload selects the instance; if none is found, the
                // message is dropped without a notification.
                val cleverTapDefaultInstance = CleverTapAPI.getGlobalInstance(context, accountId)

                if (cleverTapDefaultInstance != null) {
                    try {
                        val pushHandler = cleverTapDefaultInstance.coreState.pushProviders
                        // The core renderer is installed before rendering; anything the SDK throws
                        // is swallowed, so that message simply shows nothing.
                        pushHandler.pushNotificationRenderer = CoreNotificationRenderer()
                        pushHandler._createNotification(context, extras, -1000)
                    } catch (t: Throwable) {
                        // Ignore
                    }
                }

            } else {

                showNotification(remoteMessage, notificationData)
            }
        } else {
            // With an empty data map all three fields are null, so only the notification payload,
            // if any, is shown.
            showNotification(remoteMessage, notificationData)
        }
    }

    companion object {
        /**
         * Used both as the PendingIntent request code and as the flags value below Android 12.
         */
        const val DEFAULT_FLAGS = 0
    }
}
