/*
 * Shows the starter-kit info screen with a translated toolbar title and a close icon in place of
 * the up arrow, and renders the third info paragraph as a bulleted list.
 */
package com.ixretro.android.ui.setup

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.data.TranslationHelper
import app.inject.Injectable
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import javax.inject.Inject

class StarterKitActivity : BaseToolbarActivity(), Injectable {

    override var screenName: String = StarterKitActivity::class.java.simpleName

    @LayoutRes override val layoutResId: Int = R.layout.activity_starter_kit

    @Inject
    lateinit var stringProvider: TranslationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.setup_starterkits_title_info))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // Every line of the info text starts with a bullet
        val infoBullet = "⬤  "
        // The first bullet is put in front of the whole text and one more after each newline, so
        // "A\nB" becomes "⬤  A\n⬤  B"; the false argument keeps the match case-sensitive.
        @Suppress("SpellCheckingInspection")
        val info3Bullets = (infoBullet + stringProvider.getFormattedString(R.string.setup_starterkits_desc_info_3))
                .replace("\n", "\n$infoBullet", false)
        findViewById<LgTextView>(R.id.txt_starterkit_info3).text = info3Bullets
    }

}
