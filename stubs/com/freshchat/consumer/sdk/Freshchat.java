// Stand-in for the Freshchat Android SDK (not served on Maven Central): one instance per process
// that keeps the config, user, user properties, push token and notification config in memory.
// No chat service is reached: showConversations and handleFcmMessage only log.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat instance;

    private final Map<String, String> userProperties = new HashMap<>();
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;
    private FreshchatNotificationConfig notificationConfig;
    private Context context;

    private Freshchat() {
    }

    // The context is not needed here; it may be null.
    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public synchronized void init(FreshchatConfig config) {
        this.config = config;
        Log.d(TAG, "init " + config);
    }

    public synchronized FreshchatUser getUser() {
        return user;
    }

    public synchronized void setUser(FreshchatUser user) {
        this.user = user;
    }

    // Records the ids on the current user. For a user with no restore id yet, a new one is made and
    // announced as the SDK does, by the local broadcast "com.freshchat.consumer.sdk.UserRestoreIdGenerated".
    public synchronized void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        user.restoreId = restoreId;
        // The restore id is made here at once and the broadcast is sent before this returns, so
        // getRestoreId sees it right away. The Freshchat SDK instead gets the id from its service
        // and announces it later. With a null context, no id is made here.
        if (restoreId == null && externalId != null && context != null) {
            user.restoreId = UUID.randomUUID().toString();
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated"));
        }
    }

    public synchronized void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public synchronized void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public synchronized void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    // Clears the user and its properties; config, push token and notification config stay.
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.user = new FreshchatUser();
            freshchat.userProperties.clear();
        }
    }

    // Opens no screen: there is no chat service behind this stand-in.
    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            Log.i(TAG, "showConversations: no chat screen in this stand-in; user " + freshchat.user
                    + ", properties " + freshchat.userProperties);
        }
    }

    // Rule of this stand-in: a message is Freshchat's when its data has "source" equal to
    // "freshchat".
    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return "freshchat".equals(remoteMessage.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            Log.i(TAG, "handleFcmMessage: not shown; data " + remoteMessage.getData()
                    + ", notification config " + freshchat.notificationConfig
                    + ", push token " + freshchat.pushRegistrationToken);
        }
    }
}
