/*
 * A Place callback that ignores its argument. It is the adapter's default click handler.
 */
package app.setup.callbacks

import app.model.Place

internal object EmptyPlaceSelectedAction : (Place) -> Unit {
    override fun invoke(p: Place) {
    }
}
