/*
 * Sends an analytics event's name and params to the shared AppsFlyer SDK instance, using the held
 * context.
 */
package app.analytics.tracker

import analytics.event.AnalyticsEvent
import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(val context: Context) {
    fun trackEvent2(event: AnalyticsEvent) {
        AppsFlyerLib.getInstance().logEvent(context, event.name, event.params)
    }
}
