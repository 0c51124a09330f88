/*
 * The common contract for rows of the statement list: each row exposes its Statement, three
 * observable flags with their setters, and the card and button drawables that the delegates apply
 * when binding.
 */
package app.payment.history.soa

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import payment.history.Statement

interface StatementItem {
    fun setSelected(value: Boolean)

    fun setExpanded(value: Boolean)

    fun setLoading(value: Boolean)

    val loading: ObservableBoolean

    val expanded: ObservableBoolean

    val selected: ObservableBoolean
    val statement: Statement

    fun getCardBackground(context: Context): Drawable

    fun getButtonBackground(context: Context): Drawable
}
