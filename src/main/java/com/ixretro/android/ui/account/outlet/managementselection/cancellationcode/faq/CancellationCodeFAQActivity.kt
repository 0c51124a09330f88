/*
 * Shows a help screen about cancellation codes: a thumbnail image of a hosted video, and a click
 * handler that plays that video. onCreate sets the title, swaps the up arrow for a close icon and
 * loads the thumbnail. The play handler uses the same short link, trying an app for the
 * vnd.youtube scheme first and a browser second.
 */
package com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.faq

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.analytics.tracker.AppUtils
import app.data.TranslationHelper
import app.printing.BaseToolbarActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.ixretro.android.R
import javax.inject.Inject

class CancellationCodeFAQActivity : BaseToolbarActivity() {

    override val layoutResId: Int = R.layout.activity_cancellation_code_faq
    override val screenName = CancellationCodeFAQActivity::class.java.simpleName

    @Inject
    lateinit var stringProvider: TranslationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.cancellation_code_faq_header))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        val holder = findViewById<SimpleDraweeView>(R.id.youtube_holder)

        // The thumbnail address is built from the value that AppUtils.youtube_video_id returns for
        // the fixed short link, so the image and the played video come from the same link.
        holder.setImageURI(
                "https://img.youtube.com/vi/" + AppUtils.youtube_video_id("https://youtu.be/OS_2WCnnbs8") + "/0.jpg"
        )
    }

    /**
     * Takes the clicked View only to get a Context for starting the intent.
     */
    fun onPlayCancellationCodeVideoClicked(view: View) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + AppUtils.youtube_video_id("https://youtu.be/OS_2WCnnbs8")))
        // startActivity throws ActivityNotFoundException when no installed app handles the
        // vnd.youtube scheme. The catch then retries with the plain https link, and a failure on
        // that retry is not caught.
        try {
            view.context.startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/OS_2WCnnbs8"))
            view.context.startActivity(webIntent)
        }
    }

}
