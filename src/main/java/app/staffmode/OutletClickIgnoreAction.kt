/*
 * Ignores the given outlet; the adapter's default selection handler.
 */
package app.staffmode

import app.model.Outlet

object OutletClickIgnoreAction : (Outlet) -> Unit {
    override fun invoke(outlet: Outlet) {
    }
}
