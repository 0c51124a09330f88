/*
 * Shows the notification-centre screen. After the base onCreate it titles the toolbar, binds a new
 * NotificationCenterViewModel to the viewContainer layout, and fills the rv_notification list with
 * a NotificationCenterAdapter built on the default CleverTap instance.
 */
package com.ixretro.android.ui.notif

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.TranslationHelper
import app.databinding.ImageListBinding
import app.inject.Injectable
import app.printing.BaseToolbarActivity
import app.notification.center.NotificationCenterAdapter
import app.notification.center.NotificationCenterViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.ixretro.android.R
import javax.inject.Inject

class NotificationCenterActivity : BaseToolbarActivity(), Injectable {

    private var tag: String = NotificationCenterActivity::class.java.simpleName
    override val screenName get() = tag

    private val layoutId: Int = R.layout.activity_notif_center
    override val layoutResId get() = layoutId

    @Inject
    lateinit var stringProvider: TranslationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.notification_centre_title))
        val viewModel = NotificationCenterViewModel(this)
        // DataBindingUtil.bind returns null when the view carries no binding, so the !! makes a
        // mismatched layout fail here with a NullPointerException.
        val binding = DataBindingUtil.bind<ImageListBinding>(findViewById<ConstraintLayout>(R.id.viewContainer))!!
        binding.setViewModel(viewModel)

        // getDefaultInstance is nullable, and the !! turns a missing default instance into a crash
        // before the list is set up.
        val ct = CleverTapAPI.getDefaultInstance(this)!!

        val list = findViewById<RecyclerView>(R.id.rv_notification)

        list.adapter = NotificationCenterAdapter(ct)
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
    }
}
