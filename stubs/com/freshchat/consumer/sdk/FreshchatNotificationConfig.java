// Stand-in for the Freshchat Android SDK (not served on Maven Central): how chat notifications
// would be shown. Freshchat.setNotificationConfig keeps it in memory; nothing is shown.
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled;
    private int smallIcon;
    private int importance;
    private int priority;
    private Uri notificationSound;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        notificationSoundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public FreshchatNotificationConfig setNotificationSound(Uri notificationSound) {
        this.notificationSound = notificationSound;
        return this;
    }

    @Override
    public String toString() {
        return "FreshchatNotificationConfig(sound=" + notificationSoundEnabled + " " + notificationSound
                + ", smallIcon=" + smallIcon + ", importance=" + importance + ", priority=" + priority + ")";
    }
}
