/*
 * Takes an incoming Uri, asks DeepLinkRouter for a target intent and an optional parent intent,
 * and starts them. It then finishes itself at once. When routing fails with
 * RouteNotFoundException, it opens the splash screen and saves the link as the pending deeplink. A
 * successful delivery clears that saved link. dispatchIntent either starts the target alone or
 * rebuilds a new task stack from the parent chain declared in the manifest metadata. The choice
 * depends on createNewTask, which launches from outside default to true and launchWithUri sets to
 * false.
 */
package com.ixretro.android.ui.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import app.data.AppDataSource
import app.data.UserDataManager
import app.data.UserSession
import app.deeplink.DeepLinkRouter
import app.inject.Injectable
import com.ixretro.android.ui.splash.SplashActivity
import javax.inject.Inject

class DeepLinkingActivity : Activity(), Injectable {

    @Inject
    lateinit var userManager: UserSession

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var applicationDataManager: AppDataSource

    /**
     * Set from the launch extra in onCreate before dispatchIntent reads it.
     */
    var createNewTask = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val router = DeepLinkRouter()
        var deliveredDeeplink = false
        var newIntent: Pair<Intent?, Intent?>
        val data = intent.data
        createNewTask = intent.getBooleanExtra("EXTRA_CREATE_NEW_TASK", true)

        try {
            newIntent = router.resolveIntent(this, data, userManager, userDataManager, applicationDataManager, createNewTask)

            // Copies the incoming Uri onto the target intent except for the /external and
            // /insights paths. When data is null, both checks pass and the target's data is set to
            // null.
            if (data?.path != "/external" && data?.path != "/insights") {
                newIntent.first?.data = data
            }
            dispatchIntent(newIntent.first, newIntent.second)
            // Clears the pending deeplink only after dispatch returns without throwing.
            applicationDataManager.getPendingDeeplink().set("")
            deliveredDeeplink = true

        } catch (e: DeepLinkRouter.RouteNotFoundException) {
            // Unresolved links fall back to the splash screen below
        }

        // Reached only when routing threw RouteNotFoundException. Any other exception passes
        // through and skips this fallback.
        if (!deliveredDeeplink) {
            startActivity(Intent(this, SplashActivity::class.java))
            applicationDataManager.getPendingDeeplink().set(data?.toString() ?: "")
        }
        finish()
    }

    /**
     * With no target and createNewTask false, nothing is started, and the caller still finishes.
     */
    fun dispatchIntent(intent: Intent?, parentIntent: Intent?) {
        if (intent != null) {
            if (createNewTask && parentIntent != null) {
                // Start the target on top of its declared parent activities in a fresh task
                val intents = ArrayList<Intent>()
                // Uses the explicit component when there is one. Otherwise it asks the
                // PackageManager which activity would handle the intent.
                val component = intent.component ?: intent.resolveActivity(packageManager)
                if (component != null) {
                    val size = intents.size
                    try {
                        var parent = NavUtils.getParentActivityIntent(this, component)
                        while (parent != null) {
                            intents.add(size, parent)
                            parent = NavUtils.getParentActivityIntent(this, parent.component!!)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                        throw IllegalArgumentException(e)
                    }
                }
                intents.add(intent)
                if (intents.isEmpty()) {
                    throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
                }
                val intentArray = intents.toTypedArray()
                // Only the root intent gets a copy with the new-task and clear-task flags. This
                // replaces the existing task, while the parents and the target stack on top of the
                // root in order.
                intentArray[0] = Intent(intentArray[0]).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                ContextCompat.startActivities(this, intentArray, null)
            } else {
                startActivity(intent)
            }
        } else if (createNewTask) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun launchWithUri(context: Context, uri: String) {
            val intent = Intent(context, DeepLinkingActivity::class.java)
            intent.putExtra("EXTRA_CREATE_NEW_TASK", false)
            try {
                intent.data = Uri.parse(uri)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
