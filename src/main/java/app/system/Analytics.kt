package app.system

import android.content.Context
import android.util.Log
import app.analytics.AnalyticsHelper

/**
 * The app's analytics events: screen views and named events. No analytics service is linked into
 * this build, so events go to the log while collection is enabled (MyBaseApp enables it).
 */
object Analytics {

    fun logEvent(context: Context?, name: String) {
        if (AnalyticsHelper.getInstance().isEnabled) Log.d("Analytics", "event $name")
    }

    fun logScreenView(screenName: String, activityName: String) {
        if (AnalyticsHelper.getInstance().isEnabled) Log.d("Analytics", "screen $screenName ($activityName)")
    }
}
