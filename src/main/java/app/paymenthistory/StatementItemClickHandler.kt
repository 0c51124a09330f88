/*
 * Copies a row checkbox's checked state into the statement at the clicked position, then calls the
 * adapter's onSelectionChanged callback after every click.
 */
package app.paymenthistory

import android.view.View
import android.widget.CheckBox

class StatementItemClickHandler(
    private val adapter: StatementAdapter
) : StatementAdapter.StatementViewHolder.OnItemClickListener {
    override fun onItemClick(v: View, i: Int) {
        // Throws unless the clicked view is a CheckBox.
        val checkBox = v as CheckBox
        val statement = adapter.statements[i]
        if (checkBox.isChecked)
            statement.selected = true
        else if (!checkBox.isChecked)
            statement.selected = false
        adapter.onSelectionChanged.invoke()
    }
}
