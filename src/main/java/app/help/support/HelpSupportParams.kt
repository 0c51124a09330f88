package app.help.support

import android.content.Context
import app.analytics.tracker.CompositeAnalyticTracker
import app.model.Country

/***
 * Object class to encapsulate all parameters for help support
 * @param country
 * @param context
 * @param analyticTracker
 */
class HelpSupportParams(
    val context: Context,
    val country: Country,
    val analyticTracker: CompositeAnalyticTracker
)
