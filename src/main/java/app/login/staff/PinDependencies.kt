/*
 * Groups a context, a country and an analytics tracker into one constructor value.
 */
package app.login.staff

import android.content.Context
import app.analytics.tracker.CompositeAnalyticTracker
import app.model.Country

class PinDependencies(val context: Context, val country: Country, val analyticTracker: CompositeAnalyticTracker)
