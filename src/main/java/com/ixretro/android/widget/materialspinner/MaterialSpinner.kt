/*
 * Shows a selected item and optional labels, with a dropdown list in a PopupWindow that is built
 * once during construction and opened through a touch listener. Setting spinnerData or itemIndex
 * pushes the value into the shared SpinnerAdapter, refreshes it and re-renders the texts through
 * updateTexts, which looks strings up with the application's TranslationHelper. A user-language
 * subscription is started at construction, started again on attach and disposed on detach.
 */
package com.ixretro.android.widget.materialspinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.TranslationHelper
import app.ui.spinner.NoOpSelectListener
import app.ui.spinner.SpinnerAdapter
import app.ui.spinner.SpinnerDataListener
import app.ui.spinner.SpinnerDismissListener
import app.ui.spinner.SpinnerSelectListener
import app.ui.spinner.SpinnerTouchListener
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import io.reactivex.disposables.Disposable

class MaterialSpinner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val stringProvider: TranslationHelper
    var rv_spinner: RecyclerView? = null
    var popupWindow: PopupWindow? = null

    var indexChangedListener: OnIndexChangedListener? = null

    interface OnIndexChangedListener {
        fun onIndexChanged(newIndex: Int)
    }

    var mDropdownAdapter: SpinnerAdapter =
        SpinnerAdapter()

    /**
     * Replacing the list does not touch itemIndex, and updateTexts indexes spinnerData with it
     * directly, so the index must stay within the new list's bounds.
     */
    var spinnerData: List<String> = emptyList()
        set(value) {
            field = value
            mDropdownAdapter.items = value
            mDropdownAdapter.notifyDataSetChanged()
            updateTexts()
        }

    /**
     * -1 means no selection. The listener fires on every assignment, even an unchanged value, and
     * only after the adapter and texts are updated.
     */
    var itemIndex: Int = -1
        set(value) {
            field = value
            mDropdownAdapter.selectedIndex = value
            mDropdownAdapter.notifyDataSetChanged()
            updateTexts()
            indexChangedListener?.onIndexChanged(value)
        }

    /**
     * These hold label resource ids; NO_RESOURCE (0) leaves the matching label untouched.
     */
    var labelText: Int = NO_RESOURCE
    var longLabelText: Int = NO_RESOURCE

    /**
     * This public callback is separate from itemSelectedHandler, which is the listener actually
     * installed on the adapter.
     */
    var onItemSelectedAction: (position: Int, item: String) -> Unit = NoOpSelectListener

    private val itemSelectedHandler: (position: Int, item: String) -> Unit =
        SpinnerSelectListener(this)

    private var languageUpdates: Disposable? = null

    init {
        // The view layout goes into this FrameLayout. The dropdown layout below is inflated with
        // no parent because it becomes the PopupWindow's content.
        View.inflate(context, R.layout.view_material_spinner, this)
        isFocusable = true
        isFocusableInTouchMode = true

        // Requires the application context to be a IxreTroApplication, otherwise the cast throws
        // ClassCastException during construction.
        stringProvider = (context.applicationContext as IxreTroApplication).stringProvider
        // This runs again from onAttachedToWindow; the null check inside keeps the second call
        // from subscribing twice.
        startLanguageUpdates()

        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.view_material_spinner_dropdown, null)

        rv_spinner = popupView.findViewById(R.id.rv_spinner)
        rv_spinner?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mDropdownAdapter.apply {
                onItemSelected = itemSelectedHandler
            }

            val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
            ResourcesCompat.getDrawable(context.resources, R.drawable.divider_drawable, null)
                ?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
        }

        // The last argument makes the popup focusable. It spans the full width and wraps its
        // height, and touches outside it dismiss it.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isTouchable = true
            isOutsideTouchable = true
        }

        setOnTouchListener(SpinnerTouchListener(this, popupWindow!!))
        popupWindow!!.setOnDismissListener(SpinnerDismissListener(this))
    }

    fun updateTexts() {
        if (spinnerData.isNotEmpty() && itemIndex != -1) {
            findViewById<LgTextView>(R.id.txt_selected).text =
                stringProvider.getFormattedStringForKey(spinnerData[itemIndex])
        }

        // Labels are only ever made visible here and never hidden again, so resetting labelText to
        // NO_RESOURCE leaves the old text showing.
        if (labelText != NO_RESOURCE) {
            findViewById<TextView>(R.id.txt_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_label).text =
                stringProvider.getFormattedString(labelText)
        }

        if (longLabelText != NO_RESOURCE) {
            findViewById<TextView>(R.id.txt_long_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_long_label).text =
                stringProvider.getFormattedString(longLabelText)
        }
    }

    private fun startLanguageUpdates() {
        // An existing subscription is kept, so at most one SpinnerDataListener is subscribed at a
        // time.
        if (languageUpdates != null) return
        languageUpdates = (context.applicationContext as IxreTroApplication).applicationDataManager.getUserLanguage().asObservable()
            .subscribe(SpinnerDataListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLanguageUpdates()
    }

    override fun onDetachedFromWindow() {
        languageUpdates?.dispose()
        // Nulling the field lets onAttachedToWindow subscribe again after the view is re-attached.
        languageUpdates = null
        super.onDetachedFromWindow()
    }

    companion object {
        internal const val NO_RESOURCE = 0
    }
}
